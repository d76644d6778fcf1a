/*
 * Ties WeakRefHolder's target type to OrderView for the order presenter.
 */
package com.lannevel.poros.pro.game;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class OrderPresenterBase extends WeakRefHolder<OrderView> {
}
