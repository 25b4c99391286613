/*
 * Runs the launch splash. A progress bar animates while permissions are handled, then an ad for
 * slot 10 is loaded and a delayed jumpRunnable is queued to leave the screen. Ad events arrive on
 * the main thread through EventBus: a loaded ad cancels the pending jump and is shown in
 * adContainer. After that, an ad close or a return after a click runs jumpRunnable, which opens an
 * externally requested intent or a Wi-Fi screen and finishes. The resumed flag keeps anything from
 * being shown while the activity is in the background, and onResume checks the ad manager again
 * for an ad that arrived meanwhile.
 */
package com.cyvarel.lanbaoclean;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zalvevo.hdodenhof.Receiver.HomeWatcherReceiver;
import com.zalvevo.hdodenhof.adwarpper.IAdWrapper;
import com.zalvevo.hdodenhof.adwarpper.KsSplashWrapper;
import com.zalvevo.hdodenhof.event.AdClickEvent;
import com.zalvevo.hdodenhof.event.AdCloseEvent;
import com.zalvevo.hdodenhof.event.AdFailedEvent;
import com.zalvevo.hdodenhof.event.AdSuccessEvent;
import com.zalvevo.hdodenhof.manager.AppAdManager;
import com.zalvevo.hdodenhof.utils.SpUtils;
import com.zalvevo.hdodenhof.utils.WifiAdmin;
import com.baidu.mobads.sdk.api.SplashAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.hjq.permissions.XXPermissions;
import com.qq.e.ads.splash.SplashAD;
import com.zennora.helper.ui.activity.WifiAccelerateActivity;
import com.zennora.helper.ui.widget.AutoProgressBar;
import com.zennora.suisholian.R;
import com.cyvarel.lanbaoclean.ad.OutLaunchHelper;
import com.cyvarel.lanbaoclean.utils.AnalyticsHelper;
import com.cyvarel.lanbaoclean.utils.HandlerHolder;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WelcomActivity extends BaseActivity {
    public RelativeLayout adContainer;
    /**
     * Read only when startAdFlow posts jumpRunnable or wallpaperRunnable, so a later change does
     * not move a post that is already queued.
     */
    public int delayMillis = 4300;
    public boolean showWallpaperOnAd = false; //是否在看广告时显示壁纸
    public boolean adSkipped = false; //是否跳过广告显示

    public HomeWatcherReceiver.HomePressListener homePressListener = new HomePressHandler(this);
    public Runnable wallpaperRunnable = () -> setWallpaper();
    public AutoProgressBar progressBar;

    /**
     * Static forwarders to instance members; they add no behaviour of their own.
     */
    public static void callRequestPermissions(WelcomActivity activity) {
        activity.requestPermissions();
    }

    public static void callStartAdFlow(WelcomActivity activity) {
        activity.startAdFlow();
    }

    public static boolean isSplashShown(WelcomActivity activity) {
        return activity.splashShown;
    }

    public static Runnable getJumpRunnable(WelcomActivity activity) {
        return activity.jumpRunnable;
    }

    public static void callShowSplashAd(WelcomActivity activity, IAdWrapper adWrapper) {
        activity.showSplashAd(adWrapper);
    }

    /**
     * Left empty so the back key cannot skip the splash.
     */
    @Override
    public void onBackPressed() {
    }

    public void setWallpaper() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcom);
        progressBar = findViewById(R.id.auto_progressBar);
        progressBar.setTitle("正在优化网络环境");
        progressBar.setLogTag("welcome_ad");
        progressBar.setDefaultTime(4000);
        progressBar.start();
        // -2 is the value when the launch carried no from_out extra; reportLaunchType sends
        // nothing when OutLaunchHelper gives no name for the value.
        fromType = getIntent().getIntExtra(fromExtraKey, -2);
        reportLaunchType();
        findViewById(R.id.user).setOnClickListener(view -> {
            WebViewActivity.launch(this, "《用户协议》", "0");
            // Opening a legal text cancels the pending jump so the splash does not finish behind
            // it, and it cuts the delay that any later startAdFlow call uses to 500 ms.
            HandlerHolder.getHandler().removeCallbacks(jumpRunnable);
            delayMillis = 500;
        });
        findViewById(R.id.pri).setOnClickListener(view -> {
            WebViewActivity.launch(this, "《隐私协议》", "1");
            HandlerHolder.getHandler().removeCallbacks(jumpRunnable);
            delayMillis = 500;
        });
        // Registering before any ad load lets the success, failure, click and close events reach
        // this activity; onDestroy unregisters to match.
        EventBus.getDefault().register(this);
        adContainer = findViewById(R.id.root_ad);
        adContainer.setVisibility(View.VISIBLE);
        HomeWatcherReceiver.addHomePressListeners(homePressListener);

        // When the dialog helper returns false, no dialog was shown and permissions are requested
        // at once; otherwise onCreate does nothing more here.
        if (!PermissionDialogHelper.showPermissionDialog(this, new PermissionDialogListener(this))) {
            requestPermissions();
        }
        AnalyticsHelper.onEvent("main_qdy_6");

    }

    public final void requestPermissions() {

        // If all four location and storage permissions are already granted, the ad flow starts
        // without a prompt; otherwise the outcome goes to PermissionRequestCallback.
        if (!XXPermissions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            XXPermissions.with(this)
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new PermissionRequestCallback(this));
        } else {

            startAdFlow();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            AnalyticsHelper.onEvent("wallpaper_succeeded");
        }
        // The follow-up task is posted after 50 ms whatever the result code; only RESULT_OK counts
        // as a success event.
        HandlerHolder.getHandler().postDelayed(new ActivityResultTask(this), 50);
    }

    public static String fromExtraKey = "from_out";
    /**
     * Static, so it outlives this instance and is shared with any later WelcomActivity; onCreate
     * and onNewIntent overwrite it from the intent.
     */
    public static int fromType = -2;

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        fromType = getIntent().getIntExtra(fromExtraKey, -2);
        reportLaunchType();
    }

    public final void reportLaunchType() {
        String typeName = OutLaunchHelper.getTypeName(fromType);
        if (!TextUtils.isEmpty(typeName)) {
            Map<String, String> args = new HashMap<>();
            args.put("type", typeName);
            AnalyticsHelper.reportEvent("start_10", args);
        }
    }

    /**
     * Due when more than 6 h (6*60*60*1000 = 21,600,000 ms, which fits in an int) have passed
     * since last_scan; the default of -1 makes the first check due.
     */
    public static boolean isScanDue() {
        long lastScanTime = SpUtils.obtain().getLong("last_scan", -1);
        long now = System.currentTimeMillis();
        return now - lastScanTime > 6 * 60 * 60 * 1000;
    }

    public final void startAdFlow() {
        // is_first_show_sp is stored on the first pass, so later launches take the first branch. A
        // branch that loads slot 10 also queues jumpRunnable, so the screen still leaves if no ad
        // is shown in time.
        boolean shownBefore = SpUtils.obtain().getBoolean("is_first_show_sp",
                false);
        if (shownBefore) {
            AppAdManager.getInstance().loadAd(10);
            HandlerHolder.getHandler().postDelayed(jumpRunnable, delayMillis);
            AnalyticsHelper.onEvent("main_qdyfir_6");
        } else {
            SpUtils.obtain().save("is_first_show_sp", true);
            boolean skipAd = shouldSkipSplash();
            if (!skipAd) {
                AppAdManager.getInstance().loadAd(10);
                HandlerHolder.getHandler().postDelayed(jumpRunnable, delayMillis);
            } else {
                adSkipped = true;
                showWallpaperOnAd = true;
                HandlerHolder.getHandler().postDelayed(wallpaperRunnable, delayMillis);
            }

        }
    }


    /**
     * Returns early once the activity is finishing, so a second trigger (the timer, an ad close or
     * a return from a click) cannot start a second screen.
     */
    public Runnable jumpRunnable = () -> {
        if (isFinishing()) {
            return;
        }

        if (!launchAdIntent(fromType)) {
            // With Wi-Fi off or not connected, the home screen opens. When connected, the
            // accelerate screen opens and last_scan is stamped, but only if a scan is due.
            if (!WifiAdmin.getWifiManager(getApplicationContext()).isWifiEnabled() || !WifiAdmin.isWifiConnect(getApplicationContext())) {
                startActivity(new Intent(this, WifiHomeActivity.class));
            } else {
                if (isScanDue()) {
                    AnalyticsHelper.onEvent("laji_auto");
                    WifiAccelerateActivity.start(this, true);
                    SpUtils.obtain().save("last_scan", System.currentTimeMillis());
                } else {
                    startActivity(new Intent(this, WifiHomeActivity.class));
                }
            }
        }
        finish();
    };

    public final boolean launchAdIntent(int type) {
        // True only when OutLaunchHelper supplies an intent for this launch type; the caller then
        // skips the Wi-Fi routing.
        Intent launchIntent = OutLaunchHelper.getLaunchIntent(type, this);
        if (launchIntent != null) {
            startActivity(launchIntent);
            return true;
        }
        return false;
    }

    public boolean adClicked = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdClick(AdClickEvent event) {
        // 10 is the id this screen loads; events for any other id are ignored here and in the
        // handlers below.
        if (event.getId() == 10) {
            adClicked = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdClose(AdCloseEvent event) {
        if (event.getId() == 10) {
            // While paused the jump is not run here; onResume runs it only when adClicked is set.
            if (resumed) {
                jumpRunnable.run();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdLoad(AdSuccessEvent event) {
        if (event.getId() == 10) {
            progressBar.complete();
            // Posted so the ad is shown after the current event dispatch. A null wrapper or a
            // paused activity skips it, and onResume asks AppAdManager for the ad again.
            HandlerHolder.getHandler().post(() -> {
                IAdWrapper adWrapper = event.getAdWrapper();
                if (adWrapper == null) {
                  return;
                }
                if (!resumed) {
                    return;
                }
                // In wallpaper mode the ad is not shown; the queued wallpaperRunnable is cancelled
                // and run at once instead.
                if (showWallpaperOnAd) {
                 HandlerHolder.getHandler().removeCallbacks(wallpaperRunnable);
                 wallpaperRunnable.run();
                 return;
                }
                showSplashAd(adWrapper);
            });
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdFailed(AdFailedEvent event) {
        // Failure is matched by getAdIndex rather than getId, and it is ignored once the ad was
        // skipped, since that path never called loadAd.
        if (event.getAdIndex() == 10) {
            if (!adSkipped) {
                progressBar.fail("网络优化失败");
                HandlerHolder.getHandler().post(new AdFailedTask(this));
            }
        }
    }


    public final void showSplashAd(IAdWrapper adWrapper) {
        // The four networks are tried in the order TT, Tencent, Ks, Baidu, and only the first
        // non-null ad is shown.
        TTSplashAd ttSplashAd = adWrapper.optTTSplashAd();
        SplashAD tencentSplashAd = adWrapper.optTencentSplashAD();
        KsSplashWrapper ksSplashWrapper = adWrapper.optKsSplashAd();
        SplashAd baiduSplashAd = adWrapper.optBaiduSplashAd();
        if (ttSplashAd != null) {
            View splashView = ttSplashAd.getSplashView();
            // A view that still has a parent cannot be added to another ViewGroup, so its old
            // parent is emptied first.
            if (splashView.getParent() != null) {
                ((ViewGroup) splashView.getParent()).removeAllViews();
            }
            // Cancelling the timed jump stops the countdown from closing the screen over the ad;
            // the close or click events then drive the exit.
            HandlerHolder.getHandler().removeCallbacks(jumpRunnable);
            adContainer.removeAllViews();
            adContainer.addView(splashView);
            AppAdManager.getInstance().adShown(10);
        } else if (tencentSplashAd != null) {
            HandlerHolder.getHandler().removeCallbacks(jumpRunnable);
            adContainer.removeAllViews();
            tencentSplashAd.showAd(adContainer);
            AppAdManager.getInstance().adShown(10);
        } else if (ksSplashWrapper != null) {
            View adView = ksSplashWrapper.getView();
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeAllViews();
            }
            HandlerHolder.getHandler().removeCallbacks(jumpRunnable);
            adContainer.removeAllViews();
            adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            adContainer.addView(adView);
            AppAdManager.getInstance().adShown(10);
        } else if (baiduSplashAd != null) {
            HandlerHolder.getHandler().removeCallbacks(jumpRunnable);
            adContainer.removeAllViews();
            baiduSplashAd.show(adContainer);
            AppAdManager.getInstance().adShown(10);
        }
        // Set even when the wrapper held none of the four ad types.
        splashShown = true;

    }

    public boolean resumed;

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Coming back after an ad click leaves the splash at once instead of showing anything.
        if (adClicked) {
            jumpRunnable.run();
            return;
        }
        // Posted to run after resume completes, so an ad that loaded while paused is shown now.
        HandlerHolder.getHandler().post(() -> {
            IAdWrapper adWrapper = AppAdManager.getInstance().getAd(10);
            if (adWrapper != null) {
                showSplashAd(adWrapper);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops a queued jump so it cannot start a screen after this activity is gone.
        HandlerHolder.getHandler().removeCallbacks(jumpRunnable);
        HomeWatcherReceiver.removeHomePressListener(homePressListener);
    }

    public final boolean shouldSkipSplash() {
        return false;
    }

    public boolean splashShown = false;

}
