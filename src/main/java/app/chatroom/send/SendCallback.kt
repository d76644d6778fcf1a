/*
 * Logs sends that succeed, and shows a short toast and logs the code or exception when a send
 * fails.
 */
package app.chatroom.send

import com.blankj.utilcode.util.ToastUtils
import com.lannevel.base.utils.LogUtils
import com.netease.nimlib.sdk.RequestCallback

open class SendCallback : RequestCallback<Void?> {

    private val tag = SendCallback::class.java.simpleName

    /**
     * Subclasses that override this should call super to keep the log entry, as
     * sendMessageAndNotify does.
     */
    override fun onSuccess(param: Void?) {
        LogUtils.logWithTag(tag, "发送成功")
    }

    override fun onException(exception: Throwable?) {
        ToastUtils.showShort(("发送失败"))
        LogUtils.logWithTag(tag, "发送异常")
        exception?.printStackTrace()
    }

    override fun onFailed(code: Int) {
        ToastUtils.showShort(("发送失败"))
        LogUtils.logWithTag(tag, "当前失败原因：$code")
    }
}
