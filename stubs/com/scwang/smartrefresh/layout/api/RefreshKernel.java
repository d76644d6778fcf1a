// Stand-in for SmartRefreshLayout 1.x (not served): what a header is handed when it is set up.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
