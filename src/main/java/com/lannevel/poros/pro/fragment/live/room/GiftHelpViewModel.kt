package com.lannevel.poros.pro.fragment.live.room

import androidx.lifecycle.n_2
import androidx.lifecycle.t
import app.http.observer.BaseBeanObserver
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.entity.AnchorGiftHelpDetailsInfo
import com.lannevel.poros.pro.network.extensions.postWithToken

/**
 * Holds the outcome of the gift boost info request for one room.
 */
class GiftHelpViewModel : t() {

    val helpLiveData: n_2<AnchorGiftHelpDetailsInfo> by lazy {
        n_2<AnchorGiftHelpDetailsInfo>()
    }
    val detailsLiveData: n_2<AnchorGiftHelpDetailsInfo> by lazy {
        n_2<AnchorGiftHelpDetailsInfo>()
    }

    /**
     * A failed response is passed to detailsLiveData and a successful one to helpLiveData. A
     * screen that needs both outcomes must observe both fields.
     */
    fun loadGiftHelp(roomId: String) {
        RetrofitClient.factory.newRequest("https://api.example/service/boost/gift_boost_info")
            .apply {
                addParam("room_id", roomId)
            }
            .postWithToken()
            .subscribe(object : BaseBeanObserver<AnchorGiftHelpDetailsInfo>() {
                override fun onFailure(result: AnchorGiftHelpDetailsInfo) {
                    detailsLiveData.i(result)
                }

                override fun onSuccess(result: AnchorGiftHelpDetailsInfo) {
                    helpLiveData.i(result)
                }
            })
    }
}
