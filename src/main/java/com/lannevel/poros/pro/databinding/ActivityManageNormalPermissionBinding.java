/*
 * Wraps the activity_manage_normal_permission layout: two check boxes, a RelativeLayout row, two
 * text views and a plain View under a LinearLayout root. inflate builds the tree, optionally
 * attaches it, and calls bind. bind finds all six children by id and throws on the first one
 * absent. The public fields let callers read and set these views without further lookups.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityManageNormalPermissionBinding implements ViewBinding {
    public final CheckBox cbInviteJoin;
    public final CheckBox cbJoinFamily;
    public final RelativeLayout rlJoinFamily;
    private final LinearLayout rootView;
    public final TextView tvEnterChannels;
    public final TextView tvSpeakChannels;
    public final View vvLine;

    private ActivityManageNormalPermissionBinding(LinearLayout linearLayout, CheckBox checkBox, CheckBox checkBox2, RelativeLayout relativeLayout, TextView textView, TextView textView2, View view) {
        this.rootView = linearLayout;
        this.cbInviteJoin = checkBox;
        this.cbJoinFamily = checkBox2;
        this.rlJoinFamily = relativeLayout;
        this.tvEnterChannels = textView;
        this.tvSpeakChannels = textView2;
        this.vvLine = view;
    }

    /**
     * Checks run cb_invite_join, cb_join_family, rl_join_family, tv_enter_channels,
     * tv_speak_channels, vv_line. If the first three are found and tv_enter_channels is absent,
     * the exception names tv_enter_channels and the last two are never searched.
     */
    public static ActivityManageNormalPermissionBinding bind(View view) {
        // Id of the view currently looked up, reported if it is missing
        int id = R.id.cb_invite_join;
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_invite_join);
        if (checkBox != null) {
            id = R.id.cb_join_family;
            CheckBox checkBox2 = (CheckBox) view.findViewById(R.id.cb_join_family);
            if (checkBox2 != null) {
                id = R.id.rl_join_family;
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_join_family);
                if (relativeLayout != null) {
                    id = R.id.tv_enter_channels;
                    TextView textView = (TextView) view.findViewById(R.id.tv_enter_channels);
                    if (textView != null) {
                        id = R.id.tv_speak_channels;
                        TextView textView2 = (TextView) view.findViewById(R.id.tv_speak_channels);
                        if (textView2 != null) {
                            id = R.id.vv_line;
                            // vv_line is kept as a plain View with no cast, so any view type with
                            // this id passes; only its absence fails.
                            View findViewById = view.findViewById(R.id.vv_line);
                            if (findViewById != null) {
                                // The root is cast to LinearLayout last, after all six checks
                                // pass.
                                return new ActivityManageNormalPermissionBinding((LinearLayout) view, checkBox, checkBox2, relativeLayout, textView, textView2, findViewById);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Null parent and no attach, so the returned root has no parent.
     */
    public static ActivityManageNormalPermissionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToParent true, viewGroup must not be null. The view is added before bind and remains there if
     * bind throws.
     */
    public static ActivityManageNormalPermissionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_manage_normal_permission, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
