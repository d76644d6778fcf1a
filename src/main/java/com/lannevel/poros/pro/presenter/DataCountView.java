/*
 * Callback contract through which DataCountPresenterImpl delivers a parsed DataCountInfo to the
 * screen.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.DataCountInfo;

public interface DataCountView extends ViewCallback {
    void showDataCount(DataCountInfo dataCountInfo);
}
