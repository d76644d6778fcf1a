package com.lannevel.poros.pro.activity.session

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.observer.BaseBeanObserver
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.entity.MessageListBean
import com.lannevel.poros.pro.network.ApiConstants
import com.lannevel.poros.pro.network.extensions.postWithToken

/**
 * Keeps two separate LiveData streams, one for the regular list and one for the expired list.
 * loadSessions posts into them.
 */
class SessionListViewModel : ViewModel() {

    private val defaultSessionType = 1
    private var expiredSessionType = 0
    private var highScoreSession = 0

    /**
     * Created on first access, so observers and loadSessions always share the same instance.
     */
    private val sessionListData: MutableLiveData<MessageListBean> by lazy {
        MutableLiveData<MessageListBean>()
    }

    private val expiredListData: MutableLiveData<MessageListBean> by lazy {
        MutableLiveData<MessageListBean>()
    }

    fun loadSessions(isExpired: Boolean) {
        // The expired list is requested with session_type 0 and the regular list with 1.
        // is_expire_list carries the same choice as a boolean.
        val sessionType = if (isExpired) expiredSessionType else defaultSessionType
        val factory = RetrofitClient.newRequest(ApiConstants.MESSAGE_LIST)
        factory.addParam("session_type", sessionType)
        factory.addParam("is_expire_list", isExpired)
        // Nothing in this class changes highScoreSession, so this parameter is always 0.
        factory.addParam("show_high_score_session", highScoreSession)
        
        factory.postWithToken()
            .doPost(object : BaseBeanObserver<MessageListBean>() {
                override fun onFailure(bean: MessageListBean) {
                    getSessionList().postValue(bean)
                }

                override fun onSuccess(bean: MessageListBean) {
                    getExpiredList().postValue(bean)
                }
            })
    }

    fun getSessionList(): MutableLiveData<MessageListBean> {
        return sessionListData
    }
    
    fun getExpiredList(): MutableLiveData<MessageListBean> {
        return expiredListData
    }
}
