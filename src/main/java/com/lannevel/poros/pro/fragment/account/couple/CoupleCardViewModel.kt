/*
 * Holds four lazily created LiveData streams and fills them from two token-authenticated POST
 * requests. buyCard posts its result to the purchase success or purchase failure stream.
 * loadCardList posts a successful result to the card list stream and a failure result to the room
 * card list stream. Callers get the streams through the getters and observe them.
 */
package com.lannevel.poros.pro.fragment.account.couple

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.http.observer.BaseBeanObserver

import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.entity.BuyCoupleCardInfo
import com.lannevel.poros.pro.entity.CoupleCardListInfo
import com.lannevel.poros.pro.network.ApiConstants
import com.lannevel.poros.pro.network.extensions.postWithToken

class CoupleCardViewModel : ViewModel() {

    /**
     * The lazy delegate creates each MutableLiveData on the first getter call and returns that
     * same instance afterwards, so observers and posts always share one stream.
     */
    private val cardListData = lazy { MutableLiveData<CoupleCardListInfo.Data>() }
    private val roomCardListData =
        lazy { MutableLiveData<CoupleCardListInfo.Data>() }
    private val purchaseFailureData =
        lazy { MutableLiveData<BuyCoupleCardInfo.Data>() }
    private val purchaseSuccessData =
        lazy { MutableLiveData<BuyCoupleCardInfo.Data>() }

    fun getCardList(): MutableLiveData<CoupleCardListInfo.Data> {
        // 惰性初始化并获取数据
        return cardListData.value
    }

    fun getRoomCardList(): MutableLiveData<CoupleCardListInfo.Data> {
        // 惰性初始化并获取数据
        return roomCardListData.value
    }

    fun getPurchaseSuccess(): MutableLiveData<BuyCoupleCardInfo.Data> {
        // 惰性初始化并获取数据
        return purchaseSuccessData.value
    }

    fun getPurchaseFailure(): MutableLiveData<BuyCoupleCardInfo.Data> {
        // 惰性初始化并获取数据
        return purchaseFailureData.value
    }

    /**
     * Nullable arguments go to addParam as they are. postValue is used because the callbacks may
     * run off the main thread. If two results post before the main thread runs, only the last one
     * is delivered.
     */
    fun buyCard(cardType: Int, cardPrice: String?, targetUserId: String?, cpOrderId: String?, sourceFrom: String?){
        val requestBuilder = RetrofitClient.createRequest(ApiConstants.BUY_COUPLE_CARD_URL)
        requestBuilder.addParam("card_type", cardType)
        requestBuilder.addParam("card_price", cardPrice)
        requestBuilder.addParam("target_user_id", targetUserId)
        requestBuilder.addParam("cp_order_id", cpOrderId)
        requestBuilder.addParam("source_from", sourceFrom)

        requestBuilder.postWithToken().subscribe(object : BaseBeanObserver<BuyCoupleCardInfo.Data>() {
            override fun onSuccess(result: BuyCoupleCardInfo.Data) {
                getPurchaseSuccess().postValue(result)
            }

            override fun onFailure(result: BuyCoupleCardInfo.Data) {
                getPurchaseFailure().postValue(result)
            }

        })
    }

    /**
     * isRoom is sent only as a request flag. It does not choose the stream: success always goes to
     * getCardList, whatever the value of isRoom.
     */
    fun loadCardList(targetUserId: String, cardCategory: String, isRoom: Boolean) {
        val requestBuilder = RetrofitClient.createRequest(ApiConstants.COUPLE_CARD_LIST_URL)
        requestBuilder.addParam("target_user_id", targetUserId)
        requestBuilder.addParam("card_category", cardCategory)
        requestBuilder.addParam("is_room", isRoom)

        requestBuilder.postWithToken().subscribe(object : BaseBeanObserver<CoupleCardListInfo.Data>() {
            override fun onSuccess(result: CoupleCardListInfo.Data) {
                getCardList().postValue(result)
            }

            override fun onFailure(result: CoupleCardListInfo.Data) {
                getRoomCardList().postValue(result)
            }

        })
    }
}
