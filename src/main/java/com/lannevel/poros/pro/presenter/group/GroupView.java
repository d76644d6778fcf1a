/*
 * View contract for group screens: the hot group list and the id of a looked-up group.
 */
package com.lannevel.poros.pro.presenter.group;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.HotGroupListInfo;

public interface GroupView extends ViewCallback
{

    void showGroupDetail(String groupId);
    void showHotGroups(HotGroupListInfo hotGroupListInfo);
}
