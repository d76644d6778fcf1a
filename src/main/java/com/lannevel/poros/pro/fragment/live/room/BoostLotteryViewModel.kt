/*
 * Requests boost lottery info with a token-bearing POST that carries no parameters, and publishes
 * the outcome through two LiveData fields. Success lands in secondaryLiveData and failure in
 * primaryLiveData. The fields are created lazily on first access, so observing them before
 * loadBoostLottery runs is fine.
 */
package com.lannevel.poros.pro.fragment.live.room

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.observer.BaseBeanObserver
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.entity.BoostLotteryInfo
import com.lannevel.poros.pro.network.extensions.postWithToken

class BoostLotteryViewModel : ViewModel() {

    val secondaryLiveData: MutableLiveData<BoostLotteryInfo> by lazy {
        MutableLiveData<BoostLotteryInfo>()
    }
    val primaryLiveData: MutableLiveData<BoostLotteryInfo> by lazy {
        MutableLiveData<BoostLotteryInfo>()
    }

    /**
     * Each call sends a new request, and whichever callback fires last overwrites the LiveData
     * value.
     */
    fun loadBoostLottery() {
        RetrofitClient.factory.newRequest("https://api.example/service/boost/boost_lottery_info")
            .postWithToken()
            .subscribe(object : BaseBeanObserver<BoostLotteryInfo>() {
                override fun onFailure(result: BoostLotteryInfo) {
                    primaryLiveData.postValue(result)
                }

                override fun onSuccess(result: BoostLotteryInfo) {
                    secondaryLiveData.postValue(result)
                }
            })
    }
}
