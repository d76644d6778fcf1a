/*
 * Ties WeakRefHolder's target type to GameListView for the game list presenter.
 */
package com.lannevel.poros.pro.game;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class GameListPresenterBase extends WeakRefHolder<GameListView> {
}
