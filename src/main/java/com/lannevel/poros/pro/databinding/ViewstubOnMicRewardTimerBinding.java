/*
 * Binds a layout whose root is itself an OnMicRewardTimerView, with no children looked up. The
 * same object is stored as rootView and timerView, so getRoot and timerView always refer to one
 * view.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.game.view.OnMicRewardTimerView;

import androidx.viewbinding.ViewBinding;

public final class ViewstubOnMicRewardTimerBinding implements ViewBinding {

    private final OnMicRewardTimerView rootView;

    public final OnMicRewardTimerView timerView;

    private ViewstubOnMicRewardTimerBinding(OnMicRewardTimerView rootView, OnMicRewardTimerView timerView) {
        this.rootView = rootView;
        this.timerView = timerView;
    }

    public static ViewstubOnMicRewardTimerBinding bind(View rootView) {
        // Only null is checked here. A non-null root of another type throws ClassCastException on
        // the cast.
        if (rootView != null) {
            final OnMicRewardTimerView timerView = (OnMicRewardTimerView) rootView;
            return new ViewstubOnMicRewardTimerBinding((OnMicRewardTimerView) rootView, timerView);
        } else {
            // The message names the parameter rather than a resource, because no id lookup ever
            // ran.
            throw new NullPointerException("rootView");
        }
    }

    public static ViewstubOnMicRewardTimerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewstubOnMicRewardTimerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflated root is passed straight to bind, which just casts it.
        View root = inflater.inflate(R.layout.viewstub_on_mic_reward_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public OnMicRewardTimerView getRoot() {
        return rootView;
    }
}
