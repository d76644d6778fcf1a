/*
 * Callbacks the leader presenter invokes after parsing replies: leader info, order status as a
 * plain int, KeyAdd data and update info.
 */
package com.lannevel.poros.pro.leader;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.KeyAdd;
import com.lannevel.poros.pro.entity.LeaderUpInfo;
import com.lannevel.poros.pro.entity.UpdateInfo;

public interface LeaderView extends ViewCallback {
    void showLeaderUpInfo(LeaderUpInfo leaderUpInfo);

    void showOrderStatus(int status);

    void showKeyAdd(KeyAdd keyAdd);

    void showUpdateInfo(UpdateInfo updateInfo);
}
