// Stand-in for the ad SDK's ad manager. No ad network is reachable here: every load answers, posted on the main
// thread, with a placeholder ad as an AdSuccessEvent (a splash placeholder for a type-2 slot, else an express one).
package com.zalvevo.hdodenhof.manager;

import android.os.Handler;
import android.os.Looper;

import com.zalvevo.hdodenhof.AdSdk;
import com.zalvevo.hdodenhof.ExtraParams;
import com.zalvevo.hdodenhof.adwarpper.AdWrapper;
import com.zalvevo.hdodenhof.adwarpper.IAdWrapper;
import com.zalvevo.hdodenhof.base.BaseAdLoader;
import com.zalvevo.hdodenhof.event.AdShowEvent;
import com.zalvevo.hdodenhof.event.AdSuccessEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class AppAdManager {
    public static final AppAdManager instance = new AppAdManager();
    public final Map<Integer, BaseAdLoader> loaders = new HashMap<>();
    /** Loaded ads not yet shown, by index. */
    public final Map<Integer, IAdWrapper> ads = new HashMap<>();

    public static AppAdManager getInstance() {
        return instance;
    }

    public void addLoader(BaseAdLoader loader) {
        loaders.put(loader.getAdIndex(), loader);
    }

    public void loadAd(int index) {
        loadAd(index, null);
    }

    public void loadAd(int index, ExtraParams extra) {
        new Handler(Looper.getMainLooper()).post(() -> {
            BaseAdLoader loader = loaders.get(index);
            boolean splash = loader != null && loader.defaultAdParamsBean().getType() == 2;
            AdWrapper wrapper = new AdWrapper(AdSdk.getApp(), index, splash);
            ads.put(index, wrapper);
            EventBus.getDefault().post(new AdSuccessEvent(index, wrapper));
        });
    }

    public IAdWrapper getAd(int index) {
        return ads.get(index);
    }

    public void adShown(int index) {
        ads.remove(index);
        EventBus.getDefault().post(new AdShowEvent(index));
    }
}
