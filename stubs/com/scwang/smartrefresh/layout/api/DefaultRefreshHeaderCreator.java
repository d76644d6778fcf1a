// Stand-in for SmartRefreshLayout 1.x (not served): the factory of the header every refresh layout gets.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
