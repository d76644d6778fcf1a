package com.lannevel.poros.pro.feature.social;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.GroupListInfo;
import com.lannevel.poros.pro.entity.UnReadMessageInfo;

/**
 * Receives the parsed group-list and unread-message responses from SocialPresenter.
 */
public interface SocialView extends ViewCallback {

  void showUnReadMessage(UnReadMessageInfo response);

  void showGroupList(GroupListInfo groupListInfo);
}
