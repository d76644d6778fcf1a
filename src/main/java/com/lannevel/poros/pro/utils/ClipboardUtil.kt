/*
 * Copies text to the system clipboard with a confirmation toast, and reads it back through the
 * application context, so reading needs no caller context. Only the first clip item is read; an
 * empty result shows a toast and returns "".
 */
package com.lannevel.poros.pro.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.lannevel.base.utils.ToastHelper2
import com.lannevel.poros.pro.PorosApplication

object ClipboardUtil {

    @JvmStatic
    fun copyText(context: Context, text: String?) {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", text)
        cm.setPrimaryClip(clip)
        ToastHelper2.showText("已经复制到粘贴板")
    }

    @JvmStatic
    fun readClipboardText(): String {
        val cm = PorosApplication.context
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val clip = cm.primaryClip
        if (clip == null || clip.itemCount == 0){
            ToastHelper2.showText("剪贴板没有内容")
            return ""
        }

        // An item with no text, such as a URI-only item, gives null here and takes the same
        // empty-result path.
        val text = clip.getItemAt(0).text?.toString()
        if (text.isNullOrEmpty()) {
            ToastHelper2.showText("剪贴板没有内容")
            return ""
        }
        return text
    }
}
