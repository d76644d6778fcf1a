/*
 * Adds showRedPacketDetail, which RedPacketPresenter calls with the parse result as returned,
 * unchecked.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.RedPacketDetailInfo;

public interface RedPacketView extends ViewCallback {
    void showRedPacketDetail(RedPacketDetailInfo info);
}
