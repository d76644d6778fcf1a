/*
 * Sends a join-channel request for a room and channel and hands the parsed reply to observers
 * through one of two LiveData fields: one for replies the observer treats as success and one for
 * failures. Callers observe these fields and then call joinChannel.
 */
package com.lannevel.poros.pro.fragment.channel.invite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.observer.BaseBeanObserver
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.network.ApiConstants
import com.lannevel.poros.pro.network.extensions.postWithToken

class ChannelViewModel : ViewModel() {

    /**
     * Created on first access. postValue lets the network callback publish from any thread, and
     * delivery happens on the main thread.
     */
    val successLiveData: MutableLiveData<BaseBean> by lazy {
        MutableLiveData<BaseBean>()
    }

    val failureLiveData: MutableLiveData<BaseBean> by lazy {
        MutableLiveData<BaseBean>()
    }

    /**
     *  内容 : 加入频道
     */
    fun joinChannel(roomId: String, channelId: String) {
        RetrofitClient.createRequest(ApiConstants.ROOM_CHANNEL)
            .apply {
                addParam("room_id", roomId)
                addParam("channel_id", channelId)
            }
            .postWithToken()
            .subscribe(object : BaseBeanObserver<BaseBean>() {
                override fun onSuccess(value: BaseBean) {
                    successLiveData.postValue(value)
                }

                override fun onFailure(value: BaseBean) {
                    failureLiveData.postValue(value)
                }
            })
    }
}
