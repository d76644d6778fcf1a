/*
 * Sends the answer to a small-game invite and reports the reply through LiveData.
 * sendInviteResponse posts the target user, the invite id and the accept flag with a token. Both
 * success and failure deliver the parsed SmallGameTeam to teamLiveData, so observers must check
 * its code themselves.
 */
package com.lannevel.poros.pro.dialog.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.entity.SmallGameTeam
import com.lannevel.poros.pro.network.ApiConstants
import com.lannevel.poros.pro.network.extensions.postWithToken
import app.http.observer.BaseBeanObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SmallGameInviteViewModel : ViewModel() {
    /**
     * Created lazily on first use; teamLiveData returns this same instance.
     */
    private val liveData by lazy { MutableLiveData<SmallGameTeam>() }
    val teamLiveData: MutableLiveData<SmallGameTeam>
        get() = liveData


    fun sendInviteResponse(targetUserId: String?, inviteId: String?, accept: Boolean) {
        val builder = RetrofitClient.createBuilder(ApiConstants.inviteUrl)
        builder.addParam("target_user_id", targetUserId)
        builder.addParam("invite_id", inviteId)
        // true for an accept, and false for a refuse click or a countdown timeout.
        builder.addParam("is_agree", accept)
        builder.postWithToken()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseBeanObserver<SmallGameTeam>() {
                override fun onFailure(result: SmallGameTeam) {
                    liveData.postValue(result)
                }

                override fun onSuccess(result: SmallGameTeam) {
                    liveData.postValue(result)
                }

            })
    }

}
