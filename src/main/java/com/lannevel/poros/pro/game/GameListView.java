/*
 * Callbacks through which the game list presenter delivers the game list, a page of leaders, and
 * one team's play details, each only after a success code.
 */
package com.lannevel.poros.pro.game;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.GameListInfo;
import com.lannevel.poros.pro.entity.LeaderListInfo;
import com.lannevel.poros.pro.entity.TeamPlayInfo;

public interface GameListView extends ViewCallback {
    void onGameListLoaded(GameListInfo gameListInfo);
    void onLeaderListLoaded(LeaderListInfo leaderListInfo);
    void onTeamPlayLoaded(TeamPlayInfo teamPlayInfo);
}
