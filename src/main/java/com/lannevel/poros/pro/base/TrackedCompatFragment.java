/*
 * Reports page enter and leave events to StatisticsReporter for a BaseFragment subclass, keyed by
 * the name from getPageName. onCreate caches that name. onResume and onPause report while the
 * fragment is user-visible, and setUserVisibleHint reports as soon as visibility flips.
 * reportLeavePage measures its duration against the time stored by the last reportEnterPage, so
 * the two calls are expected to alternate. getViewModel lazily builds one ViewModelProvider owned
 * by this fragment.
 */
package com.lannevel.poros.pro.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lannevel.base.event.Identified;
import com.lannevel.base.ui.BaseFragment;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;

import java.util.HashMap;

public abstract class TrackedCompatFragment extends BaseFragment {
    //界面名称
    public String pageName = "";

    /**
     * Wall-clock milliseconds of the last enter report. It stays zero until reportEnterPage first
     * runs.
     */
    private long enterTime = 0;

    private void reportLeavePage() {
        long delta = System.currentTimeMillis() - enterTime;
        LogUtils.logWithTag("BaseFragment", "leavePage:" + this.pageName + "===duration==" + delta);
        HashMap<String, String> params = new HashMap<>();
        // getExtraParams is called twice here, once for the null check and once for the copy, so
        // an override should return the same content on both calls.
        if (getExtraParams() != null) {
            params.putAll(getExtraParams());
        }
        // Put after the extra params, so it replaces any "duration" key a subclass supplies. For
        // example, entering at 10000 and leaving at 13500 reports "3500".
        params.put("duration", String.valueOf(delta));
        StatisticsReporter.endPage(this.pageName, params);
    }

    private void reportEnterPage() {
        enterTime = System.currentTimeMillis();
        LogUtils.logWithTag("BaseFragment", "enterPage:" + pageName);
        HashMap<String, String> params = new HashMap<>();
        if (getExtraParams() != null) {
            params.putAll(getExtraParams());
        }
        StatisticsReporter.startPage(pageName, params);
    }

    @Override
    protected Intent createIntent(Class<?> clazz) {
        Intent intent = super.createIntent(clazz);

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until this runs pageName is empty, so visibility changes delivered before onCreate
        // report nothing. A null from getPageName likewise disables reporting, because
        // TextUtils.isEmpty treats null as empty.
        pageName = getPageName();
    }


    @Override
    public void onPause() {
        super.onPause();
        // getUserVisibleHint is true unless a parent such as a pager has set it false, so hidden
        // pages do not report on pause or resume.
        if(getUserVisibleHint()&&!TextUtils.isEmpty(pageName)){
            reportLeavePage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(getUserVisibleHint() && !TextUtils.isEmpty(pageName)) {
            reportEnterPage();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Unlike onPause and onResume, this does not check getUserVisibleHint, because the new
        // visibility is the argument itself.
        if (!TextUtils.isEmpty(pageName)) {
            if (isVisibleToUser) {
                reportEnterPage();
            } else {
                reportLeavePage();
            }
        }
    }

    private ViewModelProvider viewModelProvider;
    protected <V extends ViewModel> V getViewModel(Class<V> modelClass) {
        // Built once, on first use. With this fragment as the owner, repeated calls for the same
        // class return the same ViewModel while the fragment's store lives.
        if(viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        return viewModelProvider.get(modelClass);
    }

    protected abstract String getPageName();

    protected HashMap<String,String> getExtraParams() {
        return null;
    }

    /**
     * Ignores every event the superclass hands in.
     */
    @Override
    protected void handleEvent(Identified id) {

    }
}
