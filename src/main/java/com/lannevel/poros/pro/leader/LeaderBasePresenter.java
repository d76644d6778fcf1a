/*
 * Fixes the WeakRefHolder target type to LeaderView for leader presenters.
 */
package com.lannevel.poros.pro.leader;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class LeaderBasePresenter extends WeakRefHolder<LeaderView> {

}
