package com.lannevel.poros.pro.activity.session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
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

    val secondaryLiveData: MutableLiveData<AnchorTaskData> by lazy { MutableLiveData() }
    val primaryLiveData: MutableLiveData<AnchorTaskData> by lazy { MutableLiveData() }

    fun loadAnchorTask() {
        // No parameters are added; only the token is sent with the request.
        val request = RetrofitClient.createRequest(ApiConstants.anchorTaskUrl)
        request.postWithToken().subscribe(object : BaseBeanObserver<AnchorTaskData>() {
            override fun onSuccess(anchorTaskData: AnchorTaskData) {
                secondaryLiveData.postValue(anchorTaskData)
            }

            override fun onFailure(errAnchorTaskData: AnchorTaskData) {
                primaryLiveData.postValue(errAnchorTaskData)
            }
        })
    }
}
