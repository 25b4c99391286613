/*
 * Shows short toasts on the context returned by AppContext through one shared instance;
 * showMessage only forwards to showToast.
 */
package com.zennora.helper.util;

import android.widget.Toast;

import com.zennora.helper.AppContext;

public class ToastUtil {

    public static final ToastUtil INSTANCE = new ToastUtil();

    public static ToastUtil getInstance() {
        return INSTANCE;
    }

    public void showToast(String message) {
        Toast.makeText(AppContext.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(String message) {
        showToast(message);
    }
}
