/*
 * Callback ContactPresenter uses to show a successfully loaded contact list.
 */
package com.lannevel.poros.pro.room.lobby;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.ContactListInfo;

public interface ContactView extends ViewCallback {

    void showContactList(ContactListInfo data);

}
