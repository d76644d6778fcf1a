package com.lannevel.poros.protwo.business.family.userinfo

import androidx.lifecycle.ViewModel
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.entity.UserCenterInfo
import com.lannevel.poros.pro.network.extensions.postWithToken
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import app.http.observer.a

class UserInfoViewModel: ViewModel() {

    val userInfoLiveData by lazy { UnPeekLiveData<UserCenterInfo.Data.UserInfo>() }

    fun fetchUserInfo(targetUserId: String) {
        RetrofitClient.createRequest("https://api.example/users/user/info/other")
            .apply { addParam("target_user_id", targetUserId) }
            .postWithToken().subscribe(object : a<UserCenterInfo.Data>() {
            override fun f(result: UserCenterInfo.Data) {
            }

            override fun i(result: UserCenterInfo.Data) {
                // A null user_info is dropped, so observers keep the last posted value instead of
                // receiving null.
                if (result.user_info != null) {
                    userInfoLiveData.postValue(result.user_info)
                }
            }
        })
    }

}
