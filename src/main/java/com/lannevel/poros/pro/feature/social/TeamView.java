package com.lannevel.poros.pro.feature.social;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.TeamListInfo;
import com.lannevel.poros.pro.entity.TeamPlayInfo;

/**
 * Receives team list, empty-list and joined-team results from TeamPresenter.
 */
public interface TeamView extends ViewCallback {

  void showTeamList(TeamListInfo response);

  void showTeamEmpty();

  void showTeamPlay(TeamPlayInfo info);
}
