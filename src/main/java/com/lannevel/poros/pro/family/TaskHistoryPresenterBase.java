/*
 * Ties WeakRefHolder's target type to TaskHistoryView for the task history presenter.
 */
package com.lannevel.poros.pro.family;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class TaskHistoryPresenterBase extends WeakRefHolder<TaskHistoryView> {
}
