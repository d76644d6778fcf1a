/*
 * Ties WeakRefHolder's target type to SalaryView for the salary presenter.
 */
package com.lannevel.poros.pro.family;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class SalaryPresenterBase extends WeakRefHolder<SalaryView> {
}
