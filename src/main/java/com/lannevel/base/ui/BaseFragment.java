/*
 * A base fragment that inflates the layout chosen by the subclass, binds views with ButterKnife,
 * and receives Identified events from EventBus on the main thread. It turns lifecycle and
 * user-visibility callbacks into onVisible, onInvisible and a single onFirstVisible hook. The lazy
 * load needs both onActivityCreated and the first setUserVisibleHint(true), in either order, and
 * tryLazyLoad joins the two. Finishing and navigation are forwarded only when the host is a
 * HostActivity, and helper methods build and start activity intents with an optional bundle.
 */
package com.lannevel.base.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;

import com.lannevel.base.event.Identified;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

@Deprecated
public abstract class BaseFragment extends Fragment implements ViewCallback {

    /**
     * Set in onAttach; it stays null until the fragment is attached.
     */
    protected Context host = null;
    public View rootView;
    /**
     * Used only to ignore the first onResume.
     */
    private boolean skipFirstResume = true;
    /**
     * Reset by the first setUserVisibleHint(true), so that call starts the lazy load instead of
     * calling onVisible.
     */
    private boolean firstVisible = true;
    /**
     * Reset by the first setUserVisibleHint(false), which calls the empty onFirstHidden instead of
     * onInvisible.
     */
    private boolean firstHidden = true;
    /**
     * Set by whichever of onActivityCreated or the first visible hint runs first.
     */
    private boolean initialized;
    /**
     * Keeps onFirstVisible to a single call.
     */
    private boolean lazyLoaded;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void onVisible();

    protected abstract void onInvisible();

    protected abstract void onFirstVisible();

    protected abstract void handleEvent(Identified identified);

    // The first call only marks readiness; the second one triggers the lazy load.
    private synchronized void tryLazyLoad() {
        // Called from onActivityCreated and from the first setUserVisibleHint(true), so
        // onFirstVisible runs only once both have happened. For example, a hint before the
        // activity is created only sets initialized, and onActivityCreated then fires
        // onFirstVisible. A fragment that never gets setUserVisibleHint(true) never reaches
        // onFirstVisible.
        if (this.initialized) {
            if (!this.lazyLoaded) {
                this.lazyLoaded = true;
                this.onFirstVisible();
            }
        } else {
            this.initialized = true;
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    public void finishHost() {
        // Does nothing when the fragment is detached or its host is another kind of activity.
        if (this.getActivity() != null && this.getActivity() instanceof HostActivity) {
            ((HostActivity) this.getActivity()).handleFinish();
        }
    }

    @Override
    public void onNavigate() {
        this.navigateHome();
    }

    protected Intent createIntent(Class<?> targetActivity) {
        return new Intent(this.getActivity(), targetActivity);
    }

    protected FragmentManager fragmentManager() {
        return this.getActivity().getSupportFragmentManager();
    }

    protected void openActivity(Class<?> targetActivity) {
        Intent intent = this.createIntent(targetActivity);
        this.startActivity(intent);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.tryLazyLoad();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.host = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Matched by the unregister call in onDestroy; a second register of the same subscriber
        // would make EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        int layoutId = this.getLayoutId();
        // A layout id of 0 falls back to Fragment's default view.
        if (layoutId != 0) {
            this.rootView = inflater.inflate(layoutId, container, false);
            // A clickable root takes touches, so they do not fall through to views stacked under
            // this fragment.
            this.rootView.setClickable(true);
            return rootView;
        } else return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null if onViewCreated never ran or onDestroyView already unbound it.
        if (unbinder != null) {
            unbinder.unbind();
        }

        // Must run before the fragment is gone, or EventBus keeps a reference to it and keeps
        // delivering events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventBus(Identified identified) {

        if (identified != null) {
            this.handleEvent(identified);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a fragment that is marked visible to the user reports going invisible on pause.
        if (this.getUserVisibleHint()) {
            this.onInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped, so onVisible is not called on the first appearance; that
        // case goes through the lazy-load path.
        if (this.skipFirstResume) {
            this.skipFirstResume = false;
            return;
        }

        if (this.getUserVisibleHint()) {
            this.onVisible();
        }
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Views are bound before initData so subclasses can use the bound fields there; the
        // Unbinder is released in onDestroyView.
        this.unbinder = ButterKnife.bind(this, v);
        this.initData(savedInstanceState);
    }

    protected void openActivityWithBundle(Class<?> targetActivity, Bundle bundle) {
        Intent intent = this.createIntent(targetActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        this.startActivity(intent);
    }

    @Override
    public void onFinish() {
        this.finishHost();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first visible hint leads to tryLazyLoad; every later visible hint calls
        // onVisible. In the same way, the first hidden hint calls onFirstHidden and every later
        // one calls onInvisible.
        if (isVisibleToUser) {
            if (this.firstVisible) {
                this.firstVisible = false;
                this.tryLazyLoad();
            } else {
                this.onVisible();
            }
        } else if (this.firstHidden) {
            this.firstHidden = false;
            // onFirstHidden is empty, so the first hide has no effect and onInvisible does not run
            // for it.
            this.onFirstHidden();
        } else {
            this.onInvisible();
        }
    }

    public void navigateHome() {
        if (this.getActivity() != null && this.getActivity() instanceof HostActivity) {
            ((HostActivity) this.getActivity()).handleNavigate();
        }
    }

    private void onFirstHidden() {
    }
}
