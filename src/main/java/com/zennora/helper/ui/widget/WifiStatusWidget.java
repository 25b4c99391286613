/*
 * Card view that explains why the Wi-Fi list is empty and offers one action to fix it: no location
 * permission, Wi-Fi off, or no networks found. updateState picks the state. Each state sets the
 * text, icon and click handler of the single action button, and showSearchState swaps between the
 * status layout and an animated search layout. Scans start by posting refreshRunnable on the main
 * handler 500 ms later. When the user is sent to app settings, waitingForSettings lets
 * onResumeFromSettings resume the scan on return.
 */
package com.zennora.helper.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zennora.helper.AppContext;
import com.zennora.helper.R;
import com.zennora.helper.util.MainThreadHelper;
import com.zennora.helper.util.WifiAdmin;

public class WifiStatusWidget extends FrameLayout {

    public TextView actionText;
    public ImageView typeImage;
    public TextView desText;
    public TextView subDesText;
    public View searchLayout;
    public ImageView searchImage;
    public View statusView;

    /**
     * The last denial dialog shown; each showLocationDeniedDialog call replaces it.
     */
    public AlertDialog dialog;

    /**
     * When null, a posted refresh does nothing.
     */
    public RefreshDataListener refreshListener;

    public boolean waitingForSettings;//是否正在等待进入授权界面返回

    /**
     * Scanning is checked when the runnable runs, not when it is posted, so a scan that started
     * during the 500 ms delay suppresses this refresh.
     */
    public Runnable refreshRunnable = () -> {
        if (!WifiAdmin.getInstance().isScanning()) {
            if (refreshListener != null) {
                refreshListener.refresh();
            }
        }
    };

    public WifiStatusWidget(@NonNull Context context) {
        this(context, null);
    }

    public WifiStatusWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WifiStatusWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as root attaches the layout to the widget, so the findViewById
        // calls below find its children.
        FrameLayout.inflate(context, R.layout.view_wifi_status, this);
        actionText = findViewById(R.id.action);
        typeImage = findViewById(R.id.type_image);
        desText = findViewById(R.id.des);
        subDesText = findViewById(R.id.sub_des);
        searchLayout = findViewById(R.id.search_ll);
        searchImage = findViewById(R.id.iv_search);
        statusView = findViewById(R.id.status_view);
        // Stays hidden until updateState or a state method makes it visible.
        setVisibility(GONE);
    }

    public boolean updateState(boolean wifiEnabled, boolean visible) {
        // Drops any pending delayed refresh first, so a state change cancels a scan that was
        // queued earlier.
        MainThreadHelper.getHandler().removeCallbacks(refreshRunnable);
        showSearchState(false);//显示状态布局，隐藏刷新布局
        if (!visible) {
            setVisibility(GONE);
            return false;
        }

        // Both permissions must be held; with only one granted, the no-permission state is shown.
        if (XXPermissions.isGranted(getContext(),
                Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)) {
            //显示wifi状态
            showWifiState(wifiEnabled);
        } else {
            showNoLocationPermission();//显示无权限状态，去申请权限
        }

        return true;
    }

    public void onResumeFromSettings() {
        if (!waitingForSettings) { //如果没有等待设置界面回调；
            return;
        }

        // The flag is cleared before the check. Returning without a grant leaves the no-permission
        // card as it was, and a later resume does nothing.
        waitingForSettings = false;
        //检测权限是否已开启
        if (XXPermissions.isGranted(getContext(), Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)) {
            showSearchState(true);//显示刷新布局，隐藏状态布局
            MainThreadHelper.getHandler().postDelayed(refreshRunnable, 500L);//延迟刷新wifi列表
        }
    }

    /**
     * 没有定位权限，显示无权限布局
     */
    public final void showNoLocationPermission() {
        AppContext.onEvent("no_location_permission");
        actionText.setText("立即开启");
        subDesText.setVisibility(VISIBLE);
        subDesText.setText("请开启定位权限，以扫描附近Wi-Fi");
        desText.setText("定位已关闭");
        typeImage.setImageResource(R.drawable.ic_location_36);
        // A new listener is attached each time this state is shown, replacing the handler set by
        // the previous state.
        actionText.setOnClickListener(new LocateButtonClickListener(this));
        setVisibility(VISIBLE);
    }

    /**
     * Reached after a full location grant. With Wi-Fi on it shows the search layout and queues a
     * refresh for 500 ms later; otherwise it shows the Wi-Fi-off card.
     */
    public final void checkWifiAndScan() {
        if (WifiAdmin.getInstance().isWifiEnabled()) {
            showSearchState(true);
            MainThreadHelper.getHandler().postDelayed(refreshRunnable, 500L);
        } else { //需要显示wifi开启的布局
            showWifiState(false);
        }
    }

    /**
     * 显示wifi未开启或者搜索不到wifi的状态
     */
    public final void showWifiState(boolean wifiEnabled) {
        // The same button serves both branches; wifiEnabled picks its label and which click action
        // below is attached.
        actionText.setText(wifiEnabled ? "立即搜索" : "立即开启");
        subDesText.setVisibility(VISIBLE);
        if (!wifiEnabled) { //wifi未开启
            desText.setText("Wi-Fi开关未开启");
            AppContext.onEvent("wifi_no_open");
            typeImage.setImageResource(R.drawable.ic_wifi_no_open_36);
            subDesText.setText("请打开WiFi开关，以扫描附近Wi-Fi");
            actionText.setOnClickListener(v -> {
                AppContext.onEvent("wifi_open");
                // Switches to the search layout only when openWifi reports success. Unlike the
                // no-result branch, no refresh is posted here.
                if (WifiAdmin.getInstance().openWifi()) {
                    showSearchState(true);
                }
            });
        } else { //wifi已开启，但是搜索不到可用wifi
            desText.setText("搜索不到附近可用Wi-Fi");
            AppContext.onEvent("wifi_no_result");
            typeImage.setImageResource(R.drawable.ic_no_result_36);
            subDesText.setText("点击立即搜索，立即搜索附近Wi-Fi");
            actionText.setOnClickListener(v -> {
                showSearchState(true);
                MainThreadHelper.getHandler().postDelayed(refreshRunnable, 500L);
            });
        }
        setVisibility(VISIBLE);
    }

    public final void showLocationDeniedDialog() {
        AppContext.onEvent("locate_auth_second");
        // The dialog can't be cancelled, so only its two buttons close it; the positive button
        // opens app settings.
        dialog = new AlertDialog.Builder(getContext())
                .setTitle("定位权限不可用")
                .setMessage("请在-应用设置-权限-中，允许使用定位权限")
                .setPositiveButton("立即开启", (dialog, which) -> openAppSettings())
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setCancelable(false)
                .show();
    }


    public final void openAppSettings() {
        Context context = getContext();
        Intent intent = new Intent();
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package URI with this app's package name targets this app's details page.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        try{
            context.startActivity(intent);
            // Set only after startActivity returns, so onResumeFromSettings reacts only to a
            // launch that succeeded.
            waitingForSettings = true;
        }catch (Exception e){
            waitingForSettings = false; //去到授权界面出异常也没必要等待回调了；
        }
    }

    /**
     * 显示搜索布局或者状态布局
     */
    public final void showSearchState(boolean showSearch) {
        Context context = getContext();
        if (context instanceof Activity) {
            // Makes no changes when the host activity is finishing or destroyed, because
            // Glide.with rejects a destroyed activity.
            if (isActivityUnusable((Activity) context)) return;
        }
        if (showSearch) {
            searchLayout.setVisibility(VISIBLE);
            Glide.with(getContext()).asGif().load(R.drawable.search_new).into(searchImage);
            statusView.setVisibility(GONE);
        } else {
            statusView.setVisibility(VISIBLE);
            searchLayout.setVisibility(GONE);
            // Loading null clears the GIF from the icon, so it stops animating while hidden.
            Glide.with(getContext()).load((Drawable) null).into(searchImage);
        }
    }

    public static boolean isActivityUnusable(Activity activity) {
        // isDestroyed exists only from API 17, so on older versions only null and isFinishing are
        // checked.
        return activity == null || activity.isFinishing() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed();
    }

    /**
     * Static entry points that LocationPermissionCallback uses to act on the widget it holds.
     */
    public static void onLocationGranted(WifiStatusWidget widget) {
        widget.checkWifiAndScan();
    }

    public static void onLocationDenied(WifiStatusWidget widget) {
        //如果用户选择了不在提醒，提示用户到设置界面开启权限
        widget.showLocationDeniedDialog();
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setRefreshDataListListener(WifiStatusWidget.RefreshDataListener listener) {
        refreshListener = listener;
    }

    /**
     * refreshRunnable calls this to start a Wi-Fi list refresh.
     */
    public interface RefreshDataListener {
        void refresh();
    }


}
