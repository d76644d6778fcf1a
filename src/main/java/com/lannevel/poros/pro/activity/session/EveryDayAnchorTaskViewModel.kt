package com.lannevel.poros.pro.activity.session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.n_2
import app.http.observer.BaseBeanObserver
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.entity.EveryDayAnchorTaskData
import com.lannevel.poros.pro.network.ApiConstants
import com.lannevel.poros.pro.network.extensions.postWithToken

class EveryDayAnchorTaskViewModel : ViewModel() {

    val secondaryLiveData: n_2<EveryDayAnchorTaskData> by lazy { n_2() }
    val primaryLiveData: n_2<EveryDayAnchorTaskData> by lazy { n_2() }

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
                secondaryLiveData.i(getedEveryDayAnchorTaskData)
            }

            override fun onFailure(errAnchorTaskData: EveryDayAnchorTaskData) {
                primaryLiveData.i(errAnchorTaskData)
            }
        })
    }
}
