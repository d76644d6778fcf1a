/*
 * Binds the layout_bubble_temp_friend_desc layout. bind casts the root to LinearLayout, finds two
 * TextViews by id, and stores the root twice, as rootView and as llTempFriendBubble. Inflation
 * also goes through bind, so a missing child surfaces as a NullPointerException naming its id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class LayoutBubbleTempFriendDescBinding implements ViewBinding {
    public final LinearLayout llTempFriendBubble;
    private final LinearLayout rootView;
    public final TextView tvImmediatelyAskFor;
    public final TextView tvTempFriendDesc;

    private LayoutBubbleTempFriendDescBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.llTempFriendBubble = linearLayout2;
        this.tvImmediatelyAskFor = textView;
        this.tvTempFriendDesc = textView2;
    }

    public static LayoutBubbleTempFriendDescBinding bind(View view) {
        // The cast happens before any lookup, so a root of another type throws ClassCastException
        // before any id is checked.
        LinearLayout linearLayout = (LinearLayout) view;
        // With tv_immediately_ask_for found and tv_temp_friend_desc missing, id holds
        // tv_temp_friend_desc when the message is built.
        int id = R.id.tv_immediately_ask_for;
        TextView textView = (TextView) view.findViewById(id);
        if (textView != null) {
            id = R.id.tv_temp_friend_desc;
            TextView textView2 = (TextView) view.findViewById(id);
            if (textView2 != null) {
                // The same LinearLayout fills both the root parameter and the llTempFriendBubble
                // parameter.
                return new LayoutBubbleTempFriendDescBinding(linearLayout, linearLayout, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LayoutBubbleTempFriendDescBinding inflate(LayoutInflater layoutInflater) {
        // Null parent, so nothing is attached and no parent layout params apply to the root.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent supplies layout params only. Attachment happens when attachToParent is true and needs a
     * non-null viewGroup.
     */
    public static LayoutBubbleTempFriendDescBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.layout_bubble_temp_friend_desc, viewGroup, false);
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
