/*
 * Sends a request for the given target user and publishes the response through inviteData.
 * InviteCpDialog registers its observer on inviteData before calling requestAddPoint.
 */
package com.lannevel.poros.pro.fragment.account.couple

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.http.observer.BaseBeanObserver

import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.entity.InviteWithDrawBean
import com.lannevel.poros.pro.network.extensions.postWithToken

class InviteWithDrawViewModel : ViewModel() {
    private val inviteDataLiveData =
        lazy { MutableLiveData<InviteWithDrawBean.Data>() }

    /**
     * Returns the same lazily created instance on every access.
     */
    val inviteData: MutableLiveData<InviteWithDrawBean.Data>
        get() = inviteDataLiveData.value
    /**
     * A null targetUserId is sent unchanged. On failure nothing is posted, so observers keep
     * whatever value they last had.
     */
    fun requestAddPoint(targetUserId: String?) {
        var requestBuilder: RetrofitClient.RequestBuilder =
            RetrofitClient.createRequest(
                "https://api.example/service/views/gift_box/super_cp_add_point")

        requestBuilder.addParam("target_user_id", targetUserId)

        requestBuilder.postWithToken().subscribe(object : BaseBeanObserver<InviteWithDrawBean.Data>() {
            override fun onSuccess(result: InviteWithDrawBean.Data) {
                inviteData.postValue(result)
            }

            override fun onFailure(result: InviteWithDrawBean.Data) {

            }
        })
    }
}
