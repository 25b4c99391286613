/*
 * Wraps a Baidu CpuAdView in a fragment. onCreateView builds a request carrying the SDK's user id,
 * then creates, pads and starts loading the view. The fragment's pause, resume and destroy
 * callbacks are forwarded to that same view, so they rely on onCreateView having run first.
 */
package com.cyvarel.lanbaoclean;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvevo.hdodenhof.AdSdk;
import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.zalvevo.hdodenhof.utils.ScreenUtil;

public class CpuAdFragment extends Fragment {
    public CpuAdView cpuAdView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String uuid = AdSdk.getUUID();
        CPUWebAdRequestParam requestParam = new CPUWebAdRequestParam.Builder()
                .setLpDarkMode(false)
                .setCustomUserId(uuid)
                .build();
        // The view takes the container's context, so this depends on a non-null container; 1022 is
        // passed to CpuAdView as given.
        cpuAdView = new CpuAdView(container.getContext(), "YOUR_BAIDU_APP_ID", 1022, requestParam);
        // 36 dp of top padding is converted to pixels for the screen density, e.g. 108 px at
        // density 3.
        cpuAdView.setPadding(0, ScreenUtil.dip2px(container.getContext(), 36.0F), 0, 0);
        // Loading starts before the view is returned to the fragment.
        cpuAdView.requestData();
        return cpuAdView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cpuAdView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        cpuAdView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        cpuAdView.onResume();
    }
}
