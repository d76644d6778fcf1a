/*
 * Measures the soft keyboard's height with an invisible, full-height popup shown over the
 * activity's decor view. The popup resizes with the keyboard because of ADJUST_RESIZE. On each
 * global layout of its content, the bottom of the visible frame is compared with the largest
 * bottom seen, and changes are sent to the listener set through setOnKeyboardHeightListener. The
 * first window insets dispatched to the decor view record the navigation bar height, which that
 * comparison uses as a margin. Call dismissPopup when done so the layout listener is removed
 * before the popup closes.
 */
package com.lannevel.poros.protwo.business.family.view

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.lannevel.base.utils.LogUtils

class SoftKeyboardPopup(private val activity: Activity) : PopupWindow(activity), ViewTreeObserver.OnGlobalLayoutListener {
    private var contentView: View = FrameLayout(activity)
    private var callback: ((Int) -> Unit)? = null

    init {
        setContentView(contentView)
        activity.window.decorView.setOnApplyWindowInsetsListener { view, insets ->
            handleWindowInsets(this, view, insets)
        }
        contentView.viewTreeObserver.addOnGlobalLayoutListener(this)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Zero width keeps the popup from covering the activity's content, while full height lets
        // its visible frame shrink as the keyboard opens.
        width = 0
        height = WindowManager.LayoutParams.MATCH_PARENT
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        inputMethodMode = INPUT_METHOD_NEEDED
        if (!this.isShowing) {
            val decorView = activity.window.decorView
            // Showing is posted because the decor view may not yet be attached to a window while
            // this constructor runs.
            decorView.post {
                showAtLocation(decorView, Gravity.NO_GRAVITY, 0, 0)
            }
        }
    }

    fun dismissPopup() {
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        dismiss()
    }

    private var maxVisibleBottom = 0
    private var keyboardHeight: Int = 0
    private var navBarHeight: Int = 0

    fun setOnKeyboardHeightListener(callback: ((Int) -> Unit)?) {
        this.callback = callback
    }

    override fun onGlobalLayout() {
        val rect = Rect()
        contentView.getWindowVisibleDisplayFrame(rect)
        // The largest visible bottom seen is the keyboard-free height; the shortfall from it is the keyboard
        if (rect.bottom > maxVisibleBottom + navBarHeight) {
            maxVisibleBottom = rect.bottom
        }
        // For example, a max of 2400 and a current bottom of 1500 give 900; a later bottom back at
        // 2400 gives 0, which reports the keyboard closing.
        val currentKeyboardH = maxVisibleBottom - rect.bottom
        // Only changes are reported, so repeated layouts at the same height do not call back.
        if (keyboardHeight != currentKeyboardH) {
            keyboardHeight = currentKeyboardH
            callback?.invoke(keyboardHeight)
        }
    }

    companion object {
        // Reads the navigation bar height once, then stops listening
        @JvmStatic fun handleWindowInsets(
            popup: SoftKeyboardPopup,
            view: View,
            windowInsets: WindowInsets
        ): WindowInsets {
            val statusBarHeight: Int = windowInsets.systemWindowInsetTop
            popup.navBarHeight = windowInsets.systemWindowInsetBottom
            // Clearing the listener means only the first inset dispatch is read; later inset
            // changes do not update navBarHeight.
            popup.activity.window.decorView.setOnApplyWindowInsetsListener(null)
            LogUtils.log("当前状态栏高度:$statusBarHeight ,当前导航手势条高度:${popup.navBarHeight}")
            return windowInsets
        }
    }
}
