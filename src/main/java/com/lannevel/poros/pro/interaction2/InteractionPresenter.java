/*
 * Abstract base typing the WeakRefHolder target as an InteractionView for interaction presenters.
 */
package com.lannevel.poros.pro.interaction2;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class InteractionPresenter extends WeakRefHolder<InteractionView> {
}
