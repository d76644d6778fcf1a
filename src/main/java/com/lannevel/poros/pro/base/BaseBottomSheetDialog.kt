/*
 * Shows a Material bottom sheet dialog whose content is either a subclass's custom view or an
 * inflated layout id. onCreateView builds the root view, runs initViews and binds tap-to-dismiss,
 * then onViewCreated notifies the lifecycle listener and onViewReady. onStart styles the window:
 * dim amount, height and a transparent, fully expanded sheet. Showing removes this fragment from
 * the manager before adding it again under a tag, and dismissal always allows state loss but only
 * runs while the fragment is added.
 */
package com.lannevel.poros.pro.base

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.netease.nim.uikit.R

abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Created on the first getViewModel call and reused afterwards, so every ViewModel it hands
     * out is scoped to this fragment.
     */
    private var viewModelProvider: ViewModelProvider? = null

    /**
     * Context this dialog is attached to.
     */
    @JvmField protected var attachedContext: Context? = null
    /**
     * Stays null when the host context passed to onAttach is not an Activity.
     */
    @JvmField protected var attachedActivity: Activity? = null
    @JvmField protected var rootView: View? = null
    private var lifeCycleListener: LifeCycleListener? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null


    fun getAttachedActivity(): Activity? {
        return attachedActivity
    }

    fun getAttachedContext(): Context? {
        return attachedContext
    }

    fun getRootView(): View? {
        return rootView
    }

    protected abstract fun getLayoutId(): Int

    /**
     * Called right after rootView is assigned, so subclasses can look up their views from it here.
     */
    protected abstract fun initViews()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
        if (context is Activity) {
            this.attachedActivity = context
        }
    }

    fun onClick(view: View) {

    }

    /**
     * Returning false clears FLAG_DIM_BEHIND in onStart, so nothing behind the sheet is darkened.
     */
    open fun isDimEnabled(): Boolean {
        return true
    }

    /**
     * Custom View for the Dialog
     *
     * @return the custom view, or null to inflate the layout
     */
    open fun getCustomView(): View? {
        return null
    }

    /**
     * Only values in (0, 1] are applied, so the default 0 keeps the window's existing dim amount.
     */
    open fun getDimAmount(): Float {
        return 0f
    }


    /**
     * Called once the view has been created.
     */
    open fun onViewReady() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A window feature has to be requested before the dialog gets its content, so this comes
        // first.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // getCustomView is called twice, and the second result becomes rootView; getLayoutId is
        // used only when it returns null.
        rootView = if (getCustomView() != null) getCustomView() else inflater.inflate(getLayoutId(), container, false)
        initViews()
        // Runs after initViews, so the root click listener set here replaces any that initViews
        // put on rootView.
        bindDismissClick()
        return rootView
    }

    /**
     * A tap anywhere on the root view dismisses the sheet; subclasses override this to keep it
     * open.
     */
    open fun bindDismissClick() {
        rootView!!.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The external listener runs after the base class has handled the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        try {
            if (isDimEnabled()) {
                // A dim amount of 0.6 is written to the window attributes, while 0 or 1.5 leaves
                // them untouched.
                if (getDimAmount() > 0 && getDimAmount() <= 1) {
                    val params: WindowManager.LayoutParams =
                        dialog!!.window!!.attributes
                    params.dimAmount = getDimAmount()
                    dialog!!.window!!.attributes = params
                }
            } else {
                dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            val rect = Rect()
            dialog!!.window!!.decorView.getWindowVisibleDisplayFrame(rect)
            // The height is the visible display frame's height; with top 80 and bottom 2340 the
            // window becomes 2260 pixels tall.
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, rect.bottom - rect.top)
            //show max make dialog
            val dialogView =
                dialog!!.window!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // The sheet container is made transparent and forced to STATE_EXPANDED, so it opens at
            // full height instead of peeking.
            if (dialogView != null) {
                dialogView.setBackgroundResource(android.R.color.transparent)
                val behavior = BottomSheetBehavior.from(dialogView)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        } catch (e: Exception) {
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layout =
            dialog!!.window!!.findViewById<View>(R.id.design_bottom_sheet)
        layout?.setBackgroundResource(android.R.color.transparent)
        // The listener's onReady runs before the subclass's onViewReady hook.
        if (lifeCycleListener != null) {
            lifeCycleListener!!.onReady()
        }
        onViewReady()
    }

    /**
     * Allowing multiple dialog instance to get open without duplicating the old object
     * @param manager Fragmentmanager
     */
    fun showWithManager(manager: FragmentManager) {
        show(manager, null)
    }

    /**
     * Helper Method to get ViewModel easily
     * @param modelClass
     * @param [T] ViewModel
     * @return ViewModelProvider(this)[modelClass]
     */
    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
        // get returns the same instance for the same class on later calls.
        if (viewModelProvider == null) {
            viewModelProvider = ViewModelProvider(this)
        }
        return viewModelProvider!!.get(modelClass)
    }

    /**
     * Adding new Object by removing the old one

     * @param manager
     * @param tag
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // A null or empty tag falls back to the class's simple name, e.g. a subclass named
        // PayDialog is added under "PayDialog".
        showInternal(
            manager,
            if (TextUtils.isEmpty(tag)) javaClass.simpleName else tag
        )
    }

    private fun showInternal(manager: FragmentManager?, tag: String?) {
        if (manager == null) {
            return
        }
        try {
            val transaction = manager.beginTransaction()
            // This instance is removed first, so showing it again does not add the same fragment
            // twice; a failure here is only logged and the add still runs.
            transaction.remove(this)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    fun setOnDismissListener(dismissListener: DialogInterface.OnDismissListener?) {
        this.dismissListener = dismissListener
    }

    fun setOnLifeCycleListener(lifeCycleListener: LifeCycleListener?) {
        this.lifeCycleListener = lifeCycleListener
    }

    interface LifeCycleListener {
        fun onReady()
    }

    /**
     * Dismisses the dialog, allowing state loss.
     */
    override fun dismiss() {
        // Every plain dismiss call goes through the state-loss path.
        dismissAllowingStateLoss()
    }

    /**
     * Dismisses the dialog only while it is added.
     */
    override fun dismissAllowingStateLoss() {
        // When the fragment is not added, the call does nothing.
        if (isAdded) {
            super.dismissAllowingStateLoss()
        }
    }
}
