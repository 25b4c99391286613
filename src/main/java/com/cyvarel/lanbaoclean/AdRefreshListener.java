package com.cyvarel.lanbaoclean;

import android.support.annotation.NonNull;

import com.zalvevo.hdodenhof.manager.AppAdManager;
import com.scwang.smart.refresh.layout.api.f;
import com.scwang.smart.refresh.layout.listener.h;

public class AdRefreshListener implements h {
    public final TestActivity activity;

    public AdRefreshListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull f refreshLayout) {
        // Both callbacks load with 100; b also passes a null second argument.
        AppAdManager.getInstance().loadAd(100);
    }

    @Override
    public void b(@NonNull f refreshLayout) {
        AppAdManager.getInstance().loadAd(100, null);
    }
}
