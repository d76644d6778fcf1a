package app.notify.dispatch

import android.app.Activity
import com.blankj.utilcode.util.AppUtils
import java.lang.ref.WeakReference

/**
 * Gate for the invite popups that IM messages raise. Each tracked page attaches itself when it is
 * created; popups are held back while the app is in the background or the last attached page is
 * finishing.
 */
class PopupDispatcher {

    fun attach(activity: Activity?) {
        if (activity != null) {
            page = WeakReference(activity)
        }
    }

    class Checker {
        fun isBlocking(): Boolean {
            if (!AppUtils.isAppForeground()) {
                return true
            }
            return page?.get()?.isFinishing == true
        }
    }

    companion object {
        private var page: WeakReference<Activity>? = null

        @JvmField
        val checker = Checker()
    }
}
