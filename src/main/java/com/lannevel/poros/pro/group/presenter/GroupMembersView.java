/*
 * Callbacks GroupMembersPresenter invokes with member search results, after member changes, and
 * after a kick.
 */
package com.lannevel.poros.pro.group.presenter;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.SearchMembersInfo;

public interface GroupMembersView extends ViewCallback {
    void showSearchMembers(SearchMembersInfo info);
    void onMembersChanged();
    void onMemberKicked();
}
