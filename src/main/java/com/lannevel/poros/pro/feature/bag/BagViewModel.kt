/*
 * Loads the user's bag and sends gifts from it through token-authenticated POST requests, and
 * publishes the results through LiveData for a screen to observe. Both requests deliver on the
 * main thread. On failure, each one shows the server's message as a toast and posts nothing. On
 * success, fetchBag posts the parsed Bag. sendGift instead posts the item and count it was given,
 * not the server's reply.
 */
package com.lannevel.poros.pro.feature.bag

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.observer.BaseBeanObserver
import com.lannevel.base.utils.ToastHelper2
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.entity.Bag
import com.lannevel.poros.pro.entity.BagBean
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.network.ApiConstants
import com.lannevel.poros.pro.network.extensions.postWithToken
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class BagViewModel : ViewModel() {

    /**
     * Holds the latest successful bag response; it keeps its old value when a fetch fails.
     */
    val bagLiveData = MutableLiveData<Bag>()
    val giftResultLiveData = MutableLiveData<Pair<BagBean, Int>>()
    private val liveDataLazy by lazy { MutableLiveData<BaseBean>() }

    fun fetchBag() {
        RetrofitClient
            .newRequest(ApiConstants.BAG_LIST)
            .postWithToken()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseBeanObserver<Bag>() {
                override fun onFailure(result: Bag) {
                    ToastHelper2.showText(result.msg)
                }

                override fun onSuccess(result: Bag) {
                    bagLiveData.postValue(result)
                }
            })
    }

    fun sendGift(bagBean: BagBean, targetUserId: String, num: Int, roomId: String) {
        RetrofitClient
            .newRequest(ApiConstants.SEND_BAG_GIFT)
            .apply {
                // Sends the item's record_id, the count and the receiving user id as request
                // parameters.
                addParam("record_id", bagBean.record_id)
                addParam("num", num)
                addParam("target_user_id", targetUserId)
            }
            .postWithToken()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseBeanObserver<BaseBean>() {
                override fun onFailure(result: BaseBean) {
                    ToastHelper2.showText(result.msg)
                }

                override fun onSuccess(result: BaseBean) {
                    // Observers learn which item was sent and how many; sending 3 of an item posts
                    // (bagBean, 3).
                    giftResultLiveData.postValue(Pair(bagBean, num))
                }
            })
    }
}
