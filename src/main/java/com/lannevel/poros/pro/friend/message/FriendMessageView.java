/*
 * Callbacks FriendMessagePresenter makes on its held view once responses arrive: list data,
 * refresh signals, row removal, light-love start and end, and stamina. showToast comes from
 * ViewCallback.
 */
package com.lannevel.poros.pro.friend.message;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.FriendMessageListInfo;
import com.lannevel.poros.pro.entity.LightLoveStamina;

public interface FriendMessageView extends ViewCallback {
    void onLightLoveStarted(BaseModel baseModel);
    /**
     * Carries no data. It is called after a delete, pin or cancel-top request returns
     * BaseBean.SUCCESS.
     */
    void onListChanged();
    void showFriendMessageList(FriendMessageListInfo friendMessageListInfo);
    /**
     * 拍一拍体力（分数）
     * @param lightLoveStamina 体力次数对象
     */
    void showLightLoveStamina(LightLoveStamina lightLoveStamina);

    /**
     * Receives, unchanged, the position the caller passed to removeMessage.
     */
    void onItemRemoved(int position);

    void onLightLoveEnded();
}
