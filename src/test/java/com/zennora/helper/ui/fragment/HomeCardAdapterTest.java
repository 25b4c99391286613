/*
 * Exercises HomeCardAdapter with three kinds of card: ads, CPU feed items and plain text cards.
 * Each row is created and bound by its view type, and clicks go to the feed item or to the click
 * listener. The test then checks that replacing the content keeps the ads, where inserted ads
 * land, that a dislike removes an ad, that a new ad batch replaces the last one, and that
 * onDestroy detaches ad views.
 */
package com.zennora.helper.ui.fragment;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.zalvevo.hdodenhof.adwarpper.AdWrapper;
import com.zennora.helper.R;
import com.zennora.helper.bean.HomeCardItem;
import com.zennora.helper.ui.adapter.ItemViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class HomeCardAdapterTest {
    List<Object> seen = new ArrayList<>();
    Activity a = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * The ad flag attaches an AdWrapper for position 7; the cpu flag attaches a feed item that
     * records "shown" and "clicked" in seen.
     */
    HomeCardItem item(String title, boolean ad, boolean cpu) {
        HomeCardItem i = new HomeCardItem();
        i.title = title;
        i.actionText = "go";
        i.actionBackground = R.drawable.ic_toast_wifi;
        if (ad) i.adWrapper = new AdWrapper(a, 7, false);
        if (cpu) i.cpuData = new IBasicCPUData() {
            public String getTitle() { return title; }
            public void onImpression(View v) { seen.add("shown"); }
            public void handleClick(View v) { seen.add("clicked"); }
        };
        return i;
    }

    @Test
    public void bindsCardsReplacesDataAndInsertsAd() {
        HomeCardAdapter adapter = new HomeCardAdapter(a);
        adapter.setClickListener(seen::add);
        HomeCardItem ad = item(null, true, false), cpu = item("news", false, true), text = item("t1", false, false);
        adapter.setAdItems(new ArrayList<>(asList(ad)));
        adapter.appendItems(asList(cpu, text));
        View[] views = new View[3];
        for (int p = 0; p < 3; p++) {
            // Each position gets a new parent and the view type the adapter reports, so every card
            // kind has its own holder.
            ItemViewHolder h = adapter.onCreateViewHolder(new FrameLayout(a), adapter.getItemViewType(p));
            adapter.onBindViewHolder(h, p);
            views[p] = h.itemView;
        }
        // The ad row hosts the wrapper's own view as its first child.
        assertSame(((AdWrapper) ad.adWrapper).view, ((ViewGroup) views[0]).getChildAt(0));
        assertEquals("news", ((TextView) ((ViewGroup) views[1]).getChildAt(0)).getText().toString());
        views[1].performClick();
        assertEquals("t1", ((TextView) views[2].findViewById(R.id.title)).getText().toString());
        views[2].findViewById(R.id.action).performClick();
        // The feed item's impression is recorded before its click, and the text card's action
        // button passes the item itself to the click listener.
        assertEquals(asList("shown", "clicked", text), seen);

        HomeCardItem text2 = item("t2", false, false), ad2 = item(null, true, false);
        adapter.replaceItems(new ArrayList<>(asList(text2)));
        // replaceItems swaps only the content cards; the ad stays in front.
        assertEquals(asList(ad, text2), adapter.getItems());
        adapter.insertAd(ad2);
        // insertAd puts the new ad after the existing ad and before the content.
        assertEquals(asList(ad, ad2, text2), adapter.getItems());
        ad.adWrapper.optTTNativeExpressAd().dislikeCallback.onSelected();
        // The dislike callback on the ad removes that ad from the list.
        assertEquals(asList(ad2, text2), adapter.getItems());
        // A new batch of ads replaces the last one; destroying the list releases every ad in it.
        adapter.setAdItems(new ArrayList<>(asList(item(null, true, false))));
        adapter.setAdItems(new ArrayList<>(asList(ad)));
        // The earlier batch's ad is gone, and the new batch is placed after the content.
        assertEquals(asList(ad2, text2, ad), adapter.getItems());
        adapter.onDestroy();
        // After onDestroy the ad view has no parent.
        assertNull(((AdWrapper) ad.adWrapper).view.getParent());
    }
}
