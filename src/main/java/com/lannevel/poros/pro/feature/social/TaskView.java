package com.lannevel.poros.pro.feature.social;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.TaskListInfo;

/**
 * Receives the task list parsed from the response's data field.
 */
public interface TaskView extends ViewCallback {

  void showTaskList(TaskListInfo response);

}
