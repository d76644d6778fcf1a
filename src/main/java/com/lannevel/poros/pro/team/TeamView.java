/*
 * Callbacks TeamPresenter uses for the loaded team id and a leader transfer's wait status.
 */
package com.lannevel.poros.pro.team;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.WaitStatusModel;

public interface TeamView extends ViewCallback {
    void onTeamIdLoaded(String id);
    void showWaitStatus(WaitStatusModel waitStatusModel, boolean isAutoTransferTeam);
}
