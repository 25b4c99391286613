/*
 * Wraps one AlertDialog and keeps a reference to it so the caller can close it later.
 */
package com.zennora.helper.ui.dialog;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

/**
 * Asks before leaving; 退出 hands this dialog to the callback, 取消 just closes it.
 */
public class BackConfirmDialog {

    /**
     * Holds the most recently shown dialog, and each call to show replaces it.
     */
    public AlertDialog dialog;

    public void show(Activity activity, ConfirmCallback callback) {
        dialog = new AlertDialog.Builder(activity)
                .setMessage("确定要退出吗？")
                .setPositiveButton("退出", (d, which) -> callback.onConfirm(this))
                .setNegativeButton("取消", null)
                .show();
    }

    public void dismiss() {
        // Covers a dismiss that comes before show or after the dialog has already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface ConfirmCallback {
        void onConfirm(BackConfirmDialog dialog);
    }
}
