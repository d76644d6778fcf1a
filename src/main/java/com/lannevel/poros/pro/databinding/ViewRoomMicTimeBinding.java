/*
 * Binds the room mic-time layout: inflate loads view_room_mic_time and bind resolves the progress
 * view and two text views under a ConstraintLayout root. Lookups run in a fixed order, and the
 * first missing child aborts the bind with a NullPointerException naming it. The root is exposed
 * both as clLiveMicTime and through getRoot.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.RoundProgressView;

import androidx.viewbinding.ViewBinding;

public final class ViewRoomMicTimeBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ConstraintLayout clLiveMicTime;

    public final RoundProgressView rpvProgressTimer;

    public final TextView tvRoomMicDuration;

    public final TextView tvRoomMicTimeTitle;

    private ViewRoomMicTimeBinding(ConstraintLayout rootView, ConstraintLayout clLiveMicTime, RoundProgressView rpvProgressTimer, TextView tvRoomMicDuration, TextView tvRoomMicTimeTitle) {
        this.rootView = rootView;
        this.clLiveMicTime = clLiveMicTime;
        this.rpvProgressTimer = rpvProgressTimer;
        this.tvRoomMicDuration = tvRoomMicDuration;
        this.tvRoomMicTimeTitle = tvRoomMicTimeTitle;
    }

    public static ViewRoomMicTimeBinding bind(View rootView) {
        // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
        // even if all three children exist.
        final ConstraintLayout clLiveMicTime = (ConstraintLayout) rootView;
        int id = R.id.rpv_progress_timer;
        final RoundProgressView rpvProgressTimer = rootView.findViewById(id);
        if (rpvProgressTimer != null) {
            id = R.id.tv_room_mic_duration;
            final TextView tvRoomMicDuration = rootView.findViewById(id);
            if (tvRoomMicDuration != null) {
                id = R.id.tv_room_mic_time_title;
                final TextView tvRoomMicTimeTitle = rootView.findViewById(id);
                if (tvRoomMicTimeTitle != null) {
                    return new ViewRoomMicTimeBinding((ConstraintLayout) rootView, clLiveMicTime, rpvProgressTimer, tvRoomMicDuration, tvRoomMicTimeTitle);
                }
            }
        }
        // getResourceName turns the int constant of the first missing child into its full resource
        // name. For example, a missing tv_room_mic_duration produces a message ending in that id's
        // name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewRoomMicTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewRoomMicTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflater.inflate always receives false for attachment and the view is added by hand
        // afterwards. Passing attachToParent true requires a non-null parent, because addView is
        // called on it.
        View root = inflater.inflate(R.layout.view_room_mic_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
