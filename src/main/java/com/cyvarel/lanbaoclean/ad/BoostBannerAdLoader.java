/*
 * A banner loader for index 5, built on BoostBannerParams (module id 9) with the boost_banner
 * intercept; its fallback parameters match CleanBannerAdLoader's.
 */
package com.cyvarel.lanbaoclean.ad;

import com.zalvevo.hdodenhof.base.BaseAdLoader;
import com.zalvevo.hdodenhof.config.ad.AdParamsBean;

public class BoostBannerAdLoader extends BaseAdLoader {
    public BoostBannerAdLoader() {
        super(new BoostBannerParams(new BoostBannerIntercept()));
    }

    @Override
    public AdParamsBean defaultAdParamsBean() {
        return AdParamsBean.defaultAdParamsBean(5,1,"7562000004", 2000);
    }

    @Override
    public int getAdIndex() {
        return 5;
    }
}
