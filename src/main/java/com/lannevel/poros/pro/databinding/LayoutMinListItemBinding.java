/*
 * Binds a list-item row with a LinearLayout root holding a head image and four text views. Both
 * inflate overloads funnel into bind, which finds all five children by id in a fixed order and
 * passes them, with the cast root, to the private constructor.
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

public final class LayoutMinListItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * This is typed as TextView although named like a button. The element under btn_invite_mic_on
     * must be a TextView or a subclass, or the assignment in bind throws ClassCastException.
     */
    public final TextView btnInviteMicOn;

    public final TextView indevTv;

    public final TextView userGiftNum;

    public final ImageView userHead;

    public final TextView userName;

    private LayoutMinListItemBinding(LinearLayout rootView, TextView btnInviteMicOn, TextView indevTv, TextView userGiftNum, ImageView userHead, TextView userName) {
        this.rootView = rootView;
        this.btnInviteMicOn = btnInviteMicOn;
        this.indevTv = indevTv;
        this.userGiftNum = userGiftNum;
        this.userHead = userHead;
        this.userName = userName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutMinListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutMinListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A given parent only shapes the layout params here. A true attachToParent adds the view
        // afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_min_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMinListItemBinding bind(View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        // For example, if user_head is missing, the three text views before it are found, id
        // equals R.id.user_head at the break, and user_name is not checked.
        missingId: {
            id = R.id.btn_invite_mic_on;
            TextView btnInviteMicOn = rootView.findViewById(id);
            if (btnInviteMicOn == null) {
                break missingId;
            }

            id = R.id.indev_tv;
            TextView indevTv = rootView.findViewById(id);
            if (indevTv == null) {
                break missingId;
            }

            id = R.id.user_gift_num;
            TextView userGiftNum = rootView.findViewById(id);
            if (userGiftNum == null) {
                break missingId;
            }

            id = R.id.user_head;
            ImageView userHead = rootView.findViewById(id);
            if (userHead == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            // The cast happens only after all five children were found. A root that is not a
            // LinearLayout then throws ClassCastException.
            return new LayoutMinListItemBinding((LinearLayout) rootView, btnInviteMicOn, indevTv,
                    userGiftNum, userHead, userName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
