/*
 * Base activity that inflates a ViewBinding, sets it as the content view, and hands page
 * statistics to a PageStatTracker. onCreate runs ARouter injection first, then inflation and
 * setContentView, and last starts the tracker with pageParams and pageId; onDestroy stops the
 * tracker. Subclasses override the open properties to turn off injection or statistics, or to make
 * the navigation bar transparent.
 */
package com.lannevel.poros.protwo.base

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.lannevel.poros.protwo.utils.ViewBindingUtil

abstract class BaseActivity<T: ViewBinding>: AppCompatActivity() {

    /**
     * Created on first getViewModel call and scoped to this activity, so the same class returns
     * the same instance on later calls.
     */
    private var viewModelProvider: ViewModelProvider? = null
    private val pageTracker = PageStatTracker()

    open val isAutoInjectEnabled: Boolean
        get() = true

    /**
     * PageStatTracker reads this, after the leader check, in its delayed show callback.
     */
    open val isStatEnabled: Boolean
        get() = true

    open fun getPageParams(): Map<String, String> = emptyMap()

    abstract val pageId: String

    open val isStatusBarTransparent: Boolean
        get() = false

    open fun <V : ViewModel> getViewModel(modelClass: Class<V>): V {
        if (viewModelProvider == null) {
            viewModelProvider = ViewModelProvider(this)
        }
        return viewModelProvider!![modelClass]
    }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: T

    /**
     * Every call overwrites fontScale with 1 and pushes the change through updateConfiguration, so
     * sp sizes never follow the system font setting.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration: Configuration = resources.configuration
        //强行设置字体为标准显示大小，不随手机设置更改
        configuration.fontScale = 1f
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Despite its name, this flag only sets the navigation bar color here.
        if (isStatusBarTransparent) {
            BarUtils.setNavBarColor(window, Color.TRANSPARENT)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isAutoInjectEnabled) ARouter.getInstance().inject(this)
        binding = ViewBindingUtil.inflateBinding(javaClass, this.layoutInflater)
        setContentView(binding.root)
        // pageParams and pageId are read once here and copied into the tracker, so later changes
        // to them are not reported.
        pageTracker.start(this, getPageParams(), pageId)
    }

    override fun onDestroy() {
        super.onDestroy()
        pageTracker.stop()
    }

}
