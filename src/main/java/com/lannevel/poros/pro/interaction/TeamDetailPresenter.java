/*
 * Abstract presenter tied to a TeamDetailView through WeakRefHolder, with no members of its own.
 */
package com.lannevel.poros.pro.interaction;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class TeamDetailPresenter extends WeakRefHolder<TeamDetailView> {
}
