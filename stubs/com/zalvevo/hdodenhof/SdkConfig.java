// Stand-in for the ad SDK's app configuration: holds the ids it is given (no ad network is reachable here).
package com.zalvevo.hdodenhof;

public class SdkConfig {
    public String appSecret, appKey, appName, productCode, ttAppId, gdtAppId, ksAppId, baiduAppId;

    public void setAppSecret(String v) { appSecret = v; }

    public void setAppKey(String v) { appKey = v; }

    public void setAppName(String v) { appName = v; }

    public void setProductCode(String v) { productCode = v; }

    public void setTtAppId(String v) { ttAppId = v; }

    public void setGdtAppId(String v) { gdtAppId = v; }

    public void setKsAppId(String v) { ksAppId = v; }

    public void setBaiduAppId(String v) { baiduAppId = v; }
}
