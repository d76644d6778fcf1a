/*
 * Issues two independent requests. One closes the diversion page, and its reply is only logged.
 * The other grabs an invite to enter a live room, and its reply goes out through the success or
 * failure LiveData. The two calls share no state and can be made in any order.
 */
package com.lannevel.poros.pro.fragment.channel.invite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.observer.BaseBeanObserver
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.library.retrofitx.util.Logger
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.entity.GrabEnterLiveBean
import com.lannevel.poros.pro.network.ApiConstants
import com.lannevel.poros.pro.network.extensions.postWithToken

class DiversionViewModel : ViewModel() {

    /**
     *  内容 : 关闭分流页面
     */
    fun closeDiversion() {
        RetrofitClient.createRequest(ApiConstants.ROOM_DIVERSION_CLOSE)
            .postWithToken()
            .subscribe(object : BaseBeanObserver<BaseBean>() {
                override fun onSuccess(value: BaseBean) {
                    // Only the reply code is logged; nothing is published to observers for this
                    // request.
                    Logger.debug("ROOM_DIVERSION_CLOSE**"+ value.code)
                }

                override fun onFailure(value: BaseBean) {

                }
            })
    }

    /**
     *  内容 : 抢单进入直播（房间）
     */
    val successLiveData: MutableLiveData<GrabEnterLiveBean> by lazy {
        MutableLiveData<GrabEnterLiveBean>()
    }

    val failureLiveData: MutableLiveData<GrabEnterLiveBean> by lazy {
        MutableLiveData<GrabEnterLiveBean>()
    }

    /**
     * Posts invite_id, room_id and source. The parsed GrabEnterLiveBean is posted to
     * successLiveData or failureLiveData, both of which are created on first use.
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
                    successLiveData.postValue(value)
                }

                override fun onFailure(value: GrabEnterLiveBean) {
                    failureLiveData.postValue(value)
                }
            })
    }

}
