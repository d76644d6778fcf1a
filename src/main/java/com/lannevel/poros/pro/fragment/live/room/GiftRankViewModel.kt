/*
 * Loads gift rank pages for a live room, in one plain form and one couple form, each with its own
 * pair of lazily created LiveData fields and its own endpoint from ApiConstants. Each loader
 * builds the request parameters, wraps the request with RetrofitTokenExtensions.getWithToken and
 * sends it with doPost. The callbacks hand responses to observers with postValue. The getters
 * return the mutable instances, so any holder can also post into them.
 */
package com.lannevel.poros.pro.fragment.live.room

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.observer.BaseBeanObserver
import com.lannevel.library.retrofitx.RetrofitFactory
import com.lannevel.poros.pro.entity.CpLiveGiftRankInfo
import com.lannevel.poros.pro.entity.LiveGiftRankInfo
import com.lannevel.poros.pro.network.ApiConstants
import com.lannevel.poros.pro.network.extensions.RetrofitTokenExtensions

class GiftRankViewModel : ViewModel() {

    /**
     * Lazy, like the other three fields, so no LiveData exists until its getter or a callback
     * first touches it.
     */
    private val _giftRankLive: MutableLiveData<LiveGiftRankInfo> by lazy {
        MutableLiveData()
    }


    private val _giftRankUpdates : MutableLiveData<LiveGiftRankInfo> by lazy {
        MutableLiveData()
    }

    private val _cpRankLive: MutableLiveData<CpLiveGiftRankInfo> by lazy {
        MutableLiveData()
    }

    private val _cpRankUpdates : MutableLiveData<CpLiveGiftRankInfo> by lazy {
        MutableLiveData()
    }

    fun getGiftRankUpdates(): MutableLiveData<LiveGiftRankInfo> = _giftRankUpdates
    fun getCpRankUpdates(): MutableLiveData<CpLiveGiftRankInfo> = _cpRankUpdates

    fun getGiftRankLive(): MutableLiveData<LiveGiftRankInfo> = _giftRankLive
    fun getCpRankLive(): MutableLiveData<CpLiveGiftRankInfo> = _cpRankLive

    /**
     * Paging is fixed here: every call asks for page_idx 0 with page_size 100, so repeated calls
     * fetch the same first page. roomID is nullable and goes to addParam as given.
     */
    fun loadCpGiftRank(roomID: String?, position: Int) {
        RetrofitTokenExtensions.getWithToken<CpLiveGiftRankInfo>(
            RetrofitFactory.request(ApiConstants.cpGiftRankUrl)
                .apply {
                    addParam("room_id", roomID)
                    addParam("position", position)
                    addParam("page_idx", 0)
                    addParam("page_size", 100)
                }
        )
            .doPost(object : BaseBeanObserver<CpLiveGiftRankInfo>() {
                override fun onSuccess(result: CpLiveGiftRankInfo) {
                    // pass the result on to the LiveData's observers
                    _cpRankLive.postValue(result)
                }

                override fun onFailure(result: CpLiveGiftRankInfo) {
                    _cpRankUpdates.postValue(result)
                }
            })
    }

    /**
     * The caller controls paging. For example, pageIdx 2 and pageSize 20 send page_idx=2 and
     * page_size=20. position is forwarded unchanged in both loaders.
     */
    fun loadGiftRank(roomId: String, position: Int, pageIdx: Int, pageSize: Int) {
        RetrofitTokenExtensions.getWithToken<LiveGiftRankInfo>(
            RetrofitFactory.request(ApiConstants.giftRankUrl)
                .apply {
                    addParam("room_id", roomId)
                    addParam("position", position)
                    addParam("page_idx", pageIdx)
                    addParam("page_size", pageSize)
                }
        )
            .doPost(object : BaseBeanObserver<LiveGiftRankInfo>() {
                override fun onSuccess(result: LiveGiftRankInfo) {
                    _giftRankUpdates.postValue(result)
                }

                override fun onFailure(result: LiveGiftRankInfo) {
                    _giftRankLive.postValue(result)
                }
            })
    }

}
