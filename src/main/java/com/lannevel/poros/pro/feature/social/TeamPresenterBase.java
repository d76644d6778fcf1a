package com.lannevel.poros.pro.feature.social;

import com.lannevel.poros.pro.base.WeakRefHolder;

/**
 * Fixes the held target type to TeamView for TeamPresenter's callbacks.
 */
public abstract class TeamPresenterBase extends WeakRefHolder<TeamView> {

}
