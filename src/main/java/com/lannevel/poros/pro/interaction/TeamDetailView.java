/*
 * Callbacks a team detail screen implements so a presenter can push results into it: the member
 * lists split into team players and watchers, generic and operation results, role and ban data,
 * team play info, a per-member state update, a loading dismissal and a refresh request. Further
 * callbacks are inherited from ViewCallback.
 */
package com.lannevel.poros.pro.interaction;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.BannedUserModel;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.InteractionMember;
import com.lannevel.poros.pro.entity.TeamPlayInfo;
import com.lannevel.poros.pro.entity.TogetherPlayInfo;
import com.lannevel.poros.pro.entity.UserRole;

import java.util.List;

public interface TeamDetailView extends ViewCallback {
    /**
     * 显示列表
     */
    void showTogetherPlayInfo(TogetherPlayInfo togetherPlayInfo, List<InteractionMember> teamPlayerMember, List<InteractionMember> watchMember);
    void showBaseResult(BaseModel baseModel);
    void hideLoading();
    void updateMemberState(InteractionMember interactionMember, boolean isTeamPlay);
    void showUserRole(UserRole userRole,String userId);
    void showBannedUser(BannedUserModel bannedUserModel);
    void showOperationResult(BaseModel baseModel);
    void showTeamPlay(TeamPlayInfo teamPlayInfo);
    void showRefresh();

}
