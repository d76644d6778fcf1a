/*
 * Holds typed references to the child views of a dialog layout whose root is a LinearLayout.
 * Either inflate method inflates that layout and hands the root to bind, and bind can also take a
 * view inflated elsewhere. bind looks up eight children by id and returns a binding only when all
 * are present; otherwise it throws, so a returned binding never has a null field. getRoot returns
 * the same view that was passed to bind.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

/**
 * 组队
 */
public final class FragmentTogetherRoomActionDialogBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, kept private and reached only through getRoot.
     */
    private final LinearLayout rootView;

    public final ImageView ivHead;

    public final TextView tvAccid;

    public final TextView tvAction1;

    public final TextView tvAction2;

    public final TextView tvClose;

    public final TextView tvRoleName;

    public final TextView tvUserName;

    /**
     * The only field typed as a plain View, so its lookup in bind needs no cast.
     */
    public final View vvActionLine;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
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
     * Each lookup sits inside the null check of the one before, so the first absent view ends the
     * chain. missingId always holds the id being looked up at that moment. For example, if iv_head
     * and tv_accid are found but tv_action1 is not, the exception names R.id.tv_action1 and the
     * remaining five ids are never searched.
     */
    public static FragmentTogetherRoomActionDialogBinding bind(View rootView) {
        int missingId = R.id.iv_head;
        ImageView ivHead = (ImageView)rootView.findViewById(R.id.iv_head);
        if (ivHead != null) {
            missingId = R.id.tv_accid;
            TextView tvAccid = (TextView)rootView.findViewById(R.id.tv_accid);
            if (tvAccid != null) {
                missingId = R.id.tv_action1;
                TextView tvAction1 = (TextView)rootView.findViewById(R.id.tv_action1);
                if (tvAction1 != null) {
                    missingId = R.id.tv_action2;
                    TextView tvAction2 = (TextView)rootView.findViewById(R.id.tv_action2);
                    if (tvAction2 != null) {
                        missingId = R.id.tv_close;
                        TextView tvClose = (TextView)rootView.findViewById(R.id.tv_close);
                        if (tvClose != null) {
                            missingId = R.id.tv_role_name;
                            TextView tvRoleName = (TextView)rootView.findViewById(R.id.tv_role_name);
                            if (tvRoleName != null) {
                                missingId = R.id.tv_user_name;
                                TextView tvUserName = (TextView)rootView.findViewById(R.id.tv_user_name);
                                if (tvUserName != null) {
                                    missingId = R.id.vv_action_line;
                                    View vvActionLine = rootView.findViewById(R.id.vv_action_line);
                                    if (vvActionLine != null) {
                                        // The root is cast to LinearLayout only here, after all
                                        // eight lookups succeed; a root of another type throws
                                        // ClassCastException.
                                        return new FragmentTogetherRoomActionDialogBinding((LinearLayout)rootView, ivHead, tvAccid, tvAction1, tvAction2, tvClose, tvRoleName, tvUserName, vvActionLine);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the int id in
        // missingId into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public static FragmentTogetherRoomActionDialogBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent and attached false, so the root gets no layout params from a
        // container and is added nowhere.
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    public static FragmentTogetherRoomActionDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attached) {
        // attachToRoot is always false here so inflate returns the layout root; with true it would
        // return viewGroup, and bind would then search and cast the parent instead.
        View root = layoutInflater.inflate(R.layout.fragment_together_room_action_dialog, viewGroup, false);
        // When attached is true, viewGroup must not be null, because addView is called on it
        // directly.
        if (attached)
            viewGroup.addView(root);
        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
