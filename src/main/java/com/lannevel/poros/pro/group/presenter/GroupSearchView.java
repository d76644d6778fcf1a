/*
 * Callbacks GroupPresenter invokes with group search results and with the group id after a group
 * request succeeds.
 */
package com.lannevel.poros.pro.group.presenter;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.SearchGroupListInfo;

public interface GroupSearchView extends ViewCallback {
    void showSearchGroups(SearchGroupListInfo info);
    void onGroupCreated(String groupId);
}
