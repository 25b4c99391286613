/*
 * Pull-to-refresh and load-more callbacks that each ask the shared ad manager singleton to load an
 * ad and then tell the refresh layout to finish.
 */
package com.cyvarel.lanbaoclean;

import android.support.annotation.NonNull;

import com.zalvevo.hdodenhof.manager.AppAdManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class AdRefreshListener implements OnRefreshLoadMoreListener {
    public final TestActivity activity;

    public AdRefreshListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Both callbacks load with 100; onLoadMore also passes a null second argument.
        AppAdManager.getInstance().loadAd(100);
        // finishRefresh runs as soon as loadAd returns. It does not wait for any ad result, so the
        // indicator closes right away.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        AppAdManager.getInstance().loadAd(100, null);
        refreshLayout.finishLoadMore();
    }
}
