/*
 * A RecyclerView that lays out lottery prizes in a three-column grid that cannot scroll
 * vertically, backed by a LotteryBoostAdapter. showLottery copies a non-empty prize list into this
 * view's own list, hands it to the adapter and attaches the adapter; an empty list leaves the
 * current contents in place. When the adapter calls back through the LotteryListener built in
 * init, the view posts an event on the default EventBus.
 */
package com.lannevel.poros.pro.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lannevel.base.event.Identified
import com.lannevel.poros.pro.adapter.LotteryBoostAdapter
import com.lannevel.poros.pro.entity.BoostLotteryListBean

import de.greenrobot.event.EventBus

class LotteryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Only given a duration here and cancelled on detach.
     */
    private val animator: ValueAnimator = ValueAnimator()
    private val lotteryAdapter: LotteryBoostAdapter
    private var boostLotteryList = ArrayList<BoostLotteryListBean>()
    private var listener: LotteryListener

    private fun setCurrentPosition(position: Int) {
        lotteryAdapter.setSelectedIndex(position)
    }

    init {
        animator.duration = 2000
        listener = object : LotteryListener {
            override fun onFinished() {
                // When the adapter reports that it has finished, an Identified with 125 is handed
                // to EventBus.getDefault().post.
                EventBus.getDefault().post(Identified<Any>(125))
            }
        }
        // The listener has to be assigned before this line, because the adapter receives it at
        // construction.
        lotteryAdapter = LotteryBoostAdapter(context, listener)
        layoutManager = object : GridLayoutManager(context, 3) {
            // Returning false blocks vertical scrolling, so the grid cannot be dragged.
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator.cancel()
    }


    /**
     * roomId and boostLotteryType are not read here.
     */
    fun showLottery(
        roomId: String,
        boostLotteryType: String,
        boostLotteryListBean: List<BoostLotteryListBean>
    ) {
        if (boostLotteryListBean.isNotEmpty()) {
            // Clearing first replaces earlier prizes rather than appending to them, and the
            // adapter is always given this view's own list instance.
            boostLotteryList.clear()
            boostLotteryList.addAll(boostLotteryListBean)
            lotteryAdapter.setPrizes(boostLotteryList)
            adapter = lotteryAdapter
        }
    }

    interface LotteryListener {
        fun onFinished()
    }
}
