// Stand-in for the SmartRefreshLayout listener (obfuscated name "h"): a = refresh, b = load more.
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.f;

public interface h {
    void a(f refreshLayout);

    void b(f refreshLayout);
}
