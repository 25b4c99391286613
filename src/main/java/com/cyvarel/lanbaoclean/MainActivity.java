/*
 * In onCreate the screen binds its views and gives each of the three buttons its own permission
 * callback object, which runs only once storage is granted. It also starts a weather fetch: the
 * URL comes from a string resource, and the JSON is read on an io thread, parsed into WeatherBean
 * by Gson and handed to WeatherObserver on the main thread. The Home-key listener is registered in
 * onResume and removed in onPause, so it is active only while the screen is in front. hideRunnable
 * and tipGone hide the tip view.
 */
package com.cyvarel.lanbaoclean;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.zalvevo.hdodenhof.Receiver.HomeWatcherReceiver;
import com.zennora.suisholian.R;
import com.cyvarel.lanbaoclean.bean.WeatherBean;
import com.cyvarel.lanbaoclean.utils.DateFormatter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Clean screen: today's weather, a tip, and the clean, deep-clean and junk buttons, each behind
 * the storage permission.
 */
public class MainActivity extends AppCompatActivity {
    public TextView wenDuTv;
    public TextView weatherTv;
    public View tipView;
    /**
     * This wraps tipGone. tipView is bound in onCreate, so if the runnable runs before then it
     * throws NullPointerException.
     */
    public Runnable hideRunnable = () -> tipGone();
    /**
     * This is one fixed instance, so onPause removes exactly the listener that onResume added.
     */
    public HomeWatcherReceiver.HomePressListener homePressListener = new HomePressHideListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        wenDuTv = findViewById(R.id.wendu);
        weatherTv = findViewById(R.id.weather);
        tipView = findViewById(R.id.tip);
        // If storage is denied nothing happens, because only onGranted is set on the request.
        findViewById(R.id.clean).setOnClickListener(v -> requestStorage(new MainCleanPermissionCallback(this)));
        findViewById(R.id.deep_clean).setOnClickListener(v -> requestStorage(new MainDeepModePermissionCallback(this)));
        findViewById(R.id.junk).setOnClickListener(v -> requestStorage(new MainPermissionGrantListener(this)));

        // The URL is read on the main thread before the callable starts, and the lambda captures
        // it.
        String url = getString(R.string.weather_url);
        // fromCallable turns a network or parse exception into an error delivered to the
        // observer's onError, so the app does not crash.
        Observable.fromCallable(() -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // The try-with-resources closes the reader first, and then the finally block
            // disconnects.
            try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                return new Gson().fromJson(reader, WeatherBean.class);
            } finally {
                connection.disconnect();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WeatherObserver(this));
    }

    /**
     * Each click builds a new runtime request for the storage group. start() prompts only if
     * needed and then calls onGranted.
     */
    public final void requestStorage(Action<List<String>> onGranted) {
        AndPermission.with(this).runtime().permission(Permission.Group.STORAGE).onGranted(onGranted).start();
    }

    public void tipGone() {
        tipView.setVisibility(View.GONE);
    }

    public void startClean(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showDate(TextView textView) {
        textView.setText(DateFormatter.format(System.currentTimeMillis(), DateFormatter.DATE_FORMAT));
    }

    @Override
    public void onResume() {
        super.onResume();
        HomeWatcherReceiver.addHomePressListeners(homePressListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        HomeWatcherReceiver.removeHomePressListener(homePressListener);
    }
}
