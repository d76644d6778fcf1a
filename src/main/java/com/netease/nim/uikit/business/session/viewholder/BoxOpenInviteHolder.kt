/*
 * Renders a prize-draw invitation message from an attachment that supplies a description, a pool
 * URL and a message type. inflateContentView looks up the views, binds once, then notifies the
 * session game listener. bindContentView switches between two layouts by type. In both, a tap
 * forwards the pool URL and type to the listener's onCheckPool.
 */
package com.netease.nim.uikit.business.session.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.custom.BoxOpenInviteAttachment
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.impl.NimUIKitImpl

/**
 *
 * 开箱抽奖
 */
class BoxOpenInviteHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {
    var desc2: TextView? = null
    var img1: ImageView? = null
    var img2: ImageView? = null
    var img3: ImageView? = null
    var btn_check_pool: ImageView? = null
    private var tv_to_pool: TextView? = null

    override fun leftBackground(): Int {
        return 0
    }

    override fun rightBackground(): Int {
        return 0
    }

    override fun bindContentView() {
        val boxOpenInviteAttachment = message.attachment as BoxOpenInviteAttachment
        //更新描述标题
        val descStr = boxOpenInviteAttachment.desc
        desc2!!.text = descStr
        // Experiment-type messages hide the description and move the tap target to tv_to_pool.
        // Every other type shows the description and makes the check button the tap target.
        if (BoxOpenInviteAttachment.TYPE_EXPERIMENT == boxOpenInviteAttachment.msgType) {
            //更新查看按钮的样式
            btn_check_pool!!.setImageResource(R.drawable.jinbi_icon)
            btn_check_pool!!.setBackgroundResource(R.drawable.shape_gift)
            desc2?.visibility = View.GONE
            tv_to_pool?.visibility = View.VISIBLE
            tv_to_pool!!.setOnClickListener {
                // The listener is read at click time, so one set after binding is still reached.
                // With none set, the tap does nothing.
                if (NimUIKitImpl.getSessionGameListener() != null) {
                    NimUIKitImpl.getSessionGameListener().onCheckPool(
                        boxOpenInviteAttachment.prizePoolUrl,
                        boxOpenInviteAttachment.msgType
                    )
                }
            }
            // Views are reused across messages, so the check button's listener from an earlier
            // non-experiment bind is cleared here and cannot fire.
            btn_check_pool!!.setOnClickListener(null)
        } else {
            //更新查看按钮的样式
            btn_check_pool!!.setImageResource(R.drawable.check_pool_icon)
            btn_check_pool!!.setBackgroundResource(R.drawable.bg_transprent)
            desc2?.visibility = View.VISIBLE
            tv_to_pool?.visibility = View.GONE
            btn_check_pool!!.setOnClickListener { v: View? ->
                if (NimUIKitImpl.getSessionGameListener() != null) {
                    NimUIKitImpl.getSessionGameListener().onCheckPool(
                        boxOpenInviteAttachment.prizePoolUrl, boxOpenInviteAttachment.msgType
                    )
                }
            }
        }
    }

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_box_open_invite
    }

    override fun inflateContentView() {
        desc2 = findViewById(R.id.desc2)
        img1 = findViewById(R.id.img1)
        img2 = findViewById(R.id.img2)
        img3 = findViewById(R.id.img3)
        btn_check_pool = findViewById(R.id.btn_check_pool)
        tv_to_pool = findViewById(R.id.tv_to_pool)
        // Binding runs only after the lookups, so the non-null assertions in bindContentView find
        // the views set.
        bindContentView()
        if (NimUIKitImpl.getSessionGameListener() != null) {
            NimUIKitImpl.getSessionGameListener().onIntiveOpenGiftBoxItemViewInit()
        }
    }
}
