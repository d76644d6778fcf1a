package com.lannevel.poros.pro.feature.social;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.GroupDetailInfo;
import com.lannevel.poros.pro.entity.UnionGroupInfo;

/**
 * Receives union groups, plus group details from two different endpoints.
 */
public interface GroupView extends ViewCallback {

  void showUnionGroup(UnionGroupInfo response);

  void showCachedGroupDetail(GroupDetailInfo response);

  void showGroupDetail(GroupDetailInfo info);
}
