package com.lannevel.poros.pro.activity.session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.http.observer.BaseBeanObserver
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.entity.EveryDayAnchorTaskData
import com.lannevel.poros.pro.network.ApiConstants
import com.lannevel.poros.pro.network.extensions.postWithToken

class EveryDayAnchorTaskViewModel : ViewModel() {

    val secondaryLiveData: MutableLiveData<EveryDayAnchorTaskData> by lazy { MutableLiveData() }
    val primaryLiveData: MutableLiveData<EveryDayAnchorTaskData> by lazy { MutableLiveData() }

    /**
     * pageIdx and pageSize are sent unchanged, with no range check.
     */
    fun loadEveryDayTasks(pageIdx: Int, pageSize: Int) {
        val request = RetrofitClient.createRequest(ApiConstants.everyDayTaskUrl)
        request.addParam("page_idx", pageIdx)
        request.addParam("page_size", pageSize)
        // Success goes to secondaryLiveData and failure to primaryLiveData.
        request.postWithToken().subscribe(object : BaseBeanObserver<EveryDayAnchorTaskData>() {
            override fun onSuccess(getedEveryDayAnchorTaskData: EveryDayAnchorTaskData) {
                secondaryLiveData.postValue(getedEveryDayAnchorTaskData)
            }

            override fun onFailure(errAnchorTaskData: EveryDayAnchorTaskData) {
                primaryLiveData.postValue(errAnchorTaskData)
            }
        })
    }
}
