/*
 * Callbacks for room creation results: a new group room with its leader id, an error model when
 * creation fails, or a created team room.
 */
package com.lannevel.poros.pro.game;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.CreateRoomErrorModel;

public interface CreateRoomView extends ViewCallback {

    void onRoomCreated(String teamId, String loader_id);

    void onCreateRoomError(CreateRoomErrorModel createRoomErrorModel);

    void onTeamRoomCreated(String teamId);
}
