/*
 * Binds one item layout whose RelativeLayout root holds a divider View and a TextView. The root is
 * exposed twice, as rootView and as llActionContainer, so bind looks up only the divider and the
 * text. Both inflate methods delegate to bind.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentVoiceChannelActionItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final View line;

    public final RelativeLayout llActionContainer;

    public final TextView text;

    private FragmentVoiceChannelActionItemBinding(RelativeLayout rootView, View line,
            RelativeLayout llActionContainer, TextView text) {
        this.rootView = rootView;
        this.line = line;
        this.llActionContainer = llActionContainer;
        this.text = text;
    }

    public static FragmentVoiceChannelActionItemBinding bind(View rootView) {
        // missingId starts at R.id.line and switches to the text id only after that lookup fails,
        // so the message names whichever view was absent.
        int missingId = R.id.line;
        View line = rootView.findViewById(R.id.line);
        if (line != null) {
            // No lookup here: the root itself is cast, so llActionContainer and getRoot() return
            // the same object.
            RelativeLayout llActionContainer = (RelativeLayout)rootView;
            // The text id comes from com.huawei.hms.R, so the layout's text view must carry that
            // id for this lookup to succeed.
            TextView text = (TextView)rootView.findViewById(com.huawei.hms.R.id.text);
            if (text != null)
                return new FragmentVoiceChannelActionItemBinding((RelativeLayout)rootView, line, llActionContainer, text);
            // Reached only when line was found but text was not.
            missingId = com.huawei.hms.R.id.text;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public static FragmentVoiceChannelActionItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    public static FragmentVoiceChannelActionItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attached) {
        // Inflated detached so that bind gets the item root; attaching, if requested, follows on
        // the next line.
        View root = layoutInflater.inflate(R.layout.fragment_voice_channel_action_item, viewGroup, false);
        if (attached)
            viewGroup.addView(root);
        return bind(root);
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
