package com.lannevel.poros.pro.widgets.pulltorefresh.header;

import android.view.View;

/**
 * Header contract: getView returns the view to display; the other callbacks report drag progress
 * and the start and end of loading.
 */
public interface RefreshHeader {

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
