/*
 * A banner loader for index 1, built on CleanBannerParams (module id 7) with the clean_banner
 * intercept; its fallback parameters match BoostBannerAdLoader's.
 */
package com.cyvarel.lanbaoclean.ad;

import com.zalvevo.hdodenhof.base.BaseAdLoader;
import com.zalvevo.hdodenhof.config.ad.AdParamsBean;

public class CleanBannerAdLoader extends BaseAdLoader {
    public CleanBannerAdLoader() {
        super(new CleanBannerParams(new CleanBannerIntercept()));
    }

    @Override
    public AdParamsBean defaultAdParamsBean() {
        return AdParamsBean.defaultAdParamsBean(5,1,"7562000004", 2000);
    }

    @Override
    public int getAdIndex() {
        return 1;
    }
}
