/*
 * Callbacks that LeaderDetailPresenterImpl uses to report a completed friend request and a loaded
 * LeaderInfo.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.LeaderInfo;

public interface LeaderDetailView extends ViewCallback {
    void onUnfollowSuccess();

    void showLeaderDetail(LeaderInfo leaderInfo);
}
