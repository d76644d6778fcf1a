// Stand-in for SmartRefreshLayout 1.x (not served): how a header moves while pulled.
package com.scwang.smartrefresh.layout.constant;

public class SpinnerStyle {
    public static final SpinnerStyle MatchLayout = new SpinnerStyle();

    private SpinnerStyle() {
    }
}
