/*
 * Binds team presenters to a TeamView target through WeakRefHolder, adding no members.
 */
package com.lannevel.poros.pro.team;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class TeamBasePresenter extends WeakRefHolder<TeamView> {

}
