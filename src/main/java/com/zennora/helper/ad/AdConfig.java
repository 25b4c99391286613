package com.zennora.helper.ad;

import com.zalvevo.hdodenhof.config.ad.AdParamsBean;

/**
 * One ad placement: the SDK module id, the position id used to load and show it, and its params.
 */
public class AdConfig {
    public int moduleId;
    public int positionId;
    public AdParamsBean adParams;
    public int width;
    public int mode;

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public int getPositionId() {
        return positionId;
    }

    public void setAdParams(AdParamsBean adParams) {
        this.adParams = adParams;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
