// Stand-in for SmartRefreshLayout 1.x (not served): the pull-up footer of a refresh layout.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();
}
