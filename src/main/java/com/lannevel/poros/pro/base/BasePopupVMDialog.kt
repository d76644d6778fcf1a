/*
 * Adapts a BasePopupWindow into a LifecycleOwner and ViewModelStoreOwner so a popup can hold
 * ViewModels and lifecycle observers. The popup's own callbacks set the lifecycle: CREATED when
 * the view is created, STARTED before showing, RESUMED while showing and DESTROYED on dismiss,
 * when the ViewModel store is also cleared. The registry and store are created lazily by their
 * getters.
 */
package com.lannevel.poros.pro.base

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import razerdp.basepopup.BasePopupWindow

abstract class BasePopupVMDialog protected constructor() : BasePopupWindow(null as Context?, 0, 0), LifecycleOwner,
    ViewModelStoreOwner {

    private var viewModelStoreField: ViewModelStore? = null
    private var lifecycleRegistry: LifecycleRegistry? = null

    override fun onBeforeShow(): Boolean {
        // Like the other transitions, this is skipped while getLifecycle has never been called and
        // the registry is still null.
        lifecycleRegistry?.setCurrentState(Lifecycle.State.STARTED)
        return super.onBeforeShow()
    }

    override fun onShowing() {
        lifecycleRegistry?.setCurrentState(Lifecycle.State.RESUMED)
        super.onShowing()
    }

    override fun onViewCreated(contentView: View) {
        lifecycleRegistry?.setCurrentState(Lifecycle.State.CREATED)
        super.onViewCreated(contentView)
    }


    override fun getLifecycle(): Lifecycle {
        if (lifecycleRegistry == null) {
            lifecycleRegistry = LifecycleRegistry(this)
        }
        return lifecycleRegistry!!
    }

    override fun getViewModelStore(): ViewModelStore {
        if (viewModelStoreField == null) {
            viewModelStoreField = ViewModelStore()
        }
        return viewModelStoreField!!
    }

    override fun onDismiss() {
        super.onDismiss()
        lifecycleRegistry?.setCurrentState(Lifecycle.State.DESTROYED)
        // Clearing the store ends the ViewModels it holds, so the next getViewModelStore call
        // returns the same store, now empty.
        viewModelStoreField?.clear()
    }
}
