/*
 * An Rx observer that writes a weather result into MainActivity's temperature and weather text
 * views. On error it posts showDate for the temperature view to the shared handler instead.
 * Subscription and completion are ignored.
 */
package com.cyvarel.lanbaoclean;

import android.text.TextUtils;

import com.cyvarel.lanbaoclean.bean.WeatherBean;
import com.cyvarel.lanbaoclean.utils.HandlerHolder;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WeatherObserver implements Observer<WeatherBean> {
    public final MainActivity activity;
    public WeatherObserver(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(WeatherBean weatherBean) {
        // A null bean or an empty temperature leaves both views unchanged; a temperature of "21"
        // is shown as "21℃".
        if (weatherBean != null && !TextUtils.isEmpty(weatherBean.getTem())) {
            activity.wenDuTv.setText(weatherBean.getTem() + "℃");
            activity.weatherTv.setText(weatherBean.getWea());
        }
    }

    @Override
    public void onError(Throwable e) {
        // On error, showDate is posted to the handler rather than called inside the callback.
        HandlerHolder.getHandler().post(() -> activity.showDate(activity.wenDuTv));
    }

    @Override
    public void onComplete() {

    }
}
