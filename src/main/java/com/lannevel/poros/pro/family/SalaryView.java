/*
 * Callbacks through which the salary presenter delivers loaded data and confirms percentage
 * changes.
 */
package com.lannevel.poros.pro.family;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.SalaryInfo;

public interface SalaryView extends ViewCallback {

    void onSalaryLoaded(SalaryInfo salaryInfo);

    void onPercentageUpdated();
}
