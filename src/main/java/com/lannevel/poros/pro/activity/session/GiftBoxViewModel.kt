package com.lannevel.poros.pro.activity.session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.http.observer.BaseBeanObserver
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.entity.GetedGiftOfBoxNoticeInfo
import com.lannevel.poros.pro.entity.GiftBoxInfo
import com.lannevel.poros.pro.entity.GiftOfBox
import com.lannevel.poros.pro.network.ApiConstants
import com.lannevel.poros.pro.network.extensions.getWithToken
import com.lannevel.poros.pro.network.extensions.postWithToken
import com.lannevel.poros.pro.utils.UserManager
import java.util.concurrent.atomic.AtomicBoolean

class GiftBoxViewModel : ViewModel() {

    /**
     * Set before openGiftBox sends its request and cleared in both callbacks, so it is never left
     * true after a reply.
     */
    var loading = AtomicBoolean(false)
        private set

    val giftRecordLiveData: MutableLiveData<GetedGiftOfBoxNoticeInfo> by lazy { MutableLiveData() }
    val giftOfBoxLiveData: MutableLiveData<GiftOfBox> by lazy { MutableLiveData() }
    val giftBoxInfoLiveData: MutableLiveData<GiftBoxInfo> by lazy { MutableLiveData() }
    val baseBeanLiveData: MutableLiveData<BaseBean> by lazy { MutableLiveData() }

    fun loadGiftBoxInfo(fromUserId: String) {
        val request = RetrofitClient.createRequest(ApiConstants.giftBoxInfoUrl)
        request.addParam("from_user_id", fromUserId)
        request.getWithToken()
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : BaseBeanObserver<GiftBoxInfo>() {
                override fun onSuccess(giftBoxInfo: GiftBoxInfo) {
                    giftBoxInfo.reward_info?.let {
                        val strBuilder = StringBuffer()
                        // Each desc is followed by a full-width-space spacer, the last one
                        // included; a null desc adds only the spacer. For descs "A" and "B" the
                        // string is "A", spacer, "B", spacer; a null or empty list gives "".
                        it.record_list?.forEach { record ->
                            strBuilder.append(record.desc ?: "")
                            strBuilder.append("　　　　　　　　")
                        }
                        it.recordListStr = strBuilder.toString()
                    }
                    giftBoxInfoLiveData.postValue(giftBoxInfo)
                }

                // Failures are dropped, so giftBoxInfoLiveData keeps its previous value.
                override fun onFailure(errGiftBoxInfo: GiftBoxInfo) {
                }
            })
    }

    fun loadOpenRecords(recordType: String?) {
        val request = RetrofitClient.createRequest("https://api.example/service/views/gift_box/all_open_record")
        // A null recordType is passed on as is.
        request.addParam("record_type", recordType)
        request.getWithToken()
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : BaseBeanObserver<GetedGiftOfBoxNoticeInfo>() {
                override fun onSuccess(getedGiftRecords: GetedGiftOfBoxNoticeInfo) {
                    giftRecordLiveData.postValue(getedGiftRecords)
                }

                override fun onFailure(giftRecords: GetedGiftOfBoxNoticeInfo) {
                }
            })
    }

    fun decrementGiftBoxCount() {
        // Local update without a request. With count 3, key count 10 and open_box_need_key 2, the
        // result is count 2 and key count 8; with no current value, null is passed on.
        giftBoxInfoLiveData.postValue((giftBoxInfoLiveData.getValue() as GiftBoxInfo?)?.apply {
            gift_box_count--
            gift_box_key_count -= open_box_need_key
        })
    }

    fun sendGiftBoxMessage(fromUserId: String) {
        // Uses send() with the token added by hand, not postWithToken.
        val request = RetrofitClient.createRequest("https://chat.example/chat_room/send_gift_box_msg")
        // The given user is sent as male_user_id and the current account as female_user_id.
        request.addParam("male_user_id", fromUserId)
        request.addParam("female_user_id", UserManager.getInstance().userId)
        request.addParam("token", UserManager.getInstance().accountToken)
        request.send()
            .subscribe(object : BaseBeanObserver<BaseBean>() {
                override fun onSuccess(baseBean: BaseBean) {
                    baseBeanLiveData.postValue(baseBean)
                }

                // Success and failure both land in baseBeanLiveData, so observers must tell them
                // apart from the bean.
                override fun onFailure(errBaseBean: BaseBean) {
                    baseBeanLiveData.postValue(errBaseBean)
                }
            })
    }

    fun openGiftBox(fromUserId: String) {
        loading.set(true)
        val request = RetrofitClient.createRequest(ApiConstants.openGiftBoxUrl)
        request.addParam("from_user_id", fromUserId)
        request.postWithToken()
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : BaseBeanObserver<GiftOfBox>() {
                override fun onSuccess(giftOfBox: GiftOfBox) {
                    loading.set(false)
                    giftOfBoxLiveData.postValue(giftOfBox)
                }

                // Failures also reach giftOfBoxLiveData, so observers get a reply either way.
                override fun onFailure(errGiftOfBox: GiftOfBox) {
                    loading.set(false)
                    giftOfBoxLiveData.postValue(errGiftOfBox)
                }
            })
    }
}
