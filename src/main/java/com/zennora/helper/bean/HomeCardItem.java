package com.zennora.helper.bean;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.zalvevo.hdodenhof.adwarpper.IAdWrapper;

/**
 * One home card: an ad when adWrapper is set, else a content card when cpuData is set, else a
 * text card.
 */
public class HomeCardItem {
    public String title;
    public String subTitle1;
    public String subTitle2;
    public String actionText;
    public int actionBackground;
    public IAdWrapper adWrapper;
    public IBasicCPUData cpuData;

    public String getTitle() {
        return title;
    }

    public String getSubTitle1() {
        return subTitle1;
    }

    public String getSubTitle2() {
        return subTitle2;
    }

    public String getActionText() {
        return actionText;
    }

    public int getActionBackground() {
        return actionBackground;
    }

    public IAdWrapper getAdWrapper() {
        return adWrapper;
    }

    public IBasicCPUData getCpuData() {
        return cpuData;
    }
}
