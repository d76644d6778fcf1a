/*
 * Base fragment that inflates a ViewBinding against the container and reports page start and end
 * to StatisticsReporter on resume and pause. The page key is read from getPageKey in onCreateView;
 * an empty key turns off both reports. The binding exists only between onCreateView and
 * onDestroyView. getViewModel lazily builds one provider scoped to this fragment.
 */
package com.lannevel.poros.protwo.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.lannevel.poros.protwo.utils.ViewBindingUtil
import com.lannevel.poros.pro.analytics2.StatisticsReporter

abstract class BaseFragment<T : ViewBinding> : Fragment() {

    abstract fun getPageKey(): String
    /**
     * Empty until onCreateView runs, so resume or pause before that reports nothing.
     */
    private var pageId: String = ""

    private var startTime: Long = 0
    private var duration: Long = 0

    private var binding: T? = null
    private var viewModelProvider: ViewModelProvider? = null

    private fun reportStart() {
        if (pageId.isEmpty()) {
            return
        }
        // Example: resume at 1000 ms and pause at 4500 ms gives a duration of "3500".
        startTime = System.currentTimeMillis()
        val params: MutableMap<String, String> = HashMap()
        // Unlike PageStatTracker, no page params are added, so the start report carries an empty
        // map.
        StatisticsReporter.startPage(pageId, params)
    }

    private fun reportEnd() {
        if (pageId.isEmpty()) {
            return
        }
        duration = System.currentTimeMillis() - startTime
        val params: MutableMap<String, String> = HashMap()
        params["duration"] = duration.toString()
        StatisticsReporter.endPage(pageId, params)
    }

    protected open fun <V: ViewModel> getViewModel(modelClass: Class<V>): V {
        if (viewModelProvider == null) {
            viewModelProvider = ViewModelProvider(this)
        }
        return viewModelProvider!![modelClass]
    }

    /**
     * Throws NullPointerException before onCreateView or after onDestroyView.
     */
    protected fun getBinding(): T {
        return binding!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        pageId = getPageKey()
        binding = ViewBindingUtil.inflateBindingWithParent(javaClass, inflater, container)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view tree; getBinding throws from here on.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        reportEnd()
    }

    override fun onResume() {
        super.onResume()
        reportStart()
    }
}
