/*
 * Shows a centered popup for a lost live-room connection that neither the back key nor an outside
 * tap can close. The reconnect button invokes whatever click callback is set, and the popup does
 * not dismiss itself, so the callback decides what happens next.
 */
package com.lannevel.poros.pro.activity.game.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.lannevel.poros.pro.R

import razerdp.basepopup.BasePopupWindow

class LiveRoomDisconnectDialog(context: Context) : BasePopupWindow(context) {
    private var clickCallback: (() -> Unit)? = null

    fun getClickCallback(): (() -> Unit)? {
        return clickCallback
    }

    fun setClickCallback(clickCallback: (() -> Unit)?) {
        this.clickCallback = clickCallback
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // The !! throws if the layout lacks the reconnect view.
        contentView.findViewById<TextView>(R.id.tv_disconnect_dialog_reconnect)!!.setOnClickListener {
            // The callback is read at click time, so one set after onViewCreated still takes effect.
            getClickCallback()?.invoke()
        }
    }

    init {
        setContentView(onCreateContentView())
    }

    fun onCreateContentView(): View {
        setBackPressEnable(false)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
        return createPopupById(R.layout.dialog_live_room_disconnect)
    }


}
