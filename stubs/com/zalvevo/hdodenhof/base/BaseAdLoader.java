// Stand-in for the ad SDK's slot loader: an ad index, its params and default settings.
package com.zalvevo.hdodenhof.base;

import com.zalvevo.hdodenhof.Params;
import com.zalvevo.hdodenhof.config.ad.AdParamsBean;

public abstract class BaseAdLoader {
    public final Params params;

    public BaseAdLoader(Params params) {
        this.params = params;
    }

    public abstract AdParamsBean defaultAdParamsBean();

    public abstract int getAdIndex();
}
