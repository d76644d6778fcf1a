/*
 * A draggable floating window for voice-chat playback. It gives FloatDragView its layout and a
 * default position at the screen's right edge, 260 dp above the bottom, and binds the inflated
 * content view.
 */
package com.lannevel.poros.pro.widgets

import android.content.Context

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.databinding.WindowViewVoiceChatPlayingBinding

class VoiceChatPlayingWindow(context: Context) : FloatDragView(context) {

    var binding: WindowViewVoiceChatPlayingBinding =
        WindowViewVoiceChatPlayingBinding.bind(contentView!!)

    override fun getLayoutId(): Int {
        return R.layout.window_view_voice_chat_playing
    }

    override fun getDefaultPositionX(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getDefaultPositionY(): Int {
        return ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(260f)
    }

}
