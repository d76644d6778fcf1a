/*
 * Shows a bottom-end popup where the anchor picks one boost gift from a four-column grid. The grid
 * has two full-width header rows, and gift rows come from the BoostGiftChooseViewModel's
 * chooseDefaultLiveData. Callers use setData to supply the ids that are already in use, then call
 * loadData, which makes the view model emit. The observer then rebuilds giftList and refreshes the
 * adapter. Tapping a card marks it as the only selected item, unless its id is already in use.
 * Save turns the selected row into a DefaultGiftListBean, posts it on EventBus, dismisses the
 * popup and logs an analytics event.
 */
package com.lannevel.poros.pro.fragment.live

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.blankj.utilcode.util.SizeUtils
import com.lannevel.base.adapter.MultiTypeAdapter
import com.lannevel.base.adapter.ItemViewHolder
import com.lannevel.base.adapter.ViewTypeProvider
import com.lannevel.base.event.Identified
import com.lannevel.base.utils.ToastHelper2
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.BaseActivity
import com.lannevel.poros.pro.databinding.PopupAnchorChooseGiftHelpBinding
import com.lannevel.poros.pro.entity.AnchorChooseBoostGiftInfo
import com.lannevel.poros.pro.entity.DefaultGiftListBean
import com.lannevel.poros.pro.entity.GiftBoost
import com.lannevel.poros.pro.entity.GiftBoostBeanInfo
import com.lannevel.poros.pro.fragment.live.room.BoostGiftChooseViewModel
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import de.greenrobot.event.EventBus
import razerdp.basepopup.BasePopupWindow

/**
 * The hosting context must be a BaseActivity, because the view model lookup, the LiveData owner
 * and Glide all cast it to one.
 */
class AnchorChooseGiftHelpPW(context: Context) : BasePopupWindow(context) {
    private lateinit var binding: PopupAnchorChooseGiftHelpBinding
    /**
     * Keys are compared with the tapped gift's id, and any gift whose id is present cannot be
     * selected; setData replaces this map, which starts empty.
     */
    private var boostGiftInfoMap = HashMap<String, Int>()

    //礼物盒子展示的礼物列表
    private val giftList = arrayListOf<GiftBoost>()
    /**
     * Created in onViewCreated over giftList, so changes to giftList only show up after a notify
     * call.
     */
    private var adapter: MultiTypeAdapter<GiftBoost>? = null
    private lateinit var anchorChooseBoostGiftVM: BoostGiftChooseViewModel
    private var guestId: String? = ""
    private var anchorId: String? = ""

    /**
     * Header rows are the items whose sortType equals this value (0); every other item is treated
     * as a gift card.
     */
    private val headerItemType = 0
    private val giftItemType = 1
    /**
     * Set by the card click handler and checked by Save; it stays false until a tap lands on a
     * gift that is not already in use.
     */
    private var hasSelection = false

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopupAnchorChooseGiftHelpBinding.bind(contentView)

        //初始化礼物盒子VM
        anchorChooseBoostGiftVM =
            (context as BaseActivity).getActivityViewModel(BoostGiftChooseViewModel::class.java) as BoostGiftChooseViewModel
        adapter =
            object : MultiTypeAdapter<GiftBoost>(
                context,
                giftList,
                object : ViewTypeProvider<GiftBoost> {
                    override fun getViewType(position: Int, data: GiftBoost): Int {
                        // The headers built in buildGiftList pass headerItemType first, so they
                        // resolve here to headerItemType, while server gifts with a non-zero
                        // sortType resolve to giftItemType.
                        return if (data.sortType == 0) {
                            headerItemType
                        } else {
                            giftItemType
                        }
                    }

                    override fun getLayoutId(viewType: Int): Int {
                        if (viewType == headerItemType) {
                            return R.layout.item_anchor_choose_gift_boost_header
                        }
                        return R.layout.item_anchor_choose_gift_boost_item
                    }
                }) {
                override fun bindItem(
                    holder: ItemViewHolder,
                    data: GiftBoost,
                    position: Int
                ) {
                    // The view type is looked up again from the position, so a header holder only
                    // fills its title and tip and never gets the gift-card views.
                    val itemViewType: Int = getItemViewType(position)
                    if (itemViewType == headerItemType) {
                        val titleView = holder.getView<TextView>(R.id.tv_gift_sort_title)
                        titleView?.setText(data.sortTitle)
                        val tipView = holder.getView<TextView>(R.id.tv_gift_sort_tip)
                        tipView?.setText(data.sortTip)
                    } else if (itemViewType == giftItemType) {
                        val nameView = holder.getView<TextView>(R.id.tv_gift_name)
                        nameView?.text = data.name
                        val priceView = holder.getView<TextView>(R.id.tv_gift_price)
                        priceView?.text = data.price.toString() + "金币"

                        // Icons are always resized to 54dp square, and the default avatar is shown
                        // both while loading and on failure.
                        val requestOptions = RequestOptions()
                            .placeholder(R.mipmap.img_default_avatar)
                            .override(
                                ScreenUtil.dip2px(54F),
                                ScreenUtil.dip2px(54F)
                            )
                            .error(R.mipmap.img_default_avatar)
                        Glide.with(this@AnchorChooseGiftHelpPW.context as BaseActivity)
                            .load(
                                data.icon
                            ).apply(requestOptions)
                            .into(holder.getView<ImageView>(R.id.imv_gift_icon) as ImageView)


                        //这里做选中框
                        if (data.select) {
                            val giftContainerView =
                                holder.getView<ViewGroup>(R.id.rl_gift_container)
                            (giftContainerView as ViewGroup).setBackgroundResource(R.drawable.select_gift_icon_bg)
                        } else {
                            val giftContainerView =
                                holder.getView<ViewGroup>(R.id.rl_gift_container)
                            (giftContainerView as ViewGroup).setBackgroundResource(R.drawable.unselect_gift_icon_bg)
                        }

                        //礼物卡片点击option:选中切换
                        holder.itemView.setOnClickListener {
                            // The check uses the tapped gift's id, not row i. For example, tapping
                            // row 3 with an unused id sets select to true only on row 3. Tapping
                            // an id already in boostGiftInfoMap clears every row and shows the
                            // toast only once, on i == 0.
                            if (giftList.size > 0) {
                                for (i in giftList.indices) {
                                    if (boostGiftInfoMap.containsKey(data.id)) {
                                        if (i == 0) ToastHelper2.showText("助力礼物不可重复")
                                        giftList[i].select = false
                                        hasSelection = false
                                    } else {
                                        giftList[i].select = i == position
                                        hasSelection = true
                                    }
                                }
                            }
                            // The whole grid is redrawn so the old selection frame disappears and
                            // the new one appears.
                            notifyDataSetChanged()
                        }
                    }
                }
            }

        // 设置布局
        val gridLayoutManager = GridLayoutManager(context, 4)
        binding.rvAnchorChooseGiftHelp.layoutManager = gridLayoutManager
        binding.rvAnchorChooseGiftHelp.adapter = adapter
        // 设置跨度大小
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A header takes all 4 spans and so fills a row by itself. For example, a header
                // followed by 5 gifts lays out as 1 + 4 + 1 rows.
                return if (adapter!!.getItemViewType(position) == headerItemType) {
                    4
                } else 1
            }
        })
        // Adds the per-column spacing defined by GiftItemDecoration below.
        binding.rvAnchorChooseGiftHelp.addItemDecoration(GiftItemDecoration())


        //****************************************** 业务数据处理 ***********************************************/
        anchorChooseBoostGiftVM.chooseDefaultLiveData
            .observe(context as BaseActivity) { boostGiftInfo: AnchorChooseBoostGiftInfo ->
                //清楚以前数据
                if (giftList.isNotEmpty()) {
                    // Each emission replaces the whole list, so any selection the user made
                    // earlier is lost unless the new data carries it in select.
                    giftList.clear()
                }
                val gifts = buildGiftList(boostGiftInfo.gifts)
                giftList.addAll(gifts)
                this.adapter?.replaceItems(giftList)
                adapter?.notifyDataSetChanged()
            }

        // Runs after binding is assigned, because the listeners reference its views.
        bindClickListeners()
    }

    private fun bindClickListeners() {
        //返回
        binding.ivBack.setOnClickListener {
            dismiss()
        }

        //保存  更换礼物
        binding.tvSaveAnchorChooseGift.setOnClickListener { _ ->
            if (!hasSelection) {
                // Without a valid tap, Save only shows this prompt and leaves the popup open.
                ToastHelper2.showText("请选择要更换的助力礼物")
                return@setOnClickListener
            }

            if (giftList.isEmpty()) {
                return@setOnClickListener
            }
            // Built before dismiss so the event payload and the analytics name both come from the
            // same object.
            val selectedGift = buildSelectedGift(giftList)

            // The chosen gift is posted wrapped in Identified with code 124, and the popup closes
            // right away.
            EventBus.getDefault().post(
                Identified(
                    124,
                    selectedGift
                )
            )
            dismiss()

            //  P端 - 更换助力礼物
            val params: MutableMap<String, String?> = HashMap()
            // These ids are whatever setData last stored, and they may be null or empty.
            params["anchor_id"] = anchorId
            params["guest_id"] = guestId
            params["choose_gift_name"] = selectedGift.name
            StatisticsReporter.logEventWithParams(
                "pro_b_gift_set_change_finish_click",
                params
            )
        }
    }

    /**
     * 构建展示礼物列表（头部分组标题 + 礼物项）
     */
    private fun buildGiftList(boostGifts: GiftBoostBeanInfo): List<GiftBoost> {
        // The order is a common header, then the common gifts, then an advance header, then the
        // advance gifts. A null section adds only its header.
        val gifts = ArrayList<GiftBoost>()
        gifts.add(
            GiftBoost(
                headerItemType,
                "普通礼物",
                "(用户赠送后可获得初级宝箱抽奖机会)"
            )
        )
        boostGifts.common?.let { commonList ->
            gifts.addAll(commonList)
        }

        gifts.add(
            GiftBoost(
                headerItemType,
                "高级礼物",
                "(用户赠送后可获得高级宝箱抽奖机会)"
            )
        )
        boostGifts.advance?.let { advList ->
            gifts.addAll(advList)
        }
        return gifts
    }

    /**
     * 构建选中的礼物对象
     */
    private fun buildSelectedGift(gifts: List<GiftBoost>): DefaultGiftListBean {
        val selectedGift = DefaultGiftListBean()
        // The loop copies from every row whose select is true, so if more than one were set, the
        // last one would win. If none is set, the bean keeps its defaults.
        for (i in gifts.indices) {
            if (gifts[i].select) {
                selectedGift.icon = gifts[i].icon
                selectedGift.id = gifts[i].id
                selectedGift.name = gifts[i].name
                // The count is always 3, whatever the gift.
                selectedGift.num = 3
                selectedGift.price = gifts[i].price
            }
        }
        return selectedGift
    }

    /**
     * 加载所有助力礼物数据
     */
    fun loadData() {
        // Results arrive through the observer registered in onViewCreated, so this needs
        // anchorChooseBoostGiftVM to be initialised first.
        anchorChooseBoostGiftVM.loadAllBoostGifts()
    }

    fun setData(
        boostGiftInfoHashMap: HashMap<String, Int>,
        guestId: String?, anchorId: String?
    ) {
        // This needs to run before the user taps cards, because the click handler reads
        // boostGiftInfoMap; the ids are also used in both analytics events.
        this.boostGiftInfoMap = boostGiftInfoHashMap
        this.guestId = guestId
        this.anchorId = anchorId
    }

    //页面曝光埋点
    override fun onShowing() {
        super.onShowing()
        // This exposure event is logged every time the popup starts showing.
        val params: MutableMap<String, String?> = HashMap()
        params["anchor_id"] = anchorId
        params["guest_id"] = guestId
        StatisticsReporter.logEventWithParams(
            "pro_b_gift_set_change_page_exposure",
            params
        )
    }

    fun onCreateContentView(): View {
        // The popup sits against the anchor's end and bottom side, shifted 5dp down.
        setPopupGravity(Gravity.END or Gravity.BOTTOM)
        setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
        setOffsetY(SizeUtils.dp2px(5f))
        return createPopupById(R.layout.popup_anchor_choose_gift_help)
    }


    /**
     * RecyclerView 1v4间隔 配置
     */
    internal class GiftItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The base call clears outRect, and the code below then sets every side except bottom,
            // which stays 0.
            super.getItemOffsets(outRect, view, parent, state)
            //列数一样=4  设置有效
            //由4不同，设置也跟着改变
            val lp = view.layoutParams as GridLayoutManager.LayoutParams
            // spanIndex is the column, from 0 to 3. A header spans all four columns and starts at
            // 0, so it gets the column 0 offsets.
            val column = lp.spanIndex
            // Every item, headers included, gets 12dp above it.
            outRect.top =
                ScreenUtil.dip2px(12F)
            //getItemOffsets 这个方法 我们就可以获取当前item的索引
            when (column) {
                // The outer columns have 12dp on the screen edge and 0 on the inner side. The
                // middle columns have 12dp toward the edge and 6dp toward each other.
                0 -> {
                    outRect.right = 0
                    outRect.left = ScreenUtil.dip2px(12F)
                }

                1 -> {
                    outRect.left = ScreenUtil.dip2px(12F)
                    outRect.right = ScreenUtil.dip2px(6F)
                }

                2 -> {
                    outRect.left = ScreenUtil.dip2px(6F)
                    outRect.right = ScreenUtil.dip2px(12F)
                }

                else -> {
                    outRect.right =
                        ScreenUtil.dip2px(12F)
                    outRect.left = 0
                }
            }
        }
    }

    init {
        // The content view is built in the constructor from popup_anchor_choose_gift_help, so the
        // gravity and offset settings in onCreateContentView are applied before the popup is
        // shown.
        setContentView(onCreateContentView())
    }
}
