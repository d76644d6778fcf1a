/*
 * Adds showContactList, which ContactListPresenter calls only when the reply code equals
 * BaseBean.SUCCESS.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.ContactListInfo;

public interface ContactListView extends ViewCallback {

    void showContactList(ContactListInfo contactListInfo);
}
