/*
 * Shows a bottom-end popup with two box-lottery tabs, common and advance, backed by a
 * BoostLotteryViewModel shared with the host activity. When the view is created, it binds the
 * layout, registers on EventBus, subscribes to the view model's lottery LiveData and wires the
 * clicks. Each time the popup is shown, it selects the common tab, builds a fresh
 * TextSwitcherAnimation and asks the view model to load. Each result refills both tab lists, draws
 * the selected list on the luck pan, updates the remaining counts and rolls reward messages.
 * setIds should run before results arrive, because the observer drops updates while roomId is
 * null.
 */
package com.lannevel.poros.pro.fragment.live

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.SizeUtils
import com.lannevel.base.event.Identified
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.live.BoostGiftRewardRecordActivity
import com.lannevel.poros.pro.activity.live.GetedGiftOfBoxNoticesActivity
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.BaseActivity
import com.lannevel.poros.pro.databinding.PopupBoostGiftRewardBinding
import com.lannevel.poros.pro.entity.BoostLotteryListBean
import com.lannevel.poros.pro.fragment.live.room.BoostLotteryViewModel
import com.lannevel.poros.pro.utils.ClickUtils
import com.netease.nim.uikit.support.TextSwitcherAnimation

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import java.util.HashMap

import razerdp.basepopup.BasePopupWindow
import razerdp.basepopup.BasePopupWindow.GravityMode

/**
 * 简述：宝箱礼物的奖励
 */
class BoostGiftRewardPW(context: Context) : BasePopupWindow(context) {
    /**
     * Assigned in onViewCreated, and every method that touches a view reads it, so none of them
     * may run before that.
     */
    private lateinit var binding: PopupBoostGiftRewardBinding
    private lateinit var boostGiftRewardVM: BoostLotteryViewModel
    private var roomId: String? = null
    private var switcherAnimation: TextSwitcherAnimation? = null
    /**
     * Decides which type string and which cached list the observer and switchTab pass to
     * showLottery.
     */
    private var isCommonSelected: Boolean = true
    /**
     * Both lists are cleared and refilled on each LiveData emission, so a tab switch can redraw
     * without loading again.
     */
    private val commonLotteries = arrayListOf<BoostLotteryListBean>()
    private val advanceLotteries = arrayListOf<BoostLotteryListBean>()
    /**
     * Passed to showLottery together with the matching list, commonType for the common tab and
     * advanceType for the advance tab.
     */
    private var commonType: String? = "boost_cm"
    private var advanceType: String? = "boost_ad"

    /**
     * Filled by setIds and sent as params of the three analytics events this popup logs.
     */
    private var guestId: String? = ""
    private var anchorId: String? = ""
    private var talkUserId: String? = ""

    /**
     * Anchors the popup's bottom-end to the anchor side, shifts it 120dp on Y and inflates the
     * layout; init calls it once.
     */
    fun onCreateContentView(): View {
        setPopupGravity(Gravity.BOTTOM or Gravity.END)
        setPopupGravityMode(GravityMode.ALIGN_TO_ANCHOR_SIDE, GravityMode.RELATIVE_TO_ANCHOR)
        setOffsetY(SizeUtils.dp2px(120f))
        return createPopupById(R.layout.popup_boost_gift_reward)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Binding comes first because the observer and click listeners set up below capture it.
        binding = PopupBoostGiftRewardBinding.bind(contentView)
        // Taking the view model from the activity shares it with other activity users, and it
        // requires the context to be a BaseActivity.
        boostGiftRewardVM = (context as BaseActivity).getActivityViewModel(BoostLotteryViewModel::class.java)
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        observeLotteryInfo()
        bindClickListeners()
    }

    /**
     * Records the selection and swaps backgrounds and tip text. It redraws the luck pan only if
     * that tab's cached list is non-empty, otherwise the pan keeps what it showed before. An
     * exposure event is logged on every call, including repeat taps on the same tab.
     */
    private fun switchTab(isCommon: Boolean) {
        isCommonSelected = isCommon
        if (isCommon) {
            binding.flBoostRewardCommon.setBackgroundResource(R.mipmap.bg_boost_reward_common_select)
            binding.flBoostRewardAdvance.setBackgroundResource(R.mipmap.bg_boost_reward_advance_normal)
            binding.ivContanier.setBackgroundResource(R.mipmap.bg_common_box)
            binding.tvBoostRewardTip.text = context.getString(R.string.boost_gift_reward_common_tip)
            if (commonLotteries.isNotEmpty()) {
                // isCommonSelected was just set to true, so the type resolves to commonType.
                binding.lvBoostLuckPan.showLottery(roomId!!, (if (isCommonSelected) commonType else advanceType)!!, commonLotteries)
            }
            //普通宝箱曝光
            val map = HashMap<String, String>()
            map["anchor_id"] = anchorId!!
            map["guest_id"] = guestId!!
            map["talk_user_id"] = talkUserId!!
            StatisticsReporter.logEventWithParams("pro_b_primary_treasure_box_exposure", map)
        } else {
            binding.flBoostRewardCommon.setBackgroundResource(R.mipmap.bg_boost_reward_common_normal)
            binding.flBoostRewardAdvance.setBackgroundResource(R.mipmap.bg_boost_reward_advance_select)
            binding.ivContanier.setBackgroundResource(R.mipmap.bg_advance_box)
            binding.tvBoostRewardTip.text = context.getString(R.string.boost_gift_reward_advance_tip)
            if (advanceLotteries.isNotEmpty()) {
                // isCommonSelected is false here, so the type resolves to advanceType.
                binding.lvBoostLuckPan.showLottery(roomId!!, (if (isCommonSelected) commonType else advanceType)!!, advanceLotteries)
            }
            //高阶宝箱曝光
            val map = HashMap<String, String>()
            map["anchor_id"] = anchorId!!
            map["guest_id"] = guestId!!
            map["talk_user_id"] = talkUserId!!
            StatisticsReporter.logEventWithParams("pro_b_high_treasure_box_exposure", map)
        }
    }

    /**
     * Example: common = 3 and advance = 0 give "(剩余3次宝箱机会" and "(剩余0次宝箱机会".
     */
    private fun updateRemainCounts(common: Int, advance: Int) {
        binding.tvBoostRewardCommon.text = "(剩余${common}次宝箱机会"
        binding.tvBoostRewardAdvance.text = "(剩余${advance}次宝箱机会"
    }

    override fun onShowing() {
        super.onShowing()
        // Every show resets to the common tab and logs its exposure event.
        switchTab(true)
        // Created before the load so the observer's switcherAnimation guard passes when the result
        // arrives.
        switcherAnimation = TextSwitcherAnimation(binding.tsBoostGiftSwitch)
        boostGiftRewardVM.loadBoostLottery()
    }

    private fun bindClickListeners() {
        binding.ivBack.setOnClickListener { dismiss()}
        binding.ivBoostRewardRecord.setOnClickListener {
            // Rapid repeat taps are ignored, so only one record activity opens.
            if (ClickUtils.isFastClick()) return@setOnClickListener
            val bundle = Bundle()
            bundle.putString("TARGET_PATH", "")
            val intent = Intent(context, BoostGiftRewardRecordActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
            //宝箱中奖记录页
            val map = HashMap<String, String>()
            map["anchor_id"] = anchorId!!
            map["guest_id"] = guestId!!
            map["talk_user_id"] = talkUserId!!
            StatisticsReporter.logEventWithParams("pro_b_win_reward_page_exposure", map)
        }
        binding.flBoostRewardCommon.setOnClickListener { switchTab(true) }
        binding.flBoostRewardAdvance.setOnClickListener { switchTab(false) }
    }

    /**
     * The observer is tied to the activity's lifecycle rather than the popup's, so it keeps
     * receiving while the popup is hidden.
     */
    private fun observeLotteryInfo() {
        (context as BaseActivity).apply {
            boostGiftRewardVM.secondaryLiveData.observe(this, Observer { boostLotteryInfoBean ->
                if (boostLotteryInfoBean.lotterys == null) return@Observer
                // Results that arrive before setIds or the first onShowing are discarded, not
                // queued.
                if (roomId == null || switcherAnimation == null) return@Observer
                // Clearing first makes each emission replace the lists instead of appending to
                // them.
                commonLotteries.clear()
                advanceLotteries.clear()
                boostLotteryInfoBean?.lotterys?.common?.let {
                    commonLotteries.addAll(it)
                }
                boostLotteryInfoBean?.lotterys?.advance?.let {
                    advanceLotteries.addAll(it)
                }
                // Draws only the tab that is currently selected; the other list waits in its cache
                // for switchTab.
                binding.lvBoostLuckPan.showLottery(roomId!!, (if (isCommonSelected) commonType else advanceType)!!, if (isCommonSelected) commonLotteries else advanceLotteries)
                updateRemainCounts(
                    boostLotteryInfoBean?.lotterys?.common_count!!,
                    boostLotteryInfoBean?.lotterys?.advance_count!!
                )
                val boostRewards = boostLotteryInfoBean?.lotterys?.boost_reward_msg_list
                if (!boostRewards.isNullOrEmpty()) {
                    binding.tsBoostGiftSwitch.visibility = View.VISIBLE
                    binding.tsBoostGiftSwitch?.apply {
                        // ViewSwitcher.setFactory adds two child views, so this check installs the
                        // factory only on the first non-empty emission.
                        if (childCount < 2) {
                            setFactory {
                                val textView = TextView(this@BoostGiftRewardPW.context)
                                textView.apply {
                                    setTextColor(Color.parseColor("#ffffff"))
                                    textSize = 12f
                                    gravity = Gravity.CENTER
                                    isSingleLine = true
                                    layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                                    // Each rolling line opens the notices activity with "boost".
                                    setOnClickListener { GetedGiftOfBoxNoticesActivity.start(this@BoostGiftRewardPW.context, "boost") }
                                }
                            }
                        }
                    }
                    // Rebuilds the rolling text from this emission's messages.
                    switcherAnimation!!.setTexts(boostRewards.toTypedArray()).create()
                } else {
                    // A null or empty message list hides the switcher.
                    binding.tsBoostGiftSwitch.visibility = View.GONE
                }
            })
        }
    }

    /**
     * Must be called before the view model delivers data, since the observer ignores emissions
     * while roomId is null.
     */
    fun setIds(roomId: String, guestId: String?, anchorId: String?, talkUserId: String?) {
        this.roomId = roomId
        this.guestId = guestId
        this.anchorId = anchorId
        this.talkUserId = talkUserId
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEventBus(eventCenter: Identified<*>) {
        when (eventCenter.id) {
        }
    }

    init {
        // Inflates the content while the object is being constructed, after the property
        // initializers have run.
        setContentView(onCreateContentView())
    }
}
