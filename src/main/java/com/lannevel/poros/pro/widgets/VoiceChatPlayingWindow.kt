package com.lannevel.poros.pro.widgets

import android.content.Context

import com.blankj.utilcode.util.g_2
import com.blankj.utilcode.util.w
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.databinding.WindowViewVoiceChatPlayingBinding

class VoiceChatPlayingWindow(context: Context) : FloatDragView(context) {

    /**
     * Binds to the view FloatDragView inflated from getLayoutId. contentView must be non-null when
     * this initializer runs.
     */
    var binding: WindowViewVoiceChatPlayingBinding =
        WindowViewVoiceChatPlayingBinding.bind(contentView!!)

    override fun getLayoutId(): Int {
        return R.layout.window_view_voice_chat_playing
    }

    override fun getDefaultPositionX(): Int {
        return w.c()
    }

    override fun getDefaultPositionY(): Int {
        return w.b() - g_2.a(260f)
    }

}
