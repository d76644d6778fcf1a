/*
 * Binds include_room_mic_list to typed fields using the app's own R class. The layout's root is a
 * RelativeLayout holding two RecyclerViews and a plain View. bind casts the root first, then
 * requires rv_mic_user, rv_private_mic_user and view_tip in that order, and throws naming the
 * first ID that is missing.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class IncludeRoomMicListBinding implements ViewBinding {
    public final RelativeLayout rlMicUser;
    public final RecyclerView rvMicUser;
    public final RecyclerView rvPrivateMicUser;
    public final View viewTip;

    private final RelativeLayout rootView;

    private IncludeRoomMicListBinding(RelativeLayout rootView, RelativeLayout rlMicUser, RecyclerView rvMicUser, RecyclerView rvPrivateMicUser, View viewTip) {
        this.rootView = rootView;
        this.rlMicUser = rlMicUser;
        this.rvMicUser = rvMicUser;
        this.rvPrivateMicUser = rvPrivateMicUser;
        this.viewTip = viewTip;
    }

    public static IncludeRoomMicListBinding bind(View view) {
        // The cast comes before any lookup. A root that is not a RelativeLayout fails with
        // ClassCastException before any ID is checked. rlMicUser and rootView end up as the same
        // object.
        RelativeLayout rlMicUser = (RelativeLayout) view;
        int id = R.id.rv_mic_user;
        RecyclerView rvMicUser = (RecyclerView) view.findViewById(id);
        if (rvMicUser != null) {
            id = R.id.rv_private_mic_user;
            RecyclerView rvPrivateMicUser = (RecyclerView) view.findViewById(id);
            if (rvPrivateMicUser != null) {
                id = R.id.view_tip;
                View viewTip = view.findViewById(id);
                if (viewTip != null) {
                    // Only reached with all three children found. rlMicUser fills both the root
                    // and field slots.
                    return new IncludeRoomMicListBinding(rlMicUser, rlMicUser, rvMicUser, rvPrivateMicUser, viewTip);
                }
            }
        }
        // id starts at rv_mic_user, so that is the name reported when the first lookup fails.
        // Example: if only view_tip is absent, the message ends with the resource name of
        // view_tip.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static IncludeRoomMicListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching and adds the root by hand only when attachToParent is true. In
     * that case viewGroup must not be null.
     */
    public static IncludeRoomMicListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.include_room_mic_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
