/*
 * Sends the two daily-task requests with the user's token and passes each response to an observer
 * the caller supplies. Each method builds a request from the shared RetrofitClient factory, makes
 * the call, and subscribes that observer, so the caller decides what success and failure do.
 */
package com.lannevel.poros.pro.fragment.live.repository

import app.http.observer.BaseBeanObserver
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.entity.AnchorTaskProgressInfo
import com.lannevel.poros.pro.entity.UserOnMicRecordInfo
import com.lannevel.poros.pro.network.extensions.getWithToken
import com.lannevel.poros.pro.network.extensions.postWithToken
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

object DailyTaskRepository {

    fun getTodayTaskProgress(objectObserver: BaseBeanObserver<AnchorTaskProgressInfo>) {
        RetrofitClient.factory.newRequest("https://api.example/service/views/video_room/daily_task/today_task_progess").getWithToken()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(objectObserver)
    }

    fun getTaskDetails(date: String, female: Boolean, objectObserver: BaseBeanObserver<UserOnMicRecordInfo>) {
        RetrofitClient.factory.newRequest("https://api.example/service/views/video_room/daily_task/task_details").apply {
            addParam("dt", date)
            addParam("female", female)
        }.postWithToken()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(objectObserver)
    }
}
