/*
 * Abstract base that holds a LeaderView through WeakRefHolder for the presenters of the account's
 * own leader profile.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class LeaderPresenter extends WeakRefHolder<LeaderView> {
}
