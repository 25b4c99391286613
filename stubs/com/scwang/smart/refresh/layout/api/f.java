// Stand-in for the SmartRefreshLayout interface (its obfuscated name "f"): a refresh layout.
package com.scwang.smart.refresh.layout.api;

import com.scwang.smart.refresh.layout.listener.h;

public interface f {
    f setOnRefreshLoadMoreListener(h listener);
}
