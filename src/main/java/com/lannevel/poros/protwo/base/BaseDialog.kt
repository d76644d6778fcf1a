package com.lannevel.poros.protwo.base

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import razerdp.basepopup.BasePopupWindow

/**
 * Dialog基类，集成BasePopupWindow的popup能力
 */
abstract class BaseDialog(context: Context) : BasePopupWindow(context), LifecycleOwner,
    ViewModelStoreOwner {
    /**
     * Stays null until getLifecycle is first called, so the state writes in onBeforeShow, onShowing and onViewCreated are skipped
     * before then.
     */
    private var lifecycleRegistry: LifecycleRegistry? = null

    override fun onBeforeShow(): Boolean {
        lifecycleRegistry?.currentState = Lifecycle.State.STARTED
        return super.onBeforeShow()
    }

    override fun onShowing() {
        lifecycleRegistry?.currentState = Lifecycle.State.RESUMED
        super.onShowing()
    }

    override fun onViewCreated(contentView: View) {
        lifecycleRegistry?.currentState = Lifecycle.State.CREATED
        super.onViewCreated(contentView)
    }

    /**
     * Creates the registry on the first call and returns that same instance afterwards.
     */
    override fun getLifecycle(): Lifecycle {
        if (lifecycleRegistry == null) {
            lifecycleRegistry = LifecycleRegistry(this)
        }
        return lifecycleRegistry!!
    }

    private var viewModelStoreField: ViewModelStore? = null
    override fun getViewModelStore(): ViewModelStore {
        if (viewModelStoreField == null) {
            viewModelStoreField = ViewModelStore()
        }
        return viewModelStoreField!!
    }

    /**
     * Creates a new instance on every call and does not put it in this dialog's store, so two
     * calls give two objects.
     */
    fun <T : ViewModel> getViewModel(viewModel: Class<T>): T {
        return ViewModelProvider.NewInstanceFactory().create(viewModel)
    }

    override fun onDestroy() {
        // DESTROYED is set only after super.onDestroy has returned.
        super.onDestroy()
        lifecycleRegistry?.currentState = Lifecycle.State.DESTROYED
    }
}
