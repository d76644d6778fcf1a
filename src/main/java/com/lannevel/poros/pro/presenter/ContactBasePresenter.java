/*
 * Binds ContactListView as the WeakRefHolder target type for ContactListPresenter.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class ContactBasePresenter extends WeakRefHolder<ContactListView> {
}
