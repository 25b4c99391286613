// Stand-in for the ad SDK's slot settings (source, type: 2 = splash, ad id, code range).
package com.zalvevo.hdodenhof.config.ad;

public class AdParamsBean {
    public int adSource, type, minCode, hour, maxCode;
    public boolean buy;
    public String adId;

    public static AdParamsBean defaultAdParamsBean(int adSource, int type, String adId, int maxCode) {
        AdParamsBean bean = new AdParamsBean();
        bean.adSource = adSource;
        bean.type = type;
        bean.adId = adId;
        bean.hour = -1;
        bean.maxCode = maxCode;
        return bean;
    }

    public void setAdSource(int v) { adSource = v; }

    public void setType(int v) { type = v; }

    public void setBuy(boolean v) { buy = v; }

    public void setAdId(String v) { adId = v; }

    public void setMinCode(int v) { minCode = v; }

    public void setHour(int v) { hour = v; }

    public void setMaxCode(int v) { maxCode = v; }

    public int getType() {
        return type;
    }
}
