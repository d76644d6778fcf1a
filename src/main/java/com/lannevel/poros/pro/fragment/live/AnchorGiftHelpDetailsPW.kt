/*
 * Shows a popup, pinned beside an anchor view, that lists gift boost progress and the helpers for
 * each gift. The init block sets the content view, and onViewCreated then binds the layout, gets
 * the activity-scoped GiftHelpViewModel and observes its helpLiveData. setRoomId starts a load for
 * a room. Each result is padded by buildList to one seat per required boost and then shown in the
 * outer list, with each row holding its own horizontal helper list. bindData stores the ids that
 * the click handlers and analytics events use, so it and setRoomId should run before any click is
 * handled.
 */
package com.lannevel.poros.pro.fragment.live

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.CircleBorderTransformation
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.lannevel.base.adapter.BaseRecyclerAdapter
import com.lannevel.base.adapter.ItemViewHolder
import com.lannevel.base.util.StringUtils2
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.WebViewActivity
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.BaseActivity
import com.lannevel.poros.pro.databinding.PopupAnchorGiftHelpDetailsBinding
import com.lannevel.poros.pro.entity.GiftBoostBean
import com.lannevel.poros.pro.entity.GiftBoostRankBean
import com.lannevel.poros.pro.fragment.live.room.GiftHelpViewModel
import com.lannevel.poros.pro.utils.ClickUtils
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import razerdp.basepopup.BasePopupWindow
import java.util.HashMap

/**
 * The context passed in is cast to BaseActivity for the view model, for Glide and as the LiveData
 * owner, so it must be a BaseActivity.
 */
class AnchorGiftHelpDetailsPW(context: Context) : BasePopupWindow(context) {

    private lateinit var binding: PopupAnchorGiftHelpDetailsBinding

    private var boostGiftAdapter: BaseRecyclerAdapter<GiftBoostBean>? = null

    private lateinit var anchorBoostGiftDetailsVM: GiftHelpViewModel

    /**
     * targetPath and roomId stay null until bindData and setRoomId set them, while the other ids
     * start as empty strings.
     */
    private var targetPath: String? = null
    private var roomId: String? = null
    private var guestId: String? = ""
    private var anchorId: String? = ""
    private var pageSource: String? = ""

    /**
     * The reward popup is built on the first reward click and then reused, so later clicks only
     * refresh its ids before showing it.
     */
    private val rewardPopup: BoostGiftRewardPW by lazy { BoostGiftRewardPW(context) }

    /**
     * Uses the razerdp gravity modes: horizontally aligned to the anchor's end side and vertically
     * placed relative to the anchor, pushed down a further 5dp.
     */
    fun onCreateContentView(): View {
        setPopupGravity(Gravity.END or Gravity.BOTTOM)
        setPopupGravityMode(
            BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
            BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
        )
        setOffsetY(SizeUtils.dp2px(5.0f))

        return createPopupById(R.layout.popup_anchor_gift_help_details)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        binding = PopupAnchorGiftHelpDetailsBinding.bind(contentView)

        // The view model is scoped to the activity, so this popup reads the same GiftHelpViewModel
        // instance as any other code in that activity.
        anchorBoostGiftDetailsVM = (context as BaseActivity)
            .getActivityViewModel(GiftHelpViewModel::class.java)

        boostGiftAdapter = object : BaseRecyclerAdapter<GiftBoostBean>(
            context,
            R.layout.item_boost_gift_details
        ) {
            override fun bindItem(
                holder: ItemViewHolder,
                giftBoostBean: GiftBoostBean,
                position: Int
            ) {
                val tvGiftName =
                    holder.getView<TextView>(R.id.tv_anchor_gift_name)
                val rlFriendHelp =
                    holder.getView<RecyclerView>(R.id.rlFriendHelp)
                val pbCount =
                    holder.getView<ProgressBar>(R.id.pbGiftBoostCount)
                val tvHelpProgress =
                    holder.getView<TextView>(R.id.tv_boost_gift_count)
                val tvHelpStatus =
                    holder.getView<TextView>(R.id.tv_boost_gift_status)

                val options = RequestOptions()
                    .placeholder(R.mipmap.img_default_avatar)  //占位图
                    .override(ScreenUtil.dip2px(44f), ScreenUtil.dip2px(44f))  //加载后的图片大小
                    .error(R.mipmap.img_default_avatar)  //加载失败的默认图

                Glide.with(this@AnchorGiftHelpDetailsPW.context as BaseActivity)
                    .load(giftBoostBean.gift_icon)
                    .apply(options)
                    .into(holder.getView<View>(R.id.iv_boost_gift_icon) as ImageView)
                tvGiftName.text = giftBoostBean.gift_name
                // The progress bar uses total_count as its max and boost_count as its progress, so
                // 3 of 5 boosts fills three fifths and the label reads "3/5".
                pbCount.max = giftBoostBean.total_count
                pbCount.progress = giftBoostBean.boost_count
                tvHelpProgress.text = "${giftBoostBean.boost_count}/${giftBoostBean.total_count}"

                // A boosted count that reaches or exceeds the total counts as complete.
                tvHelpStatus.text =
                    if (giftBoostBean.boost_count >= giftBoostBean.total_count) "已完成" else "未完成"
                // The color follows the same completion test as the status text above.
                tvHelpStatus.setTextColor(
                    Color.parseColor(
                        if (giftBoostBean.boost_count >= giftBoostBean.total_count) "#10BCFF" else
                            "#9EA4B0"
                    )
                )

                // Each time an outer row is bound, a new inner adapter and layout manager are
                // created for its helper list.
                val adapter = object : BaseRecyclerAdapter<GiftBoostRankBean>(
                    this@AnchorGiftHelpDetailsPW.context,
                    R.layout.item_friend_help
                ) {
                    override fun bindItem(
                        holder: ItemViewHolder,
                        boostRankBean: GiftBoostRankBean?,
                        position: Int
                    ) {
                        val ivFriendIcon = holder.getView<ImageView>(R.id.iv_friend_icon)

                        val options = RequestOptions()
                            .placeholder(R.mipmap.icon_boost_rank_seat)  //占位图
                            .override(ScreenUtil.dip2px(26f), ScreenUtil.dip2px(26f))  //加载后的图片大小
                            .error(R.mipmap.icon_boost_rank_seat)  //加载失败的默认图

                        // A helper whose avatar_url is null or empty gets a white 1dp ring, and
                        // one with a non-empty avatar_url gets a transparent ring before the
                        // circle crop.
                        val color =
                            if (StringUtils2.isNotEmpty(boostRankBean?.avatar_url)) R.color.transparent else com.alibaba.security.rp.R.color.C_white
                        Glide.with(this@AnchorGiftHelpDetailsPW.context as BaseActivity)
                            .load(boostRankBean?.avatar_url)
                            .transform(
                                CircleBorderTransformation(ConvertUtils.dp2px(1f), color),
                                CircleCrop()
                            )
                            .apply(options)
                            .into(ivFriendIcon)
                    }
                }
                rlFriendHelp.layoutManager = LinearLayoutManager(this@AnchorGiftHelpDetailsPW.context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                rlFriendHelp.adapter = adapter
                // The list from buildList already holds the padded seats, so this row shows
                // exactly as many avatars as buildList produced.
                adapter.replaceItems(giftBoostBean.boost_male_guest_info_list)
                adapter.notifyDataSetChanged()
            }
        }

        binding.rvAnchorGiftHelpSetting.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rvAnchorGiftHelpSetting.adapter = boostGiftAdapter

        // Each update replaces the whole list after padding it and shows the tip text in
        // parentheses. The observer lives as long as the activity, not the popup.
        anchorBoostGiftDetailsVM.helpLiveData.observe(context as BaseActivity) {
            boostGiftAdapter?.replaceItems(it.gift_boost_info_list?.let {
                buildList(it)
            })
            boostGiftAdapter?.notifyDataSetChanged()
            binding.tvAnchorHelpContent.text = "(${it?.tip})"
        }

        binding.ivBack.setOnClickListener {
            dismiss()
            val attributes = HashMap<String, String>()
            // anchorId and guestId must be non-null here. The !! operator throws if bindData
            // stored null.
            attributes["anchor_id"] = anchorId!!
            attributes["guest_id"] = guestId!!
            StatisticsReporter.logEventWithParams(
                "pro_b_heart_assist_popup_close_click",
                attributes
            )
        }
        binding.ivAnchorHelpTip.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            val extras = Bundle()
            // WebViewActivity receives the targetPath from bindData under the "TARGET_PATH" extra.
            extras.putString("TARGET_PATH", targetPath)
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtras(extras)
            context.startActivity(intent)
            val attributes = HashMap<String, String>()
            attributes["anchor_id"] = anchorId!!
            attributes["guest_id"] = guestId!!
            // roomId is null until setRoomId runs, so a click before that throws here.
            attributes["room_id"] = roomId!!
            StatisticsReporter.logEventWithParams(
                "pro_b_heart_assist_question_mark_click\t",
                attributes
            )
        }
        binding.rlBoostGiftReward.setOnClickListener {
            // The reward popup gets the current room, guest, anchor and page source ids each time
            // it opens.
            rewardPopup.setIds(roomId!!, guestId, anchorId, pageSource)
            rewardPopup.showPopupWindow()
            val attributes = HashMap<String, String>()
            attributes["anchor_id"] = anchorId!!
            attributes["guest_id"] = guestId!!
            StatisticsReporter.logEventWithParams(
                "pro_b_heart_assist_reward_click",
                attributes
            )
        }
    }

    // Pads each gift's helper list with empty seats up to its total count
    private fun buildList(list: List<GiftBoostBean>): List<GiftBoostBean> {
        val result = mutableListOf<GiftBoostBean>()
        for (item in list) {
            // Capacity is set to total_count, the number of seats the row is meant to show.
            val child = ArrayList<GiftBoostRankBean>(item.total_count)
            if (!item.boost_male_guest_info_list.isNullOrEmpty()) {
                // When a gift is already fully boosted, the helper list is copied as it is,
                // without padding.
                if (item.boost_count >= item.total_count) {
                    child.addAll(item.boost_male_guest_info_list!!)
                } else {
                    // For example, total_count 5 with 2 helpers gives the 2 helpers plus 3
                    // placeholder seats. If there are more helpers than total_count, this branch
                    // is skipped and the gift gets an empty list.
                    if (item.boost_male_guest_info_list!!.size <= item.total_count) {
                        child.addAll(item.boost_male_guest_info_list!!)
                        // When the size equals total_count, the range 1..0 is empty and no
                        // placeholders are added.
                        for (index in 1..item.total_count - item.boost_male_guest_info_list!!.size) {
                            child.add(GiftBoostRankBean(""))
                        }
                    }
                }
            } else {
                // With no helpers, every seat is a placeholder, so total_count 4 yields 4
                // placeholder beans, and total_count 0 yields none.
                for (index in 1..item.total_count) {
                    child.add(GiftBoostRankBean(""))
                }
            }
            // Builds a new GiftBoostBean instead of changing the input item, keeping every field
            // except the helper list.
            result.add(
                GiftBoostBean(
                    item.gift_name,
                    item.gift_icon,
                    item.gift_id,
                    item.total_count,
                    item.boost_count,
                    child
                )
            )
        }
        return result
    }

    /**
     * Depends on onViewCreated having assigned the view model. The loaded data comes back through
     * the helpLiveData observer, not through a return value.
     */
    fun setRoomId(roomId: String) {
        this.roomId = roomId
        anchorBoostGiftDetailsVM.loadGiftHelp(roomId)
    }

    /**
     * Stores the ids used later by the click handlers, loads the head avatar with a circle crop,
     * and logs a popup exposure event on every call.
     */
    fun bindData(
        iconUrl: String?, targetPath: String?,
        guestId: String?, anchorId: String?, pageSource: String?
    ) {
        this.targetPath = targetPath
        this.guestId = guestId
        this.anchorId = anchorId
        this.pageSource = pageSource
        val options = RequestOptions()
            .placeholder(R.mipmap.img_default_avatar)  //占位图
            .override(ScreenUtil.dip2px(44f), ScreenUtil.dip2px(44f))  //加载后的图片大小
            .error(R.mipmap.img_default_avatar)  //加载失败的默认图
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
        Glide.with(context as BaseActivity)
            .load(iconUrl)
            .apply(options)
            .into(binding.ivAnchorHelpHead)
        // This map accepts null values, unlike the click handlers, so exposure is logged even when
        // the ids are missing.
        val attributes = HashMap<String, String?>()
        attributes["anchor_id"] = this.anchorId
        attributes["guest_id"] = guestId
        StatisticsReporter.logEventWithParams(
            "pro_b_heart_assist_popup_exposure",
            attributes
        )
    }

    /**
     * setContentView runs onCreateContentView for placement and layout, and the library then calls
     * onViewCreated, which assigns the lateinit fields the public methods depend on.
     */
    init {
        setContentView(onCreateContentView())
    }
}
