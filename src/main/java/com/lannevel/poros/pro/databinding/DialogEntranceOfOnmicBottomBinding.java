/*
 * Binds a layout rooted at a RelativeLayout, with one LinearLayout, one ImageView and four
 * TextViews looked up by id. inflate() creates the tree and passes it to bind(), which resolves
 * the six children in a fixed order and either returns an immutable holder or throws naming the
 * first id it could not find. The holder's public fields and getRoot() give callers the views
 * without further lookups.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class DialogEntranceOfOnmicBottomBinding implements ViewBinding {
    /**
     * Unlike the ConstraintLayout-rooted bindings, the root kept here, and returned by getRoot(),
     * is a RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final LinearLayout llLevel;

    public final TextView tvInviteOnMic;

    public final TextView tvName;

    public final TextView tvUserCharm;

    public final ImageView userHeadIv;

    public final TextView userLevelTv;

    private DialogEntranceOfOnmicBottomBinding(RelativeLayout rootView, LinearLayout llLevel,
            TextView tvInviteOnMic, TextView tvName, TextView tvUserCharm, ImageView userHeadIv,
            TextView userLevelTv) {
        this.rootView = rootView;
        this.llLevel = llLevel;
        this.tvInviteOnMic = tvInviteOnMic;
        this.tvName = tvName;
        this.tvUserCharm = tvUserCharm;
        this.userHeadIv = userHeadIv;
        this.userLevelTv = userLevelTv;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogEntranceOfOnmicBottomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogEntranceOfOnmicBottomBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes layout params; attachment happens by addView below,
        // and only when asked.
        View root = inflater.inflate(R.layout.dialog_entrance_of_onmic_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Assigning each findViewById result to a typed local casts it, so a view that exists under
     * the right id but has another class throws ClassCastException instead of breaking out.
     */
    public static DialogEntranceOfOnmicBottomBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ll_level;
            // findViewById checks the root and all its descendants, so ll_level need not be a
            // direct child.
            LinearLayout llLevel = rootView.findViewById(id);
            if (llLevel == null) {
                break missingId;
            }

            id = R.id.tv_invite_on_mic;
            TextView tvInviteOnMic = rootView.findViewById(id);
            if (tvInviteOnMic == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_user_charm;
            TextView tvUserCharm = rootView.findViewById(id);
            if (tvUserCharm == null) {
                break missingId;
            }

            id = R.id.user_head_iv;
            ImageView userHeadIv = rootView.findViewById(id);
            if (userHeadIv == null) {
                break missingId;
            }

            id = R.id.user_level_tv;
            TextView userLevelTv = rootView.findViewById(id);
            if (userLevelTv == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; a layout with a different root class fails here.
            return new DialogEntranceOfOnmicBottomBinding((RelativeLayout) rootView, llLevel,
                    tvInviteOnMic, tvName, tvUserCharm, userHeadIv, userLevelTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
