/*
 * Shows a popup where the anchor reviews a list of default boost gifts, changes each gift's count
 * or swaps a gift, and submits the result for a room. The activity-scoped
 * DefaultBoostGiftViewModel loads the gift info, which fills the recycler adapter, giftList (used
 * for pricing) and boostGiftInfoHashMap (gift id to count). Count changes and swap events arriving
 * on EventBus with id 124 update these structures and recompute the total price. bindData must run
 * before submit, because the commit click asserts roomId is non-null. Observers tied to the host
 * BaseActivity and the EventBus registration made in onViewCreated are undone in onDestroy.
 */
package com.lannevel.poros.pro.fragment.live

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.lannevel.base.adapter.BaseRecyclerAdapter
import com.lannevel.base.adapter.ItemViewHolder
import com.lannevel.base.event.Identified
import com.lannevel.base.utils.ToastHelper2
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.WebViewActivity
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.BaseActivity
import com.lannevel.poros.pro.databinding.PopupAnchorGiftHelpBinding
import com.lannevel.poros.pro.entity.AnchorDefaultGiftInfo
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.entity.DefaultGiftListBean
import com.lannevel.poros.pro.fragment.live.room.DefaultBoostGiftViewModel
import com.lannevel.poros.pro.utils.ClickUtils
import com.lannevel.poros.pro.widgets.AddSubNumberView
import com.lannevel.poros.pro.widgets.ColoredTextSpan
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import razerdp.basepopup.BasePopupWindow

class LiveAnchorGiftHelpPopupWindow(context: Context) : BasePopupWindow(context) {

    private lateinit var binding: PopupAnchorGiftHelpBinding
    /**
     * Built in onViewCreated; its items are swapped in place by onEventBus when a gift is
     * replaced.
     */
    private var adapter: BaseRecyclerAdapter<DefaultGiftListBean>? = null
    private lateinit var anchorBoostGiftSetVM: DefaultBoostGiftViewModel
    /**
     * Set by bindData; onCommitClick uses it with !!, so submitting before bindData throws.
     */
    private var roomId: String? = null
    /**
     * Row index whose change button was tapped last; onEventBus uses it to know which row the
     * chosen gift replaces.
     */
    private var clickPosition = 0
    /**
     * Sum of price times num over giftList, rebuilt from zero by updateTotalPrice.
     */
    private var totalPrice = 0
    private var targetPath: String? = null
    /**
     * Index in giftList that updateTotalPrice overwrites; set by the count listener or copied from
     * clickPosition before each update.
     */
    private var replacePosition = 0
    /**
     * Gift id to selected count; it is the payload of the submit request and is also handed to the
     * chooser popup.
     */
    private val boostGiftInfoHashMap = HashMap<String, Int>()
    /**
     * Created on first tap of a change button, then the same chooser popup is reused for later
     * taps.
     */
    private val chooseGiftPwLazy by lazy { AnchorChooseGiftHelpPW(context) }
    private var guestId: String? = ""
    private var anchorId: String? = ""
    /**
     * Parallel copy of the loaded gifts that updateTotalPrice indexes by position to compute the
     * total.
     */
    private val giftList = ArrayList<DefaultGiftListBean>()
    /**
     * Held in fields so that onDestroy can remove exactly these instances from the LiveData.
     */
    private val giftInfoObserver = Observer<AnchorDefaultGiftInfo> { onGiftInfoLoaded(it) }
    private val submitSuccessObserver = Observer<BaseBean?> { onSubmitSuccess(it) }
    private val submitFailedObserver = Observer<BaseBean> { onSubmitFailed(it) }

    /**
     * Starts the default gift load and then attaches the three result observers.
     */
    private fun observeViewModel() {
        anchorBoostGiftSetVM.loadDefaultGift()

        // getContext() must return a BaseActivity, or the cast throws; the observers follow that activity's
        // lifecycle.
        anchorBoostGiftSetVM.setGiftLiveData.observe(getContext() as BaseActivity, giftInfoObserver)

        anchorBoostGiftSetVM.setBoostGiftResultLiveData.observe(getContext() as BaseActivity, submitSuccessObserver)

        anchorBoostGiftSetVM.boostGiftResultLiveData.observe(getContext() as BaseActivity, submitFailedObserver)
    }

    private fun onGiftInfoLoaded(it: AnchorDefaultGiftInfo) {
        adapter?.replaceItems(it.gifts?.default_gifts_list)
        adapter?.notifyDataSetChanged()
        // Wraps clear_tip in parentheses, for example a tip "x" shows as "(x)".
        binding.tvAnchorHelpContent.text = "\u0028${it.gifts?.clear_tip}\u0029"
        // Shows the server's total before any local edit; later edits replace it with the locally
        // computed sum.
        binding.tvAnchorHelpGiftCount.text = buildTotalPriceText(it.gifts?.default_gifts_total_price)
        binding.tvClearAnchorHelpGiftTip.text = it.gifts?.submit_tip
        // When gifts or its list is null, the map is left as it is.
        it.gifts?.default_gifts_list?.let { list -> fillGiftMap(list) }
    }

    /**
     * A successful submit reports the chosen ids and counts, shows a toast and closes the popup.
     */
    private fun onSubmitSuccess(it: BaseBean?) {
        trackSubmitSuccessExposure()
        ToastHelper2.showText("助力设置成功")
        dismiss()
    }

    private fun onSubmitFailed(it: BaseBean) {
        ToastHelper2.showText(it.msg)
    }

    /**
     * These tracking helpers all send anchor_id and guest_id; only the submit events add the gift
     * map.
     */
    private fun trackCancelClick() {
        val params = HashMap<String, Any?>().apply {
            put("anchor_id", anchorId)
            put("guest_id", guestId)
        }
        StatisticsReporter.logEventWithParams("pro_b_gift_set_page_cancel_click", params)
    }

    private fun trackQuestionMarkClick() {
        val params = HashMap<String, Any?>().apply {
            put("anchor_id", anchorId)
            put("guest_id", guestId)
        }
        StatisticsReporter.logEventWithParams("pro_b_gift_set_page_question_mark_click", params)
    }

    private fun trackExposure() {
        val params = HashMap<String, Any?>().apply {
            put("anchor_id", anchorId)
            put("guest_id", guestId)
        }
        StatisticsReporter.logEventWithParams("pro_b_gift_set_page_exposure", params)
    }

    private fun trackSubmitSuccessExposure() {
        val params = HashMap<String, Any?>().apply {
            put("anchor_id", anchorId)
            put("guest_id", guestId)
            // HashMap keys and values iterate in the same order, so position n of set_gift_id
            // matches position n of set_gift_num, e.g. "[12, 34]" with "[2, 1]".
            put("set_gift_id", boostGiftInfoHashMap.keys.toString())
            put("set_gift_num", boostGiftInfoHashMap.values.toString())
        }
        StatisticsReporter.logEventWithParams("pro_b_gift_set_submit_success_exposure", params)

    }

    private fun trackChangeGiftClick() {
        val params = HashMap<String, Any?>().apply {
            put("anchor_id", anchorId)
            put("guest_id", guestId)
        }
        StatisticsReporter.logEventWithParams("pro_b_gift_set_change_gift_click", params)
    }

    private fun trackSubmitClick() {
        val params = HashMap<String, Any?>().apply {
            put("anchor_id", anchorId)
            put("guest_id", guestId)
            put("set_gift_id", boostGiftInfoHashMap.keys.toString())
            put("set_gift_num", boostGiftInfoHashMap.values.toString())
        }
        StatisticsReporter.logEventWithParams("pro_b_gift_set_submit_click", params)
    }

    /**
     * Writes bean into giftList at replacePosition, then sums price × num over every entry; e.g.
     * prices 10 and 5 with counts 2 and 3 give 20 + 15 = 35, shown as "当前礼物总价值: 35".
     */
    private fun updateTotalPrice(bean: DefaultGiftListBean) {
        giftList[replacePosition] = bean
        totalPrice = 0
        for (i in giftList.indices) {
            totalPrice += (giftList[i].price * giftList[i].num)
        }
        binding.tvAnchorHelpGiftCount.text = buildTotalPriceText(totalPrice.toString())
    }

    /**
     * Called from a row's count control with a copy of the row's gift carrying the new count.
     */
    private fun onGiftNumberChanged(bean: DefaultGiftListBean, count: Int) {
        // Before the gift info has loaded the map is empty, so the change is ignored and the total
        // is left alone.
        if (boostGiftInfoHashMap.isEmpty())
            return
        // Only the value of an existing key is replaced, which is not a structural change, so
        // updating inside the loop does not break iteration.
        for ((key) in boostGiftInfoHashMap) {
            if (key == bean.id)
                boostGiftInfoHashMap[key] = count

        }
        updateTotalPrice(bean)

    }


    /**
     * Appends the loaded gifts to giftList and records each gift's initial count in the map under
     * its id as a string.
     */
    private fun fillGiftMap(list: List<DefaultGiftListBean>) {
        if (list.isNullOrEmpty())
            return
        giftList.addAll(list)
        for (i in list.indices)
            boostGiftInfoHashMap[list[i].id.toString()] = list[i].num
    }

    /**
     * Builds a two-part label: the fixed prefix at 16 dip, followed by the price text styled with
     * ColoredTextSpan.
     */
    private fun buildTotalPriceText(price: String?): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            val prefix = SpannableString("当前礼物总价值: ").apply {
                setSpan(
                    AbsoluteSizeSpan(16, true), 0, length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            append(prefix)
            val suffix = SpannableString(price.toString()).apply {
                setSpan(
                    ColoredTextSpan(16, Color.parseColor("#FFD13D")), 0, length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            append(suffix)
        }
    }

    private fun bindClickListeners() {
        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.ivAnchorHelpTip.setOnClickListener {  onTipClick(it) }
        binding.tvCommitAnchorChooseGift.setOnClickListener { onCommitClick(it) }
    }

    /**
     * Closes the popup first, then logs the cancel event.
     */
    private fun onBackClick(view: View) {
        dismiss()
        trackCancelClick()
    }

    /**
     * Opens WebViewActivity with the path given to bindData under the TARGET_PATH extra; rapid
     * repeat taps are dropped.
     */
    private fun onTipClick(view: View) {
        if (ClickUtils.isFastDoubleClick()) return
        val bundle = Bundle().apply {
            putString("TARGET_PATH", targetPath)
        }
        Intent(getContext(), WebViewActivity::class.java).apply {
            putExtras(bundle)
            getContext().startActivity(this)
        }
        trackQuestionMarkClick()
    }

    /**
     * Sends the current id-to-count map for the room; the popup closes only when the success
     * LiveData fires.
     */
    private fun onCommitClick(view: View) {
        anchorBoostGiftSetVM.setBoostGift(roomId!!, boostGiftInfoHashMap)
        trackSubmitClick()
    }


    /**
     * Stores the room, help path and analytics ids, and loads the avatar at 80dp with a circle
     * crop and a default image for placeholder and error.
     */
    @SuppressLint("CheckResult")
    fun bindData(roomId: String, avatar: String?, path: String?, _guestId: String?, _anchorId: String?) {
        this.roomId = roomId
        targetPath = path
        guestId = _guestId
        anchorId = _anchorId
        val options = RequestOptions()
            .placeholder(R.mipmap.img_default_avatar)
            .override(ScreenUtil.dip2px(80f), ScreenUtil.dip2px(80f))
            .error(R.mipmap.img_default_avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
        Glide.with(getContext() as BaseActivity).run {
            load(avatar)
                .apply(options)
                .into(binding.ivAnchorHelpHead)
        }
    }

    /**
     * Logs an exposure event every time the popup is shown.
     */
    override fun onShowing() {
        super.onShowing()
        trackExposure()

    }

    /**
     * Runs once the content view exists: binds the layout, fetches the view model shared with the
     * host activity, builds the list, then registers for events and observers.
     */
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopupAnchorGiftHelpBinding.bind(contentView)
        anchorBoostGiftSetVM = (getContext() as BaseActivity).getActivityViewModel(DefaultBoostGiftViewModel::class.java)

        // Each row shows a 1-based label, the gift name, its icon at 50dp and an add/sub control
        // preset to the gift's count.
        adapter = object : BaseRecyclerAdapter<DefaultGiftListBean>(getContext(), R.layout.item_anchor_choose_gift_help) {
            override fun bindItem(
                holder: ItemViewHolder,
                defaultGiftListBean: DefaultGiftListBean,
                i: Int
            ) {
                val giftCode = holder.getView<TextView>(R.id.tvChooseGiftNumber)
                giftCode.text = "礼物" + "${(i + 1)}" + ":"
                val giftPrice = holder.getView<TextView>(R.id.tvChooseGiftPrice)
                giftPrice.text = defaultGiftListBean.name
                val addSubNumberView = holder.getView<AddSubNumberView>(R.id.addSubAnchorHelpNumber)
                addSubNumberView.setCount(defaultGiftListBean.num)

                val options = RequestOptions()
                    .placeholder(R.mipmap.img_default_avatar)
                    .override(ScreenUtil.dip2px(50f), ScreenUtil.dip2px(50f))
                    .error(R.mipmap.img_default_avatar)
                Glide.with(this@LiveAnchorGiftHelpPopupWindow.getContext() as BaseActivity).run {
                    load(defaultGiftListBean.icon)
                        .apply(options)
                        .into(holder.getView<ImageView>(R.id.ivAnchorHelpGift))
                }
                val tvClick = holder.getView<TextView>(R.id.anchor_help_give_click)
                // Remembers which row asked for a change so the chosen gift can replace it, then
                // opens the chooser with the current selection map.
                tvClick.setOnClickListener {
                    clickPosition = i
                    chooseGiftPwLazy.setData(boostGiftInfoHashMap, guestId, anchorId)
                    chooseGiftPwLazy.loadData()
                    chooseGiftPwLazy.showPopupWindow()
                    trackChangeGiftClick()
                }
                // A count change records the row as replacePosition and passes on a new bean equal
                // to the row's gift except for num; the row item itself is not modified.
                addSubNumberView.setOnNumberChangedListener(object : AddSubNumberView.OnNumberChangedListener {
                    override fun onNumberChanged(count: Int) {
                        replacePosition=i
                        val data = DefaultGiftListBean(
                            defaultGiftListBean.icon,
                            defaultGiftListBean.id,
                            defaultGiftListBean.name,
                            count,
                            defaultGiftListBean.price
                        )
                        onGiftNumberChanged(data, count)
                    }
                })
            }
        }
        val layoutManager = LinearLayoutManager(getContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvAnchorGiftHelpSetting.layoutManager = layoutManager
        binding.rvAnchorGiftHelpSetting.adapter = adapter
        // Registration is needed for onEventBus to receive the chooser's result; onDestroy
        // unregisters.
        EventBus.getDefault().register(this)
        observeViewModel()



        bindClickListeners()

    }

    /**
     * The observers were bound to the activity's lifecycle, so they would outlive this popup
     * unless removed here.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        anchorBoostGiftSetVM.setGiftLiveData.removeObserver(giftInfoObserver)
        anchorBoostGiftSetVM.setBoostGiftResultLiveData.removeObserver(submitSuccessObserver)
        anchorBoostGiftSetVM.boostGiftResultLiveData.removeObserver(submitFailedObserver)
    }

    /**
     * Handles a gift picked in the chooser; event ids other than 124 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEventBus(eventCenter: Identified<*>) {
        if (124 == eventCenter.id) {
            val bean = eventCenter.value as DefaultGiftListBean
            // Points the price update at the tapped row so that the new gift's price and count
            // replace the old one in the total.
            replacePosition = clickPosition
            updateTotalPrice(bean)
            // The old id is removed before the new id is added, so picking the same gift again
            // still leaves its entry in the map.
            adapter?.items?.get(clickPosition)?.id?.let {
                boostGiftInfoHashMap.remove(
                    it
                )
            }
            // The row is swapped by a remove and an insert at the same index, so the row at that
            // position is rebound with the new gift.
            adapter?.items?.removeAt(clickPosition)
            adapter?.notifyItemRemoved(clickPosition)
            adapter?.items?.add(clickPosition, bean)
            adapter?.notifyItemInserted(clickPosition)
            bean.id?.let { boostGiftInfoHashMap[it] = bean.num }
        }

    }


    /**
     * Places the popup at the end and bottom edge relative to its anchor, 5dp lower, and inflates
     * the popup layout.
     */
    fun onCreateContentView(): View {
        // 设置PopupWindow出现的位置
        setPopupGravity(Gravity.END or Gravity.BOTTOM)
        setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
        setOffsetY(SizeUtils.dp2px(5f))
        return createPopupById(R.layout.popup_anchor_gift_help)
    }

    /**
     * Kotlin runs initializers in declaration order; being last, this block runs after every field
     * above is set, so the setup that setContentView starts finds them ready.
     */
    init {
        setContentView(onCreateContentView())
    }
}
