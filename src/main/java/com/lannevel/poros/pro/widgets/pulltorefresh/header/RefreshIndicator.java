package com.lannevel.poros.pro.widgets.pulltorefresh.header;

import android.view.View;

/**
 * Has the same callbacks as RefreshHeader but is a separate type, so an implementation of one
 * cannot be passed where the other is expected.
 */
public interface RefreshIndicator {

    public View getView();

    /**
     * 正在下拉过程中
     *
     * @param curHeight         The height of dragging
     * @param refreshViewHeight The height of refresh view
     */
    public void onPull(float curHeight, float refreshViewHeight);

    /**
     * 手指松开刷新
     *
     * @param curHeight         The height of dragging
     * @param refreshViewHeight The height of refresh view
     */
    public void onRelease(float curHeight, float refreshViewHeight);

    /**
     * 刷新开始
     */
    public void showLoading();

    public void startLoading();

    /**
     * 刷新结束
     */
    public void reset();
}
