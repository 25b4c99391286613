package com.cyvarel.lanbaoclean.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvarel.lanbaoclean.MyApplication;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * A toast with an icon that stays for a given number of seconds.
 */
public class ToastHelper {
    public static final ToastHelper INSTANCE = new ToastHelper();

    public static ToastHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the toast again every second, so it outlasts Toast's own short duration, and hides it
     * when the time is up or the returned Disposable is disposed.
     */
    public Disposable show(int seconds, String text, int iconRes) {
        Context context = MyApplication.getAppContext();
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xCC000000);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(32, 24, 32, 24);
        view.setCompoundDrawablePadding(16);
        view.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        return Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .take(seconds)
                .doFinally(toast::cancel)
                .subscribe(tick -> toast.show());
    }

    public void cancel(Disposable disposable) {
        // Null before the first show.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
