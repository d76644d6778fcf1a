/*
 * Binds a row with a LinearLayout root: a head image, an agree text, and time and name texts. Both
 * inflate overloads end in bind, which finds the four children by id in a fixed order. The first
 * one missing aborts with a NullPointerException naming its resource; on success, the children and
 * the cast root go to the private constructor.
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

public final class LiveAnchorWaitOnlineItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    
    public final ImageView ivInteractionHead;

    public final TextView tvAgreeMic;

    public final TextView tvTime;

    public final TextView tvUserName;

    private LiveAnchorWaitOnlineItemBinding(LinearLayout rootView, ImageView ivInteractionHead, TextView tvAgreeMic, TextView tvTime, TextView tvUserName) {
        this.rootView = rootView;
        this.ivInteractionHead = ivInteractionHead;
        this.tvAgreeMic = tvAgreeMic;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LiveAnchorWaitOnlineItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveAnchorWaitOnlineItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. A true attachToParent
        // adds the view afterwards through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.live_anchor_wait_online_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveAnchorWaitOnlineItemBinding bind(View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        // For example, a layout lacking tv_time gets past the head image and tv_agree_mic, then
        // breaks with id equal to R.id.tv_time. The message names tv_time, and tv_user_name is not
        // searched.
        missingId: {
            id = R.id.iv_interaction_head;
            ImageView ivInteractionHead = rootView.findViewById(id);
            if (ivInteractionHead == null) {
                break missingId;
            }

            id = R.id.tv_agree_mic;
            TextView tvAgreeMic = rootView.findViewById(id);
            if (tvAgreeMic == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here rather than the
            // missing-view message.
            return new LiveAnchorWaitOnlineItemBinding((LinearLayout) rootView, ivInteractionHead,
                    tvAgreeMic, tvTime, tvUserName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
