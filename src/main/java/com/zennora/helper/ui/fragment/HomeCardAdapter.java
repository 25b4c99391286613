/*
 * Feeds a home-screen list that mixes three kinds of HomeCardItem: plain text cards, ad cards
 * backed by an IAdWrapper, and content cards backed by IBasicCPUData. bindItem picks a binder for
 * each item. It checks the ad wrapper first, then the CPU data, and falls back to text. Content
 * cards and ad cards are kept in dataItems and adItems, so each group can be swapped out of the
 * shared items list without touching the other. insertAd adds one ad outside both groups, and
 * onDestroy releases the ad objects of every card still in the list.
 */
package com.zennora.helper.ui.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zalvevo.hdodenhof.adwarpper.IAdWrapper;
import com.zalvevo.hdodenhof.utils.AdUtils;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsFeedAd;
import com.qq.e.ads.nativ.NativeUnifiedADDataAdapter;
import com.zennora.helper.R;
import com.zennora.helper.bean.HomeCardItem;
import com.zennora.helper.ui.adapter.BaseListAdapter;
import com.zennora.helper.ui.adapter.ItemViewHolder;
import com.zennora.helper.ui.widget.NativeAdView;
import com.zennora.helper.ui.widget.WifiNativeCPUView;

import java.util.ArrayList;
import java.util.List;

public class HomeCardAdapter extends BaseListAdapter<HomeCardItem> {

    public List<HomeCardItem> adItems = new ArrayList<>();
    public List<HomeCardItem> dataItems = new ArrayList<>();
    /**
     * Set by insertAd to the most recently inserted ad card, and overwritten on each call.
     */
    public HomeCardItem lastAd;

    /**
     * Read at click time, so a listener set after binding still receives clicks; while it is null
     * the action button does nothing.
     */
    public ClickListener clickListener;

    public HomeCardAdapter(Context context) {
        super(context, new ListItemCallback());
    }

    public final void bindTextItem(ItemViewHolder holder, HomeCardItem item) {
        holder.setText(R.id.title, item.getTitle());
        holder.setText(R.id.sub_title1, item.getSubTitle1());
        holder.setText(R.id.sub_title2, item.getSubTitle2());
        holder.setText(R.id.action, item.getActionText());

        holder.setImageResource(R.id.action_bg, item.getActionBackground());
        holder.getView(R.id.action).setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(item);
            }
        });
    }

    public final void bindAdItem(ItemViewHolder holder, HomeCardItem item) {
        View view = holder.getContentView();
        if (!(view instanceof NativeAdView)) {
            return;
        }
        IAdWrapper adWrapper = item.getAdWrapper();
        if (adWrapper == null) {
            return;
        }
        // When several ad objects are present, the Tencent ad wins, then the express ad, then the
        // feed ad; only the express ad gets an AdClickListener tied to this card.
        NativeUnifiedADDataAdapter tencentAd = adWrapper.optTencentNativeAd();
        TTNativeExpressAd expressAd = adWrapper.optTTNativeExpressAd();
        KsFeedAd feedAd = adWrapper.optKsFeedAd();
        if (tencentAd != null) {
            ((NativeAdView) view).showTencentAd(tencentAd, false);
        } else if (expressAd != null) {
            ((NativeAdView) view).showExpressAd(expressAd, new AdClickListener(this, item));
        } else if (feedAd != null) {
            ((NativeAdView) view).showKsFeedAd(feedAd);
        }
    }

    public final void bindCpuItem(ItemViewHolder holder, HomeCardItem item) {
        IBasicCPUData card = item.getCpuData();

        // Assumes every card with CPU data is bound to a holder whose root is a WifiNativeCPUView;
        // the height is set to wrap its content on each bind.
        WifiNativeCPUView view = (WifiNativeCPUView) holder.itemView;
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setItemData(card);
        // The impression is reported on every bind, so a card that is bound again reports again.
        card.onImpression(view);
        view.setOnClickListener(v -> card.handleClick(view));
    }

    public void appendItems(List<HomeCardItem> list) {
        // dataItems keeps the same cards so replaceItems can later take them out of the shared
        // list.
        dataItems.addAll(list);
        addItems(list);
    }

    public void replaceItems(List<HomeCardItem> list) {
        if (!dataItems.isEmpty()) {
            items.removeAll(dataItems);
            dataItems.clear();
        }
        // dataItems now refers to the caller's list, so later appendItems calls add to that list
        // as well.
        dataItems = list;
        addItems(dataItems);
    }

    /**
     * Destroys every ad card in the list, whether inserted or set through setAdItems.
     */
    public void onDestroy() {
        for (HomeCardItem item : getItems()) {
            if (item.getAdWrapper() != null) {
                AdUtils.adDestroy(item.getAdWrapper());
            }
        }
    }

    @Override
    public void bindItem(ItemViewHolder holder, HomeCardItem item) {
        if (item.getAdWrapper() != null) {
            bindAdItem(holder, item);
        } else if (item.getCpuData() != null) {
            bindCpuItem(holder, item);
        } else {
            bindTextItem(holder, item);
        }
    }

    /**
     * The card is not added to adItems or dataItems. With cards A and B in the list, the result is
     * A, ad, B; with an empty list, the ad becomes the only card.
     */
    public void insertAd(HomeCardItem data) {
        lastAd = data;
        List<HomeCardItem> list = getItems();
        // The ad goes right after the first card when there is one.
        if (list.isEmpty()) {
            list.add(data);
        } else {
            list.add(1, data);
        }
        // The list is changed in place, so this full refresh is what makes the inserted card
        // appear.
        notifyDataSetChanged();
    }

    /**
     * Ads added through insertAd are not in adItems, so they are not part of this swap.
     */
    public void setAdItems(List<HomeCardItem> list) {
        // The previous ad cards are removed. adItems refers to the caller's list, and its cards are
        // appended after the existing ones.
        items.removeAll(adItems);
        adItems = list;
        addItems(adItems);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(HomeCardItem item);
    }
}
