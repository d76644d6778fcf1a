/*
 * Shows the zone and rank choices (or, for type "other", a single list of other games) taken from
 * the host guide activity's settings, lets the user pick several items in each group, and sends
 * the picks onward. initData builds games from the type argument, creates a per-group counts map
 * and wires GameDetailAdapter, which gives each group a nested three-column ItemSelectAdapter.
 * Each item click flips that item's select flag, updates counts for its group and selects the
 * submit view only when every group has at least one pick. Submit either shows a hint naming the
 * first empty group or builds a JSON object of selected ids and calls the activity's nextStep with
 * step 4.
 */
package com.lannevel.poros.pro.activity.guide

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannevel.base.adapter.BaseRecyclerAdapter
import com.lannevel.base.adapter.ItemViewHolder
import com.lannevel.base.utils.ToastHelper2
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.TrackedCompatFragment
import com.lannevel.poros.pro.entity.EditGameBean
import com.lannevel.poros.pro.entity.SettingEditGameBean
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * 游戏大区段位
 */
class GameDetailFragment : TrackedCompatFragment() {

    private lateinit var gameDetailRv: RecyclerView

    /**
     * Set from the "type" argument; "hpjy" and "wzry" each yield a zone group and a rank group,
     * "other" yields one group, and any other value leaves games empty.
     */
    var type: String? = null
    /**
     * Group list shown by the outer adapter; ItemSelectAdapter reads its size through the fragment
     * to decide when submit becomes selected.
     */
    val games = mutableListOf<EditGameBean>()
    private var settings: SettingEditGameBean? = null

    override fun onFirstVisible() {

    }

    override fun onVisible() {

    }

    override fun onInvisible() {

    }

    override fun initData(bundle: Bundle?) {
        // When the host is another activity, settings stays null and no groups are added; when it
        // is the guide activity, its editGameBean must be non-null because of the !!.
        if (activity is NewComerGuideActivity) {
            val editGameBean = (activity as NewComerGuideActivity).editGameBean!!
            settings = editGameBean
        }
        arguments?.let {
            type = it.getString("type")
        }
        settings?.also {
            //选择了哪个游戏
            when (type) {
                "hpjy" -> {
                    // For this type both zone and rank must be non-null, since !! throws
                    // otherwise; zone becomes group 0 and rank group 1, which matches the hint
                    // order in the submit handler.
                    games.add(it.peace_elite?.zone!!)
                    games.add(it.peace_elite?.rank!!)
                }
                "wzry" -> {
                    games.add(it.honor_of_kings?.zone!!)
                    games.add(it.honor_of_kings?.rank!!)
                }
                //其他游戏需要游戏名+分组列表
                "other" -> {
                    // The single "other" group gets the key "other", so the submit payload holds
                    // an "other" array of selected ids.
                    var game = EditGameBean()
                    game.des = "其他游戏"
                    game.items = it.other?.list
                    game.key = "other"
                    games.add(game)
                }
                else -> {}
            }
        }

        // Number of selected items per group index, all starting at zero; keys run from 0 through
        // games.size, so for "hpjy" with two groups the map is {0:0, 1:0, 2:0}. ItemSelectAdapter
        // only changes keys below games.size, using the group's row position.
        val counts = HashMap<Int, Int>(games.size)
        for (i in 0..(games.size)) {
            counts[i] = 0
        }

        gameDetailRv = rootView.findViewById(R.id.game_detail_rv)
        val submitView = rootView.findViewById<TextView>(R.id.submit)
        submitView.setOnClickListener {
            // submitView.isSelected is set only by item clicks, so an unselected view means some
            // group has no pick yet.
            if (!submitView.isSelected) {
                if (type == "other") {
                    ToastHelper2.showText("请选择你喜欢的游戏")
                    return@setOnClickListener
                } else {
                    // The first key met with a zero count chooses the hint: 0 is the zone group, 1
                    // the rank group, and any other key a general message.
                    for ((k, v) in counts) {
                        if (v == 0) {
                            if (k == 0) {
                                ToastHelper2.showText("请选择您的游戏大区")
                                return@setOnClickListener
                            } else if (k == 1) {
                                ToastHelper2.showText("请选择您的游戏段位")
                                return@setOnClickListener
                            } else {
                                ToastHelper2.showText("请完善您的游戏信息")
                                return@setOnClickListener
                            }
                        }
                    }
                }
            } else {
                // Each group adds its key mapped to an array of the ids of its selected items; for
                // example, a group with key k and picks with ids 3 and 5 adds k: [3, 5].
                val gameExtra = JsonObject()
                games.forEach { game ->
                    val info = JsonArray()
                    game.items.forEach { item ->
                        if (item.select) {
                            info.add(item.id.toInt())
                        }
                    }
                    gameExtra.add(game.key, info)
                }
                if (type == "other") {
                    //其他游戏没有段位信息，直接跳转至下一页
                    (activity as NewComerGuideActivity).nextStep(
                        mapOf(
                            "game_info" to gameExtra
                        ), 4
                    )
                } else {
                    //和平精英或者王者荣耀，有选中的主游戏和段位信息
                    val gameOutExtra = JsonObject()
                    // For "hpjy" and "wzry" the per-group object is nested under the type string,
                    // giving {type: {zoneKey: [...], rankKey: [...]}} as game_info.
                    gameOutExtra.add(type, gameExtra)

                    (activity as NewComerGuideActivity).nextStep(
                        mapOf(
                            "game_info" to gameOutExtra
                        ), 4
                    )
                }
            }
        }
        gameDetailRv.run {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // counts, submitView and the fragment are shared with every nested adapter, so all
            // groups update the same map and the same button.
            adapter = GameDetailAdapter(counts, submitView, this@GameDetailFragment, context, games)
        }
    }

    /**
     * Reports the exposure event each time the fragment resumes, with an empty parameter map.
     */
    override fun onResume() {
        super.onResume()
        //曝光埋点
        StatisticsReporter.logEventWithParams("pro_b_rank_select_exposure", hashMapOf<String, Any>())
    }

    override fun getLayoutId() = R.layout.fragment_game_detail

    override fun getPageName() = "p_game_detail"

    companion object {

        /**
         * initData reads back the type stored here, so create the fragment through this method so
         * that its arguments are set.
         */
        fun newInstance(type: String): GameDetailFragment {
            return GameDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }
        }

    }

    /**
     * Binds one row per group: a title with a styled suffix and a nested grid of selectable items.
     */
    class GameDetailAdapter(
        private val counts: HashMap<Int, Int>,
        private val submitView: TextView,
        private val fragment: GameDetailFragment,
        context: Context,
        items: List<EditGameBean>,
    ) : BaseRecyclerAdapter<EditGameBean>(context, R.layout.item_game_detail, items) {

        override fun bindItem(holder: ItemViewHolder, item: EditGameBean, position: Int) {
            // The title is the group's des followed by a multi-select suffix drawn at 12dp in a
            // fixed accent colour.
            var desSpannable: SpannableStringBuilder = SpannableStringBuilder(item.des)
            var suffixSpannable = SpannableString(" (可多选)").apply {
                // 设置新的字体大小
                setSpan(
                    AbsoluteSizeSpan(12, true),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#10BCFF")),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            desSpannable.append(suffixSpannable)
            holder.setStyledText(
                R.id.des,
                desSpannable
            )
            holder.getView<RecyclerView>(R.id.game_detail_item_rv).run {
                layoutManager = GridLayoutManager(
                    context,
                    3
                ).apply {
                    orientation = RecyclerView.VERTICAL
                }
                // A fresh ItemSelectAdapter is made on every bind, with the row position serving
                // as the group index into counts.
                adapter = ItemSelectAdapter(counts,position,submitView,fragment,context, item.items)
                // Row views are recycled and rebound; without this check each bind would add
                // another decoration and stack the spacing.
                if (itemDecorationCount == 0) {
                    addItemDecoration(GridSpacingDecoration())
                }
            }
        }

        /**
         * Toggles items within one group and keeps counts and the submit button in step with those
         * toggles.
         */
        class ItemSelectAdapter(private val counts: HashMap<Int, Int>,private val gameIndex:Int,private val submitView: TextView,private val fragment: GameDetailFragment,context: Context, items: List<EditGameBean.Item>) :
            BaseRecyclerAdapter<EditGameBean.Item>(context, R.layout.item_game_detail_item,items){
            override fun bindItem(holder: ItemViewHolder, item: EditGameBean.Item, position: Int) {
                val textView = holder.getView<TextView>(R.id.name)
                // The selected look comes from the item's own flag, so it survives rebinds of this
                // grid.
                textView.isSelected = item.select
                textView.setOnClickListener {
                    item.select = !item.select

                    if (item.select) {
                        // initData seeds a counts entry for every group index below games.size, so
                        // !! always finds a value here.
                        counts[gameIndex] = counts[gameIndex]!!.plus(1)
                    }else{
                        counts[gameIndex] = counts[gameIndex]!!.minus(1)
                    }

                    // Submit is selected when the number of groups with a positive count equals
                    // games.size. For two groups, counts {0:1, 1:0} leaves it unselected, and a
                    // rank pick making {0:1, 1:1} selects it. Removing the last pick in a group
                    // unselects it again.
                    submitView.isSelected = counts.filter { it.value > 0 }.size == fragment.games.size
                    // Rebinds the whole grid so each item's selected state matches its flag.
                    notifyDataSetChanged()
                }
                textView.text = item.name
            }

        }

        /**
         * Spaces a three-column grid: the outer columns sit flush with the edges, neighbouring
         * columns end up 16dp apart (8dp from each side), and every cell gets 16dp above it.
         */
        class GridSpacingDecoration : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // The GridLayoutManager set in bindItem supplies these layout params; span index
                // 0, 1 and 2 are the left, middle and right columns.
                var spanIndex:Int = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex

                //第一位置的左边距设置为 0
                //最后一个位置的右边距设置为 0
                when (spanIndex) {
                    0 -> {
                        outRect.left = 0
                        outRect.right = ScreenUtil.dip2px(8f)
                        outRect.top = ScreenUtil.dip2px(16f)
                    }
                    1 -> {
                        outRect.left = ScreenUtil.dip2px(8f)
                        outRect.right = ScreenUtil.dip2px(8f)
                        outRect.top = ScreenUtil.dip2px(16f)
                    }
                    else -> {
                        // Covers span index 2, the rightmost of the three columns.
                        outRect.left = ScreenUtil.dip2px(8f)
                        outRect.right = 0
                        outRect.top = ScreenUtil.dip2px(16f)
                    }
                }
            }
        }

    }

}
