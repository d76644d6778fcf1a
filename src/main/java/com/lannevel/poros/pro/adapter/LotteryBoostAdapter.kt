/*
 * Drives a nine-cell lottery board in which eight cells show prizes and one cell is the draw
 * button. positionMap turns each adapter position into a prize index. selectedIndex, set through
 * setSelectedIndex, marks which prize cell gets the selected background. setPrizes supplies the
 * list that bindItem reads by prize index, and a tap on the button cell is forwarded to the
 * listener's onFinished.
 */
package com.lannevel.poros.pro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lannevel.poros.pro.entity.BoostLotteryListBean
import com.lannevel.poros.pro.widgets.LotteryView
import com.netease.nim.uikit.R

class LotteryBoostAdapter(private val context: Context, private val listener: LotteryView.LotteryListener) :
    RecyclerView.Adapter<LotteryBoostAdapter.LotteryBoostViewHolder>() {

    // Maps adapter position to prize index; index 8 is the draw button
    private val positionMap = mapOf(
        0 to 0,
        1 to 1,
        2 to 2,
        3 to 7,
        4 to 8,
        5 to 3,
        6 to 6,
        7 to 5,
        8 to 4
    )

    /**
     * Holds a prize index, not an adapter position. -1 means no cell is highlighted yet.
     */
    private var selectedIndex = -1

    private var prizes: ArrayList<BoostLotteryListBean> = ArrayList()

    class LotteryBoostViewHolder(itemView: View, val clickListener: LotteryView.LotteryListener) : RecyclerView.ViewHolder(itemView){
        val boostBgView: ImageView = itemView.findViewById(R.id.iv_lottery_boost_bg)
        val giftImageView: ImageView = itemView.findViewById(R.id.iv_lottery_gift)
        val giftNameView: TextView = itemView.findViewById(R.id.tv_lottery_gift_name)

        // integer is this cell's prize index. Indexes 0 to 7 read prizes directly, so prizes needs
        // at least eight entries whenever prize cells are bound.
        fun bindItem(context: Context, integer: Int?, selIndex: Int, prizes: List<BoostLotteryListBean>){
            if (integer == null || integer != 8){
                boostBgView.setBackgroundResource(if (integer != null && selIndex == integer) R.mipmap.png_lottery_boost_selected else R.mipmap.png_lottery_boost_unselect)
                // Clears any button listener left on a recycled holder that previously showed the
                // draw cell.
                boostBgView.setOnClickListener(null)
                giftImageView.visibility = View.VISIBLE
                giftNameView.visibility = View.VISIBLE
                val options = RequestOptions().placeholder(R.mipmap.img_default_avatar).error(R.mipmap.img_default_avatar)
                Glide.with(context).load(prizes[integer!!].image).apply(options).into(giftImageView)
                // A count of 1 shows only the name. A count of 3, for example, shows the name
                // followed by *3.
                if (prizes[integer].boost_lottery_num == 1){
                    giftNameView.text = prizes[integer].prize_name
                }else {
                    giftNameView.text = prizes[integer].prize_name.plus("*") + prizes[integer].boost_lottery_num
                }
            } else {
                boostBgView.setBackgroundResource(R.mipmap.png_lottery_boost_lottery_btn)
                giftImageView.visibility = View.GONE
                giftNameView.visibility = View.GONE
                boostBgView.setOnClickListener {
                    clickListener.onFinished()
                }
            }
        }
    }

    /**
     * Takes a prize index and rebinds only the previously and newly selected cells: moving from 2
     * to 3 refreshes positions 2 and 5. The first selection refreshes every cell instead.
     */
    fun setSelectedIndex(index: Int){
        val lastSelectIndex = selectedIndex
        selectedIndex = index
        if (lastSelectIndex != -1){
            notifyItemChanged(findKeyByValue(lastSelectIndex))
        }else{
            notifyDataSetChanged()
        }
        notifyItemChanged(findKeyByValue(index))
    }

    /**
     * Linear reverse lookup in positionMap. Returns -1 when no position maps to value.
     */
    private fun findKeyByValue(value: Int): Int{
        positionMap.forEach {
            if (it.value == value) return it.key
        }
        return -1
    }

    fun setPrizes(list: List<BoostLotteryListBean>){
        // An empty list is ignored and the old prizes stay. A non-empty list must be an ArrayList,
        // because it is cast and kept by reference.
        if (list.isNotEmpty()){
            prizes = list as ArrayList<BoostLotteryListBean>
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // Fixed at nine cells, whatever the number of prizes loaded.
        return 9
    }

    override fun onBindViewHolder(holder: LotteryBoostViewHolder, position: Int) {
        holder.bindItem(context, positionMap[position], selectedIndex, prizes)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LotteryBoostViewHolder {
        return LotteryBoostViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.pro_layout_item_boost_lottery, parent, false), listener)
    }
}
