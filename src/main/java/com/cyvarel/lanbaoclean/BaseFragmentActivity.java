/*
 * Base activity that sets up the window and, unless a subclass opts out, the status bar style.
 * During onCreate it obtains a fragment of type T from the subclass factory, and it later forwards
 * each new intent to that fragment.
 */
package com.cyvarel.lanbaoclean;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.cyvarel.lanbaoclean.utils.UiUtils;
import com.zennora.helper.ui.fragment.BaseFragment;

public abstract class BaseFragmentActivity<T extends BaseFragment> extends FragmentActivity {

    public T fragment;

    public final T getFragment() {
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window setup runs before super.onCreate, so it is applied before the superclass does its
        // own creation work.
        WebViewActivity.applyImmersiveWindow(this);
        if (shouldSetStatusBar()) {
            UiUtils.applyWifiStyle(this);
        }
        super.onCreate(savedInstanceState);
        fragment = createFragment();
    }

    public boolean shouldSetStatusBar() {
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Relies on createFragment having returned a non-null fragment during onCreate.
        getFragment().onNewIntent(intent);
    }

    public abstract T createFragment();
}
