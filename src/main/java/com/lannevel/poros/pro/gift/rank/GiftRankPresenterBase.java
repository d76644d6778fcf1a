/*
 * Base type that fixes the held target of GiftRankPresenter to GiftRankView.
 */
package com.lannevel.poros.pro.gift.rank;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class GiftRankPresenterBase extends WeakRefHolder<GiftRankView> {
}
