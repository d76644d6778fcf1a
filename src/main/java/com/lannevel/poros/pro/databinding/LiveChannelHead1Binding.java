/*
 * Wraps the root of the live_channel_head1 layout so callers can reach it through the ViewBinding
 * interface; no child views are exposed. Both inflate overloads end in bind, which only checks the
 * root for null and stores it for getRoot to return.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class LiveChannelHead1Binding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LiveChannelHead1Binding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LiveChannelHead1Binding bind(@NonNull View rootView) {
        if (rootView != null) {
            return new LiveChannelHead1Binding(rootView);
        } else {
            throw new NullPointerException("rootView");
        }
    }

    @NonNull
    public static LiveChannelHead1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LiveChannelHead1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater give the root layout params
        // from parent without adding it; attachToParent true then needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.live_channel_head1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
