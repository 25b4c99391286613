/*
 * The screen lists launcher apps. AppListHelper.getAppItems runs on an io thread, and its single
 * list goes to StatisticSubscriber on the main thread. getAdapter exposes the adapter that the
 * list is meant to fill.
 */
package com.cyvarel.lanbaoclean;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.zennora.suisholian.R;
import com.cyvarel.lanbaoclean.unistall.applist.AppListHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscription;

/**
 * Lists the installed launcher apps.
 */
public class StatisticActivity extends AppCompatActivity {
    public Subscription subscription;
    public StatisticAdapter adapter;

    public static StatisticAdapter getAdapter(StatisticActivity activity) {
        return activity.adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistic);
        // The adapter is created and attached before the flow starts, so there is always an
        // adapter when the list arrives.
        adapter = new StatisticAdapter();
        ((ListView) findViewById(R.id.list)).setAdapter(adapter);
        // getAppItems also replaces AppListHelper.componentNames with the names from this listing.
        Flowable.fromCallable(AppListHelper::getAppItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StatisticSubscriber(this));
        // StatisticSubscriber only stores the subscription (set during subscribe); the list
        // arrives once it is requested.
        subscription.request(1);
    }
}
