/*
 * Callbacks that CoupleCardPresenter uses to report parsed couple-card replies; showToast,
 * onNavigate and onFinish, which it also calls, come from ViewCallback.
 */
package com.lannevel.poros.pro.couple;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.BuyCoupleCardInfo;
import com.lannevel.poros.pro.entity.CoupleCardListInfo;
import com.lannevel.poros.pro.entity.RoomOnMicV2;
import com.lannevel.poros.pro.entity.UserCoinInfo;

public interface CoupleCardView extends ViewCallback {

    void onCoupleCardList(String targetUserId, CoupleCardListInfo info);

    /**
     * Called when the card-list reply has code 17008.
     */
    void onCoupleCardListEmpty();

    void onBuyCoupleCardSuccess(String targetUserId, BuyCoupleCardInfo info);

    void onTeamCardInfo(BaseModel info);

    void onMicCardInfo(RoomOnMicV2 info);

    void onUserCoinInfo(UserCoinInfo info);

    void onBuyCardError(String msg);
}
