/*
 * Handles an anchor's default boost gift. loadDefaultGift reads the current choice, and
 * setBoostGift saves one for a room; both send the user's token. Each request reports through its
 * own pair of LiveData fields, one for success and one for failure, so the two calls never share
 * an observer.
 */
package com.lannevel.poros.pro.fragment.live.room

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.observer.BaseBeanObserver
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.entity.AnchorDefaultGiftInfo
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.network.extensions.getWithToken
import com.lannevel.poros.pro.network.extensions.postWithToken

class DefaultBoostGiftViewModel : ViewModel() {

    /**
     * Receives the successful result of loadDefaultGift; that call's failure result goes to
     * defaultGiftLiveData instead.
     */
    val setGiftLiveData: MutableLiveData<AnchorDefaultGiftInfo> by lazy {
        MutableLiveData<AnchorDefaultGiftInfo>()
    }
    val defaultGiftLiveData: MutableLiveData<AnchorDefaultGiftInfo> by lazy {
        MutableLiveData<AnchorDefaultGiftInfo>()
    }
    /**
     * Receives the successful result of setBoostGift; that call's failure result goes to
     * boostGiftResultLiveData instead.
     */
    val setBoostGiftResultLiveData: MutableLiveData<BaseBean> by lazy {
        MutableLiveData<BaseBean>()
    }
    val boostGiftResultLiveData: MutableLiveData<BaseBean> by lazy {
        MutableLiveData<BaseBean>()
    }

    fun loadDefaultGift() {
        RetrofitClient.factory.newRequest("https://api.example/service/boost/default_boost_gift")
            .getWithToken()
            .subscribe(object : BaseBeanObserver<AnchorDefaultGiftInfo>() {
                override fun onFailure(result: AnchorDefaultGiftInfo) {
                    defaultGiftLiveData.postValue(result)
                }

                override fun onSuccess(result: AnchorDefaultGiftInfo) {
                    setGiftLiveData.postValue(result)
                }
            })
    }

    /**
     * boost_gift_info is typed Any and handed to addParam as is, so how it is encoded in the POST
     * body depends on how addParam serialises whatever object the caller passes.
     */
    fun setBoostGift(roomId: String, boost_gift_info: Any) {
        RetrofitClient.factory.newRequest("https://api.example/service/boost/set_boost_gift")
            .apply {
                addParam("room_id", roomId)
                addParam("boost_gift_info", boost_gift_info)
            }
            .postWithToken()
            .subscribe(object : BaseBeanObserver<BaseBean>() {
                override fun onFailure(result: BaseBean) {
                    boostGiftResultLiveData.postValue(result)
                }

                override fun onSuccess(result: BaseBean) {
                    setBoostGiftResultLiveData.postValue(result)
                }
            })
    }
}
