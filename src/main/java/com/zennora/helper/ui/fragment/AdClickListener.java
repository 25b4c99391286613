package com.zennora.helper.ui.fragment;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zennora.helper.bean.HomeCardItem;

/**
 * Removes an express ad card from the home list when the user dislikes the ad.
 */
public class AdClickListener implements TTNativeExpressAd.DislikeCallback {

    public final HomeCardAdapter adapter;
    public final HomeCardItem item;

    public AdClickListener(HomeCardAdapter adapter, HomeCardItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onSelected() {
        adapter.getItems().remove(item);
        adapter.notifyDataSetChanged();
    }
}
