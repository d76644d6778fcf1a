/*
 * Binds one page of BagFragment's pager: the item's image, name, count and value, with the
 * selected item highlighted. It reads and writes fragment.selectPos as a global index, page *
 * countPerPage + position, so page must be the zero-based page this adapter shows. A tap stores
 * that index, updates the bottom bar through applyBagType and rebinds every page so the old
 * highlight is cleared.
 */
package com.lannevel.poros.pro.dialog2

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lannevel.base.adapter.BaseRecyclerAdapter
import com.lannevel.base.adapter.ItemViewHolder
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.entity.BagBean
import com.lannevel.poros.pro.utils.MoneyConverter

class BagItemAdapter(
    private val fragment: BagFragment,
    private val page: Int,
    context: Context?
) : BaseRecyclerAdapter<BagBean>(
    context, R.layout.layout_bag_item
) {
    override fun bindItem(holder: ItemViewHolder, item: BagBean, position: Int) {
        Glide.with(fragment).load(item.image).into(holder.getView(R.id.iv_gift) as ImageView)

        holder.setText2(R.id.tv_gift_name, item.name)
        holder.setText2(R.id.tv_gift_count, "x${item.num}")
        // Type 2 items show info.cash passed through MoneyConverter.centsToYuan; every other type
        // shows coins.
        if (item.type == 2) {
            // When info or cash is null, a zero amount is shown.
            holder.setText2(R.id.tv_gift_value, "总价值:${item.info?.cash?.let { MoneyConverter.centsToYuan(it.toLong()) } ?: MoneyConverter.centsToYuan(0L)}元")
        } else {
            holder.setText2(R.id.tv_gift_value, "总价值:${item.coins}金币")
        }

        // Example: on page 1 with countPerPage 6, position 2 is global index 8.
        if (fragment.selectPos == page * fragment.countPerPage + position) {
            holder.setBackgroundRes(com.netease.nim.uikit.R.id.bg, R.drawable.framer_echat_gold_background)
        } else {
            holder.setBackgroundRes(com.netease.nim.uikit.R.id.bg, fragment.context!!.resources.getColor(com.alibaba.security.rp.R.color.transparent))
        }

        holder.setOnClick(com.netease.nim.uikit.R.id.bg) {
            fragment.selectPos = page * fragment.countPerPage + position

            fragment.applyBagType(item)
            // Rebinding the pager builds new item adapters for each page, which read the new
            // selectPos.
            fragment.viewPagerAdapter.notifyDataSetChanged()
        }
    }
}
