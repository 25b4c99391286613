/*
 * A loader for index 10, the index WifiHomeActivity reads and shows, built on SplashBannerParams
 * with the splash_banner intercept.
 */
package com.cyvarel.lanbaoclean.ad;

import com.zalvevo.hdodenhof.base.BaseAdLoader;
import com.zalvevo.hdodenhof.config.ad.AdParamsBean;

public class SplashBannerAdLoader extends BaseAdLoader {
    public SplashBannerAdLoader() {
        super(new SplashBannerParams(new SplashBannerIntercept()));
    }

    @Override
    public AdParamsBean defaultAdParamsBean() {
        // The fallback is built field by field instead of through the static factory: source 5,
        // type 2, not bought, min code 0, max code 2000 and hour -1.
        AdParamsBean adParamsBean = new AdParamsBean();
        adParamsBean.setAdSource(5);
        adParamsBean.setType(2);
        adParamsBean.setBuy(false);
        adParamsBean.setAdId("7562000013");
        adParamsBean.setMinCode(0);
        adParamsBean.setHour(-1);
        adParamsBean.setMaxCode(2000);
        return adParamsBean;
    }

    @Override
    public int getAdIndex() {
        return 10;
    }
}
