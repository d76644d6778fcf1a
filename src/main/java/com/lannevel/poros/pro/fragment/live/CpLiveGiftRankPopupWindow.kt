/*
 * Shows a popup with the gift ranking and coin total for a live-room target. When the view is
 * created, it binds the layout, takes GiftRankViewModel from the host activity, observes its CP
 * rank LiveData and attaches a vertical RecyclerView adapter. setTarget asks for a load and sets
 * the title; each emission replaces the rows and rewrites the coin total. onDismiss removes the
 * observer, and the next setTarget subscribes again if it finds none.
 */
package com.lannevel.poros.pro.fragment.live

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.lannevel.base.adapter.BaseRecyclerAdapter
import com.lannevel.base.adapter.ItemViewHolder
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.base.BaseActivity
import com.lannevel.poros.pro.databinding.PopCpGiftRankDialogBinding
import com.lannevel.poros.pro.entity.CpLiveGiftRankInfo
import com.lannevel.poros.pro.fragment.live.room.GiftRankViewModel
import com.lannevel.poros.pro.widgets.ColoredTextSpan
import com.netease.nim.uikit.common.util.sys.ScreenUtil

import razerdp.basepopup.BasePopupWindow

class CpLiveGiftRankPopupWindow(context: Context) : BasePopupWindow(context) {
    /**
     * Starts as "0" and is replaced by each emission's total_coins before buildCoinText reads it.
     */
    private var totalCoins: String? = "0"
    private lateinit var binding: PopCpGiftRankDialogBinding
    /**
     * Set by setTarget to "主持" when role is 0.
     */
    private var rankLabel = ""
    private var targetName: String? = ""
    private lateinit var liveGiftRankViewModel: GiftRankViewModel
    private var rankAdapter: BaseRecyclerAdapter<CpLiveGiftRankInfo.RankInfo>? = null
    /**
     * Kept so onDismiss can remove it; null means nothing is observing, which setTarget checks.
     */
    private var rankObserver: Observer<CpLiveGiftRankInfo?>? = null

    fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_cp_gift_rank_dialog)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopCpGiftRankDialogBinding.bind(contentView)
        liveGiftRankViewModel = (context as BaseActivity).getActivityViewModel(GiftRankViewModel::class.java)
        observeRankInfo()
        // Rows at positions 0–2 show the ranking image set to icon_ranking_1 to icon_ranking_3;
        // later rows hide it and show a 1-based number, so position 3 reads "4".
        rankAdapter = object : BaseRecyclerAdapter<CpLiveGiftRankInfo.RankInfo>(context, R.layout.cp_gift_rank_item) {
            override fun bindItem(holder: ItemViewHolder, item: CpLiveGiftRankInfo.RankInfo, position: Int) {
                val rankHead = holder.getView(R.id.iv_rank_head) as ImageView
                val rankNumber = holder.getView(R.id.iv_rank_number) as TextView
                rankHead.visibility = if (position > 2) View.GONE else View.VISIBLE
                rankNumber.visibility = if (position > 2) View.VISIBLE else View.GONE
                if (position > 2) {
                    rankNumber.text = (position + 1).toString()
                } else {
                    when (position) {
                        0 -> holder.setBackgroundRes(R.id.iv_rank_head, R.mipmap.icon_ranking_1)
                        1 -> holder.setBackgroundRes(R.id.iv_rank_head, R.mipmap.icon_ranking_2)
                        2 -> holder.setBackgroundRes(R.id.iv_rank_head, R.mipmap.icon_ranking_3)
                    }
                }
                // The avatar loads at 44dp, circle-cropped, with the default avatar as both
                // placeholder and error image.
                val requestOptions = RequestOptions()
                    .placeholder(R.mipmap.img_default_avatar)
                    .override(ScreenUtil.dip2px(44f), ScreenUtil.dip2px(44f))
                    .transform(CircleCrop())
                    .error(R.mipmap.img_default_avatar)
                Glide.with(this@CpLiveGiftRankPopupWindow.context as BaseActivity).load(item.avatar_url).apply(requestOptions).into(holder.getView(R.id.head) as ImageView)
                (holder.getView(R.id.text_uname) as TextView).text = item.nick_name
                (holder.getView(R.id.text_all_rate) as TextView).text = item.coins
            }

        }
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rvCpGiftRank.layoutManager = layoutManager
        binding.rvCpGiftRank.adapter = rankAdapter
    }

    /**
     * Subscribes again first if a dismiss removed the observer, so the load's result is received.
     */
    fun setTarget(liveId: String?, role: Int, targetName: String?) {
        if (rankObserver == null) observeRankInfo()
        liveGiftRankViewModel.loadCpGiftRank(liveId, role)
        rankLabel = if (role == 0) "主持" else ""
        var strName = targetName
        // Names of 7 or more characters keep their first 7 characters plus "...". A 9-character
        // name loses 2, and an exactly 7-character name still gets "...".
        if (targetName != null && targetName.length >= 7) strName = targetName.substring(0, 7) + "..."
        this.targetName = strName
        // For role 0 this reads "主持<name>的爱慕榜"; other roles have no prefix.
        binding.tvCpGiftRankTitle.text = "$rankLabel<$strName>的爱慕榜"
    }

    /**
     * Builds a 14dp "本场金币: " prefix, then appends totalCoins with a ColoredTextSpan given size 14
     * and color #FFD13D.
     */
    private fun buildCoinText(): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder()
        val coinsForIn = SpannableString("本场金币: ")
        val prefixAbsColorSpan = AbsoluteSizeSpan(14, true)
        coinsForIn.setSpan(prefixAbsColorSpan, 0, coinsForIn.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        stringBuilder.append(coinsForIn)
        val coinsNum = SpannableString("$totalCoins ")
        val coinNumSpan = ColoredTextSpan(14, Color.parseColor("#FFD13D"))
        coinsNum.setSpan(coinNumSpan, 0, coinsNum.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        stringBuilder.append(coinsNum)
        return stringBuilder
    }

    private fun observeRankInfo() {
        (context as BaseActivity).apply {
            liveGiftRankViewModel.getCpRankLive().observe(this, Observer<CpLiveGiftRankInfo?> {
                // Null emissions change nothing.
                if (it == null) {
                    return@Observer
                }
                val items = it.items
                // A null or empty item list leaves the previous rows in place, but the total below
                // is still updated.
                if (items?.isNotEmpty() == true) {
                    rankAdapter?.replaceItems(items)
                    rankAdapter?.notifyDataSetChanged()
                }
                totalCoins = it.total_coins
                binding.tvCpGiftRankTotal.text = buildCoinText()
            }.also { rankObserver = it })
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Removing the observer here and nulling it stops setTarget from stacking a second
        // observer on the same LiveData.
        rankObserver?.let { liveGiftRankViewModel.getCpRankLive().removeObserver(it) }
        rankObserver = null
    }

    init {
        setContentView(onCreateContentView())
    }
}
