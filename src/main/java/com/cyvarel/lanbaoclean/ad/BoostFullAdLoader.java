/*
 * A full-screen loader for index 6, built on BoostFullParams (module id 8) with the boost_full
 * intercept; its fallback parameters match CleanFullAdLoader's.
 */
package com.cyvarel.lanbaoclean.ad;

import com.zalvevo.hdodenhof.base.BaseAdLoader;
import com.zalvevo.hdodenhof.config.ad.AdParamsBean;

public class BoostFullAdLoader extends BaseAdLoader {
    public BoostFullAdLoader() {
        super(new BoostFullParams(new BoostFullIntercept()));
    }

    @Override
    public AdParamsBean defaultAdParamsBean() {
        return AdParamsBean.defaultAdParamsBean(5,3,"7562000001", 2000);
    }

    @Override
    public int getAdIndex() {
        return 6;
    }
}
