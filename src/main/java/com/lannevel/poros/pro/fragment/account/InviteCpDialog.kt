/*
 * Shows a non-hideable bottom sheet that fills its texts and avatar from an
 * InviteWithDrawViewModel request and passes four button clicks to a Listener. onCreateDialog
 * builds the BottomSheetContainerDialog, inflates the layout, restores userId, finds a listener,
 * binds the views and starts the request. The response comes back through LiveData to bindData.
 * onStart expands the sheet and logs an exposure event. Every analytics event and the request
 * carry userId, so setUserId has to run before the dialog is created.
 */
package com.lannevel.poros.pro.fragment.account

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.entity.InviteWithDrawBean
import com.lannevel.poros.pro.fragment.account.couple.InviteWithDrawViewModel
import com.lannevel.poros.pro.widgets.BottomSheetContainerDialog
import com.lannevel.poros.protwo.base.glide.GlideRequestManager
import com.lannevel.poros.protwo.base.glide.applyAvatarPlaceholder
import com.netease.nim.uikit.R

import java.util.HashMap

class InviteCpDialog : BottomSheetDialogFragment() {

    private var subInfoThree: TextView? = null
    private var subInfoTwo: TextView? = null
    private var subInfoOne: TextView? = null
    private var infoThree: TextView? = null
    private var infoOne: TextView? = null
    private var giftBoxCount: TextView? = null
    private var giftKeysCount: TextView? = null
    private var viewModelProvider: ViewModelProvider? = null
    private var inviteViewModel: InviteWithDrawViewModel? = null
    /**
     * Sent as target_user_id and as c_user_id in every analytics event. Stored under "user_id" so
     * it survives recreation.
     */
    private var userId:String? = null
    private var avatarView: ImageView? = null
    private var titleThree: TextView? = null
    private var titleTwo: TextView? = null
    private var titleOne: TextView? = null
    private var closeButton: ImageView? = null
    private var backButton: ImageView? = null
    private var inviteButton: TextView? = null
    private var lotteryButton: TextView? = null
    private var listener: Listener? = null
    /**
     * Created in onCreateDialog. onCreateView and onStart run after that call and assume it is
     * set.
     */
    private var bottomSheetDialog: BottomSheetContainerDialog? = null
    fun setUserId(uid:String?){
        this.userId = uid
    }
    /**
     * The lottery and invite clicks dismiss the sheet themselves. The back and close clicks only
     * notify, so any dismiss is left to the implementer.
     */
    interface Listener {
        fun onLottery()
        fun onInvite()
        fun onBack()
        fun onClose()
    }

    /**
     * A null userId is put into the map unchanged.
     */
    private fun trackLotteryClick() {
        val params = HashMap<String, String?>()
        params["c_user_id"] = userId
        StatisticsReporter.logEventWithParams("pro_b_popup_go_win_a_lottery_button_click", params)
    }

    /**
     * Each lookup is null-safe, so a missing id leaves its field null, and bindData skips that
     * field. Clicks are wired through function references to the handlers below.
     */
    private fun bindViews(view: View?) {
        lotteryButton = view?.findViewById(R.id.tv_lottery)
        inviteButton = view?.findViewById(R.id.tv_invite)
        backButton = view?.findViewById(R.id.iv_back)
        titleOne = view?.findViewById(R.id.tv_title_one)
        titleTwo = view?.findViewById(R.id.tv_title_two)
        titleThree = view?.findViewById(R.id.tv_title_three)
        infoOne = view?.findViewById(R.id.tv_about_one)
        subInfoOne = view?.findViewById(R.id.tv_sub_one)
        subInfoTwo = view?.findViewById(R.id.tv_sub_two)
        subInfoThree = view?.findViewById(R.id.tv_sub_three)
        infoThree = view?.findViewById(R.id.tv_about_three)
        giftKeysCount = view?.findViewById(R.id.tv_key)
        giftBoxCount = view?.findViewById(R.id.tv_box)
        closeButton = view?.findViewById(R.id.iv_close)
        avatarView = view?.findViewById(R.id.iv_avatar)
        // 设置点击事件监听器
        lotteryButton?.setOnClickListener(::onLotteryClick)
        inviteButton?.setOnClickListener(::onInviteClick)
        backButton?.setOnClickListener(::onBackClick)
        closeButton?.setOnClickListener(::onCloseClick)

    }

    /**
     * The sheet is dismissed before tracking and notifying, so the listener runs while the sheet
     * is already closing.
     */
    private fun onLotteryClick(view: View) {
        // 处理抽奖按钮点击事件
        dismiss()
        trackLotteryClick()
        listener?.onLottery() // 通知监听器处理抽奖事件
    }

    private fun onInviteClick(view: View) {
        // 处理邀请按钮点击事件
        dismiss()
        trackInviteClick()
        listener?.onInvite() // 通知监听器处理邀请事件
    }

    /**
     * Unlike lottery and invite, this does not dismiss.
     */
    private fun onBackClick(view: View) {
        // 处理返回按钮点击事件
        listener?.onBack() // 通知监听器处理返回事件
    }

    private fun onCloseClick(view: View) {
        // 处理关闭按钮点击事件
        listener?.onClose() // 通知监听器处理关闭事件
    }

    private fun trackInviteClick() {
        val params = HashMap<String, String?>()
        params["c_user_id"] = userId
        StatisticsReporter.logEventWithParams("pro_b_popup_invite_cp_button_click", params)
    }

    private fun trackExposure() {
        val params = HashMap<String, String?>()
        params["c_user_id"] = userId
        StatisticsReporter.logEventWithParams("pro_b_make_cp_get_integral_popup_exposure", params)
    }

    /**
     * The observer is registered before the request is sent, so the posted result reaches
     * bindData. The fragment is the lifecycle owner, so updates stop once it is destroyed.
     */
    private fun observeData() {
        inviteViewModel = getViewModel(InviteWithDrawViewModel::class.java)
        inviteViewModel?.let {
            val liveData = it.inviteData
            liveData.observe(this, ::bindData)
        }
        inviteViewModel?.requestAddPoint(userId)
    }
    /**
     * The provider is created once and scoped to this fragment, so repeated calls return the same
     * ViewModel instance. On recreation the new dialog observes it again and sends a fresh
     * request.
     */
    private fun <V : ViewModel> getViewModel(c: Class<V>): V? {
        if (viewModelProvider == null) {
            viewModelProvider = ViewModelProvider(this)
        }
        return viewModelProvider?.get(c)
    }

    /**
     * A null data clears every text, because each safe call yields null. The counts are shown with
     * toString, so gift_keys 3 displays "3".
     */
    private fun bindData(data: InviteWithDrawBean.Data?) {
        titleTwo?.text = data?.content_two?.title
        titleThree?.text = data?.content_three?.title
        titleOne?.text = data?.content_one?.title
        infoOne?.text = data?.content_one?.info
        infoThree?.text = data?.content_three?.info
        subInfoOne?.text = data?.content_two?.info_one
        subInfoTwo?.text = data?.content_two?.info_two
        subInfoThree?.text = data?.content_two?.info_three
        giftKeysCount?.text = data?.gift_keys?.toString()
        giftBoxCount?.text = data?.gift_box?.toString()

        val drawableItem = GlideRequestManager.with(this)
            .load(data?.avatar_url)

        // Passing this fragment to Glide ties the load to its lifecycle. avatarView must already
        // be bound by bindViews.
        drawableItem.applyAvatarPlaceholder().into(avatarView!!)
    }

    /**
     * The steps must stay in order: build the dialog, restore userId, resolve the listener, bind
     * the views, then observe. This is because observeData sends userId and bindData needs the
     * bound views.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = BottomSheetContainerDialog(context!!)
        val view = View.inflate(context, R.layout.dialog_bottom_four_parts, null)
        bottomSheetDialog?.setContentView(view)
        // Clears the default background of the sheet container so the layout's own shape shows.
        bottomSheetDialog?.window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(
            com.alibaba.security.rp.R.color.transparent
        )
        val behavior = bottomSheetDialog?.findViewById<View?>(R.id.design_bottom_sheet)?.let{
            BottomSheetBehavior.from(it)
        }

        // A non-hideable sheet cannot be dismissed by dragging it down.
        behavior?.setHideable(false)
        // Restores userId before observeData sends it in the request.
        if (savedInstanceState != null) {
            userId = savedInstanceState.getString("user_id")
        }
        // A listener given through setListener wins. Otherwise the parent fragment is tried, then
        // the activity. If neither implements Listener, clicks only dismiss and track.
        if (listener == null) {
            listener = parentFragment as? Listener ?: activity as? Listener
        }
        bindViews(view)
        observeData()

        return bottomSheetDialog!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // In a DialogFragment, onCreateDialog runs before this method, so the dialog exists here
        // and its window background can be made transparent.
        bottomSheetDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Runs on every start, so the sheet is re-expanded and exposure is logged again each time the
     * fragment comes back to the foreground.
     */
    override fun onStart() {
        super.onStart()
        val dialog: Dialog = bottomSheetDialog!!
        val bottomSheet = dialog.window!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        trackExposure()
    }
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Uses the same key that onCreateDialog reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("user_id", userId)
    }
}
