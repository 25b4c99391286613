/*
 * Turns WiFi state broadcasts from WifiWatcherReceiver into updates of WifiManagerFragment,
 * reaching its views and methods through the fragment's static accessors. Turning WiFi on or off
 * switches the banner between its connected and disconnected looks. New scan results and signal
 * changes rebuild the list or the signal card, and a toast is shown while WiFi is turning on.
 */
package com.zennora.helper.ui.fragment;

import android.net.wifi.ScanResult;
import android.view.View;

import com.zalvevo.hdodenhof.Receiver.WifiWatcherReceiver;
import com.zennora.helper.bean.FunctionItem;
import com.zennora.helper.util.WifiAdmin;
import com.zennora.helper.util.ToastUtil;

import java.util.List;

public class WifiStatusCallback extends WifiWatcherReceiver.WifiStatusListener {

    public final WifiManagerFragment fragment;

    public WifiStatusCallback(WifiManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void wifiDisabled(boolean enable) {
        WifiManagerFragment.handleDisconnected(fragment);
        // The list area is hidden when updateState returns true for WiFi off, given whether any
        // scan results remain.
        if (WifiManagerFragment.getStatusWidget(fragment).updateState(false, WifiAdmin.getInstance().getScanResults().isEmpty())) {
            WifiManagerFragment.getWifiLayout(fragment).setVisibility(View.GONE);
        }
    }

    @Override
    public void wifiEnableIng(boolean enable) {
        super.wifiEnableIng(enable);
        ToastUtil.getInstance().showMessage("WI-Fi开启中");
    }

    @Override
    public void wifiEnabled(boolean connected, boolean wifiScanning) {
        if (!connected) {
            WifiManagerFragment.handleDisconnected(fragment);
        } else {
            WifiManagerFragment.handleConnectedState(fragment);
        }
        if (connected) {
            WifiManagerFragment.getWifiAdapter(fragment).notifyDataSetChanged();
        }
        // While either flag or WifiAdmin reports a scan in progress, the list is left for
        // wifiResultRefresh to update once results arrive.
        if (!wifiScanning && !WifiAdmin.getInstance().isScanning()) {
            WifiManagerFragment.updateWifiList(fragment, WifiAdmin.getInstance().getScanResults(), false);
        }
    }

    @Override
    public void wifiResultRefresh(List<ScanResult> wifiList) {
        // Results are read again from WifiAdmin rather than taken from the argument.
        WifiManagerFragment.updateWifiList(fragment, WifiAdmin.getInstance().getScanResults(), false);
    }

    @Override
    public void wifiSignalChange(int strength) {
        super.wifiSignalChange(strength);
        // The percent is computed from the current connection's RSSI through WifiAdmin and written
        // to grid item 0, the card that showDisconnectedState resets to 0%.
        String signalPercent = WifiAdmin.getInstance().getSignalPercent(WifiAdmin.getInstance().getConnectionInfo().getRssi());
        FunctionItem functionItem = PageState.getFunctionItems().get(0);
        functionItem.setStatus(signalPercent);
        WifiManagerFragment.getFunctionAdapter(fragment).updateItem(functionItem);
    }
}
