/*
 * Abstract base that holds a LeaderDetailView through WeakRefHolder for leader-detail presenters.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract  class LeaderDetailPresenter extends WeakRefHolder<LeaderDetailView> {
}
