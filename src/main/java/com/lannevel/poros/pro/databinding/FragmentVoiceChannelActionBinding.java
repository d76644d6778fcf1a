/*
 * Binds a layout whose LinearLayout root holds a RecyclerView and a cancel TextView. Either
 * inflate method ends in bind. bind returns a binding with both views or throws
 * NullPointerException naming the first absent id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

/**
 * Every public field is non-null in any instance, since bind, the only creation path, throws
 * before constructing if a lookup fails.
 */
public final class FragmentVoiceChannelActionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView list;

    public final TextView tvCancel;

    private FragmentVoiceChannelActionBinding(LinearLayout rootView, RecyclerView list, TextView tvCancel) {
        this.rootView = rootView;
        this.list = list;
        this.tvCancel = tvCancel;
    }

    public static FragmentVoiceChannelActionBinding bind(View rootView) {
        // If list is missing, the cancel lookup is skipped and the message names R.id.list.
        int missingId = R.id.list;
        RecyclerView list = (RecyclerView)rootView.findViewById(R.id.list);
        if (list != null) {
            missingId = R.id.tv_cancel;
            TextView tvCancel = (TextView)rootView.findViewById(R.id.tv_cancel);
            if (tvCancel != null)
                return new FragmentVoiceChannelActionBinding((LinearLayout)rootView, list, tvCancel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public static FragmentVoiceChannelActionBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attached false, the root is inflated with no parent layout params
        // and is not added anywhere.
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    public static FragmentVoiceChannelActionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attached) {
        View root = layoutInflater.inflate(R.layout.fragment_voice_channel_action, viewGroup, false);
        if (attached)
            viewGroup.addView(root);
        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
