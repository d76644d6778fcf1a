/*
 * Callbacks a group-detail presenter pushes parsed server results into, reached through
 * GroupDetailPresenterBase's target. Most methods take one entity from the entity package, two
 * also take the channel id the data belongs to, and setSilenced takes only a plain flag.
 */
package com.lannevel.poros.pro.chat.group;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.BannedUserModel;
import com.lannevel.poros.pro.entity.GroupDetailInfo;
import com.lannevel.poros.pro.entity.NotificationDetail;
import com.lannevel.poros.pro.entity.RcvPacketInfo;
import com.lannevel.poros.pro.entity.RoomInfo;
import com.lannevel.poros.pro.entity.TeamPlayInfo;
import com.lannevel.poros.pro.entity.UnReadGroupMessageInfo;
import com.lannevel.poros.pro.entity.UserRole;

public interface GroupDetailView extends ViewCallback {

    void showGroupDetail(GroupDetailInfo groupDetailInfo);

    void showNotice(String data);

    void showUserRole(UserRole userRole, String channelId);

    /**
     * isPacket is passed as a String rather than a boolean, so implementations must compare its
     * text.
     */
    void showReceivedPacket(RcvPacketInfo data, String isPacket);

    void showUnreadMessages(UnReadGroupMessageInfo unReadGroupMessageInfo);

    void showNotificationDetail(NotificationDetail notificationDetail);

    void showTeamPlay(TeamPlayInfo data, String channelId);

    void showBannedUser(BannedUserModel bannedUserModel);

    void showRoomInfo(RoomInfo roomInfo);

    void setSilenced(boolean silenced);
}
