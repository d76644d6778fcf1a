package com.lannevel.poros.protwo.business.family.userinfo

import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.network.ApiConstants
import com.lannevel.poros.pro.network.extensions.getWithToken
import com.lannevel.poros.pro.network.extensions.postWithToken
import com.lannevel.poros.protwo.bean.FamilyChatRoomMessageInfo
import com.lannevel.poros.protwo.bean.FamilyInfo
import com.lannevel.poros.protwo.bean.FamilyInviteTeamInfo
import com.lannevel.poros.protwo.bean.FamilyJoinGroup
import com.lannevel.poros.protwo.bean.FamilyMemberInfo
import com.lannevel.poros.protwo.bean.FamilyRoomInfo
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import app.http.observer.a

class FamilyViewModel(

    ):ViewModel(){

    /**
     * 监听 家庭成员列表信息
     */
    public val memberList = UnPeekLiveData<FamilyMemberInfo>()

    /**
     * Each holder is created on first access through lazy, and its public getter always returns
     * that same instance. memberList above is created eagerly instead.
     */
    private val familyInfoHolder by lazy{UnPeekLiveData<FamilyInfo>()}

    val familyInfo get()  = familyInfoHolder

    private val chatMessagesHolder by lazy{UnPeekLiveData<Triple<List<ChatRoomMessage>, Boolean, String?>>()}

    val chatMessages get()  = chatMessagesHolder

    private val joinGroupHolder by lazy{UnPeekLiveData<FamilyJoinGroup>()}

    val joinGroup get()  = joinGroupHolder

    private val teamJoinResultHolder by lazy{UnPeekLiveData<BaseBean>()}

    val teamJoinResult get()  = teamJoinResultHolder

    private val roomInfo by lazy{UnPeekLiveData<FamilyRoomInfo>()}

    private val leaveResultHolder by lazy{UnPeekLiveData<BaseBean>()}

    val leaveResult get()  = leaveResultHolder

    private val updateResultHolder by lazy{UnPeekLiveData<BaseBean>()}

    val updateResult get()  = updateResultHolder

    private val deleteResultHolder by lazy{UnPeekLiveData<BaseBean>()}

    val deleteResult get()  = deleteResultHolder

    private val memberInfoHolder by lazy{UnPeekLiveData<FamilyInfo.FamilyTeamMemberInfo>()}

    val memberInfo get()  = memberInfoHolder

    private val inviteTeamResultHolder by lazy{UnPeekLiveData<FamilyInviteTeamInfo>()}

    val inviteTeamResult get() = inviteTeamResultHolder

    private val teamInfoHolder by lazy{UnPeekLiveData<FamilyInfo.FamilyTeamInfo>()}

    val teamInfo get() = teamInfoHolder

    /**
     * 准备用recordId 加入群聊
     */
    fun joinTeamByRecord(recordId: String?) {
        RetrofitClient.newRequest(ApiConstants.joinTeamByRecord())
            .addParam("record_id",recordId)
            .postWithToken()
            .subscribe(object : a<FamilyJoinGroup>() {
                override fun i(result: FamilyJoinGroup) {
                    // Only this override writes joinGroup. The other one shows a toast and leaves
                    // joinGroup untouched, so its observers get nothing in that path.
                    joinGroup.postValue(result)
                }

                override fun f(result: FamilyJoinGroup) {
                    ToastUtils.showShort(result.msg)
                }

            })
    }

    /**
     * 根据family team Id 加入群聊
     */
    fun loadJoinGroup(recordId:String) {
        RetrofitClient.newRequest(ApiConstants.joinTeam())
            .addParam("family_team_id",recordId)
            .postWithToken()
            .subscribe(object : a<FamilyJoinGroup>() {
                override fun i(result: FamilyJoinGroup) {
                    // Both overrides write to teamJoinResult, so observers receive either outcome
                    // and must inspect the result themselves.
                    teamJoinResult.postValue(result)
                }

                override fun f(result: FamilyJoinGroup) {
                    teamJoinResult.postValue(result)
                }

            })
    }

    /**
     * 查看家庭账户信息
     */
    fun loadFamilyInfo(family_id: String) {
        RetrofitClient.newRequest(ApiConstants.familyInfo())
            .addParam("family_id",family_id)
            .postWithToken()
            .subscribe(object : a<FamilyInfo>() {
                override fun i(result: FamilyInfo) {
                    familyInfo.postValue(result)
                }

                // familyInfo is not written in this path.
                override fun f(result: FamilyInfo) {

                }

            })
    }


    /**
     * 获取家庭成员状态
     */
    fun loadMemberList(familyId: String) {
        RetrofitClient.newRequest(ApiConstants.familyMembers())
            .addParam("family_id",familyId)
            .postWithToken()
            .subscribe(object : a<FamilyMemberInfo>() {
                override fun i(result: FamilyMemberInfo) {
                    memberList.postValue(result)
                }

                override fun f(result: FamilyMemberInfo) {
                    // memberList is written in both overrides, just as in loadJoinGroup.
                    memberList.postValue(result)
                }

            })
    }

    /**
     * 获取消息记录
     * msgId 与上次结果相同时不再重复推送
     */
    fun loadChatMessages(family_id:String,msgId:String? = null,pageSize:Int = 20) {
        RetrofitClient.newRequest(ApiConstants.chatMessages())
            .addParam("family_id",family_id)
            .addParam("msg_id",msgId)
            .addParam("page_Size",pageSize)
            .getWithToken()
            .subscribe(object : a<FamilyChatRoomMessageInfo>() {
                override fun i(result: FamilyChatRoomMessageInfo) {
                    // A result is dropped when the stored triple's third element already equals
                    // this msgId. A null msgId matches a stored null, so loading the first page a
                    // second time is dropped too.
                    if(chatMessages.getValue()!=null && chatMessages.getValue()!!.third == msgId){
                        return
                    }
                    // The flag is true only when a full page came back. With the default pageSize
                    // of 20, a list of 20 gives true and a list of 13 gives false. msgId is stored
                    // third so the next call can compare against it.
                    chatMessages.postValue(
                        Triple(
                        result.messagesList,
                        result.messagesList.size == pageSize,
                        msgId
                        )
                    )
                }

                // chatMessages is not written in this path.
                override fun f(result: FamilyChatRoomMessageInfo) {

                }

            })
    }

    /**
     * 通过家庭账号和消息id 撤回消息
     */
    fun recallMessage(family_id: String,msgId:String?) {
        // No holder and no toast reflects the outcome of this request.
        RetrofitClient.newRequest(ApiConstants.recallMessage())
            .addParam("family_id",family_id)
            .addParam("msg_id",msgId)
            .postWithToken()
            .subscribe()
    }

    /**
     * 设置主播间的id
     */
    fun updateChannelId(family_id: String,channelId:Long) {
        RetrofitClient.newRequest(ApiConstants.updateChannelId())
            .addParam("family_id",family_id)
            .addParam("channel_id",channelId)
            .postWithToken()
            .subscribe(object : a<BaseBean>() {
                override fun i(result: BaseBean) {

                }

                override fun f(result: BaseBean) {

                }

            })
    }

    /**
     * 检查家庭是否需要设置 主播间id
     */
    fun checkNeedSetChannel(family_id: String,channelId: Long) {
        RetrofitClient.newRequest(ApiConstants.familyRoomInfo())

            .addParam("family_id",family_id)
            .postWithToken()
            .subscribe(object : a<FamilyRoomInfo>() {
                override fun i(result: FamilyRoomInfo) {
                    // The channel update runs only when the server reports that one is needed.
                    // channelId is passed through unchanged.
                    if(result.need_set_channel_id){
                        updateChannelId(family_id,channelId)
                    }
                }

                override fun f(result: FamilyRoomInfo) {

                }

            })

    }
    /**
     * 退出某个家庭
     */
    fun leaveFamily(family_id: String) {
        RetrofitClient.newRequest(ApiConstants.leaveFamily())
            .addParam("family_id",family_id)
            .postWithToken()
            .subscribe(object : a<BaseBean>() {
                override fun i(result: BaseBean) {
                    leaveResult.postValue(result)
                }

                override fun f(result: BaseBean) {
                    // leaveResult is written only by the other override. Observers get no value in
                    // this path, only the toast.
                    ToastUtils.showShort(result.msg)
                }

            })
    }

    /**
     * update family info
     */
    fun updateFamily(family_id: String) {
        RetrofitClient.newRequest(ApiConstants.updateFamily())
            .addParam("family_id",family_id)
            .postWithToken()
            .subscribe(object : a<BaseBean>() {
                override fun i(result: BaseBean) {
                    updateResult.postValue(result)
                }

                override fun f(result: BaseBean) {
                    // Both overrides write updateResult, and only this one adds a toast.
                    updateResult.postValue(result)
                    ToastUtils.showShort(result.msg)
                }

            })

    }

    fun deleteFamily(family_id: String) {
        RetrofitClient.newRequest(ApiConstants.deleteFamily())
            .addParam("family_id",family_id)
            .postWithToken()
            .subscribe(object : a<BaseBean>() {
                override fun i(result: BaseBean) {
                    deleteResult.postValue(result)
                }

                // deleteResult is written in both overrides, so observers must check the result to
                // tell the outcomes apart.
                override fun f(result: BaseBean) {
                    ToastUtils.showShort(result.msg)
                    deleteResult.postValue(result)
                }

            })
    }

    fun inviteToTeam(familyId: String, targetUserId: String, teamRoomId:String? ) {
        RetrofitClient.newRequest(ApiConstants.inviteToTeam())
            .addParam("family_id",familyId)
            .addParam("target_user_id", targetUserId)
            .addParam("team_room_id", teamRoomId)
            .postWithToken()
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : a<FamilyInviteTeamInfo>() {
                // A toast is shown in both overrides, but only this one writes inviteTeamResult.
                override fun i(result: FamilyInviteTeamInfo) {
                    inviteTeamResult.postValue(result)
                    ToastUtils.showShort(result.msg)
                }

                override fun f(result: FamilyInviteTeamInfo) {
                    ToastUtils.showShort(result.msg)
                }

            })
    }

}
