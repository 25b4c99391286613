/*
 * Drives the WiFi home page: a status banner, a grid of function cards, a list of scanned networks
 * and an ad slot. initView finds the views. initData then builds both adapters, subscribes to
 * EventBus and to WifiWatcherReceiver status changes, requests a scan and posts the first list
 * load. WiFi state changes arrive through WifiStatusCallback, which uses the static accessors here
 * to switch the banner between its connected and disconnected looks and to reload the list.
 * FunctionItem events redraw the grid or the banner, an AdSuccessEvent delivers the ad requested
 * in onResume, and onDestroy undoes both subscriptions.
 */
package com.zennora.helper.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.ShapeDrawable;
import android.net.wifi.ScanResult;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvevo.hdodenhof.ExtraParams;
import com.zalvevo.hdodenhof.Receiver.WifiWatcherReceiver;
import com.zalvevo.hdodenhof.adwarpper.IAdWrapper;
import com.zalvevo.hdodenhof.event.AdSuccessEvent;
import com.zalvevo.hdodenhof.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kwad.sdk.api.KsFeedAd;
import com.zennora.helper.AppContext;
import com.zennora.helper.R;
import com.zennora.helper.ad.SplashAdLoader;
import com.zennora.helper.bean.FunctionItem;
import com.zennora.helper.model.FunctionEvent;
import com.zennora.helper.ui.activity.BoostPowerActivity;
import com.zennora.helper.ui.activity.CpuCollingActivity;
import com.zennora.helper.ui.activity.DoneActivity;
import com.zennora.helper.ui.activity.SpeedTestActivity;
import com.zennora.helper.ui.activity.WifiAccelerateActivity;
import com.zennora.helper.ui.activity.WifiDetailActivity;
import com.zennora.helper.ui.activity.WifiSecurityScanActivity;
import com.zennora.helper.ui.adapter.WifiListAdapter;
import com.zennora.helper.ui.setting.SettingActivity;
import com.zennora.helper.ui.widget.WifiStatusWidget;
import com.zennora.helper.util.AdViewHelper;
import com.zennora.helper.util.MainThreadHelper;
import com.zennora.helper.util.ScanResultConverter;
import com.zennora.helper.util.ToastUtil;
import com.zennora.helper.util.WifiAdmin;

import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WifiManagerFragment extends BaseFragment {

    public WifiListAdapter wifiAdapter;
    public FunctionGridAdapter functionAdapter;

    public WifiStatusWidget statusWidget;
    public RecyclerView functionList;
    public RecyclerView wifiList;

    public View wifiLayout;

    public ImageView statusBackground;
    public TextView boostButton;
    public ImageView wifiStateIcon;
    public TextView statusText;
    public TextView wifiNameText;
    public ImageView refreshButton;
    public ImageView boostClickIcon;
    public FrameLayout adContainer;

    /**
     * Held in a field so onDestroy can remove the same instance that initData registered.
     */
    public WifiWatcherReceiver.WifiStatusListener statusListener = new WifiStatusCallback(this);

    /**
     * These static entry points let WifiStatusCallback and RefreshAnimationListener reach this
     * fragment's views and methods.
     */
    public static void updateWifiList(WifiManagerFragment fragment, List wifiList, boolean forceRefresh) {
        fragment.showWifiList(wifiList, forceRefresh);
    }

    public static WifiStatusWidget getStatusWidget(WifiManagerFragment fragment) {
        return fragment.statusWidget;
    }

    public static View getWifiLayout(WifiManagerFragment fragment) {
        return fragment.wifiLayout;
    }

    public static void handleConnectedState(WifiManagerFragment fragment) {
        fragment.showConnectedState();
    }

    public static WifiListAdapter getWifiAdapter(WifiManagerFragment fragment) {
        return fragment.wifiAdapter;
    }

    public static FunctionGridAdapter getFunctionAdapter(WifiManagerFragment fragment) {
        return fragment.functionAdapter;
    }

    public static ImageView getRefreshButton(WifiManagerFragment fragment) {
        return fragment.refreshButton;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wifi_manager_new;
    }

    /**
     * Uses wifiList, functionList and the other views, so it depends on initView having run first.
     */
    @Override
    public void initData() {
        // Tapping a network reports a wifi_click event through AppContext.onEvent and opens
        // WifiDetailActivity with the ScanResult under the "data" extra.
        wifiAdapter = new WifiListAdapter(scanResult -> {
            AppContext.onEvent("wifi_click");
            Intent intent = new Intent(getActivity(), WifiDetailActivity.class);
            intent.putExtra("data", scanResult);
            getActivity().startActivity(intent);
        }, wifiList);
        wifiList.setAdapter(wifiAdapter);
        functionAdapter = new FunctionGridAdapter(getContext());
        functionList.setAdapter(functionAdapter);
        // Each grid item refreshes its own state before the grid shows it; the connection item,
        // which the banner code reads, is refreshed separately.
        List<FunctionItem> items = PageState.getFunctionItems();
        for (FunctionItem item : items) {
            item.refresh();
        }
        PageState.getConnectionItem().refresh();
        functionAdapter.setItems(items);
        // Registration comes after the adapters exist because onFunctionChange uses
        // functionAdapter.
        EventBus.getDefault().register(this);
        WifiWatcherReceiver.addWifiStatusListener(statusListener);
        // A scan is requested, and the list is filled right away from WifiAdmin's current results;
        // later results come through wifiResultRefresh.
        WifiWatcherReceiver.scan();
        loadWifiListAsync();
        initListener();
        showFunctionHint(boostClickIcon);
    }

    public final void initListener() {
        boostButton.setOnClickListener(this);
        // When the status widget asks for a refresh, the list is rebuilt from WifiAdmin's current
        // results without forcing it.
        statusWidget.setRefreshDataListListener(() -> showWifiList(WifiAdmin.getInstance().getScanResults(), false));
        refreshButton.setOnClickListener(this);

        // Positions are indexes into PageState.getFunctionItems(), the same list given to the grid
        // in initData. Position 0 has no branch, so tapping it does nothing here.
        functionAdapter.setOnItemClickListener((item, position, holder) -> {
            if (position == 5) {
                // When the card says no optimization is needed, DoneActivity is opened with the
                // same position, 5, instead.
                if (PageState.getFunctionItems().get(position).needsOptimize()) {
                    startActivity(new Intent(getActivity(), CpuCollingActivity.class));
                } else {
                    DoneActivity.start(getActivity(), 5);
                }
            } else if (position == 2) {

                // With WiFi off, a toast asks the user to turn it on and WiFi is switched on, but
                // the scan screen is not opened in the same tap. With WiFi on but no connection, a
                // toast asks the user to connect first.
                if (!isWifiEnabled()) {
                    ToastUtil.getInstance().showToast("请先打开WiFi");
                    WifiAdmin.getInstance().openWifi();
                } else {
                    if (isWifiConnected()) {
                        startActivity(new Intent(getActivity(), WifiSecurityScanActivity.class));
                    } else {
                        ToastUtil.getInstance().showToast("请先连接WiFi后再试");
                    }
                }
            } else if (position == 1) {

                // Same two checks as position 2, leading to SpeedTestActivity instead.
                if (!isWifiEnabled()) {
                    ToastUtil.getInstance().showToast("请先打开WiFi");
                    WifiAdmin.getInstance().openWifi();
                } else {

                    if (isWifiConnected()) {
                        SpeedTestActivity.start(getActivity(), true);
                    } else {
                        ToastUtil.getInstance().showToast("请先连接WiFi后再试");
                    }
                }
            } else if (position == 4) {
                if (PageState.getFunctionItems().get(position).needsOptimize()) {
                    startActivity(new Intent(getActivity(), BoostPowerActivity.class));
                } else {
                    DoneActivity.start(getActivity(), 4);
                }
            } else if (position == 3) {
                // Without storage permission, the request is made and its result goes to
                // StoragePermissionCallback, which posts the same FunctionEvent(0) as the granted
                // branch below.
                if (!XXPermissions.isGranted(getActivity(), Permission.Group.STORAGE)) {
                    XXPermissions.with(getActivity()).permission(Permission.Group.STORAGE).request(StoragePermissionCallback.INSTANCE);
                } else {
                    EventBus.getDefault().post(new FunctionEvent(0));
                }
            }
        });
    }

    @Override
    public void initView() {
        functionList = (RecyclerView) findView(R.id.rl_function);
        // Three columns, so grid positions 0 to 2 fill the first row and 3 to 5 the second.
        functionList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        wifiList = (RecyclerView) findView(R.id.wifi_list);
        wifiList.setLayoutManager(new LinearLayoutManager(getContext()));
        wifiLayout = findView(R.id.cl_dada);
        statusWidget = (WifiStatusWidget) findView(R.id.wifi_statusView);
        statusBackground = (ImageView) findView(R.id.bg_wifi_status);
        boostButton = (TextView) findView(R.id.wifi_boost);
        wifiStateIcon = (ImageView) findView(R.id.iv_wifi_state);
        statusText = (TextView) findView(R.id.wifi_status_tv);
        wifiNameText = (TextView) findView(R.id.wifi_name);
        refreshButton = (ImageView) findView(R.id.iv_refresh);
        boostClickIcon = (ImageView) findView(R.id.boost_click);
        adContainer = (FrameLayout) findView(R.id.ad_container);
        findView(R.id.setting).setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), SettingActivity.class));
        });
    }

    public final void loadWifiListAsync() {
        // Posted to the main-thread handler so the list is filled after the current step finishes;
        // this first load is the only caller that passes forceRefresh as true.
        MainThreadHelper.getHandler().post(() -> showWifiList(WifiAdmin.getInstance().getScanResults(), true));
    }

    public final boolean isWifiConnected() {
        // Connection and enabled checks here use the hdodenhof WifiAdmin utility rather than
        // com.zennora.helper.util.WifiAdmin.
        return com.zalvevo.hdodenhof.utils.WifiAdmin.isWifiConnect(AppContext.getContext());
    }

    public final boolean isWifiEnabled() {
        return com.zalvevo.hdodenhof.utils.WifiAdmin.getWifiManager(AppContext.getContext()).isWifiEnabled();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdLoader(AdSuccessEvent adSuccessEvent) {
        // Ads loaded for other slots are skipped; only an event whose id matches
        // SplashAdLoader.getIndex() is shown here.
        if (adSuccessEvent.getId() == SplashAdLoader.getIndex())
            showAd(adSuccessEvent.getAdWrapper());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The refresh button only spins the icon; this click starts no scan.
        if (v == refreshButton) {
            startRefreshAnimation();
        } else if (v == boostButton) {
            // With WiFi off, the boost button turns WiFi on instead of opening the accelerate
            // screen.
            if (!WifiAdmin.getInstance().getWifiManager().isWifiEnabled()) {
                WifiAdmin.getInstance().openWifi();
            } else {
                startActivity(new Intent(getActivity(), WifiAccelerateActivity.class));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // wifiAdapter is only set in initData, so it may still be null here.
        if (wifiAdapter != null) {
            wifiAdapter.onDestroy();
        }
        // Both subscriptions are undone so that status callbacks and events stop reaching this
        // fragment's views.
        WifiWatcherReceiver.removeWifiStatusListener(statusListener);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFunctionChange(FunctionItem event) {
        // showConnectedState and showDisconnectedState post PageState.getConnectionItem() to this
        // handler. When updateItem returns false, the event updates the banner and the click hint
        // instead, and the grid is redrawn in both cases.
        if (!functionAdapter.updateItem(event)) {
            updateStatusText(event);
            showFunctionHint(boostClickIcon);
        }
        functionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new ad is requested on every resume; it arrives later as an AdSuccessEvent in
        // onAdLoader.
        statusWidget.onResumeFromSettings();
        SplashAdLoader.loadAdWithParams(new ExtraParams(getActivity()));
    }

    public void rescanWifi() {
        WifiWatcherReceiver.scan();
        MainThreadHelper.getHandler().post(() -> showWifiList(WifiAdmin.getInstance().getScanResults(), false));
    }

    public final void startRefreshAnimation() {
        RotateAnimation animation = new RotateAnimation(0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        // Read before the spin starts; RefreshAnimationListener compares it with the later
        // scanning state to decide whether to stop early.
        boolean wasScanning = WifiAdmin.getInstance().isScanning();
        // Spin one or two extra turns unless a scan is already running.
        if (!wasScanning) {
            // nextInt(2) gives 0 or 1, so the repeat count is 1 or 2. At 500 ms per turn the spin
            // lasts 1000 or 1500 ms; with a scan already running it is a single 500 ms turn.
            animation.setRepeatCount(new Random().nextInt(3 - 1) + 1);
        }
        animation.setDuration(500L);
        // The listener also receives the animation itself so it can cancel it from
        // onAnimationRepeat.
        animation.setAnimationListener(new RefreshAnimationListener(this, wasScanning, animation));
        refreshButton.startAnimation(animation);
    }

    public final void showConnectedState() {
        // Translation 0 undoes the 40 dp and 50 dp drops applied by showDisconnectedState.
        wifiStateIcon.animate().translationY(0.0f).setDuration(300L).start();
        statusText.animate().translationY(0.0f).setDuration(300L).start();
        wifiNameText.setVisibility(View.VISIBLE);

        // Every double quote is removed, so an SSID reported with quotes around Home is shown as
        // Home.
        String ssid = WifiAdmin.getInstance().getSsid().replace("\"", "");
        wifiNameText.setText(ssid);

        boostButton.setVisibility(View.VISIBLE);
        // Both branches keep the same button text. Only the background, the status text and the
        // button's selected state mark the urgent case, and selected false means optimization is
        // needed.
        if (PageState.getConnectionItem().needsOptimize()) {
            statusText.setText("已连接,急需优化");
            statusText.setTextColor(getResources().getColor(R.color.color_white));
            statusBackground.setImageResource(R.drawable.ic_home_bg);
            boostButton.setSelected(false);
            boostButton.setText("立即加速优化");
        } else {
            statusText.setText("已连接");
            statusText.setTextColor(getResources().getColor(R.color.color_white));
            statusBackground.setImageResource(R.drawable.ic_home_bg_normal);
            boostButton.setSelected(true);
            boostButton.setText("立即加速优化");
        }

        wifiStateIcon.setImageResource(R.drawable.ic_wifi_status_connected);
        // Posting the connection item lets onFunctionChange redraw the grid and, where updateItem
        // returns false, the banner.
        EventBus.getDefault().post(PageState.getConnectionItem());
    }

    public final void showDisconnectedState() {
        statusBackground.setImageResource(R.drawable.ic_home_bg_normal);
        statusText.setText("未连接");
        statusText.setTextColor(getResources().getColor(R.color.color_white));
        wifiNameText.setVisibility(View.INVISIBLE);
        boostButton.setSelected(true);
        boostButton.setText("开启WiFi");
        boostButton.setVisibility(View.INVISIBLE);

        // Item 0 is the card whose status WifiStatusCallback.wifiSignalChange sets to the signal
        // percent; without a connection it is reset to 0%.
        FunctionItem item = PageState.getFunctionItems().get(0);
        item.setStatus("0%");
        functionAdapter.updateItem(item);
        wifiStateIcon.setImageResource(R.drawable.ic_wifi_status_no_coneccted);
        // The icon and the text drop by 40 dp and 50 dp, converted to pixels for this screen.
        wifiStateIcon.animate().translationY(ScreenUtil.dip2px(getContext(), 40.0f)).setDuration(300L).start();
        statusText.animate().translationY(ScreenUtil.dip2px(getContext(), 50.0f)).setDuration(300L).start();
        EventBus.getDefault().post(PageState.getConnectionItem());
    }

    public static void handleDisconnected(WifiManagerFragment fragment) {
        fragment.showDisconnectedState();
    }

    public final void showWifiList(List<ScanResult> rawWifiList, boolean forceRefresh) {
        // With nothing to show, the list area is hidden only when updateState returns true for the
        // current enabled state and an empty list; otherwise its visibility is left as it is.
        if (rawWifiList == null || rawWifiList.isEmpty()) {
            if (statusWidget.updateState(WifiAdmin.getInstance().isWifiEnabled(), true)) {
                wifiLayout.setVisibility(View.GONE);
            }
            return;
        }
        wifiLayout.setVisibility(View.VISIBLE);
        // The adapter gets the sorted list, and the widget is told that WiFi is on and the list is
        // not empty.
        List<ScanResult> sortedList = ScanResultConverter.sort(rawWifiList);
        wifiAdapter.setData(sortedList, forceRefresh);
        statusWidget.updateState(true, false);
    }

    /**
     * Only the all-granted flag decides here; a partial grant posts nothing.
     */
    public static void postFunctionChange(List list, boolean granted) {
        if (granted) {
            EventBus.getDefault().post(new FunctionEvent(0));
        }
    }

    public final void showFunctionHint(ImageView target) {
        // The animated hint shows only while PageState's click count is zero. After that the view
        // is hidden and its drawable is replaced with an empty ShapeDrawable, so the GIF is no
        // longer displayed.
        if (PageState.getClickCount() == 0) {
            target.setVisibility(View.VISIBLE);
            Glide.with(target).asGif().load(R.drawable.ic_function_click).into(target);
        } else {
            target.setVisibility(View.INVISIBLE);
            target.setImageDrawable(new ShapeDrawable());
        }
    }

    public final void updateStatusText(FunctionItem item) {
        // Unlike showConnectedState, this changes only the background, the status text and the
        // button's selected state; text colour, button label and visibility stay as they were.
        if (WifiAdmin.getInstance().isWifiEnabled() && com.zalvevo.hdodenhof.utils.WifiAdmin.isWifiConnect(getContext())) {
            if (item.needsOptimize()) {
                statusBackground.setImageResource(R.drawable.ic_home_bg);
                boostButton.setSelected(false);
                statusText.setText("已连接,急需优化");
            } else {
                statusBackground.setImageResource(R.drawable.ic_home_bg_normal);
                boostButton.setSelected(true);
                statusText.setText("已连接");
            }
        } else {
            statusBackground.setImageResource(R.drawable.ic_home_bg_normal);
            statusText.setText("未连接");
        }
    }

    /**
     * Only one ad object is used, checked in the order express ad, Tencent express view, feed
     * view. A view can have only one parent, so each ad view is first detached by clearing its old
     * parent, then the container is emptied and the view added. SplashAdLoader.adShown is called
     * in every branch, even when the feed view is null and the container is left empty. A null
     * wrapper, or one holding none of the three, changes nothing.
     */
    public final void showAd(IAdWrapper adWrapper) {
        if (adWrapper != null && adWrapper.optTTNativeExpressAd() != null) {
            TTNativeExpressAd ad = adWrapper.optTTNativeExpressAd();
            ViewParent parent = ad.getExpressAdView().getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeAllViews();
            }
            AdViewHelper.bindActivity(ad, getActivity());
            adContainer.removeAllViews();
            adContainer.addView(ad.getExpressAdView());
            SplashAdLoader.adShown();
        } else if (adWrapper != null && adWrapper.optTencentNativeExpressADView() != null) {
            FrameLayout expressView = adWrapper.optTencentNativeExpressADView();
            ViewParent parent = expressView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeAllViews();
            }
            adContainer.removeAllViews();
            adContainer.addView(expressView);
            SplashAdLoader.adShown();
        } else if (adWrapper != null && adWrapper.optKsFeedAd() != null) {
            KsFeedAd ksFeedAd = adWrapper.optKsFeedAd();
            View view = ksFeedAd.getFeedView(getContext());
            if (view != null && view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeAllViews();
            }
            adContainer.removeAllViews();
            if (view != null) {
                adContainer.addView(view);
            }
            SplashAdLoader.adShown();
        }
    }
}
