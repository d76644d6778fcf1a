/*
 * Loads boost lottery records with the user's token and publishes the outcome through two LiveData
 * fields. A successful result goes to secondaryLiveData and a failure goes to primaryLiveData, so
 * the screen must observe both.
 */
package com.lannevel.poros.pro.fragment.live.room

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.observer.BaseBeanObserver
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.entity.BoostLotteryRecordInfo
import com.lannevel.poros.pro.network.extensions.getWithToken

class BoostLotteryRecordViewModel : ViewModel() {

    val secondaryLiveData: MutableLiveData<BoostLotteryRecordInfo> by lazy {
        MutableLiveData<BoostLotteryRecordInfo>()
    }

    val primaryLiveData: MutableLiveData<BoostLotteryRecordInfo> by lazy {
        MutableLiveData<BoostLotteryRecordInfo>()
    }

    /**
     * Both arguments are sent to the server unchanged as boost_lottery_type and last_id. This
     * method does no checking or paging of its own, so each call issues exactly one request and
     * posts exactly one result.
     */
    fun loadBoostLotteryRecords(boostLotteryType: String, lastId: String) {
        RetrofitClient.factory.newRequest("https://api.example/service/boost/boost_lottery_record")
            .apply {
                addParam("boost_lottery_type", boostLotteryType)
                addParam("last_id", lastId)
            }
            .getWithToken()
            .subscribe(object : BaseBeanObserver<BoostLotteryRecordInfo>() {
                override fun onFailure(result: BoostLotteryRecordInfo) {
                    primaryLiveData.postValue(result)
                }

                override fun onSuccess(result: BoostLotteryRecordInfo) {
                    secondaryLiveData.postValue(result)
                }
            })
    }
}
