/*
 * Turns today's task progress from DailyTaskRepository into one flat list for a sectioned list
 * view, or shows a toast when the request fails. Each group becomes a header row followed by its
 * tasks, so an adapter can choose a row layout from the item type alone.
 */
package com.lannevel.poros.pro.fragment.live.room

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.observer.BaseBeanObserver
import com.lannevel.base.utils.ToastHelper2
import com.lannevel.poros.pro.entity.AnchorTaskProgress
import com.lannevel.poros.pro.entity.AnchorTaskProgressInfo
import com.lannevel.poros.pro.fragment.live.repository.DailyTaskRepository

class TaskProgressViewModel : ViewModel() {

    val taskProgressLiveData: MutableLiveData<ArrayList<AnchorTaskProgress.TaskProgress>> by lazy {
        MutableLiveData<ArrayList<AnchorTaskProgress.TaskProgress>>()
    }

    fun loadTaskProgress() {
        DailyTaskRepository.getTodayTaskProgress(object : BaseBeanObserver<AnchorTaskProgressInfo>() {
            // Nothing is posted on failure, so observers keep their last list and only the server
            // message is shown.
            override fun onFailure(result: AnchorTaskProgressInfo) {
                ToastHelper2.showText(result.msg)
            }

            override fun onSuccess(result: AnchorTaskProgressInfo) {
                val taskProgresses = ArrayList<AnchorTaskProgress.TaskProgress>()

                // Null groups and null tasks are skipped, and the task objects from the response
                // are tagged in place. Groups A with tasks a1 and a2, and B with no tasks, give
                // the rows [A, a1, a2, B]. A null task_list still posts an empty list.
                result.task_list?.forEach {
                    it?.let { d ->
                        // Header row for the group, followed by its tasks as item type 1
                        taskProgresses.add(AnchorTaskProgress.TaskProgress(AnchorTaskProgress.TaskProgress.ITEM_TYPE_TITLE, d.title, d.icon, d.point))
                        d.tasks?.forEach {
                            it?.let { task ->
                                task.itemType = AnchorTaskProgress.TaskProgress.ITEM_TYPE_CONTENT
                                taskProgresses.add(task)
                            }
                        }
                    }
                }
                taskProgressLiveData.postValue(taskProgresses)
            }
        })
    }
}
