/*
 * Popup that lists candidate users for a live room and lets the host invite one, either onto the
 * mic or into the exclusive slot. loadRoom stores the room, the anchor and the exclusive flag,
 * then asks the activity-scoped CoupleMicViewModel for the matching list. LiveData observers
 * registered in onViewCreated send either list result to showMicList, which fills the adapter or
 * shows the empty view. A row tap calls the view model with the stored room id and logs an
 * analytics event built from the same stored fields. Call loadRoom only after construction,
 * because the view model and binding are set in onViewCreated.
 */
package com.lannevel.poros.pro.fragment.live

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.lannevel.base.adapter.BaseRecyclerAdapter
import com.lannevel.base.adapter.ItemViewHolder
import com.lannevel.base.utils.ToastHelper2
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.BaseActivity
import com.lannevel.poros.pro.databinding.PopLiveMicListDialogBinding
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.entity.CoupleRoom
import com.lannevel.poros.pro.entity.MicListBeanV2
import com.lannevel.poros.pro.fragment.live.room.CoupleMicViewModel
import com.lannevel.poros.pro.utils.ClickUtils
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import razerdp.basepopup.BasePopupWindow
import java.util.HashMap

class LiveMicListPopupWindow(context: Context) : BasePopupWindow(context) {
    private lateinit var binding: PopLiveMicListDialogBinding
    private lateinit var micListViewModel: CoupleMicViewModel
    private var roomId: String = ""
    /**
     * Set only by loadRoom. It picks the title, the row button text and background, the view model
     * call made on tap, and which cancel event is logged.
     */
    private var exclusive: Boolean = false
    /**
     * Only index 2 is read, as guest_id in invite reports. A null array or a null slot gives a
     * null value.
     */
    private var micUsers: Array<CoupleRoom.MicUserInfo?>? = null
    private var anchorId: String? = ""
    private var adapter: BaseRecyclerAdapter<MicListBeanV2.ItemsBean>? = null

    fun setMicUsers(micUsers: Array<CoupleRoom.MicUserInfo?>?) {
        this.micUsers = micUsers
    }

    fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_live_mic_list_dialog)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopLiveMicListDialogBinding.bind(contentView)
        // The context must be a BaseActivity or this cast throws. The view model is
        // activity-scoped, so it is the same CoupleMicViewModel the activity holds.
        micListViewModel = (context as BaseActivity).getActivityViewModel(CoupleMicViewModel::class.java)
        observeViewModel()
        bindCancelClick()
        adapter = object : BaseRecyclerAdapter<MicListBeanV2.ItemsBean>(context, R.layout.item_cp_mic_list) {
            override fun bindItem(holder: ItemViewHolder, item: MicListBeanV2.ItemsBean, position: Int) {
                val applyBtn = holder.getView(R.id.tv_cp_mic_apply) as TextView
                val options = RequestOptions()
                        .placeholder(R.mipmap.img_default_avatar)
                        .override(ScreenUtil.dip2px(44f), ScreenUtil.dip2px(44f))
                        .transform(CircleCrop())
                        .error(R.mipmap.img_default_avatar)
                Glide.with(this@LiveMicListPopupWindow.context as BaseActivity)
                        .load(item.avatar_url)
                        .apply(options)
                        .into(holder.getView(R.id.iv_cp_mic_avatar) as ImageView)
                (holder.getView(R.id.tv_cp_mic_name) as TextView).setText(item.nick_name)
                (holder.getView(R.id.tv_cp_mic_level) as TextView).setText("Lv." + item.user_level)
                // Text and background are chosen from exclusive at bind time, so rows bound after
                // a loadRoom call show the current mode.
                applyBtn.setText(if (exclusive) "转专属" else "邀请上麦")
                applyBtn.setBackgroundResource(if (exclusive) R.drawable.bg_linear_gradient_txt else R.drawable.bg_round_txt_12)
                applyBtn.setOnClickListener { view -> onInviteClicked(item, view) }
            }

            private fun onInviteClicked(item: MicListBeanV2.ItemsBean, view: View?) {
                // Returns without inviting or reporting when isFastClick is true.
                if (ClickUtils.isFastClick()) return
                if (exclusive) {
                    // The exclusive path asserts that user_id is non-null. The normal path passes
                    // user_id to inviteOnMic as is, but still asserts it for the report.
                    micListViewModel.invitePrivateUser(roomId, item.user_id!!)
                    this@LiveMicListPopupWindow.reportExclusiveInvite(item.user_id!!)
                } else {
                    micListViewModel.inviteOnMic(roomId, item.user_id)
                    this@LiveMicListPopupWindow.reportInviteOnUser(item.user_id!!)
                }
            }
        }
        val manager = LinearLayoutManager(context)
        manager.setOrientation(LinearLayoutManager.VERTICAL)
        binding.rvCpMic.setLayoutManager(manager)
        binding.rvCpMic.setAdapter(adapter)
    }

    private fun reportInviteOnUser(userId: String) {
        val params = HashMap<String, String?>()
        params.put("c_user_id", userId)
        params.put("room_id", roomId)
        params.put("anchor_id", this.anchorId)
        // guest_id comes from micUsers, so its value depends on setMicUsers having been called
        // first.
        params.put("guest_id", micUsers?.get(2)?.user_id)
        StatisticsReporter.logEventWithParams("b_host_invite_on_user_click", params)
    }

    private fun bindCancelClick() {
        binding.tvCpMicCancel.setOnClickListener { view: View? ->
            dismiss()
            // The event follows exclusive: the exclusive cancel event in exclusive mode, the talk
            // cancel event otherwise.
            if (exclusive) {
                this.trackApplyExclusiveCancelExposure()
            } else {
                this.trackApplyTalkCancel()
            }
        }
    }

    private fun trackApplyTalkCancel() {
        //点击上麦弹窗上的取消按钮
        val params = HashMap<String, String?>()
        params.put("room_id", roomId)
        params.put("anchor_id", this.anchorId)
        StatisticsReporter.logEventWithParams("pro_b_apply_talk_popup_cancel_click", params)
    }

    private fun trackApplyExclusiveCancelExposure() {
        //点击专属弹窗上的取消按钮
        val params = HashMap<String, String?>()
        params.put("room_id", roomId)
        params.put("anchor_id", this.anchorId)
        StatisticsReporter.logEventWithParams("pro_b_apply_exclusive_popup_cancel_exposure", params)
    }

    private fun reportExclusiveInvite(userId: String) {
        val params = HashMap<String, String?>()
        params.put("c_user_id", userId)
        params.put("room_id", roomId)
        params.put("room_type", "exclusive")
        params.put("anchor_id", this.anchorId)
        params.put("guest_id", micUsers?.get(2)?.user_id)
        StatisticsReporter.logEventWithParams("b_exclusive_invite_button", params)
    }

    private fun observeViewModel() {
        // Both list sources end in showMicList, so whichever list loadRoom requested is rendered.
        // These observers are bound to the activity's lifecycle, not the popup's.
        micListViewModel.getMicList().observe((context as BaseActivity), Observer<MicListBeanV2> { micListBean: MicListBeanV2 ->
            this.showMicList(
                micListBean
            )
        })
        micListViewModel.getMicRequest().observe((context as BaseActivity), Observer<MicListBeanV2> { micListBean: MicListBeanV2 ->
            this.showMicList(
                micListBean
            )
        })
        // Invite results only produce toasts: a sent-and-awaiting-confirmation message here, and a
        // failure message from getInvite.
        micListViewModel.getInviteOnMic().observe((context as BaseActivity), Observer<BaseBean> { baseBean: BaseBean->ToastHelper2.showText("已发送邀请等待对方确认")})
        micListViewModel.getInvite().observe((context as BaseActivity), Observer<BaseBean> { baseBean: BaseBean -> ToastHelper2.showText("邀请失败，请稍后尝试")})
    }

    private fun showMicList(micListBean: MicListBeanV2) {
        if (micListBean == null) return
        // Null or empty items hide the list and show the empty view without clearing the adapter.
        // The old rows stay until a later non-empty result replaces them.
        if (micListBean.items == null || micListBean.items!!.isEmpty()) {
            binding.rvCpMic.setVisibility(View.GONE)
            binding.tvCpMicEmpty.setVisibility(View.VISIBLE)
        } else {
            // Replaces the whole item list and redraws every row, so a result never appends to the
            // previous one.
            adapter?.replaceItems(micListBean.items)
            adapter?.notifyDataSetChanged()
            binding.rvCpMic.setVisibility(View.VISIBLE)
            binding.tvCpMicEmpty.setVisibility(View.GONE)
        }
    }

    /**
     * The fields are set before the load call, so rows and reports built from the result use this
     * room, anchor and mode. anchorLevel is only forwarded to the view model.
     */
    fun loadRoom(roomId: String, anchorLevel: Int, anchorId: String, isExclusive: Boolean) {
        this.roomId = roomId
        this.exclusive = isExclusive
        this.anchorId = anchorId
        if (isExclusive) {
            // Exclusive mode loads the request list (getMicRequest), otherwise the mic list
            // (getMicList). Both render the same way.
            this.micListViewModel.loadRequestList(roomId, anchorLevel)
        } else {
            micListViewModel.loadMicList(roomId, anchorLevel)
        }
        binding.tvCpMicTitle.setText(if (exclusive) "申请专属" else "申请上麦")
    }

    init {
        // Inflates the layout at construction. binding and the view model are assigned in
        // onViewCreated, not here.
        setContentView(onCreateContentView())
    }
}
