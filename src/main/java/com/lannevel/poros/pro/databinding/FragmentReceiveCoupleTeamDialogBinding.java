/*
 * Binds fragment_receive_couple_team_dialog, a layout with a LinearLayout root and four required
 * TextViews: cancel, confirm, time and title. All IDs and the layout ID are read from the uikit R
 * class imported here. inflate builds the tree and hands it to bind, which returns a populated
 * binding or throws naming the first absent view.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentReceiveCoupleTeamDialogBinding implements ViewBinding {
    public final TextView tvCancel;

    public final TextView tvConfirm;

    public final TextView tvTime;

    public final TextView tvTitle;

    /**
     * The root is typed as LinearLayout because bind casts the view it receives to that class
     * before storing it here.
     */
    private final LinearLayout rootView;

    private FragmentReceiveCoupleTeamDialogBinding(LinearLayout rootView, TextView tvCancel,
                                                   TextView tvConfirm, TextView tvTime,
                                                   TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public static FragmentReceiveCoupleTeamDialogBinding bind(View view) {
        // Lookups go tv_cancel, tv_confirm, tv_time, tv_title. i is moved ahead of each one, so
        // for example a missing tv_time leaves i equal to R.id.tv_time.
        int i = R.id.tv_cancel;
        TextView textView1 = view.findViewById(R.id.tv_cancel);
        if (textView1 != null) {
            i = R.id.tv_confirm;
            TextView textView2 = view.findViewById(R.id.tv_confirm);
            if (textView2 != null) {
                i = R.id.tv_time;
                TextView textView3 = view.findViewById(R.id.tv_time);
                if (textView3 != null) {
                    i = R.id.tv_title;
                    TextView textView4 = view.findViewById(R.id.tv_title);
                    // Only this innermost branch returns. Every earlier null falls through to the
                    // throw below.
                    if (textView4 != null)
                        return new FragmentReceiveCoupleTeamDialogBinding((LinearLayout) view, textView1, textView2, textView3, textView4);
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        // A missing view is reported as a NullPointerException carrying the resource name, not as
        // a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentReceiveCoupleTeamDialogBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflate with a null parent and no attachment, so the root has no container
        // layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentReceiveCoupleTeamDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root itself, which bind requires. The optional
        // attach follows.
        View view = inflater.inflate(R.layout.fragment_receive_couple_team_dialog, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
