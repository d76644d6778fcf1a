package com.lannevel.poros.pro.activity.game.v3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lannevel.base.util.StringUtils2
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.entity.CoupleRoom
import com.lannevel.poros.pro.entity.OpenVoiceRoomFiveInfo
import com.lannevel.poros.pro.entity.RoomOnMicV3
import com.lannevel.poros.pro.network.ApiConstants
import com.lannevel.poros.pro.network.extensions.postWithToken
import app.http.observer.BaseBeanObserver
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class VoiceRoomViewModel : ViewModel() {

    fun createVoiceRoom(roomId: String?, roomTitle: String?, roomCover: String?, roomType:Int) {
        RetrofitClient.factory.newRequestBuilder(ApiConstants.createRoomUrl())
                .addParam("room_id",roomId)
                .addParam("room_cover",roomCover)
                .addParam("room_title",roomTitle)
                .addParam("room_type",roomType)
                .postWithToken()
                .subscribe(object : BaseBeanObserver<OpenVoiceRoomFiveInfo>() {
                    override fun onSuccess(result: OpenVoiceRoomFiveInfo) {
                        this@VoiceRoomViewModel.openVoiceRoomFiveLiveData.postValue(result)
                    }
                    // On failure this posts an empty BaseBean and the server message, then opens
                    // the room with the same roomId. The result of that open call is discarded.
                    override fun onFailure(result: OpenVoiceRoomFiveInfo) {
                        this@VoiceRoomViewModel.baseBeanLiveData.postValue(BaseBean())
                        this@VoiceRoomViewModel.roomMsgLiveData.postValue(result.msg)
                        this@VoiceRoomViewModel.openVoiceRoom(roomId);
                    }
                })
    }
    fun quitVoiceRoom(roomId:String,roomType:Int=6) {
        RetrofitClient.factory.newRequestBuilder(ApiConstants.quitRoomUrl())
                .addParam("room_id",roomId)
                .addParam("room_type",roomType)
                .postWithToken()
                .subscribe(object : BaseBeanObserver<BaseBean>() {
                    override fun onSuccess(result: BaseBean) {
                        this@VoiceRoomViewModel.noticeLiveData.postValue(result.msg)
                    }
                    override fun onFailure(result: BaseBean) {
                        this@VoiceRoomViewModel.roomMsgLiveData.postValue(result.msg)
                    }
                })
    }
    fun createCoupleRoom(roomId: String, inviteId: String? = "", source: String? = "", roomType:Int=6) {
        RetrofitClient.factory.newRequestBuilder(ApiConstants.coupleRoomUrl())
                .addParam("room_id",roomId)
                .addParam("room_type",roomType)
                .apply {
                    // invite_id and source are sent only together. When inviteId is null or empty,
                    // source is dropped even if it was given.
                    if (StringUtils2.isNotEmpty(inviteId)) {
                        addParam("invite_id", inviteId)
                        addParam("source", source)
                    }
                }
                .postWithToken()
                .subscribe(object : BaseBeanObserver<CoupleRoom>() {
                    override fun onSuccess(result: CoupleRoom) {
                        this@VoiceRoomViewModel.coupleRoomLiveData.postValue(result)
                    }
                    override fun onFailure(result: CoupleRoom) {
                        this@VoiceRoomViewModel.roomMsgLiveData.postValue(result.msg)
                    }
                })
    }

    fun putOnMic(roomId:String,inviteId: Int? = -1, source:String? = null, position:Int? = null, roomType:Int=6) {
        RetrofitClient.factory.newRequestBuilder(ApiConstants.putOnMicUrl())
                .addParam("room_id",roomId)
                .addParam("only_use_card",false)
                .addParam("mic_card_price",50  )
                .addParam("pk_room",false)
                .addParam("position",position)
                .addParam("room_type",roomType)
                .apply {
                    // Only inviteId == 0 leaves invite_id out. null and the default -1 are both
                    // sent. For example, putOnMic(id) sends invite_id=-1.
                    if (inviteId == null || inviteId != 0) {addParam("invite_id",inviteId)}
                }
                .apply {source?.let { addParam("source", source) } }
                .postWithToken()
                .subscribe(object : BaseBeanObserver<RoomOnMicV3>() {
                    override fun onSuccess(result: RoomOnMicV3) {
                        // The CP-invited flag uses the same test as invite_id above, so it is also
                        // true for the default -1.
                        this@VoiceRoomViewModel.roomOnMicInviteLiveData.postValue(result.apply { setCPInvited(inviteId == null || inviteId != 0) })

                    }
                    // Failures go to roomOnMicLiveData, while successes go to
                    // roomOnMicInviteLiveData. An observer of one never sees the other.
                    override fun onFailure(result: RoomOnMicV3) {
                        this@VoiceRoomViewModel.roomOnMicLiveData.postValue(result)

                    }
                })
    }

    val openVoiceRoomFiveLiveData = UnPeekLiveData<OpenVoiceRoomFiveInfo>()
    val baseBeanLiveData = UnPeekLiveData<BaseBean>()

    init {
        // an instance that is created but never stored
        UnPeekLiveData<Any>()
    }

    val noticeLiveData by lazy { MutableLiveData<String>() }
    val coupleRoomLiveData = UnPeekLiveData<CoupleRoom>()
    val roomOnMicInviteLiveData by lazy { MutableLiveData<RoomOnMicV3>() }
    val roomOnMicLiveData by lazy { MutableLiveData<RoomOnMicV3>() }
    val roomMsgLiveData by lazy { MutableLiveData<String>() }

    /**
     * Both outcomes are ignored. openVoiceRoom uses this, so its result is never surfaced.
     */
    class NoopOpenRoomCallback : BaseBeanObserver<OpenVoiceRoomFiveInfo>() {
        override fun onSuccess(result: OpenVoiceRoomFiveInfo) {
            // 不处理
        }

        override fun onFailure(result: OpenVoiceRoomFiveInfo) {
            // 不处理
        }
    }

    fun openVoiceRoom(roomId: String?, roomType: Int = 6) {
        RetrofitClient.factory.newRequestBuilder(ApiConstants.openRoomUrl())
                .addParam("room_id", roomId)
                .addParam("room_type", roomType)
                .postWithToken()
                .subscribe(NoopOpenRoomCallback())
    }
}
