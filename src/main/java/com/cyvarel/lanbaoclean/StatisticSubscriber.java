/*
 * Receives the app-list stream for the statistics screen. It stores the subscription on the
 * activity, shows a toast with the list size or an empty notice, and hands each emitted list to
 * the activity's adapter. An error only shows a failure toast, and completion does nothing.
 */
package com.cyvarel.lanbaoclean;

import android.widget.Toast;

import com.cyvarel.lanbaoclean.unistall.applist.AppItem;

import io.reactivex.FlowableSubscriber;

import java.util.List;

import org.reactivestreams.Subscription;

public class StatisticSubscriber implements FlowableSubscriber<List<AppItem>> {
    public final StatisticActivity activity;

    public StatisticSubscriber(StatisticActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Subscription s) {
        activity.subscription = s;
    }

    @Override
    public void onNext(List<AppItem> list) {
        if (list != null && !list.isEmpty()) {
            Toast.makeText(activity, "大小 " + list.size(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "大小为空 ", Toast.LENGTH_SHORT).show();
        }
        // Runs for null and empty lists too, passing them to the adapter unchanged.
        StatisticActivity.getAdapter(activity).setData(list);
    }

    @Override
    public void onError(Throwable t) {
        Toast.makeText(activity, "加载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
