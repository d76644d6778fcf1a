/*
 * Extends ViewCallback with showGroupMembers, taking a GroupMembersInfo, and a no-argument onEmpty
 * callback.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.GroupMembersInfo;

public interface GroupMembersView extends ViewCallback {

    void showGroupMembers(GroupMembersInfo groupMembersInfo);

    void onEmpty();
}
