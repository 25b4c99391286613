package com.zennora.helper.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates getLayoutId(), then runs initView() and initData() once the view exists.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    public View rootView;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    public View findView(int id) {
        return rootView.findViewById(id);
    }

    /**
     * Subclasses handle the clicks of the views they wire to this fragment.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Called by the hosting activity when it receives a new intent.
     */
    public void onNewIntent(Intent intent) {
    }
}
