/*
 * Shows the items of a bag as swipeable pages of six in a three-column grid, with a row of
 * indicator dots and a bottom bar whose text, button label and weights depend on the selected
 * item's type. initData wires the clicks and the count picker and starts observing BagViewModel;
 * each bag update from bagLiveData goes through showBag, which rebuilds the page and dot lists,
 * clamps currentPage and selectPos, and recreates both adapters. Selection is held in selectPos,
 * an index across all of bagData, shared with BagItemAdapter, which writes it on tap and calls
 * applyBagType. Sends go through BagViewModel.sendGift, and every result from giftResultLiveData
 * ends in fetchBag, which redraws everything through showBag again. onFirstVisible makes the first
 * fetch, or shows the no-network view when offline.
 */
package com.lannevel.poros.pro.dialog2

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lannevel.base.adapter.BaseRecyclerAdapter
import com.lannevel.base.adapter.ItemViewHolder
import com.lannevel.base.event.Identified
import com.lannevel.base.utils.AppContextHolder
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.user.P2PMessageActivity
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.TrackedCompatFragment
import com.lannevel.poros.pro.feature.bag.BagViewModel
import com.lannevel.poros.pro.entity.Bag
import com.lannevel.poros.pro.entity.BagBean
import com.lannevel.poros.pro.entity.MsgUserModel
import com.lannevel.poros.pro.utils.ClickUtils
import com.lannevel.poros.pro.widgets.ColoredTextSpan
import com.lannevel.poros.pro.widgets.SelectGiftNumView
import com.netease.neliveplayer.playerkit.common.net.NetworkUtil
import com.netease.nim.uikit.business.session.emoji.ImageSpanAlignCenter

/**
 * 背包礼物选择页面
 */
class BagFragment : TrackedCompatFragment() {
    companion object {
        /**
         * initData later calls requireArguments and casts "gift_nums" directly, so arguments must
         * be non-null and hold that list; "female_guest_id" falls back to an empty string.
         */
        fun newInstance(arguments: Bundle?): BagFragment {
            val frg = BagFragment()
            frg.arguments = arguments
            return frg
        }
    }

    /**
     * Set in showBag to the ceiling of bagData.size / countPerPage.
     */
    private var pageCount: Int = 0
    /**
     * Holds one Boolean per page; bindItem ignores the value and uses only the position, so only
     * the list size matters. It is internal so BagItemAdapter can rebind every page after a tap.
     */
    internal lateinit var viewPagerAdapter: BaseRecyclerAdapter<Boolean>
    /**
     * Holds one Boolean per dot; true marks the dot of the shown page.
     */
    private lateinit var indicatorAdapter: BaseRecyclerAdapter<Boolean>

    /**
     * Global index into bagData (page * countPerPage + position on that page), not an index within
     * one page; clamped in showBag and reset to 0 by event 206.
     */
    internal var selectPos = 0
    /**
     * Zero-based page shown; it survives bag reloads so initViewPager can reopen the same page.
     */
    private var currentPage = 0

    private var listener: Listener? = null

    /**
     * Read only in showBag, so it affects the view only when a bag is shown after it is set.
     */
    private var showGroup = false

    private val bagViewModel by lazy { getViewModel(BagViewModel::class.java) }

    private val pageSelected = ArrayList<Boolean>()
    private val bagData = ArrayList<BagBean>()
    private val indicatorSelected = ArrayList<Boolean>()

    /**
     * The grid uses half of this as its column count, so 6 gives two rows of three.
     */
    internal val countPerPage = 6
    /**
     * Count sent for types 4 and 5 and shown by getCountText; starts at 1 and is changed only by
     * the picker.
     */
    private var giftNum = 1

    private var femaleGuestId = ""

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setShowGroup(showGroup: Boolean) {
        this.showGroup = showGroup
    }

    override fun getPageName(): String {
        return "p_bag_fragment"
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_gift_bottom_sheet
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The unchecked cast throws if the entry is missing or of another type.
        val numList = requireArguments().get("gift_nums") as ArrayList<MsgUserModel.GiftNums>
        femaleGuestId = requireArguments().getString("female_guest_id", "")
        requireView().findViewById<TextView>(R.id.tv_description).setOnClickListener { toggleGroup(it) }
        requireView().findViewById<View>(R.id.view_num_mask).setOnClickListener { hideGroup(it) }
        requireView().findViewById<TextView>(R.id.tv_action).setOnClickListener { onSendClick(it) }
        requireView().findViewById<SelectGiftNumView>(R.id.select_gift_num_view).setListener { num ->
            updateGiftNum(num)
        }
        requireView().findViewById<SelectGiftNumView>(R.id.select_gift_num_view).setData(numList)
        observeData()

        StatisticsReporter.logEvent("pro_b_bag_exposure")
    }

    /**
     * Called from showBag after initViewPager, each time with a new adapter; indicatorSelected
     * already has the current page's dot set to true.
     */
    private fun initIndicator() {
        val indicatorRv = requireView().findViewById<RecyclerView>(R.id.rv_indicator)
        indicatorAdapter = IndicatorAdapter(indicatorRv.context)
        indicatorRv.adapter = indicatorAdapter

        val layoutManager = LinearLayoutManager(indicatorRv.context)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        indicatorRv.layoutManager = layoutManager

        indicatorAdapter.replaceItems(indicatorSelected)
    }

    /**
     * Rebuilt on every bag update. Each page position is zero-based while getPageGifts takes
     * one-based page numbers, hence position + 1; each page gets its own BagItemAdapter with that
     * zero-based position.
     */
    private fun initViewPager() {
        viewPagerAdapter = object : BaseRecyclerAdapter<Boolean>(context, R.layout.item_bag_page) {
            override fun bindItem(holder: ItemViewHolder, item: Boolean, position: Int) {
                val itemAdapter = BagItemAdapter(this@BagFragment, position, this@BagFragment.context)
                val rv = holder.getView(R.id.rv_page) as RecyclerView
                rv.adapter = itemAdapter
                val layoutManager = GridLayoutManager(rv.context, countPerPage / 2)
                rv.layoutManager = layoutManager
                itemAdapter.replaceItems(getPageGifts(position + 1))
            }
        }

        requireView().findViewById<ViewPager2>(R.id.view_pager).adapter = viewPagerAdapter
        requireView().findViewById<ViewPager2>(R.id.view_pager).orientation = ViewPager2.ORIENTATION_HORIZONTAL
        requireView().findViewById<ViewPager2>(R.id.view_pager).isUserInputEnabled = true
        requireView().findViewById<ViewPager2>(R.id.view_pager).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Marks only the dot at position as selected and redraws all dots, keeping currentPage
            // in step with the pager.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position

                for (index in 0..indicatorAdapter.items.lastIndex) {
                    indicatorAdapter.items[index] = index == position
                }
                indicatorAdapter.notifyDataSetChanged()
            }
        })

        viewPagerAdapter.replaceItems(pageSelected)

        // Reopens the page shown before the rebuild, with no scroll animation.
        requireView().findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(currentPage, false)
    }

    /**
     * The picker group is toggled only when the selected item is type 4 or 5; taps on the
     * description do nothing for other types.
     */
    private fun toggleGroup(view: View) {
        if (ClickUtils.isFastClick()) {
            return
        }

        if (bagData[selectPos].type == 4 || bagData[selectPos].type == 5) {
            requireView().findViewById<Group>(R.id.group_select_num).apply {
                this.visibility = if (this.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
    }

    private fun hideGroup(view: View) {
        requireView().findViewById<Group>(R.id.group_select_num).visibility = View.GONE
    }

    /**
     * Type 3 always sends a count of 1 and logs the compose event; types 4 and 5 send giftNum and
     * log the give event; other types do nothing here.
     */
    private fun onSendClick(view: View) {
        if (ClickUtils.isFastClick()) {
            return
        }

        when (bagData[selectPos].type) {
            3 -> {
                bagViewModel.sendGift(
                    bagData[selectPos],
                    femaleGuestId,
                    1,
                    ""
                )
                // 点击合成按钮
                trackCompose()
            }
            4, 5 -> {
                bagViewModel.sendGift(
                    bagData[selectPos],
                    femaleGuestId,
                    giftNum,
                    ""
                )
                // 点击（赠送）礼物按钮
                trackGiveGift(giftNum)
            }
        }
    }

    /**
     * The description must be rebuilt because getCountText reads giftNum.
     */
    private fun updateGiftNum(num: Int) {
        giftNum = num

        requireView().findViewById<TextView>(R.id.tv_description).text = getCountText()
    }

    private fun observeData() {
        bagViewModel.bagLiveData.observe(this) {
            onBagChanged(it)
        }
        bagViewModel.giftResultLiveData.observe(this) {
            onSendResult(it)
        }
    }

    /**
     * An empty bag hides the content and optional groups, shows tv_empty and reports empty to the
     * listener. Otherwise it rebuilds the page and dot lists, clamps both indexes to the new data,
     * updates the bottom bar and recreates both adapters.
     */
    private fun showBag(bag: Bag) {
        bagData.clear()
        bagData.addAll(bag.gift_list)

        if (bagData.isEmpty()) {
            rootView.findViewById<Group>(R.id.group_content).visibility = View.GONE
            rootView.findViewById<Group>(R.id.group_optional).visibility = View.GONE

            rootView.findViewById<TextView>(R.id.tv_empty).visibility = View.VISIBLE
            listener?.onEmptyChanged(true)
        } else {
            listener?.onEmptyChanged(false)
            rootView.findViewById<Group>(R.id.group_content).visibility = View.VISIBLE
            if (showGroup) {
                rootView.findViewById<Group>(R.id.group_optional).visibility = View.VISIBLE
            } else {
                rootView.findViewById<Group>(R.id.group_optional).visibility = View.GONE
            }
            rootView.findViewById<TextView>(R.id.tv_empty).visibility = View.GONE

            // Rounds up: 13 items give 13 / 6 = 2 with remainder 1, so pageCount is 3.
            pageCount = bagData.size / countPerPage
            if (bagData.size % countPerPage > 0) {
                pageCount++
            }

            pageSelected.clear()
            indicatorSelected.clear()

            if (pageCount > 0) {
                // Every page and dot starts unselected; only the dot of currentPage is then set.
                for (index in 0 until pageCount) {
                    pageSelected.add(false)
                    indicatorSelected.add(false)
                }
            }

            // currentPage is kept below the new pageCount, because the list was just
            // rebuilt with pageCount entries.
            if (currentPage >= pageCount) {
                // Example: currentPage 2 with a new pageCount of 2 becomes 1. pageCount is at
                // least 1 here because bagData is not empty.
                currentPage = pageCount - 1
            }
            indicatorSelected[currentPage] = true

            // selectPos indexes bagData across all pages, so it is kept below bagData.size here.
            if (selectPos >= bagData.size) {
                // Example: selectPos 8 after the bag shrinks to 5 items becomes 4, the last item.
                selectPos = bagData.size - 1
            }
            // Refreshes the bottom bar and notifies the listener of the item that stays selected.
            applyBagType(bagData[selectPos])

            initViewPager()
            initIndicator()
        }
    }

    private fun onBagChanged(bag: Bag) {
        // Hides the no-network view because data has arrived.
        requireView().findViewById<FrameLayout>(R.id.fl_no_network).visibility = View.GONE
        showBag(bag)
    }

    /**
     * result.second is the count used for the animation and the success log. Only types 4 and 5
     * animate, and only when the host activity is P2PMessageActivity; every result, whatever its
     * type, refetches the bag.
     */
    private fun onSendResult(result: Pair<BagBean, Int>) {
        if (result.first.type in 4..5) {
            val f = activity
            if (f is P2PMessageActivity) {
                f.showGiftAnimation(
                    result.first.gift_id,
                    result.second,
                    result.first.image,
                    result.first.effect?.audio,
                    result.first.name,
                    result.first.effect_type
                )
            }

            // 礼物赠送成功
            trackGiveGiftSuccess(result.first.name, result.second)
        } else {
            result.first.type
        }

        bagViewModel.fetchBag()
    }

    /**
     * pageNum is one-based and the end index is capped at bagData.size. Example with 13 items:
     * page 3 gives indexes 12 until 13, a single item. The result is a subList of bagData, not a
     * copy.
     */
    fun getPageGifts(pageNum: Int): MutableList<BagBean> {
        return bagData.subList(
            (pageNum - 1) * countPerPage, (if (countPerPage * pageNum >= bagData.size) bagData.size else pageNum * countPerPage)
        )
    }

    /**
     * onTypeChanged is called from applyBagType on each selection or reload; onEmptyChanged is
     * called from showBag on each bag update.
     */
    interface Listener {
        fun onTypeChanged(type: Int)
        fun onEmptyChanged(empty: Boolean)
    }

    class IndicatorAdapter(context: Context) : BaseRecyclerAdapter<Boolean>(context, R.layout.layout_bag_indicator_item) {
        override fun bindItem(holder: ItemViewHolder, item: Boolean, position: Int) {
            // A true item draws the selected oval, false the unselected one.
            holder.setBackgroundRes(R.id.view_indicator, if (item) R.drawable.shape_oval_bag_indiator_selected else R.drawable.shape_oval_bag_indiator_unselected)
        }
    }

    override fun handleEvent(eventCenter: Identified<*>) {
        when (eventCenter.id) {
            // Refetches the bag and sets selectPos back to 0, the first item.
            206 -> {
                // 刷新背包数据
                bagViewModel.fetchBag()
                selectPos = 0
            }
        }
    }

    // 命名：点击（赠送）礼物按钮
    private fun trackGiveGift(num: Int) {
        // Logs the item at selectPos, the one just sent, with the count as a string.
        val eventParam = HashMap<String, Any?>().apply {
            put("c_user_id", femaleGuestId)
            put("bag_gift_name", bagData[selectPos].name)
            put("bag_gift_num", num.toString())
        }
        StatisticsReporter.logEventWithParams("pro_b_give_bag_gift_button_click", eventParam)
    }

    // 命名：点击合成按钮
    private fun trackCompose() {
        // Logs the name of the item at selectPos.
        val eventParams = HashMap<String, Any?>().apply {
            put("compose_gift_name", bagData[selectPos].name)
        }
        StatisticsReporter.logEventWithParams("pro_b_bag_chip_compose_button_click", eventParams)
    }

    // 命名：礼物赠送成功
    private fun trackGiveGiftSuccess(name: String, num: Int) {
        // Unlike trackGiveGift, this does not read selectPos, so it logs the sent item even if the
        // selection changed meanwhile.
        val eventParam = HashMap<String, Any?>().apply {
            put("c_user_id", femaleGuestId)
            // The name comes from the gift in the send result.
            put("bag_gift_name", name)
            put("bag_gift_num", num.toString())
        }
        StatisticsReporter.logEventWithParams("pro_b_give_bag_gift_success", eventParam)
    }

    override fun onFirstVisible() {
        // Only the first fetch is made here; later fetches come from send results and event 206.
        if (NetworkUtil.isNetAvailable(context)) {
            bagViewModel.fetchBag()
        } else {
            requireView().findViewById<FrameLayout>(R.id.fl_no_network).visibility = View.VISIBLE
        }
    }

    override fun onVisible() {

    }

    override fun onInvisible() {

    }

    /**
     * Copies cl_bottom's constraints, changes the vertical weights of the description and the
     * action button, then applies them back. Types 3, 1 and 2 show use_description with weight 2.5
     * against 1 for the button, while 4 and 5 show getCountText and split the space 1 to 1. For
     * any other type the text and weights are left as they were, but the listener is still told
     * the type.
     */
    internal fun applyBagType(bag: BagBean) {
        val clBtnWeight = ConstraintSet()
        clBtnWeight.clone(rootView.findViewById<ConstraintLayout>(R.id.cl_bottom))

        listener?.onTypeChanged(bag.type)

        when (bag.type) {
            3 -> {
                requireView().findViewById<TextView>(R.id.tv_description).gravity = Gravity.START or Gravity.CENTER_VERTICAL
                requireView().findViewById<TextView>(R.id.tv_description).text = bag.use_description
                requireView().findViewById<TextView>(R.id.tv_action).text = getString(R.string.compose)
                clBtnWeight.setVerticalWeight(requireView().findViewById<TextView>(R.id.tv_description).id, 2.5f)
                clBtnWeight.setVerticalWeight(requireView().findViewById<TextView>(R.id.tv_action).id, 1f)
            }
            4, 5 -> {
                requireView().findViewById<TextView>(R.id.tv_description).gravity = Gravity.CENTER
                requireView().findViewById<TextView>(R.id.tv_description).text = getCountText()
                requireView().findViewById<TextView>(R.id.tv_action).text = getString(R.string.send)
                clBtnWeight.setVerticalWeight(requireView().findViewById<TextView>(R.id.tv_description).id, 1f)
                clBtnWeight.setVerticalWeight(requireView().findViewById<TextView>(R.id.tv_action).id, 1f)
            }
            1, 2 -> {
                requireView().findViewById<TextView>(R.id.tv_description).gravity = Gravity.START or Gravity.CENTER_VERTICAL
                requireView().findViewById<TextView>(R.id.tv_description).text = bag.use_description
                requireView().findViewById<TextView>(R.id.tv_action).text = getString(R.string.use)
                clBtnWeight.setVerticalWeight(requireView().findViewById<TextView>(R.id.tv_description).id, 2.5f)
                clBtnWeight.setVerticalWeight(requireView().findViewById<TextView>(R.id.tv_action).id, 1f)
            }
        }

        clBtnWeight.applyTo(rootView.findViewById<ConstraintLayout>(R.id.cl_bottom))
    }

    fun getCountText(): SpannableStringBuilder {
        // Joins a 12 dp label, giftNum drawn with ColoredTextSpan(16, white), and one space that
        // carries a centered image span with the ic_more_select icon.
        val countStr = SpannableString("数量   ").apply { this.setSpan(AbsoluteSizeSpan(12, true), 0, this.length, SPAN_EXCLUSIVE_EXCLUSIVE) }
        val gainStr = SpannableString("${giftNum} ").apply { this.setSpan(ColoredTextSpan(16, Color.parseColor("#ffffff")), 0, this.length, SPAN_EXCLUSIVE_EXCLUSIVE) }
        val coinStr = SpannableString(" ").apply {
            this.setSpan(
                ImageSpanAlignCenter(
                    ContextCompat.getDrawable(
                        AppContextHolder.applicationContext(), R.mipmap.ic_more_select
                    )
                ), 0, this.length, SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val totalStr = SpannableStringBuilder().append(countStr).append(gainStr).append(coinStr)

        return totalStr
    }
}
