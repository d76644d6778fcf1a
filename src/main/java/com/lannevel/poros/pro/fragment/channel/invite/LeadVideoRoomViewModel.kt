/*
 * Sends the grab-invite-and-enter-live request with invite_id, room_id and source, and publishes
 * the parsed reply through a success or a failure LiveData, the same pattern as
 * DiversionViewModel.grabEnterLive.
 */
package com.lannevel.poros.pro.fragment.channel.invite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.observer.BaseBeanObserver
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.entity.GrabEnterLiveBean
import com.lannevel.poros.pro.network.ApiConstants
import com.lannevel.poros.pro.network.extensions.postWithToken

class LeadVideoRoomViewModel : ViewModel() {

    val successLiveData: MutableLiveData<GrabEnterLiveBean> by lazy {
        MutableLiveData<GrabEnterLiveBean>()
    }

    /**
     * Failures also carry a parsed GrabEnterLiveBean, so observers can read its fields in either
     * case.
     */
    val failureLiveData: MutableLiveData<GrabEnterLiveBean> by lazy {
        MutableLiveData<GrabEnterLiveBean>()
    }

    /**
     *  内容 : 抢单进入直播（房间）
     */
    fun grabEnterLive(inviteId: String, roomId: String, source: String) {
        RetrofitClient.createRequest(ApiConstants.GRAB_ENTER_LIVE)
            .apply {
                addParam("invite_id", inviteId)
                addParam("room_id", roomId)
                addParam("source", source)
            }
            .postWithToken()
            .subscribe(object : BaseBeanObserver<GrabEnterLiveBean>() {
                override fun onSuccess(value: GrabEnterLiveBean) {
                    // postValue is used because the observer may run off the main thread; if
                    // several replies arrive before the main thread runs, observers may see only
                    // the last one.
                    successLiveData.postValue(value)
                }

                override fun onFailure(value: GrabEnterLiveBean) {
                    failureLiveData.postValue(value)
                }
            })
    }
}
