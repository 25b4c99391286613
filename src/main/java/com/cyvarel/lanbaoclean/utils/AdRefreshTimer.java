/*
 * Polls a condition on the main thread and runs an action once it holds. start builds an RxJava
 * interval that ticks rangeCount times and checks the listener at each tick; the first tick where
 * isAllow is true disposes the interval and calls run. One shared instance is handed out by
 * getInstance, so callers share the listener and the running subscription.
 */
package com.cyvarel.lanbaoclean.utils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class AdRefreshTimer {
    public long initialDelayMillis = 100;
    public int rangeCount = 200;
    public long periodMillis = 300;
    public ConditionalRunnable listener;
    public Disposable disposable;

    public AdRefreshTimer(PlaceholderArg placeholder) {
        this();
    }

    public AdRefreshTimer() {
    }

    public static AdRefreshTimer getInstance() {
        return SingletonHolder.getInstance();
    }

    public AdRefreshTimer setListener(ConditionalRunnable listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        // Restarting disposes any earlier polling first, so only one interval runs per instance.
        cancel();
        // With the defaults, ticks come at 100 ms, 400 ms and so on up to 100 + 199 × 300 = 59,800
        // ms, so polling gives up after about a minute.
        disposable = Flowable.intervalRange(0,
                rangeCount, initialDelayMillis,
                periodMillis, TimeUnit.MILLISECONDS)
                .onBackpressureBuffer(3000)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    // The listener field is read at every tick, so a listener set while polling is
                    // running takes over from the next tick.
                    if (listener != null && listener.isAllow()) {
                        // Disposing before run means the action runs at most once per start, even
                        // if the condition stays true.
                        cancel();
                        listener.run();
                    }
                })
                .subscribe();
    }

    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private static final class SingletonHolder {

        public static final AdRefreshTimer INSTANCE = new AdRefreshTimer(null);

        public static AdRefreshTimer getInstance() {
            return INSTANCE;
        }
    }

    public interface ConditionalRunnable extends Runnable {

        boolean isAllow();
    }
}
