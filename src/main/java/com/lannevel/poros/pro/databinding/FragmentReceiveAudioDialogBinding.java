/*
 * Binds fragment_receive_audio_dialog's four required TextViews (title, cancel, confirm and count
 * time) under a RelativeLayout root. inflate creates the view tree, then bind searches for the
 * children in order and stops at the first null. The finished binding holds final references that
 * getRoot and the public fields expose. The IDs come from the imported R class, except tv_confirm,
 * which is taken from the uikit R class.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.hms.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentReceiveAudioDialogBinding implements ViewBinding {
    /**
     * All four public fields are set once by the constructor and are non-null, because bind
     * returns a binding only when every lookup succeeded.
     */
    public final TextView title;

    public final TextView tvCancel;

    public final TextView tvConfirm;

    public final TextView tvCountTime;

    private final RelativeLayout rootView;

    private FragmentReceiveAudioDialogBinding(RelativeLayout rootView, TextView title,
                                              TextView tvCancel, TextView tvConfirm,
                                              TextView tvCountTime) {
        this.rootView = rootView;
        this.title = title;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvCountTime = tvCountTime;
    }

    public static FragmentReceiveAudioDialogBinding bind(View view) {
        // i always names the lookup in progress, so a failure at any depth leaves it holding the
        // missing ID.
        int i = R.id.title;
        TextView textView1 = view.findViewById(R.id.title);
        if (textView1 != null) {
            i = R.id.tv_cancel;
            TextView textView2 = view.findViewById(R.id.tv_cancel);
            if (textView2 != null) {
                // This is the one ID taken from the uikit R class. The lookup compares integers,
                // so it succeeds only if that value is the ID assigned in this layout.
                i = com.netease.nim.uikit.R.id.tv_confirm;
                TextView textView3 = view.findViewById(com.netease.nim.uikit.R.id.tv_confirm);
                if (textView3 != null) {
                    i = R.id.tv_count_time;
                    TextView textView4 = view.findViewById(R.id.tv_count_time);
                    if (textView4 != null)
                        return new FragmentReceiveAudioDialogBinding((RelativeLayout) view, textView1, textView2, textView3, textView4);
                }
            }
        }
        // Converts the failing ID to its resource name. For example, if tv_count_time is the first
        // missing view, the message ends with its full name.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentReceiveAudioDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation. parent.addView runs only when
     * attachToParent is true, so parent must be non-null in that case.
     */
    public static FragmentReceiveAudioDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_receive_audio_dialog, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
