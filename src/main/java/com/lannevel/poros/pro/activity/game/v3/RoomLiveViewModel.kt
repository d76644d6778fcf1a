/*
 * Wraps the HTTP calls of a couple room screen (joining and leaving the mic, invites, bans, voice
 * chat, cards and member lists) and hands the results to the UI through LiveData fields. Each
 * method builds a request with RetrofitClient.newRequest, adds form params, and sends it with
 * postWithToken or getWithToken, or with execute in loadCards. A BaseBeanObserver then posts the
 * parsed bean, or its msg, into one of the LiveData holders, which the screen observes.
 * kickFromMic and banUser chain into loadRoomInfo on success, so coupleRoomLive is refreshed after
 * those actions. The only mutable field besides the holders is callCount, which loadRoomInfo alone
 * touches.
 */
package com.lannevel.poros.pro.activity.game.v3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.observer.BaseBeanObserver
import com.lannevel.base.util.StringUtils2
import com.lannevel.base.utils.LogUtils
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.entity.AppraiseInfo
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.entity.CardsBean
import com.lannevel.poros.pro.entity.CoupleRoom
import com.lannevel.poros.pro.entity.ExclusiveApplyListInfoV2
import com.lannevel.poros.pro.entity.FansListBeanV2
import com.lannevel.poros.pro.entity.MicListBeanV2
import com.lannevel.poros.pro.entity.OnMic
import com.lannevel.poros.pro.entity.RoomOnMicV3
import com.lannevel.poros.pro.entity.UserRoleV2
import com.lannevel.poros.pro.network.ApiConstants
import com.lannevel.poros.pro.network.extensions.getWithToken
import com.lannevel.poros.pro.network.extensions.postWithToken
import com.lannevel.poros.pro.utils.UserManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class RoomLiveViewModel : ViewModel() {
    /**
     * Counts loadRoomInfo calls in this ViewModel's lifetime, only for the log line there; it is
     * never reset.
     */
    private var callCount = 0
    /**
     * Fed only by loadRoomInfo, including the refreshes that kickFromMic and banUser start after a
     * success.
     */
    val coupleRoomLive: MutableLiveData<CoupleRoom> by lazy {
        MutableLiveData<CoupleRoom>()
    }

    val onMicLive: MutableLiveData<OnMic> by lazy {
        MutableLiveData<OnMic>()
    }

    /**
     * Gets the server msg when quitOnMic succeeds; a failed quit goes to toastLive instead.
     */
    val quitResultLive: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Shared by several calls: failures of kickFromMic, quitOnMic and banUser, and successes of
     * toVideoRoom and banUserSpeak, so an observer cannot tell which action a message came from.
     */
    val toastLive: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Used only by inviteOnMic, for its fixed success and failure texts.
     */
    val secondToastLive: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val hintLive: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val placeholderLive: MutableLiveData<Any> by lazy {
        MutableLiveData<Any>()
    }

    val userRoleLive: MutableLiveData<UserRoleV2> by lazy {
        MutableLiveData<UserRoleV2>()
    }

    val micListLive: MutableLiveData<MicListBeanV2> by lazy {
        MutableLiveData<MicListBeanV2>()
    }

    val exclusiveApplyLive: MutableLiveData<ExclusiveApplyListInfoV2> by lazy {
        MutableLiveData<ExclusiveApplyListInfoV2>()
    }

    /**
     * Success target of roomOnMic, with isCPInvited set before posting.
     */
    val roomOnMicInviteLive: MutableLiveData<RoomOnMicV3> by lazy {
        MutableLiveData<RoomOnMicV3>()
    }

    /**
     * Failure target of roomOnMic, holding the failed response bean.
     */
    val roomOnMicLive: MutableLiveData<RoomOnMicV3> by lazy {
        MutableLiveData<RoomOnMicV3>()
    }

    /**
     * Set by loadCards, with the caller's gender copied onto the bean.
     */
    val cardsLive: MutableLiveData<CardsBean> by lazy {
        MutableLiveData<CardsBean>()
    }

    /**
     * Set by loadFansList, with the female argument copied into the bean's gender.
     */
    val fansListLive: MutableLiveData<FansListBeanV2> by lazy {
        MutableLiveData<FansListBeanV2>()
    }

    val memberLive: MutableLiveData<BaseBean> by lazy {
        MutableLiveData<BaseBean>()
    }
    val signFemaleErrorLive: MutableLiveData<BaseBean> by lazy {
        MutableLiveData<BaseBean>()
    }
    val signFemaleSuccessLive: MutableLiveData<BaseBean> by lazy {
        MutableLiveData<BaseBean>()
    }

    val appraiseSecondLive: MutableLiveData<AppraiseInfo> by lazy {
        MutableLiveData<AppraiseInfo>()
    }
    val appraiseLive: MutableLiveData<AppraiseInfo> by lazy {
        MutableLiveData<AppraiseInfo>()
    }
    val cardsSecondLive: MutableLiveData<CardsBean> by lazy {
        MutableLiveData<CardsBean>()
    }
    val cardsThirdLive: MutableLiveData<CardsBean> by lazy {
        MutableLiveData<CardsBean>()
    }
    /**
     * Success of openVoiceChat; its failures go to closeVoiceLive.
     */
    val openVoiceLive: MutableLiveData<BaseBean> by lazy {
        MutableLiveData<BaseBean>()
    }
    /**
     * Success of closeVoiceChat.
     */
    val voiceCloseLive: MutableLiveData<BaseBean> by lazy {
        MutableLiveData<BaseBean>()
    }
    /**
     * Receives failures from both openVoiceChat and closeVoiceChat, so the bean alone does not
     * show which call failed.
     */
    val closeVoiceLive: MutableLiveData<BaseBean> by lazy {
        MutableLiveData<BaseBean>()
    }

    /**
     * Sends a group invite to the listed users. anchor_id is not sent to the server and is used
     * only in the analytics event on success; failure is ignored.
     */
    fun startCpGroupInvite(anchor_id: String, roomId: String?, channelId: String?, userList: Array<String>?, toUserType: Int) {
        val request = RetrofitClient.newRequest("https://api.example/service/views/cp_group/start_invite")
        request.addParam("room_id", roomId)
        request.addParam("channel_id", channelId)
        request.addParam("user_list", userList)
        request.addParam("to_user_type", toUserType)
        
        request.postWithToken().subscribe(object : BaseBeanObserver<BaseBean>() {
             override fun onSuccess(result: BaseBean) {
                 val params = HashMap<String, String?>()
                 params["anchor_id"] = anchor_id
                 // Joins the user ids with commas, so ["7","9"] becomes "7,9"; a null list leaves
                 // the value null.
                 params["invite_user_id"] = userList?.joinToString(",")
                 // toUserType 1 picks the male event name and any other value picks the female
                 // one, the same split the server receives in to_user_type.
                 val event = if (toUserType == 1) {
                     "pro_b_male_god_invite_success"
                 } else {
                     "pro_b_female_god_invite_success"
                 }
                 StatisticsReporter.logEventWithParams(event, params)
             }

             override fun onFailure(result: BaseBean) {
             }
        })
    }

    /**
     * Invites a user, or the room in general, onto the mic and reports the outcome through
     * secondToastLive with fixed texts ("invite failed, please try later" or "invite sent").
     */
    fun inviteOnMic(roomId: String, userId: String? = null) {
        val request = RetrofitClient.newRequest("https://api.example/service/couple/video_room/invite_on_mic")
        request.addParam("room_id", roomId)
        // user_id is sent only when it is non-null and non-empty; otherwise the request carries
        // just room_id.
        if (!userId.isNullOrEmpty()) {
            request.addParam("user_id", userId)
        }

        request.postWithToken()
            .subscribe(object : BaseBeanObserver<BaseBean>() {
                override fun onFailure(result: BaseBean) {
                    secondToastLive.postValue("邀请失败，请稍后尝试")
                }

                override fun onSuccess(result: BaseBean) {
                    secondToastLive.postValue("发送邀请成功")
                }
            })
    }

    /**
     * Fetches the room's member data and posts the raw BaseBean to memberLive; failures are
     * dropped.
     */
    fun loadMembers(roomId: String?) {
        val request =
            RetrofitClient.newRequest("https://api.example/service/views/cp_group/member")
        request.addParam("room_id", roomId)

        request.postWithToken().subscribe(object : BaseBeanObserver<BaseBean>() {
            override fun onSuccess(result: BaseBean) {
                memberLive.postValue(result)
            }

            override fun onFailure(result: BaseBean) {
            }
        })
    }

    /**
     * Removes a user from the mic. On success the room info is fetched again, so coupleRoomLive
     * shows the new mic state; on failure the server msg goes to toastLive.
     */
    fun kickFromMic(roomId: String, userId: String?) {
        val request =
            RetrofitClient.newRequest("https://api.example/service/couple/room_kickout_mic")
        request.addParam("room_id", roomId)
        request.addParam("user_id", userId)
        request.postWithToken().subscribe(object : BaseBeanObserver<BaseBean>() {
            override fun onFailure(result: BaseBean) {
                toastLive.postValue(result.msg)
            }

            override fun onSuccess(result: BaseBean) {
                // An empty inviteId is passed, so this refresh does not carry the invite values of
                // an earlier loadRoomInfo call.
                loadRoomInfo(roomId, inviteId = "")
            }
        })
    }
    /**
     * Plain GET with subscribe() and no observer, so neither the response nor an error is handled
     * here.
     */
    fun deleteUserInfo() {
        val request = RetrofitClient.newRequest("https://api.example/service/views/cp_room_diversion/b_user_delete_info")
        request.getWithToken().subscribe()
    }

    /**
     * Asks the server to move the room to a video room; only a success message is shown, and
     * failures are silent.
     */
    fun toVideoRoom(roomId: String) {
        val request =
            RetrofitClient.newRequest("https://api.example/service/views/video_room/private_room/to_video_room")
        request.addParam("room_id", roomId)
        request.postWithToken().subscribe(object : BaseBeanObserver<BaseBean>() {
            override fun onSuccess(result: BaseBean) {
                toastLive.postValue(result.msg)
            }

            override fun onFailure(result: BaseBean) {
            }
        })
    }

    /**
     * Leaves the mic. inviteId is passed to addParam as given, including null; the result goes to
     * quitResultLive on success or toastLive on failure.
     */
    fun quitOnMic(roomId: String, inviteId: String? = null) {
        val request =
            RetrofitClient.newRequest("https://api.example/service/couple/room_quit_on_mic")
        request.addParam("room_id", roomId)
        request.addParam("invite_id", inviteId)

        request.postWithToken().subscribe(object : BaseBeanObserver<BaseBean>() {
            override fun onFailure(result: BaseBean) {
                toastLive.postValue(result.msg)
            }

            override fun onSuccess(result: BaseBean) {
                quitResultLive.postValue(result.msg)
            }

        })
    }

    /**
     * Fire-and-forget: reports the room's channel id, and the response is not read.
     */
    fun setChannelId(roomId: String, channelId: String) {
        val request =
            RetrofitClient.newRequest("https://api.example/service/couple/room_set_channel_id")
        request.addParam("room_id", roomId)
        request.addParam("channel_id", channelId)

        request.postWithToken().subscribe()
    }

    /**
     * Opens voice chat. observeOn moves the callback to the main thread, though postValue would
     * also work from a background thread.
     */
    fun openVoiceChat(roomId: String) {
        val request =
            RetrofitClient.newRequest("https://api.example/service/couple/voice_chat/open")
        request.addParam("room_id", roomId)
        request.postWithToken()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseBeanObserver<BaseBean>() {
                override fun onFailure(result: BaseBean) {
                    closeVoiceLive.postValue(result)
                }

                override fun onSuccess(result: BaseBean) {
                    openVoiceLive.postValue(result)
                }

            })
    }

    /**
     * Fire-and-forget behavior record with four string fields; the response is not read.
     */
    fun uploadBehavior(recordType: String, roomId: String, anchor: String, targetId: String) {
        val request =
            RetrofitClient.newRequest("https://api.example/service/user/upload_behavior")
        request.addParam("record_type", recordType)
        request.addParam("room_id", roomId)
        request.addParam("anchor", anchor)
        request.addParam("target_user_id", targetId)

        request.postWithToken().subscribe()
    }

    /**
     * Takes the mic at position 2 with fixed options: only_use_card false, mic_card_price 50 and
     * pk_room false.
     */
    fun roomOnMic(roomId: String, inviteId: Int? = -1, source: String? = null) {
        val request =
            RetrofitClient.newRequest("https://api.example/service/couple/room_on_mic/v2")
        request.addParam("room_id", roomId)
        request.addParam("only_use_card", false)
        request.addParam("mic_card_price", 50)
        request.addParam("pk_room", false)
        request.addParam("position", 2)
        // Because null != 0, this test is just inviteId != 0. With the default -1, invite_id=-1 is
        // sent; with null, null is passed on; only 0 leaves the param out.
        if (inviteId == null || inviteId != 0) {
            request.addParam("invite_id", inviteId)
        }
        // source is sent only when the caller gives one, and null leaves it out.
        if (source != null) {
            request.addParam("source", source)
        }

        // The response is parsed as RoomOnMicV3 on both paths, so a failure still hands a typed
        // bean to roomOnMicLive.
        request.postWithToken().subscribe(object : BaseBeanObserver<RoomOnMicV3>() {
            override fun onFailure(result: RoomOnMicV3) {
                roomOnMicLive.postValue(result)
            }

            override fun onSuccess(result: RoomOnMicV3) {
                roomOnMicInviteLive.postValue(result.apply {
                    // Uses the same test as the invite_id param: inviteId -1 or null gives true,
                    // and 0 gives false.
                    isCPInvited = inviteId == null || inviteId != 0
                })
            }
        })
    }

    /**
     * Bans a user from the room and, as in kickFromMic, refreshes room info on success or toasts
     * the server msg on failure.
     */
    fun banUser(roomId: String, targetUserId: String?) {
        val request =
            RetrofitClient.newRequest("https://api.example/service/couple/room_ban_user")
        request.addParam("room_id", roomId)
        request.addParam("target_user_id", targetUserId)

        request.postWithToken().subscribe(object : BaseBeanObserver<BaseBean>() {
            override fun onFailure(result: BaseBean) {
                toastLive.postValue(result.msg)
            }

            override fun onSuccess(result: BaseBean) {
                loadRoomInfo(roomId, inviteId = "")
            }

        })
    }

    fun signFemale(uid: String, roomId: String) {
        val request =
            RetrofitClient.newRequest("https://api.example/service/couple/sign_female")
        // The target user is sent as target_uid, unlike target_user_id in banUser and
        // banUserSpeak.
        request.addParam("target_uid", uid)
        request.addParam("room_id", roomId)

        // failure is published to signFemaleErrorLive, success to signFemaleSuccessLive
        request.postWithToken().subscribe(object : BaseBeanObserver<BaseBean>() {
            override fun onFailure(result: BaseBean) {
                signFemaleErrorLive.postValue(result)
            }

            override fun onSuccess(result: BaseBean) {
                signFemaleSuccessLive.postValue(result)
            }
        })
    }

    /**
     * Mutes a user for duration, sent as-is; the unit is set by the server. Only success produces
     * a toast.
     */
    fun banUserSpeak(roomId: String?, duration: Int, targetUserId: String?) {
        val request =
            RetrofitClient.newRequest("https://api.example/service/chat_room/couple_room_ban_user_speak")
        request.addParam("target_user_id", targetUserId)
        request.addParam("room_id", roomId)
        request.addParam("duration", duration)

        request.postWithToken().subscribe(object : BaseBeanObserver<BaseBean>() {
            override fun onSuccess(result: BaseBean) {
                toastLive.postValue(result.msg)
            }

            override fun onFailure(result: BaseBean) {
            }
        })
    }

    /**
     * Fire-and-forget close of the room; the UI gets no result from this call.
     */
    fun closeRoom(roomId: String) {
        val request =
            RetrofitClient.newRequest("https://api.example/service/couple/close_room")
        request.addParam("room_id", roomId)

        request.postWithToken().subscribe()
    }

    /**
     * Closes voice chat and posts to voiceCloseLive on success or closeVoiceLive on failure, on
     * the main thread.
     */
    fun closeVoiceChat(roomId: String) {
        val request =
            RetrofitClient.newRequest("https://api.example/service/couple/voice_chat/close")
        request.addParam("room_id", roomId)

        request.postWithToken()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseBeanObserver<BaseBean>() {
                override fun onFailure(result: BaseBean) {
                    closeVoiceLive.postValue(result)
                }

                override fun onSuccess(result: BaseBean) {
                    voiceCloseLive.postValue(result)
                }

            })
    }

    /**
     * Uses execute() rather than the token helpers, so the account token from UserManager is added
     * by hand as a param.
     */
    fun loadCards(micSite: Boolean, gender: Int) {
        val request = RetrofitClient.newRequest(ApiConstants.CARDS_URL)
        request.addParam("token", UserManager.getInstance().accountToken)
        // true maps to mic_site 1 and false to 2.
        request.addParam("mic_site", if (micSite) 1 else 2)
        request.execute().observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseBeanObserver<CardsBean>() {
                override fun onSuccess(result: CardsBean) {
                    cardsLive.postValue(result.apply {
                        // gender is never sent; it is only stamped on the returned bean so
                        // observers know which gender the cards were loaded for.
                        this.gender = gender
                    })
                }

                override fun onFailure(result: CardsBean) {
                }
            })
    }

    /**
     * Requests only the first page (page_idx 0) with page_size 100; there is no paging beyond it
     * here.
     */
    fun loadFansList(roomId: String, female: Int) {
        val request = RetrofitClient.newRequest("https://api.example/service/views/cp_group/members")
        request.addParam("room_id", roomId)
        request.addParam("female", female)
        request.addParam("page_size", 100)
        request.addParam("page_idx", 0)

        request.getWithToken().subscribe(object : BaseBeanObserver<FansListBeanV2>() {
            override fun onSuccess(result: FansListBeanV2) {
                fansListLive.postValue(result.apply {
                    // The same female value sent as a query param is copied onto the result as
                    // gender.
                    gender = female
                })
            }

            override fun onFailure(result: FansListBeanV2) {
            }
        })
    }

    /**
     * Fetches the full room state into coupleRoomLive; failures are dropped, so the holder keeps
     * its previous value.
     */
    fun loadRoomInfo(roomId: String, inviteId: String? = "", source: String? = "") {
        // Incremented before the request is built, so the logged count ("current room info API
        // call count") includes calls whose request later fails.
        callCount++
        LogUtils.logWithTag("RoomLiveActivity", "当前房间信息api调用次数：$callCount")
        val request =
            RetrofitClient.newRequest("https://api.example/service/couple/room_info")
        request.addParam("room_id", roomId)
        // invite_id and source are sent together only when StringUtils2 accepts inviteId; source
        // is never sent without invite_id.
        if (StringUtils2.isNotEmpty(inviteId)) {
            request.addParam("invite_id", inviteId)
            request.addParam("source", source)
        }

        request.postWithToken().subscribe(object : BaseBeanObserver<CoupleRoom>() {
            override fun onSuccess(result: CoupleRoom) {
                coupleRoomLive.postValue(result)
            }

            override fun onFailure(result: CoupleRoom) {
            }
        })
    }
}
