/*
 * Starts the A/B and Umeng analytics SDKs, and turns ad SDK events from EventBus into Umeng
 * events. init creates an instance whose constructor subscribes it to EventBus. Its handlers then
 * report ad loads, shows, clicks and failures with a position label, today's date and the install
 * date. The same instance starts the storage permission flow, and when an ad download begins it
 * starts the install permission flow: it opens the system setting and polls through the shared
 * AdRefreshTimer with an InstallPermissionCallback until the permission is granted. The static
 * toastDisposable links the ad show, click and close handlers for ad index 28.
 */
package com.cyvarel.lanbaoclean.utils;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.zalvevo.guard.test.SettingEvent;
import com.zalvevo.guard.test.WallperHelper;
import com.zalvevo.hdodenhof.AdSdk;
import com.zalvevo.hdodenhof.event.AdClickEvent;
import com.zalvevo.hdodenhof.event.AdCloseEvent;
import com.zalvevo.hdodenhof.event.AdFailedEvent;
import com.zalvevo.hdodenhof.event.AdPreLoadEvent;
import com.zalvevo.hdodenhof.event.AdShowEvent;
import com.zalvevo.hdodenhof.event.AdStartDownloadEvent;
import com.zalvevo.hdodenhof.event.AdSuccessEvent;
import com.daer.smart.ab.SmartAb;
import com.hjq.permissions.XXPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.zennora.helper.model.FunctionEvent;
import com.zennora.suisholian.R;
import com.cyvarel.lanbaoclean.MyApplication;
import com.cyvarel.lanbaoclean.ad.AdInitializer;
import com.cyvarel.lanbaoclean.clean.activity.CleanMainActivity;
import com.cyvarel.lanbaoclean.permission.PermissionShowActivity;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnalyticsHelper {

    public String[] PERMISSIONS = {Manifest.permission.REQUEST_INSTALL_PACKAGES};
    /**
     * Handle of the toast shown when ad index 28 appears; kept so a click, a close or the next
     * show can cancel it.
     */
    public static Disposable toastDisposable;

    public static void init(Context context) {
        SmartAb.init(context, false);
        // A failing A/B start is caught so that analytics setup below still runs.
        try {
            SmartAb.start();
        } catch (Throwable e) {
            // just ignore;
        }

        //推广渠道
        String promotionChannel = "toutiao_"+getChannel();
        // The reference is not kept here; EventBus holds the registered instance, which keeps its
        // handlers alive.
        new AnalyticsHelper();
        //umeng友盟
        UMConfigure.preInit(context, "YOUR_UMENG_APPKEY", promotionChannel);
        //开启统计日志
        UMConfigure.setLogEnabled(true);
        //开启加密
        UMConfigure.setEncryptEnabled(true);
        //开启进程事件捕获
        UMConfigure.setProcessEvent(true);
        //设置采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // Umeng preInit has already run above on the calling thread; the full init is moved to a
        // new thread.
        new Thread(() -> UMConfigure.init(context, "YOUR_UMENG_APPKEY", promotionChannel, UMConfigure.DEVICE_TYPE_PHONE, "")).start();

    }

    /**
     * Every instance registers itself, so each one built reports every event again; only the one
     * from init is expected.
     */
    public AnalyticsHelper() {
        //注册监听
        EventBus.getDefault().register(this);
    }

    public static void onEvent(String event) {
        // Sends the event without attributes, through the null branch of reportEvent.
        reportEvent(event, null);
    }

    public final void requestInstallPermission() {
        try {

            // On version code 22 the prompt is shown only once, using the flag saved below; other
            // versions prompt again on every call.
            if (HomeKeyUtils.getVersionCode(MyApplication.getAppContext()) == 22
                    && SpHelper.getDefault().getBoolean("has_start_permission_activity", false))
                return;

            // Below Android O, or when installs are already allowed, nothing happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && !MyApplication.getAppContext()
                    .getPackageManager()
                    .canRequestPackageInstalls()) {

                Uri packageURI = Uri.parse("package:" + MyApplication.getAppContext().getPackageName());

                //注意这个是8.0新API
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                // The application context is not an activity, so the new-task flag is needed to
                // start a screen from it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getAppContext().startActivity(intent);

                AnalyticsHelper.onEvent("ad_install_permission_start");
                // Polls about once every 300 ms for up to a minute; once the user grants the
                // permission, InstallPermissionCallback brings the app back and reports the
                // agreement.
                AdRefreshTimer.getInstance()
                        .setListener(new InstallPermissionCallback(this))
                        .start();
                SpHelper.getDefault().putBoolean("has_start_permission_activity", true);
                // The hint screen opens 350 ms later, so it appears after the system settings
                // screen has been launched.
                HandlerHolder.getHandler().postDelayed(() -> {
                    PermissionShowActivity.start(
                            MyApplication.getAppContext(),
                            "找到「" + MyApplication.getAppContext().getString(R.string.app_name) + "」并授予权限");
                }, 350);

            }
        } catch (Exception e) {
            // ignore
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void functionClick(FunctionEvent event) {

        // Type 0 starts the storage flow and type 3 finishes ad init; any other type, or a null
        // event, is ignored.
        if (event != null && event.getType() == 0) {
            requestStoragePermission(event);
        } else if (event != null && event.getType() == 3) {
            AdInitializer.onInitFinished();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdClick(AdClickEvent event) {
        // Events that carry an extra key are not reported; the same rule holds in each ad handler
        // below.
        if (!TextUtils.isEmpty(event.getExtraKey())) {
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", getAdPosition(event.getId()));
        hashMap.put("now_time", DateFormatter.format(System.currentTimeMillis(), DateFormatter.DATE_FORMAT));

        // AdSdk returns -1 when the install time is unknown; in that case install_time is left
        // out.
        if (AdSdk.getAppInstallTime() != -1) {
            hashMap.put("install_time", DateFormatter.format(AdSdk.getAppInstallTime(), DateFormatter.DATE_FORMAT));
        }
        AnalyticsHelper.reportEvent("onAdClick", hashMap);

        // A click on ad index 28 removes the toast that onAdShow put up for it.
        if (event.getId() == 28) {
            ToastHelper.getInstance().cancel(toastDisposable);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdDismiss(AdCloseEvent event) {
        // Closing ad index 28 also removes its toast, so it never outlives the ad.
        if (event.getId() == 28) {
            ToastHelper.getInstance().cancel(toastDisposable);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdFailed(AdFailedEvent event) {
        if (!TextUtils.isEmpty(event.getExtraKey())) {
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("adIndex", event.getAdIndex() + "");
        // The label goes in front of the SDK message; for example, index 7 with message "timeout"
        // gives "HOME - timeout".
        hashMap.put("errorMsg", getAdPosition(event.getAdIndex()) + " - " + event.getErrorMsg());
        hashMap.put("type", getAdPosition(event.getAdIndex()));
        hashMap.put("now_time", DateFormatter.format(System.currentTimeMillis(), DateFormatter.DATE_FORMAT));

        if (AdSdk.getAppInstallTime() != -1) {
            hashMap.put("install_time", DateFormatter.format(AdSdk.getAppInstallTime(), DateFormatter.DATE_FORMAT));
        }

        AnalyticsHelper.reportEvent("onAdFailed", hashMap);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdLoader(AdSuccessEvent event) {
        if (!TextUtils.isEmpty(event.getExtraKey())) {
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", getAdPosition(event.getId()));
        hashMap.put("now_time", DateFormatter.format(System.currentTimeMillis(), DateFormatter.DATE_FORMAT));

        if (AdSdk.getAppInstallTime() != -1) {
            hashMap.put("install_time", DateFormatter.format(AdSdk.getAppInstallTime(), DateFormatter.DATE_FORMAT));
        }

        AnalyticsHelper.reportEvent("onAdLoader", hashMap);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdPreLoad(AdPreLoadEvent event) {
        // Preload events are filtered by their event key, not by an extra key as in the other
        // handlers.
        if (!TextUtils.isEmpty(event.getEventKey())) {
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", getAdPosition(event.getAdIndex()));
        hashMap.put("now_time", DateFormatter.format(System.currentTimeMillis(), DateFormatter.DATE_FORMAT));

        if (AdSdk.getAppInstallTime() != -1) {
            hashMap.put("install_time", DateFormatter.format(AdSdk.getAppInstallTime(), DateFormatter.DATE_FORMAT));
        }

        AnalyticsHelper.reportEvent("onAdPreLoad", hashMap);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdShow(AdShowEvent event) {
        if (!TextUtils.isEmpty(event.getExtraKey())) {
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", getAdPosition(event.getAdIndex()));
        hashMap.put("now_time", DateFormatter.format(System.currentTimeMillis(), DateFormatter.DATE_FORMAT));

        if (AdSdk.getAppInstallTime() != -1) {
            hashMap.put("install_time", DateFormatter.format(AdSdk.getAppInstallTime(), DateFormatter.DATE_FORMAT));
        }

        AnalyticsHelper.reportEvent("onAdShow", hashMap);

        if (event.getAdIndex() == 28) {
            // Any toast still showing is cancelled first, so at most one is tracked in
            // toastDisposable.
            ToastHelper.getInstance().cancel(toastDisposable);
            toastDisposable = ToastHelper.getInstance().show(5,
                    "优化中，请勿离开...",
                    R.drawable.ic_toast_wifi);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdStartDownloadEvent(AdStartDownloadEvent event) {
        // Every ad download start checks the install permission again; requestInstallPermission
        // decides whether to prompt.
        requestInstallPermission();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingShow(SettingEvent event) {
        HashMap<String, String> hashMap = new HashMap<>();
        // Sends "true" or "false", depending on whether the live wallpaper is running.
        hashMap.put("type", String.valueOf(WallperHelper.isLiveWallpaperRunning(MyApplication.getAppContext())));

        AnalyticsHelper.reportEvent("settingShow", hashMap);
    }

    public static void bringAppToFront(Context context) {
        // Does nothing when the app is already in the foreground.
        if (isAppInForeground(context)) {
            return;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Brings forward the first of up to 100 running tasks whose top activity belongs to this
        // package; if none matches, nothing changes.
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (task.topActivity.getPackageName().equals(context.getPackageName())) {
                activityManager.moveTaskToFront(task.id, 0);
                return;
            }
        }
    }

    public static String getChannel() {

        // Huawei and Honor ROMs get "huawei" and all others get "vivo"; init prefixes the result
        // to build the channel name.
        if (RomUtils.isHuawei() || RomUtils.isHonor()) {
            return "huawei";
        }

        return "vivo";
    }


    public static boolean isAppInForeground(Context context) {

        ActivityManager activityManager = (ActivityManager) context.getSystemService(
                Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses =
                activityManager.getRunningAppProcesses();

        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : appProcesses) {

            // True only when a process with foreground importance has the same name as the app's
            // main process.
            if (runningAppProcessInfo.importance ==
                    ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (runningAppProcessInfo.processName.equals(
                        context.getApplicationInfo().processName)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static void reportEvent(String eventName, Map<String, String> params) {
        // An empty or null map is sent as a plain event, because Umeng is given no attribute map
        // at all.
        if (params != null && params.size() > 0) {
            MobclickAgent.onEvent(MyApplication.getAppContext(), eventName, params);
        } else {
            MobclickAgent.onEvent(MyApplication.getAppContext(), eventName);
        }
    }

    public final void requestStoragePermission(FunctionEvent event) {

        // The type is checked again, so direct calls with other types do nothing.
        if (event.getType() == 0) {
            if (!XXPermissions.isGranted(MyApplication.getAppContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                // If either storage permission is missing, both are requested and
                // StoragePermissionCallback picks the next screen; if both are already granted,
                // the clean screen opens straight away.
                XXPermissions.with(MyApplication.getAppContext())
                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(new StoragePermissionCallback(this));

            } else {

                MyApplication.getAppContext().startActivity(
                        CleanMainActivity.newIntent(
                                MyApplication.getAppContext(),
                                2));
            }
        }
    }

    /**
     * Turns an ad index into the label used in reports, for example 10 into "SPLASH". Any index
     * not listed, including 28, gets the fallback label.
     */
    public final String getAdPosition(int adPosition) {
        switch (adPosition) {
            case 10:
                return "SPLASH";
            case 7:
                return "HOME";
            case 11:
                return "WALLPAPER";
            case 8:
                return "SCREEN";
            case 12:
                return "BATTERY_BANNER";
            case 9:
                return "BATTERY";
            case 4:
                return "UNINSTALL";
            case 1:
                return "ClEAN_BANNER";
            case 2:
                return "CLEAN_FULL";
            case 5:
                return "BOOST_BANNER";
            case 6:
                return "BOOST_FULL";
            case 19:
                return "WIFI_HOME_BANNER";
            case 17:
                return "WIFI_DONE_DIALOG";
            case 18:
                return "WIFI_DONE_BANNER";
            case 30:
                return "LOCK_AD_BANNER";
            default:
                return "未知";
        }
    }
}
