package com.lannevel.poros.pro.fragment.live.room

import androidx.lifecycle.n_2
import androidx.lifecycle.t
import app.http.observer.BaseBeanObserver
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.entity.BoostLotteryInfo
import com.lannevel.poros.pro.network.extensions.postWithToken

class BoostLotteryViewModel : t() {

    val secondaryLiveData: n_2<BoostLotteryInfo> by lazy {
        n_2<BoostLotteryInfo>()
    }
    val primaryLiveData: n_2<BoostLotteryInfo> by lazy {
        n_2<BoostLotteryInfo>()
    }

    /**
     * POST with no parameters. Failure is passed to primaryLiveData and success to
     * secondaryLiveData, so the lottery info arrives on secondaryLiveData.
     */
    fun loadBoostLottery() {
        RetrofitClient.factory.newRequest("https://api.example/service/boost/boost_lottery_info")
            .postWithToken()
            .subscribe(object : BaseBeanObserver<BoostLotteryInfo>() {
                override fun onFailure(result: BoostLotteryInfo) {
                    primaryLiveData.i(result)
                }

                override fun onSuccess(result: BoostLotteryInfo) {
                    secondaryLiveData.i(result)
                }
            })
    }
}
