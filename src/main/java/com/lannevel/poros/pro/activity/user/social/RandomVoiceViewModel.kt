/*
 * Asks the server for a random voice and hands the bean to observers through one of two LiveData
 * holders. A result reported as success goes to secondVoice, and a result reported as failure goes
 * to firstVoice. Both callbacks run on the main thread because of observeOn, so assigning value
 * directly is allowed.
 */
package com.lannevel.poros.pro.activity.user.social

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.observer.BaseBeanObserver
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.entity.RandomVoiceBean
import com.lannevel.poros.pro.network.extensions.getWithToken
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class RandomVoiceViewModel : ViewModel() {
    val secondVoice by lazy { MutableLiveData<RandomVoiceBean>() }
    val firstVoice by lazy { MutableLiveData<RandomVoiceBean>() }

    fun fetchRandomVoice() {
        RetrofitClient.newRequest("https://backend.example/user/info/random_voice")
            .getWithToken()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseBeanObserver<RandomVoiceBean>() {
                override fun onSuccess(result: RandomVoiceBean) {
                    secondVoice.value = result
                }

                override fun onFailure(result: RandomVoiceBean) {
                    firstVoice.value = result
                }
            })
    }
}
