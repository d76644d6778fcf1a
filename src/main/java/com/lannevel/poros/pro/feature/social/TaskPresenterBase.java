package com.lannevel.poros.pro.feature.social;

import com.lannevel.poros.pro.base.WeakRefHolder;

/**
 * Fixes the held target type to TaskView for TaskPresenter's callbacks.
 */
public abstract class TaskPresenterBase extends WeakRefHolder<TaskView> {

}
