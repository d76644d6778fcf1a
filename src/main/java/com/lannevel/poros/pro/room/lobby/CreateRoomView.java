/*
 * Receives CreateRoomPresenter's results: contacts, an order status code, create-room errors,
 * free-leader data, and separate success signals for room requests and room creation.
 */
package com.lannevel.poros.pro.room.lobby;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.ContactListInfo;
import com.lannevel.poros.pro.entity.CreateRoomErrorModel;
import com.lannevel.poros.pro.entity.FreeLeadernfo;

public interface CreateRoomView extends ViewCallback {

    void showContactList(ContactListInfo data);

    void showOrderStatus(int status);

    void showCreateRoomError(CreateRoomErrorModel data);

    void onRequestSuccess();

    void onCreateRoomSuccess();

    void showLeaderInfo(FreeLeadernfo freeLeadernfo);
}
