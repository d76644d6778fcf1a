/*
 * Fetches boost details for one room with a token-bearing POST and publishes the result through
 * two LiveData fields. On success the result goes to helpLiveData, and on failure it goes to
 * detailsLiveData, so both must be observed to catch every outcome.
 */
package com.lannevel.poros.pro.fragment.live.room

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.observer.BaseBeanObserver
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.entity.AnchorGiftHelpDetailsInfo
import com.lannevel.poros.pro.network.extensions.postWithToken

class GiftHelpViewModel : ViewModel() {

    val helpLiveData: MutableLiveData<AnchorGiftHelpDetailsInfo> by lazy {
        MutableLiveData<AnchorGiftHelpDetailsInfo>()
    }
    val detailsLiveData: MutableLiveData<AnchorGiftHelpDetailsInfo> by lazy {
        MutableLiveData<AnchorGiftHelpDetailsInfo>()
    }

    /**
     * roomId is sent unchanged as room_id. Each call issues a fresh request, and the latest result
     * replaces the previous value in the LiveData.
     */
    fun loadGiftHelp(roomId: String) {
        RetrofitClient.factory.newRequest("https://api.example/service/boost/gift_boost_info")
            .apply {
                addParam("room_id", roomId)
            }
            .postWithToken()
            .subscribe(object : BaseBeanObserver<AnchorGiftHelpDetailsInfo>() {
                override fun onFailure(result: AnchorGiftHelpDetailsInfo) {
                    detailsLiveData.postValue(result)
                }

                override fun onSuccess(result: AnchorGiftHelpDetailsInfo) {
                    helpLiveData.postValue(result)
                }
            })
    }
}
