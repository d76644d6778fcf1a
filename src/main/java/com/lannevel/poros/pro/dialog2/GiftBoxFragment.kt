/*
 * Shows a bottom-sheet dialog for the gift boxes shared with a chat partner: box and key counts,
 * an open action, invites, and links to related screens. newInstance puts the partner id and gift
 * lists into the arguments and shows the dialog. onCreate attaches three view-model observers, and
 * onViewReady reads the arguments and requests box info, which bindGiftBoxInfo renders. An open
 * request passes the loading, animation and count checks, then calls openGiftBox; a successful
 * result plays a Lottie animation, and LotteryGiftDialog opens only when that animation completes.
 * Invite results either dismiss the dialog or toast the server message.
 */
package com.lannevel.poros.pro.dialog2

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lannevel.base.utils.ToastHelper2
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.WebViewActivity
import com.lannevel.poros.pro.activity.live.GetedGiftOfBoxNoticesActivity
import com.lannevel.poros.pro.activity.session.GiftBoxViewModel
import com.lannevel.poros.pro.activity.user.P2PMessageActivity
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.BaseBottomSheetDialog
import com.lannevel.poros.pro.channel.RoomConfig
import com.lannevel.poros.pro.dialog.CpGiftInviteDialog
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.entity.GetGiftBoxExplain
import com.lannevel.poros.pro.entity.GiftBoxInfo
import com.lannevel.poros.pro.entity.GiftOfBox
import com.lannevel.poros.pro.entity.MsgUserModel
import com.lannevel.poros.pro.utils.AnimationCallback
import com.lannevel.poros.pro.utils.ClickUtils
import com.lannevel.poros.pro.utils.LottieHelper
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

/**
 * 礼盒详情弹窗
 *
 * 展示礼盒数量、开盒按钮、邀请功能等
 */
class GiftBoxFragment : BaseBottomSheetDialog() {

    /**
     * Bound in initViews; reading any lateinit view before initViews runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tvOpen: TextView
    private lateinit var tvSurplusBox: TextView
    private lateinit var tvGiftBoxCount: TextView
    private lateinit var ivGiftBox: ImageView
    private lateinit var viewStage: View

    /**
     * Nullable, yet assigned with !! in initViews; it is made visible only when RoomConfig.index
     * is 1.
     */
    private var tvPrizeBagEntrance: TextView? = null

    private lateinit var tvInviteOpen: TextView
    private lateinit var ivIconToGiftPool: ImageView
    private lateinit var tvInviteToCp: TextView
    private lateinit var tvGetGiftBubble: TextView
    private lateinit var tvGiftBoxKeyCount: TextView
    private lateinit var bgBoxCount: View
    private lateinit var bgBoxKeyCount: View
    private lateinit var civAvatar: ImageView
    private lateinit var lottieOpenGiftBox: LottieAnimationView
    /**
     * Created in onCreate, so it exists before onViewReady calls loadGiftBoxInfo and before any
     * click handler runs.
     */
    private lateinit var giftBoxViewModel: GiftBoxViewModel

    /**
     * Set from the "from_user_id" argument in onViewReady; it is used to load, open and invite,
     * and is passed on to CpGiftInviteDialog.
     */
    private lateinit var fromUserId: String
    /**
     * Not read here except to be forwarded to CpGiftInviteDialog in showGiftDialog.
     */
    private var gifts: ArrayList<MsgUserModel.Gifts>? = null
    private var giftNums: ArrayList<MsgUserModel.GiftNums>? = null
    /**
     * Replaced with a new dialog on every showGiftDialog call.
     */
    private var giftDialog: CpGiftInviteDialog? = null

    override fun getLayoutId(): Int = R.layout.pro_dialog_gift_box

    /**
     * Each lookup ends in !!, so an id missing from pro_dialog_gift_box makes this method throw.
     */
    override fun initViews() {
        tvInviteOpen = rootView?.findViewById<TextView>(R.id.tv_invite_open)!!
        tvPrizeBagEntrance = rootView?.findViewById<TextView>(R.id.tv_prize_bag_entrance)!!

        // With any other index the entrance keeps the visibility set in the layout.
        if (
            RoomConfig.index == 1
        ) {
            tvPrizeBagEntrance?.visibility = View.VISIBLE
        }
        tvSurplusBox = rootView?.findViewById<TextView>(R.id.tv_surplus_box)!!
        civAvatar = rootView?.findViewById<ImageView>(R.id.civ_avatar)!!
        tvInviteToCp = rootView?.findViewById<TextView>(R.id.tv_invite_to_cp)!!
        tvGiftBoxCount = rootView?.findViewById<TextView>(R.id.tv_gift_box_count)!!
        bgBoxCount = rootView?.findViewById<View>(R.id.bg_box_count)!!
        tvGiftBoxKeyCount = rootView?.findViewById<TextView>(R.id.tv_gift_box_key_count)!!
        bgBoxKeyCount = rootView?.findViewById<View>(R.id.bg_box_key_count)!!
        ivIconToGiftPool = rootView?.findViewById<ImageView>(R.id.iv_icon_to_gift_pool)!!
        tvGetGiftBubble = rootView?.findViewById<TextView>(R.id.tv_get_gift_bubble)!!
        tvOpen = rootView?.findViewById<TextView>(R.id.tv_open)!!
        lottieOpenGiftBox = rootView?.findViewById<LottieAnimationView>(R.id.lottie_open_gift_box)!!
        ivGiftBox = rootView?.findViewById<ImageView>(R.id.iv_gift_box)!!
        viewStage = rootView?.findViewById<View>(R.id.view_stage)!!

        // attachedContext must be non-null here, or the !! throws.
        Glide.with(attachedContext!!)
            .load("http://cdn.example/gift_box/icon_gift_box.png")
            .into(ivGiftBox)
    }

    /**
     * Three targets (stage, box image and open button) share the same open flow in tryOpenGiftBox;
     * the other handlers each open one screen or send one request.
     */
    override fun bindDismissClick() {
        viewStage.setOnClickListener { onGiftViewClick(it) }
        ivGiftBox.setOnClickListener { onGiftBoxIconClick(it) }
        tvOpen.setOnClickListener { onOpenButtonClick(it) }
        tvPrizeBagEntrance?.setOnClickListener { onPrizeBagClick(it) }
        tvGetGiftBubble.setOnClickListener { onNoticesClick(it) }
        bgBoxCount.setOnClickListener { showGiftBoxExplain(it) }
        bgBoxKeyCount.setOnClickListener { showKeyExplainDialog(it) }
        ivIconToGiftPool.setOnClickListener { openGiftBoxRule(it) }
        tvInviteOpen.setOnClickListener { inviteToOpenBox(it) }
        tvInviteToCp.setOnClickListener { inviteCpToUnpack(it) }
    }

    /**
     * The observers use the fragment as lifecycle owner, so results arriving while the fragment is
     * not started are delivered later, once it is started again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        giftBoxViewModel = getViewModel(GiftBoxViewModel::class.java)
        giftBoxViewModel.giftBoxInfoLiveData.observe(this) { onGiftBoxInfoChanged(it) }
        giftBoxViewModel.baseBeanLiveData.observe(this) { onInviteResult(it) }
        giftBoxViewModel.giftOfBoxLiveData.observe(this) { onOpenBoxResult(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The exposure event carries c_user_id only when the host is P2PMessageActivity, as built
        // by buildReportParams.
        StatisticsReporter.logEventWithParams("pro_b_unpack_win_prize_popup_exposure", buildReportParams())
    }

    override fun onViewReady() {
        // These casts expect the keys written by newInstance; a missing from_user_id gives null,
        // and the cast to non-null String then throws.
        fromUserId = arguments?.get("from_user_id") as String
        gifts = arguments?.get("gift_beans") as ArrayList<MsgUserModel.Gifts>
        giftNums = arguments?.get("gift_nums") as ArrayList<MsgUserModel.GiftNums>
        // The answer arrives through giftBoxInfoLiveData and reaches bindGiftBoxInfo via
        // onGiftBoxInfoChanged.
        giftBoxViewModel.loadGiftBoxInfo(fromUserId)
    }

    private fun onGiftViewClick(v: View) {
        tryOpenGiftBox()
    }

    private fun onGiftBoxIconClick(v: View) {
        tryOpenGiftBox()
    }

    private fun onOpenButtonClick(v: View) {
        tryOpenGiftBox()
    }

    /**
     * Checks run in a fixed order: a request in flight, a running animation, no box, too few keys.
     * Only then does it ask to open. Example: 2 boxes, 1 key, 3 keys needed gives
     * NotEnoughKeyFragment. If no box info has loaded yet, the click is logged and nothing else
     * happens.
     */
    private fun tryOpenGiftBox() {
        // The view model's loading flag blocks a second open request while one is pending.
        if (giftBoxViewModel.loading.get()) {
            ToastHelper2.showText("拆开中，请稍后")
            return
        }
        // A click during the opening animation is ignored without a toast, so a new result cannot
        // replace the gift shown at its end.
        if (lottieOpenGiftBox.isAnimating) {
            return
        }
        StatisticsReporter.logEventWithParams("pro_b_unpack_the_gift_box_icon_click", buildReportParams())
        val info = giftBoxViewModel.giftBoxInfoLiveData.value
        if (info != null) {
            // With zero boxes the same explanation as the box-count badge is shown.
            if (info.gift_box_count < 1) {
                activity?.let {
                    GiftBoxExplainFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("info", GetGiftBoxExplain("如何获得亲密礼盒", "http://cdn.example/gift_box/icon_gift_box.png", "我知道了"))
                        }
                    }.showWithManager(it.supportFragmentManager)
                }
                return
            }
            if (info.gift_box_key_count < info.open_box_need_key) {
                activity?.let {
                    NotEnoughKeyFragment().apply {
                        setSessionId("other")
                    }.showWithManager(it.supportFragmentManager)
                }
                return
            }
            // The result returns through giftOfBoxLiveData to onOpenBoxResult.
            giftBoxViewModel.openGiftBox(fromUserId)
        }
    }

    /**
     * The animation is played over ivGiftBox. The prize dialog is shown from the completion
     * callback, not right after the open result.
     */
    private fun playOpenGiftBox() {
        LottieHelper.playLottieAnimation(ivGiftBox, lottieOpenGiftBox, "opengiftbox", object : AnimationCallback {
            override fun onComplete() {
                // The callback can fire after the host has gone away, so a destroyed or missing
                // activity skips the prize dialog.
                if (activity != null && activity?.isDestroyed != true) {
                    activity?.let {
                        LotteryGiftDialog().apply {
                            arguments = Bundle().apply {

                                // Reads the open result at completion time, so it is whatever
                                // giftOfBoxLiveData holds when the animation ends.
                                putSerializable("info", giftBoxViewModel.giftOfBoxLiveData.value as Serializable?)
                            }
                        }.showWithManager(it.supportFragmentManager)
                    }
                }
            }
        })
    }

    private fun showKeyExplainDialog(v: View) {
        activity?.let {
            NotEnoughKeyFragment().apply {
                setSessionId("other")
            }.showWithManager(it.supportFragmentManager)
        }
    }

    private fun showGiftBoxExplain(v: View) {
        activity?.let {
            GiftBoxExplainFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("info", GetGiftBoxExplain("如何获得亲密礼盒", "http://cdn.example/gift_box/icon_gift_box.png", "我知道了"))
                }
            }.showWithManager(it.supportFragmentManager)
        }
    }

    /**
     * Fast repeat clicks are dropped before logging. The web page opens only if box info is loaded
     * and it has a rule URL.
     */
    private fun openGiftBoxRule(v: View) {
        if (ClickUtils.isFastClick()) {
            return
        }
        StatisticsReporter.logEventWithParams("pro_b_gift_box_see_more_button_click", buildReportParams())
        giftBoxViewModel.giftBoxInfoLiveData.value?.let {
            if (it.gift_box_rule_h5 != null) {
                val bundle = Bundle().apply {
                    putString("TARGET_PATH", it.gift_box_rule_h5!!)
                    putString("from", "open_gift")
                    putBoolean("show_h5_title", false)
                }
                val intent = Intent(requireActivity(), WebViewActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    /**
     * The click is always logged, but the invite only happens when the host context is
     * P2PMessageActivity.
     */
    private fun inviteToOpenBox(v: View) {
        StatisticsReporter.logEventWithParams("pro_b_nvite_unpack_box_button_click", buildReportParams())
        val context = context
        if (context is P2PMessageActivity) {
            val activity: P2PMessageActivity = context
            //只有私聊情况有开盒数量并且含有邀请功能
            giftBoxViewModel.giftBoxInfoLiveData.value?.let {
                // If the partner has no boxes, an empty-box explanation is shown instead of
                // sending an invite.
                if (it.male_gift_box_count < 1) {
                    activity.let {
                        GiftBoxExplainFragment().apply {
                            arguments = Bundle().apply {
                                putSerializable("info", GetGiftBoxExplain("对方暂无礼盒", "http://cdn.example/gift_box/icon_empty_gift_box.png", "确定", "每提升20亲密值可获得1个亲密礼盒", "聊天、开黑、送礼物都可以增加亲密值哦～"))
                            }
                        }.showWithManager(activity.supportFragmentManager)
                    }
                } else {
                    // The reply comes back through baseBeanLiveData to onInviteResult.
                    giftBoxViewModel.sendGiftBoxMessage(fromUserId)
                }
            }

        }
    }

    /**
     * The dialog is dismissed before the chat activity shows its couple invite dialog. Outside
     * P2PMessageActivity only the click is logged.
     */
    private fun inviteCpToUnpack(v: View) {
        StatisticsReporter.logEventWithParams("pro_b_unpack_popup_invite_cp_button_click", buildReportParams())
        val activity = activity
        if (activity is P2PMessageActivity) {
            val chatActivity: P2PMessageActivity = activity
            dismiss()
            chatActivity.showCoupleInviteDialog(0, "", "other")
        }
    }

    /**
     * Opens the gift dialog at page index 1 with an empty tab, then closes this sheet.
     */
    private fun onPrizeBagClick(v: View) {
        showGiftDialog(1, "")
        StatisticsReporter.logEvent("pro_b_unpack_win_prize_bag_entrance_click")
        dismiss()
    }

    private fun onNoticesClick(v: View) {
        if (ClickUtils.isFastClick()) {
            return
        }
        GetedGiftOfBoxNoticesActivity.start(attachedContext, null)
        StatisticsReporter.logEventWithParams("pro_b_win_a_lottery_notice_click", buildReportParams())
    }

    /**
     * Returns an empty map unless the host is P2PMessageActivity, in which case it adds that
     * activity's sessionId as c_user_id.
     */
    private fun buildReportParams(): HashMap<String, String> {
        val hashMap: HashMap<String, String> = HashMap<String, String>()
        val activity = activity
        if (activity is P2PMessageActivity) {
            hashMap.put("c_user_id", activity.sessionId)
        }
        return hashMap
    }

    private fun onGiftBoxInfoChanged(info: GiftBoxInfo?) {
        bindGiftBoxInfo(info)
    }

    /**
     * Code 0 counts as success: the sheet closes and a sent toast appears. Any other code shows
     * the server message.
     */
    private fun onInviteResult(baseBean: BaseBean) {
        if (baseBean.code == 0) {
            dismiss()
            ToastHelper2.showText("已发送邀请")
        } else {
            ToastHelper2.showText(baseBean.msg)
        }
    }

    /**
     * Only code 0 leads to the animation. Other codes toast msg and leave the counts unchanged.
     */
    private fun onOpenBoxResult(giftOfBox: GiftOfBox) {
        if (giftOfBox.code == 0) {
            // The count is lowered through the view model before the animation starts.
            giftBoxViewModel.decrementGiftBoxCount()
            playOpenGiftBox()
        } else {
            ToastHelper2.showText(giftOfBox.msg)
        }
    }

    /**
     * A null info leaves every view as it was.
     */
    @SuppressLint("SetTextI18n")
    private fun bindGiftBoxInfo(info: GiftBoxInfo?) {
        info?.let {
            tvGiftBoxCount.text = it.gift_box_count.toString()
            tvGiftBoxKeyCount.text = it.gift_box_key_count.toString()
            tvSurplusBox.setText(it.male_gift_box_count.toString())
            ivIconToGiftPool.visibility = View.VISIBLE
            val requestOptions = RequestOptions()
            Glide.with(this@GiftBoxFragment.attachedContext!!).load(it.prize_list_image).into(ivIconToGiftPool)
            // The bubble text is replaced only when reward_info is present; otherwise it keeps its
            // previous text.
            it.reward_info?.let { rewardInfo ->
                tvGetGiftBubble.setText(rewardInfo.recordListStr)
            }

            // The avatar is cropped to a circle, and def_avatar is used both while loading and on
            // failure.
            Glide.with(this@GiftBoxFragment.attachedContext!!).load(it.from_user_avatar_url)
                .placeholder(R.drawable.def_avatar)
                .error(R.drawable.def_avatar)
                .circleCrop()
                .into(civAvatar)
        }
    }

    /**
     * Any earlier dialog reference is dropped first, so every call builds and shows a fresh
     * CpGiftInviteDialog with this fragment's gifts, counts and partner id.
     */
    fun showGiftDialog(giftIndex: Int, tab: String) {
        if (giftDialog != null) {
            giftDialog = null
        }
        if (giftDialog == null) {
            giftDialog = CpGiftInviteDialog(context)
            giftDialog!!.show(
                giftDialog,
                attachedActivity as FragmentActivity,
                null,
                gifts,
                giftNums,
                fromUserId,
                tab
            )
        }
        // selectPage is posted to the current thread's looper, so it runs after show returns
        // rather than during it.
        Handler().post { updateDialogIndex(giftIndex) }
    }

    /**
     * giftDialog is non-null here because showGiftDialog assigns it before posting this call.
     */
    private fun updateDialogIndex(giftIndex: Int) {
        giftDialog!!.selectPage(giftIndex)
    }

    companion object {
        @JvmStatic
        fun ensureActivityReady(activity: FragmentActivity) {
        }

        /**
         * Builds the fragment, shows it at once on the activity's fragment manager, and returns
         * the shown instance.
         */
        @JvmStatic
        fun newInstance(
            activity: FragmentActivity,
            fromUserId: String,
            gifts: ArrayList<MsgUserModel.Gifts>,
            gift_nums: ArrayList<MsgUserModel.GiftNums>
        ): GiftBoxFragment {
            ensureActivityReady(activity)
            return GiftBoxFragment().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones onViewReady reads back.
                    putSerializable("from_user_id", fromUserId)
                    putSerializable("gift_beans", gifts)
                    putSerializable("gift_nums", gift_nums)
                }
            }.also { it.showWithManager(activity.supportFragmentManager) }
        }
    }
}
