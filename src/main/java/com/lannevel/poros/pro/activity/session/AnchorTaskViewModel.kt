package com.lannevel.poros.pro.activity.session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.n_2
import app.http.observer.BaseBeanObserver
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.entity.AnchorTaskData
import com.lannevel.poros.pro.network.ApiConstants
import com.lannevel.poros.pro.network.extensions.postWithToken

/**
 * Success results go to secondaryLiveData and failures to primaryLiveData; observers must watch
 * both.
 */
class AnchorTaskViewModel : ViewModel() {

    val secondaryLiveData: n_2<AnchorTaskData> by lazy { n_2() }
    val primaryLiveData: n_2<AnchorTaskData> by lazy { n_2() }

    fun loadAnchorTask() {
        // No parameters are added; only the token is sent with the request.
        val request = RetrofitClient.createRequest(ApiConstants.anchorTaskUrl)
        request.postWithToken().subscribe(object : BaseBeanObserver<AnchorTaskData>() {
            override fun onSuccess(anchorTaskData: AnchorTaskData) {
                secondaryLiveData.i(anchorTaskData)
            }

            override fun onFailure(errAnchorTaskData: AnchorTaskData) {
                primaryLiveData.i(errAnchorTaskData)
            }
        })
    }
}
