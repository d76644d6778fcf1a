/*
 * Declares what a view receives from the interaction presenter: a confirmed-online user id, the
 * on-mic and waiting seat lists with the anchor, a user's role with that user's id, ban state and
 * room info. Everything else comes from ViewCallback.
 */
package com.lannevel.poros.pro.interaction;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.AnchorInfo;
import com.lannevel.poros.pro.entity.BannedUserModel;
import com.lannevel.poros.pro.entity.InteractionMember;
import com.lannevel.poros.pro.entity.RoomInfo;
import com.lannevel.poros.pro.entity.UserRole;

import java.util.List;

public interface InteractionView extends ViewCallback {

    void onUserOnline(String userId);

    void showSeats(List<InteractionMember> usersOnMic, List<InteractionMember> usersNotMic,
                   AnchorInfo anchorInfo, boolean isRefresh);

    void showUserRole(UserRole userRole, String userId);

    void showBannedUser(BannedUserModel bannedUserModel);

    void showRoomInfo(RoomInfo roomInfo);
}
