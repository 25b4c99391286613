/*
 * The main screen is a two-page pager: page 0 is the CPU content fragment and page 1 the WiFi
 * manager fragment, switched by the bottom navigation, which also swaps the window style. On
 * create it registers with EventBus and requests location permission if it is missing.
 * showLocationDialog, reached through requestLocationDialog, leads to the app's settings page, and
 * the next resume rescans WiFi if permission was granted meanwhile. Ads for index 10 come from
 * AppAdManager on resume or from AdSuccessEvent, and are drawn into adContainer until a click or
 * close event for that index clears it.
 */
package com.cyvarel.lanbaoclean;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import com.zalvevo.hdodenhof.Receiver.HomeWatcherReceiver;
import com.zalvevo.hdodenhof.adwarpper.IAdWrapper;
import com.zalvevo.hdodenhof.event.AdClickEvent;
import com.zalvevo.hdodenhof.event.AdCloseEvent;
import com.zalvevo.hdodenhof.event.AdSuccessEvent;
import com.zalvevo.hdodenhof.manager.AppAdManager;
import com.zalvevo.hdodenhof.utils.AdUtils;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.qq.e.ads.splash.SplashAD;
import com.zennora.helper.AppContext;
import com.zennora.helper.model.FunctionEvent;
import com.zennora.helper.ui.dialog.BackConfirmDialog;
import com.zennora.helper.ui.fragment.PageState;
import com.zennora.helper.ui.fragment.WifiManagerFragment;
import com.zennora.suisholian.R;
import com.cyvarel.lanbaoclean.ad.AdInitializer;
import com.cyvarel.lanbaoclean.provider.DataProvider;
import com.cyvarel.lanbaoclean.utils.AnalyticsHelper;
import com.cyvarel.lanbaoclean.utils.HandlerHolder;
import com.cyvarel.lanbaoclean.utils.UiUtils;
import com.cyvarel.lanbaoclean.widget.NoScrollViewPager;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WifiHomeActivity extends AppCompatActivity {
    public BottomNavigationView bottomNavigation;
    public NoScrollViewPager viewPager;
    public FragmentListPagerAdapter<Fragment> pagerAdapter;
    public int selectedIndex = 0;
    public DataProvider dataProvider;
    /**
     * Set by update on every resume.
     */
    public long updateTime;
    public Random random = new Random();
    /**
     * Holds the last wrapper passed to showAd; onDestroy destroys it.
     */
    public IAdWrapper adWrapper;
    public FrameLayout adContainer;
    /**
     * True from onCreate to onDestroy; AdInitializer's open-home action checks it before starting
     * this activity.
     */
    public static boolean isActive;
    public BackConfirmDialog exitDialog;
    public WifiManagerFragment homeFragment;
    public AlertDialog permissionDialog;
    /**
     * Each onResume removes this from the shared handler, so a pending run is dropped.
     */
    public Runnable hideAdTask = () -> {
        AdInitializer.onInitFinished();
    };

    /**
     * Added in onResume and removed in onPause, so it only hears key presses between those two
     * callbacks.
     */
    public HomeWatcherReceiver.HomePressListener homePressListener = new WifiHomePressListener(this);

    // Accessors used by the permission and home-key listener classes
    public static WifiManagerFragment getHomeFragment(WifiHomeActivity activity) {
        return activity.homeFragment;
    }

    public static void requestLocationDialog(WifiHomeActivity activity) {
        activity.showLocationDialog();
    }

    public static Runnable getHideAdTask(WifiHomeActivity activity) {
        return activity.hideAdTask;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive = true;
        UiUtils.setupWindow(this);
        UiUtils.applyWifiStyle(this);
        setContentView(R.layout.activity_wifi_home);
        viewPager = findViewById(R.id.content);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        // The wifi item shows page 1 and the sms item shows page 0; these indices must match the
        // order in which fragments are added below.
        bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.wifi:
                    viewPager.setCurrentItem(1);
                    UiUtils.applyWifiStyle(this);
                    break;
                case R.id.sms:
                    viewPager.setCurrentItem(0);
                    AnalyticsHelper.onEvent("news");
                    UiUtils.applyNewsStyle(this);
                    break;
            }
            return true;
        });
        homeFragment = new WifiManagerFragment();
        pagerAdapter = new FragmentListPagerAdapter<>(this);
        // The order of addFragment calls fixes the page indices: CpuAdFragment is 0 and
        // homeFragment is 1.
        pagerAdapter.addFragment(new CpuAdFragment());
        pagerAdapter.addFragment(homeFragment);
        viewPager.setAdapter(pagerAdapter);
        // An offscreen limit equal to the page count (2) keeps both fragments alive while the
        // other page is shown.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        adContainer = findViewById(R.id.root_ad);
        // Selecting wifi goes through the listener above, so the screen opens on page 1 with the
        // WiFi style.
        bottomNavigation.setSelectedItemId(R.id.wifi);
        dataProvider = new DataProvider();
        // Pairs with the unregister in onDestroy; the @Subscribe handlers receive events on the
        // main thread only while this activity is registered.
        EventBus.getDefault().register(this);
        exitDialog = new BackConfirmDialog();

        String[] permissions = {
                Permission.ACCESS_FINE_LOCATION,
                Permission.ACCESS_COARSE_LOCATION
        };
        // isGranted with the array is false if either location permission is missing, and only
        // then is the request made, with its callback bound to this activity.
        if (!XXPermissions.isGranted(this, permissions)) {
            XXPermissions.with(this)
                    .permission(permissions)
                    .request(new WifiHomePermissionCallback(this));
        }

    }

    /**
     * Logs an analytics event, then shows a dialog that can't be cancelled and is kept in
     * permissionDialog: the positive button opens the app's settings page and the negative button
     * only dismisses.
     */
    public final void showLocationDialog() {
        AppContext.onEvent("locate_auth_second");
        permissionDialog = new AlertDialog.Builder(this)
                .setTitle("定位权限不可用")
                .setMessage("请在-应用设置-权限-中，允许使用定位权限")
                .setPositiveButton("立即开启", (dialog, which) -> openAppSettings())
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setCancelable(false)
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // showAd is the only place that sets adWrapper, so it is null here if no ad ever reached
        // showAd.
        if (adWrapper != null){
            AdUtils.adDestroy(adWrapper);
        }
        exitDialog.dismiss();
        EventBus.getDefault().unregister(this);
        isActive = false;
        // Runs AdInitializer.onInitFinished on the shared handler 5000 ms after destroy; this post
        // is separate from hideAdTask.
        HandlerHolder.getHandler().postDelayed(() -> AdInitializer.onInitFinished(), 5000L);
    }

    @Override
    public void onPause() {
        super.onPause();
        HomeWatcherReceiver.removeHomePressListener(homePressListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The provider is refreshed each time the screen comes back to the front.
        update();
        HandlerHolder.getHandler().removeCallbacks(hideAdTask);
        HomeWatcherReceiver.addHomePressListeners(homePressListener);
        // The rescan happens only on the first resume after openAppSettings has launched
        // settings, and only when both location permissions are now granted.
        if (returnedFromSettings && XXPermissions.isGranted(this,
                Permission.ACCESS_FINE_LOCATION,
                Permission.ACCESS_COARSE_LOCATION)) {
            if (homeFragment != null) {
                homeFragment.rescanWifi();
            }
        }
        // The flag is reset even when no rescan ran (for example, permission still denied), so a
        // later ordinary resume never rescans.
        returnedFromSettings = false;
        // Index 10 is SplashBannerAdLoader's getAdIndex; an ad the manager already holds is shown
        // now, and onAdLoad covers one that loads later.
        IAdWrapper ad = AppAdManager.getInstance().getAd(10);
        if (ad != null) {
            showAd(ad);
        }
    }

    @Override
    public void onBackPressed() {
        // Any page state other than -1 asks for confirmation first, and the dialog's callback then
        // runs the default back behaviour.
        if (PageState.getCurrentState() != -1){
            exitDialog.show(this, dialog -> {
                WifiHomeActivity.super.onBackPressed();
            });
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reads the provider's time after a refresh; a reading of zero or less is replaced by a fixed
     * fallback, so updateTime is positive afterwards.
     */
    public final void update() {
        dataProvider.refresh();
        updateTime = dataProvider.getUpdateTime();
        // fallback when no value is available
        if (updateTime <= 0L) {
            updateTime = 8017338368L;
        }
    }


    /**
     * The wrapper is stored even when it holds neither ad type. A TT splash ad is preferred and
     * its view is added to the emptied container; otherwise a Tencent splash ad draws itself into
     * it. Index 10 is reported as shown only when one of them was drawn.
     */
    public final void showAd(IAdWrapper adWrapper) {
        if (adWrapper == null) return;
        this.adWrapper = adWrapper;
        TTSplashAd ttSplashAd = adWrapper.optTTSplashAd();
        SplashAD tencentSplashAD = adWrapper.optTencentSplashAD();
        if (ttSplashAd != null) {
            adContainer.removeAllViews();
            adContainer.addView(ttSplashAd.getSplashView());
            AppAdManager.getInstance().adShown(10);
        } else if (tencentSplashAD != null) {
            adContainer.removeAllViews();
            tencentSplashAD.showAd(adContainer);
            AppAdManager.getInstance().adShown(10);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void functionClick(FunctionEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdClick(AdClickEvent event) {
        // Only id 10 clears the container; events for other ads are ignored.
        if (event.getId() == 10) {
            adContainer.removeAllViews();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdClose(AdCloseEvent event) {
        // Closing the id 10 ad empties the container the same way a click does.
        if (event.getId() == 10) {
            adContainer.removeAllViews();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdLoad(AdSuccessEvent event) {
        // A freshly loaded id 10 ad is drawn right away through showAd.
        if (event.getId() == 10) {
            showAd(event.getAdWrapper());
        }
    }

    /**
     * Set by openAppSettings when the settings screen starts; onResume reads it and then resets
     * it.
     */
    public boolean returnedFromSettings;

    /**
     * Opens this app's details page in system settings. If startActivity throws, for example when
     * no activity handles the intent, the flag stays false and the next resume does not rescan.
     */
    public final void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        try {
            startActivity(intent);
            returnedFromSettings = true;
        } catch (Exception e) {
            returnedFromSettings = false;
        }
    }
}
