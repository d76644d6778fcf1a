/*
 * Shows a drop-down menu of actions below an anchor view and reports the chosen title to a
 * listener. show stores the three flags, builds and displays the popup, and only then fills items
 * and attaches the adapter. Each row click passes the title at its position to
 * listener.onItemSelected and dismisses the popup, and the dismiss listener then calls
 * listener.onDismiss. The inner adapter and holders read items directly, so it must be filled
 * before any row is bound.
 */
package com.lannevel.poros.pro.fragment.index

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannevel.poros.pro.R
import com.netease.nim.uikit.common.util.sys.ScreenUtil

/**
 * Message item popup window.
 */
class MessagePopupWindow(private val context: Context) : PopupWindow(context) {
    /**
     * Public and shared with the inner adapter; cleared and rebuilt on each show.
     */
    val items: MutableList<String> = ArrayList()
    private var recyclerView: RecyclerView? = null
    private var adapter: MessageMenuAdapter? = null
    /**
     * isKickUnion takes precedence over isGroup, and isPinPriority only matters for groups.
     */
    private var isKickUnion = false
    private var isGroup = false
    private var isPinPriority = true
    var listener: OnMessageMenuListener? = null

    private fun populateMenu(view: View) {
        items.clear()
        // Example: isKickUnion false, isGroup true and top false give cancel-topping, report,
        // delete. isKickUnion true gives only kick-union, whatever the other flags are.
        if (isKickUnion) {
            items.add(context.getString(R.string.message_pop_kick_union))
        } else if (isGroup) {
            items.add(
                if (isPinPriority) {
                    context.getString(R.string.message_pop_topping)
                } else {
                    context.getString(R.string.message_pop_cancel_topping)
                }
            )
            items.add(context.getString(R.string.message_pop_report))
            items.add(context.getString(R.string.message_pop_delete))
        } else {
            items.add(context.getString(R.string.message_pop_delete_friend))
            items.add(context.getString(R.string.message_pop_report))
        }

        // recyclerView is assigned in show before this runs, so the non-null assertion holds only
        // when this is called from show.
        recyclerView!!.layoutManager = LinearLayoutManager(context)
        adapter = MessageMenuAdapter()
        recyclerView!!.adapter = adapter

        // Registered again on each show. Both the dismiss after a row click and an outside touch
        // end up here.
        setOnDismissListener {
            notifyDismissed()
        }
    }

    private fun notifyDismissed() {
        listener?.onDismiss()
    }

    fun show(view: View, isKickUnion: Boolean, isGroup: Boolean, top: Boolean) {
        this.isKickUnion = isKickUnion
        this.isGroup = isGroup
        this.isPinPriority = top

        val contentView = LayoutInflater.from(context).inflate(R.layout.nim_message_menu, null)
        recyclerView = contentView.findViewById(R.id.messageMenuRecyclerView)
        setContentView(contentView)
        height = WindowManager.LayoutParams.WRAP_CONTENT
        width = WindowManager.LayoutParams.WRAP_CONTENT
        animationStyle = android.R.style.Animation_Dialog
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        contentView.isFocusableInTouchMode = true

        // Shown 10 dp below the anchor before the menu is filled; setting the adapter afterwards
        // lays out the rows.
        showAsDropDown(view, 0, ScreenUtil.dip2px(10f))
        populateMenu(contentView)
    }

    interface OnMessageMenuListener {
        fun onItemSelected(title: String)

        fun onDismiss()
    }

    private inner class MessageViewHolder(inflater: LayoutInflater, root: ViewGroup?) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.nim_message_menu_item,
                root,
                false
            )
        ) {
        val textView: TextView = itemView.findViewById(R.id.tv_message_item)

        init {
            textView.setOnClickListener {
                handleItemClick(this@MessageViewHolder, this@MessagePopupWindow, it)
            }
        }

        private fun handleItemClick(
            holder: MessageViewHolder,
            popup: MessagePopupWindow,
            view: View,
        ) {
            // Ignores positions past the end of items. The listener receives the title string, not
            // the index, so callers must match on the displayed text.
            if (holder.adapterPosition >= popup.items.size) {
                return
            }

            if (null != popup.listener) {
                popup.listener!!.onItemSelected(
                    popup.items[holder.adapterPosition]
                )
            }
            // Dismissing after the selection callback means the listener sees onItemSelected
            // before onDismiss.
            popup.dismiss()
        }
    }

    private inner class MessageMenuAdapter : RecyclerView.Adapter<MessageViewHolder>() {
        override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
            holder.textView.text = items[position]
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return MessageViewHolder(inflater, parent)
        }

    }
}
