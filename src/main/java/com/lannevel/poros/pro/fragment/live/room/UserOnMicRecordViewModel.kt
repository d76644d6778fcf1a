/*
 * Loads one day's on-mic records through DailyTaskRepository and reformats each row for display
 * before publishing it. Success and failure both post to the same recordLiveData.
 */
package com.lannevel.poros.pro.fragment.live.room

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.observer.BaseBeanObserver
import com.lannevel.poros.pro.entity.UserOnMicRecordInfo
import com.lannevel.poros.pro.fragment.live.repository.DailyTaskRepository

class UserOnMicRecordViewModel : ViewModel() {

    val recordLiveData: MutableLiveData<UserOnMicRecordInfo> by lazy {
        MutableLiveData<UserOnMicRecordInfo>()
    }

    fun loadUserOnMicRecords(date: String, female: Boolean) {
        DailyTaskRepository.getTaskDetails(date, female, object : BaseBeanObserver<UserOnMicRecordInfo>() {
            override fun onFailure(result: UserOnMicRecordInfo) {
                recordLiveData.postValue(result)
            }

            override fun onSuccess(result: UserOnMicRecordInfo) {
                // Rows are edited in place on the response object before it is posted, and null
                // rows are left untouched.
                result.items?.forEach {
                    // A name longer than 5 characters is cut to 5 plus "...", so "Alexander" shows
                    // as "Alexa...". A name of 5 or fewer characters is kept, and a null name
                    // becomes empty.
                    it?.nick_name = it?.nick_name?.let {
                        if (it.length > 5) it.substring(0, 5) + "..." else it
                    } ?: ""
                    it?.duration = it?.duration + "分钟"
                }
                recordLiveData.postValue(result)

            }
        })
    }
}
