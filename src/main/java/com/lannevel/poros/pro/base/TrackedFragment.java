/*
 * Gives a DialogFragment the same page enter and leave reporting, so it can be shown as a dialog.
 * show admits one display per instance: pageEntered is set before the real show, cleared if that
 * show throws, and cleared again in onDestroy. A second show before destruction is therefore
 * ignored. dismissSafely dismisses only while a non-finishing activity is attached. getViewModel
 * lazily builds one ViewModelProvider owned by this fragment.
 */
package com.lannevel.poros.pro.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;

import java.util.HashMap;

public abstract class TrackedFragment extends DialogFragment {
    //界面名称
    public String pageName = "";

    private long enterTime = 0;

    /**
     * True from an accepted show until onDestroy or a failed show.
     */
    private boolean pageEntered = false;

    private void reportLeavePage() {
        long delta = System.currentTimeMillis() - enterTime;
        LogUtils.logWithTag("BaseFragment", "leavePage:" + pageName + "===duration==" + delta);
        HashMap<String, String> params = new HashMap<>();
        if (getExtraParams() != null) {
            params.putAll(getExtraParams());
        }
        // Replaces any "duration" key from the subclass. For example, entering at 2000 and leaving
        // at 2750 reports "750".
        params.put("duration", String.valueOf(delta));
        StatisticsReporter.endPage(pageName, params);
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

    public void showFragment(FragmentManager manager) {
        // A null tag makes show fall back to the class's simple name.
        show(manager, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageName = getPageName();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Re-arms show for this instance; a dismiss alone does not reset the flag.
        pageEntered = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint() && !TextUtils.isEmpty(pageName)) {
            reportLeavePage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !TextUtils.isEmpty(pageName)) {
            reportEnterPage();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // The flag is set before super.show, so a repeated call sees it at once. Any exception
            // from the show resets it so a later attempt can go ahead.
            if (!pageEntered) {
                pageEntered = true;
                super.show(manager, TextUtils.isEmpty(tag) ? getClass().getSimpleName() : tag);
            }
        } catch (Exception e) {
            pageEntered = false;
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (!TextUtils.isEmpty(pageName)) {
            if (isVisibleToUser) {
                reportEnterPage();
            } else {
                reportLeavePage();
            }
        }
    }

    public void dismissSafely() {
        // getActivity is null once the fragment is detached. If it is null or finishing, nothing
        // happens and the dialog stays as it is.
        if (getActivity() != null && !getActivity().isFinishing()) {
            super.dismiss();
        }
    }

    private ViewModelProvider viewModelProvider;

    protected <V extends ViewModel> V getViewModel(Class<V> modelClass) {
        if (viewModelProvider == null) {
            // Created once, with this dialog fragment as its ViewModelStoreOwner.
            viewModelProvider = new ViewModelProvider(this);
        }
        return viewModelProvider.get(modelClass);
    }

    protected abstract String getPageName();

    /**
     * Null means no keys beyond what the report methods add themselves.
     */
    protected HashMap<String, String> getExtraParams() {
        return null;
    }

}
