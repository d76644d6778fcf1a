/*
 * Binds couple-card presenters to a CoupleCardView through WeakRefHolder's target.
 */
package com.lannevel.poros.pro.couple;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class CoupleCardBasePresenter extends WeakRefHolder<CoupleCardView> {

}
