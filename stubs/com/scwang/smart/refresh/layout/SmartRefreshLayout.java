// Stand-in for SmartRefreshLayout: a plain FrameLayout whose autoRefresh/autoLoadMore call the listener.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.f;
import com.scwang.smart.refresh.layout.listener.h;

public class SmartRefreshLayout extends FrameLayout implements f {
    public h listener;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public f setOnRefreshLoadMoreListener(h listener) {
        this.listener = listener;
        return this;
    }

    public void autoRefresh() {
        listener.a(this);
    }

    public void autoLoadMore() {
        listener.b(this);
    }
}
