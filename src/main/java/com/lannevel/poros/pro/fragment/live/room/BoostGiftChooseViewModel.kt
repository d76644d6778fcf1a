/*
 * Fetches all boost gifts with the user's token and publishes the outcome through two LiveData
 * fields that the UI observes. A failed call's result goes to chooseGiftListLiveData and a
 * successful one goes to chooseDefaultLiveData, so an observer must watch both to see every
 * outcome.
 */
package com.lannevel.poros.pro.fragment.live.room

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.observer.BaseBeanObserver
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.entity.AnchorChooseBoostGiftInfo
import com.lannevel.poros.pro.network.extensions.getWithToken

class BoostGiftChooseViewModel : ViewModel() {

    val chooseDefaultLiveData: MutableLiveData<AnchorChooseBoostGiftInfo> by lazy {
        MutableLiveData<AnchorChooseBoostGiftInfo>()
    }
    val chooseGiftListLiveData: MutableLiveData<AnchorChooseBoostGiftInfo> by lazy {
        MutableLiveData<AnchorChooseBoostGiftInfo>()
    }

    /**
     * This chain sets no observer scheduler, unlike DailyTaskRepository. postValue can be called
     * from any thread and passes the value on to the main thread.
     */
    fun loadAllBoostGifts() {
        RetrofitClient.factory.newRequest("https://api.example/service/boost/all_boost_gift")
            .getWithToken()
            .subscribe(object : BaseBeanObserver<AnchorChooseBoostGiftInfo>() {
                override fun onFailure(result: AnchorChooseBoostGiftInfo) {
                    chooseGiftListLiveData.postValue(result)
                }

                override fun onSuccess(result: AnchorChooseBoostGiftInfo) {
                    chooseDefaultLiveData.postValue(result)
                }
            })
    }
}
