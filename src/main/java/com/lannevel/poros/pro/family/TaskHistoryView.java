/*
 * Callback through which the task history presenter delivers the loaded history to its view.
 */
package com.lannevel.poros.pro.family;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.TaskHistoryInfo;

public interface TaskHistoryView extends ViewCallback {

    void onTaskHistoryLoaded(TaskHistoryInfo taskHistoryInfo);
}
