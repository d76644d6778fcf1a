/*
 * Shows a centred dialog fragment whose content is either a subclass's custom view or an inflated
 * layout id. onCreateView builds the root view, runs initViews and binds tap-to-dismiss, then
 * onViewCreated notifies the lifecycle listener and onViewReady. onStart sets the dim, a
 * full-width window as tall as the visible display frame, and the gravity from getGravity. Showing
 * removes the fragment before adding it under a tag, and dismissal allows state loss but only runs
 * while added.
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
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.netease.nim.uikit.R

abstract class BaseCenterDialog : DialogFragment() {
    /**
     * Context this dialog is attached to.
     */
    @JvmField protected var attachedContext: Context? = null
    @JvmField protected var rootView: View? = null
    private var lifeCycleListener: LifeCycleListener? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null


    fun getAttachedContext(): Context? {
        return attachedContext
    }

    fun getRootView(): View? {
        return rootView
    }

    /**
     * Used only when getCustomView returns null.
     */
    protected abstract fun getLayoutId(): Int

    /**
     * Called right after rootView is assigned, so subclasses can find their views from it.
     */
    protected abstract fun initViews()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
        if (context is Activity) {
            val activity = context as Activity
        }
    }

    fun onClick(view: View) {

    }

    /**
     * Returning false clears FLAG_DIM_BEHIND in onStart.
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
     * Only values in (0, 1] are applied; the default 0 keeps the window's current dim amount.
     */
    open fun getDimAmount(): Float {
        return 0f
    }

    /**
     * Applied to the window in onStart; Gravity.BOTTOM would place the content at the bottom of
     * the full-height window.
     */
    open fun getGravity(): Int {
        return Gravity.CENTER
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
        // A window feature has to be requested before the dialog gets its content.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // getCustomView is called twice and its second result is used; the layout is inflated only
        // when it returns null.
        this.rootView = if (getCustomView() != null) getCustomView() else inflater.inflate(getLayoutId(), container, false)
        initViews()
        bindDismissClick()
        return rootView
    }

    /**
     * Any tap on the root view dismisses the dialog; override to keep it open.
     */
    open fun bindDismissClick() {
        rootView!!.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        try {
            if (isDimEnabled()) {
                // A value of 0.4 is written to the window attributes, while 0 or 2 leaves them
                // unchanged.
                if (this.getDimAmount() > 0 && this.getDimAmount() <= 1) {
                    val params: WindowManager.LayoutParams =
                        dialog!!.window!!.attributes
                    params.dimAmount = this.getDimAmount()
                    dialog!!.window!!.attributes = params
                }
            } else {
                dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            val rect = Rect()
            dialog!!.window!!.decorView.getWindowVisibleDisplayFrame(rect)
            // With a visible frame from top 80 to bottom 2340, the window is 2260 pixels tall and
            // as wide as its parent.
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, rect.bottom - rect.top)
            // Gravity is set last, after the window size, and only if no earlier step in this
            // block threw.
            dialog!!
                .window!!.setGravity(getGravity())
        } catch (e: Exception) {
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layout: View? =
            dialog?.window!!
                .findViewById(R.id.design_bottom_sheet)
        layout?.setBackgroundResource(android.R.color.transparent)
        // The listener's onReady runs before the subclass's onViewReady.
        if (lifeCycleListener != null) {
            lifeCycleListener!!.onReady()
        }
        onViewReady()
    }


    /**
     * Adding new Object by removing the old one

     * @param manager
     * @param tag
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // A null or empty tag falls back to the class's simple name.
        showInternal(
            manager,
            if (TextUtils.isEmpty(tag)) javaClass.getSimpleName() else tag
        )
    }

    private fun showInternal(manager: FragmentManager?, tag: String?) {
        if (manager == null) {
            return
        }
        try {
            val transaction = manager.beginTransaction()
            // Removing this instance first keeps one fragment per show; a failed removal is only
            // logged and the add still runs.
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
        // Every plain dismiss goes through the state-loss path.
        dismissAllowingStateLoss()
    }

    /**
     * Allowing multiple dialog instance to get open without duplicating the old object
     * @param manager Fragmentmanager
     */
    fun showWithManager(manager: FragmentManager) {
        show(manager, null)
    }

    /**
     * Dismisses the dialog only while it is added.
     */
    override fun dismissAllowingStateLoss() {
        // Does nothing when the fragment is not added.
        if (isAdded) {
            super.dismissAllowingStateLoss()
        }
    }
}
