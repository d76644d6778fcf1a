/*
 * Callback contract through which chat session views hand game, gift, red packet, CP level,
 * family, card exposure and media events to a host that implements it. Every method is abstract,
 * so the behaviour of each event lives entirely in the implementing class. Methods that carry an
 * IMMessage, an attachment or a MsgDirectionEnum pass the message data straight through to the
 * handler. mIsExpireFriPesrson is the only method that returns a value, so it is the one place
 * where the session can query the host rather than notify it.
 */
package com.netease.nim.uikit.api.model.session;

import android.content.Context;
import android.view.View;

import com.netease.nim.uikit.business.session.custom.CpLevelUpInviteAttach;
import com.netease.nim.uikit.business.session.custom.CpLevelUpSuccessAttach;
import com.netease.nim.uikit.business.session.custom.CpLevelUpdateAttachment;
import com.netease.nim.uikit.business.session.custom.CpLevelUpdateTestAttachment;
import com.netease.nim.uikit.business.session.custom.GiftAttachment;
import com.netease.nim.uikit.business.session.custom.SendGetKeyPopup;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 游戏
 *
 */
public interface SessionGameListener {

    /**
     * MsgDirectionEnum comes from the NIM SDK and tells the handler whether the message was sent
     * by this user or received.
     */
    void onSendAction(int gameType, String id, String type, MsgDirectionEnum msgDirectionEnum);

    void onIncomingAction(int gameType, String from, int id, boolean result);

    void onCpLevelUpgrade(CpLevelUpdateAttachment attachment);

    void onCpLevelUpgradeTest(CpLevelUpdateTestAttachment attachment);

    void onCpLevelUp();

    void gotoBag();

    void onSendInvite();

    void onSendInviteOrder();

    void onSendInviteUnion();

    void onSendRedParket();


    void onReceivingGift(GiftAttachment attachment);

    //收到消息
    void onMessageReceive();

    void onOpenPacket(boolean isReceive, int code, String packetId);

    void onUpdatePacket();

    void onApprentice();

    void tempFrindChange();

    void onShowPtaSetDialog();

    void onShowBoxContainer();

    void onLoadApprenticeUrl(String url);

    //创建有礼礼物盒子
    void onIntiveOpenGiftBoxItemViewInit();

    void onShowGiftNum(int giftID, int curGiftNum);

    //开始游戏
    void onGameClick(IMMessage message, int date);

    void onOpenLive();

    boolean mIsExpireFriPesrson();

    void goToFamily();

    /**
     * Receives the Context of the clicked view together with the message whose avatar was tapped.
     */
    void onAvatarClicked(Context context, IMMessage message);

    void cpCardExposure(int i);

    //点击按钮指南邀请
    void onGuideInvite(View view);

    void askForGiftCardExposure(int i);

    void inviteFamilyCardExposure(int i);

    void onInviteCoupleGameAction();

    void showGotKeyDialog(SendGetKeyPopup sendGetKeyPopup);

    //显示播放按钮呀
    void onShowPlayButtonAnimation();

    void onInviteCoupleAction(int i, String string, MsgDirectionEnum msgDirectionEnum, boolean b);

    void onVirtualDressUpdate();

    void onCheckPool(String userId, int user_level);

    void onClientBOfflineMic(String account);

    void moreFunBtnExposure();

    void onNewbieWelfareTaskClick(int i);

    void onBuyCPTipsClick();

    void onAutoUseCard(String card_id);

    void goToGame();

    void  onBuyCpTips();

    void onAudioMsgRewardShow();

    void  onAudioMsgSendSuccess();

    void uploadReplyCupidMsgData();

    void onClickCpLevelUpInviteSuccess(CpLevelUpSuccessAttach attach);

    void showHongBaoAmin(String messageContent);

    /**
     * Both video callbacks take the same string, so a handler can match a completed playback to
     * the click that started it.
     */
    void onMsgVideoClick(String bath);

    // 视频播放完毕
    void onMsgVideoPlayCompleted(String bath);

    void onClickCpLevelUpInvite(CpLevelUpInviteAttach cpLevelUpInviteAttach);

    void gotoGiftH5();

    void onCpScoreChange(String diff);

}
