package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * 组队
 */
public final class FragmentTogetherRoomActionDialogBinding implements ViewBinding {
    /**
     * Every public field is filled from a successful lookup in bind(), so none of them is ever
     * null once an instance exists.
     */
    private final LinearLayout rootView;

    public final ImageView ivHead;

    public final TextView tvAccid;

    public final TextView tvAction1;

    public final TextView tvAction2;

    public final TextView tvClose;

    public final TextView tvRoleName;

    public final TextView tvUserName;

    public final View vvActionLine;

    private FragmentTogetherRoomActionDialogBinding(LinearLayout rootView, ImageView ivHead, TextView tvAccid,
            TextView tvAction1, TextView tvAction2, TextView tvClose, TextView tvRoleName, TextView tvUserName,
            View vvActionLine) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvAccid = tvAccid;
        this.tvAction1 = tvAction1;
        this.tvAction2 = tvAction2;
        this.tvClose = tvClose;
        this.tvRoleName = tvRoleName;
        this.tvUserName = tvUserName;
        this.vvActionLine = vvActionLine;
    }

    /**
     * Looks the views up in a fixed order and stops at the first absent one. missingId is set
     * before each lookup, so the exception names that first missing view. The root must be a
     * LinearLayout, or the cast at construction throws ClassCastException.
     */
    public static FragmentTogetherRoomActionDialogBinding bind(View rootView) {
        int missingId = 2131363029;
        ImageView ivHead = (ImageView)rootView.findViewById(2131363029);
        if (ivHead != null) {
            missingId = 2131364378;
            TextView tvAccid = (TextView)rootView.findViewById(2131364378);
            if (tvAccid != null) {
                missingId = 2131364380;
                TextView tvAction1 = (TextView)rootView.findViewById(2131364380);
                if (tvAction1 != null) {
                    missingId = 2131364381;
                    TextView tvAction2 = (TextView)rootView.findViewById(2131364381);
                    if (tvAction2 != null) {
                        missingId = 2131364457;
                        TextView tvClose = (TextView)rootView.findViewById(2131364457);
                        if (tvClose != null) {
                            missingId = 2131364811;
                            TextView tvRoleName = (TextView)rootView.findViewById(2131364811);
                            if (tvRoleName != null) {
                                missingId = 2131364941;
                                TextView tvUserName = (TextView)rootView.findViewById(2131364941);
                                if (tvUserName != null) {
                                    missingId = 2131365054;
                                    View vvActionLine = rootView.findViewById(2131365054);
                                    if (vvActionLine != null) {
                                        return new FragmentTogetherRoomActionDialogBinding((LinearLayout)rootView, ivHead, tvAccid, tvAction1, tvAction2, tvClose, tvRoleName, tvUserName, vvActionLine);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent.
     */
    public static FragmentTogetherRoomActionDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    public static FragmentTogetherRoomActionDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attached) {
        // attachToRoot is always false, so bind() gets the inflated root and not viewGroup.
        // viewGroup still supplies layout params. The root is added by hand only when attached is
        // true, and viewGroup must then be non-null.
        View root = layoutInflater.inflate(2131558758, viewGroup, false);
        if (attached)
            viewGroup.addView(root);
        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
