/*
 * Abstract base binding the report presenter to a ReportView target via WeakRefHolder.
 */
package com.lannevel.poros.pro.manage.report;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class ReportBasePresenter extends WeakRefHolder<ReportView> {

}
