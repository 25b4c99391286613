/*
 * A full-screen loader for index 2, built on CleanFullParams (module id 6) with the clean_full
 * intercept; its fallback parameters match BoostFullAdLoader's.
 */
package com.cyvarel.lanbaoclean.ad;

import com.zalvevo.hdodenhof.base.BaseAdLoader;
import com.zalvevo.hdodenhof.config.ad.AdParamsBean;

public class CleanFullAdLoader extends BaseAdLoader {
    public CleanFullAdLoader() {
        super(new CleanFullParams(new CleanFullIntercept()));
    }

    @Override
    public AdParamsBean defaultAdParamsBean() {
        return AdParamsBean.defaultAdParamsBean(5,3,"7562000001", 2000);
    }

    @Override
    public int getAdIndex() {
        return 2;
    }
}
