// Stand-in for the ad SDK's cloud-storage key holder: keeps the values it is given, fetches nothing.
package com.zalvevo.hdodenhof.config.tecent;

public class TencentApiKey {
    public String secretId, secretKey, actionCosPath, adControlCosPath, tuiCosPath;

    public TencentApiKey setSecretId(String v) { secretId = v; return this; }

    public TencentApiKey setSecretKey(String v) { secretKey = v; return this; }

    public TencentApiKey setActionCosPath(String v) { actionCosPath = v; return this; }

    public TencentApiKey setAdControlCosPath(String v) { adControlCosPath = v; return this; }

    public TencentApiKey setTuiCosPath(String v) { tuiCosPath = v; return this; }
}
