/*
 * Callbacks TeamManagePresenter drives after its requests: team play data, prize coin, required
 * duration, error codes, a user's avatar, name, border and friend flag, the team's active state (1
 * after enable, 0 after disable), a user's role and dispatching info.
 */
package com.lannevel.poros.pro.interaction;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.DispatchingInfo;
import com.lannevel.poros.pro.entity.TeamPlayInfo;
import com.lannevel.poros.pro.entity.UserRole;

public interface TeamManageView extends ViewCallback {
    void showTeamPlayInfo(TeamPlayInfo teamPlayInfo);
    void showPrizeCoin(double prizeCoin);
    void showRequireDuration(int requireDuration);
    void showErrorCode(int code);
    void showUserInfo(String avatar, String userName, String userId,String border,boolean isFriend);
    void updateActiveState(int isActive);
    void showUserRole(UserRole userRole, String userId);
    void showDispatchingInfo(DispatchingInfo dispatchingInfo);
}
