/*
 * Backs a couple room screen with four LiveData streams, each filled from the callbacks of a
 * token-authenticated POST built with RetrofitFactory and sent through
 * RetrofitTokenExtensions.postWithToken. Results are delivered with postValue, so a callback on
 * any thread reaches observers on the main thread, and LiveData keeps the latest value for
 * observers that subscribe after the response. After a successful invite, the view model reloads
 * the related list from page 0 itself, so a screen observing the list streams sees the change
 * without calling the load methods.
 */
package com.lannevel.poros.pro.fragment.live.room

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.observer.BaseBeanObserver
import com.lannevel.library.retrofitx.RetrofitFactory
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.entity.MicListBeanV2
import com.lannevel.poros.pro.network.extensions.RetrofitTokenExtensions

class CoupleMicViewModel : ViewModel() {
    /**
     * Created lazily on first access; the getter returns the mutable instance itself, so callers
     * can also post into it.
     */
    private val micListLive by lazy { MutableLiveData<MicListBeanV2>() }

    fun getMicList(): MutableLiveData<MicListBeanV2> = micListLive

    private val micRequestLive by lazy { MutableLiveData<MicListBeanV2>() }

    fun getMicRequest(): MutableLiveData<MicListBeanV2> = micRequestLive

    private val inviteOnMicLive by lazy { MutableLiveData<BaseBean>() }

    fun getInviteOnMic(): MutableLiveData<BaseBean> = inviteOnMicLive

    private val inviteLive by lazy { MutableLiveData<BaseBean>() }

    fun getInvite(): MutableLiveData<BaseBean> {
        return inviteLive
    }

    fun invitePrivateUser(roomId: String, userId: String) {
        RetrofitTokenExtensions.postWithToken<BaseBean>(
            RetrofitFactory.request("https://api.app.example/service/couple/private_room/invite")
                .apply {
                    addParam("room_id", roomId)
                    addParam("user_id", userId)
                }
        ).doPost(object : BaseBeanObserver<BaseBean>() {
            // Refreshes the private room request list from page 0 before posting the invite
            // result; the refreshed list arrives later, on its own, through micRequestLive.
            override fun onSuccess(result: BaseBean) {
                loadRequestList(roomId, 0)
                // pass the result on to the LiveData's observers
                inviteOnMicLive.postValue(result)
            }

            override fun onFailure(result: BaseBean) {
                inviteLive.postValue(result)
            }
        })
    }

    fun inviteOnMic(roomId: String, userId: String?) {
        RetrofitTokenExtensions.postWithToken<BaseBean>(
            RetrofitFactory.request("https://api.app.example/service/couple/video_room/invite_on_mic")
                .apply {
                    addParam("room_id", roomId)
                    // A null or empty userId leaves out user_id entirely instead of sending an
                    // empty value.
                    if (!userId.isNullOrEmpty()) {
                        addParam("user_id", userId)
                    }
                }
        ).doPost(object : BaseBeanObserver<BaseBean>() {
            override fun onSuccess(result: BaseBean) {
                // Reloads the waiting list from page 0 so that micListLive reflects the invite
                // once that second request returns.
                loadMicList(roomId, 0)
                inviteOnMicLive.postValue(result)
            }

            override fun onFailure(result: BaseBean) {
                inviteOnMicLive.postValue(result)
            }
        })
    }

    /**
     * pageIdx is sent unchanged as page_idx; each successful page replaces the previous value in
     * micListLive instead of being appended, so page 1 hides page 0 from observers.
     */
    fun loadMicList(roomId: String, pageIdx: Int) {
        RetrofitTokenExtensions.postWithToken<MicListBeanV2>(
            RetrofitFactory.request("https://api.app.example/service/couple/waitinglist/list")
                .apply {
                    addParam("room_id", roomId)
                    addParam("page_idx", pageIdx)
                }
        ).doPost(object : BaseBeanObserver<MicListBeanV2>() {
            override fun onSuccess(result: MicListBeanV2) {
                micListLive.postValue(result)
            }

            override fun onFailure(result: MicListBeanV2) {
            }
        })
    }

    /**
     * Works like loadMicList but feeds micRequestLive; only successful responses are posted, so
     * after a failure observers keep the last list.
     */
    fun loadRequestList(roomId: String, pageIdx: Int) {
        RetrofitTokenExtensions.postWithToken<MicListBeanV2>(
            RetrofitFactory.request("https://api.app.example/service/couple/private_room/request_list")
                .apply {
                    addParam("room_id", roomId)
                    addParam("page_idx", pageIdx)
                }
        ).doPost(object : BaseBeanObserver<MicListBeanV2>() {
            override fun onSuccess(result: MicListBeanV2) {
                micRequestLive.postValue(result)
            }

            override fun onFailure(result: MicListBeanV2) {
            }
        })
    }
}
