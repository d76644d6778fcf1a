package com.lannevel.poros.pro.activity.game.v3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.observer.BaseBeanObserver
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.network.ApiConstants
import com.lannevel.poros.pro.network.extensions.postWithToken

/**
 * Each request reports only through its own success and failure holders. None of the methods
 * returns the result.
 */
class MicRoomViewModel : ViewModel() {

    private val swapMicFailureData by lazy { MutableLiveData<BaseBean>() }
    /**
     * The getter exposes the same holder as the private backing field, not a copy.
     */
    val swapMicFailure get() = swapMicFailureData

    private val swapMicSuccessData by lazy { MutableLiveData<BaseBean>() }
    val swapMicSuccess get() = swapMicSuccessData

    fun swapMicUsers(roomId: String, firstMicUserId: String, secondMicUserId: String) {
        val request = RetrofitClient.factory.createRequest(ApiConstants.swapMicUrl)
        request.addParam("room_id", roomId)
        // The first user is sent as position 1 and the second as position 2, so the argument order
        // matters.
        request.addParam("pos_1_user_id", firstMicUserId)
        request.addParam("pos_2_user_id", secondMicUserId)
        postWithToken(request)
            .subscribe(object : BaseBeanObserver<BaseBean>() {
                override fun onSuccess(result: BaseBean) {
                    swapMicSuccess.postValue(result)
                }

                override fun onFailure(result: BaseBean) {
                    swapMicFailure.postValue(result)
                }
            })
    }

    private val stopGameFailureData by lazy { MutableLiveData<BaseBean>() }
    val stopGameFailure get() = stopGameFailureData

    private val stopGameSuccessData by lazy { MutableLiveData<BaseBean>() }
    val stopGameSuccess get() = stopGameSuccessData

    /**
     * Only the room id is sent. Callers tell the outcome apart by which holder receives the
     * result.
     */
    fun stopGame(roomId: String) {
        val request = RetrofitClient.factory.createRequest(ApiConstants.stopGameUrl)
        request.addParam("room_id", roomId)
        postWithToken(request)
            .subscribe(object : BaseBeanObserver<BaseBean>() {
                override fun onSuccess(result: BaseBean) {
                    stopGameSuccess.postValue(result)
                }

                override fun onFailure(result: BaseBean) {
                    stopGameFailure.postValue(result)
                }
            })
    }

    private val startGameFailureData by lazy { MutableLiveData<BaseBean>() }
    val startGameFailure get() = startGameFailureData

    private val startGameSuccessData by lazy { MutableLiveData<BaseBean>() }
    val startGameSuccess get() = startGameSuccessData

    fun startGame(roomId: String) {
        val request = RetrofitClient.factory.createRequest(ApiConstants.startGameUrl)
        request.addParam("room_id", roomId)
        postWithToken(request)
            .subscribe(object : BaseBeanObserver<BaseBean>() {
                override fun onSuccess(result: BaseBean) {
                    startGameSuccess.postValue(result)
                }

                override fun onFailure(result: BaseBean) {
                    startGameFailure.postValue(result)
                }
            })
    }
}
