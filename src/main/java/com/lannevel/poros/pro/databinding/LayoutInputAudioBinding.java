/*
 * Binds the audio-input panel, whose LinearLayout root holds a frame, two record images and three
 * text views. Both inflate overloads end in bind, which resolves every child by id before the
 * private constructor stores them. One field, llAudio, is never looked up: it is the root itself,
 * so llAudio and getRoot() return the same object.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class LayoutInputAudioBinding implements ViewBinding {
    private final LinearLayout rootView;

    
    public final FrameLayout flAudio;

    public final ImageView ivAudioRecord;

    public final ImageView ivAudioRecordAnim;

    /**
     * This is the same LinearLayout instance as rootView, as set in bind.
     */
    public final LinearLayout llAudio;

    public final TextView tvAudioStatus;

    public final TextView tvAudioTimer;

    public final TextView tvDynamicAudioTip;

    private LayoutInputAudioBinding(LinearLayout rootView, FrameLayout flAudio, ImageView ivAudioRecord, ImageView ivAudioRecordAnim, LinearLayout llAudio, TextView tvAudioStatus, TextView tvAudioTimer, TextView tvDynamicAudioTip) {
        this.rootView = rootView;
        this.flAudio = flAudio;
        this.ivAudioRecord = ivAudioRecord;
        this.ivAudioRecordAnim = ivAudioRecordAnim;
        this.llAudio = llAudio;
        this.tvAudioStatus = tvAudioStatus;
        this.tvAudioTimer = tvAudioTimer;
        this.tvDynamicAudioTip = tvDynamicAudioTip;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutInputAudioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutInputAudioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. Attaching happens afterwards,
        // and only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_input_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutInputAudioBinding bind(View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        // Checks run top to bottom. For example, if iv_audio_record_anim is missing, flAudio and
        // ivAudioRecord have already been found, id holds the anim id at the break, and none of
        // the three text views is searched.
        missingId: {
            id = R.id.fl_audio;
            FrameLayout flAudio = rootView.findViewById(id);
            if (flAudio == null) {
                break missingId;
            }

            id = R.id.iv_audio_record;
            ImageView ivAudioRecord = rootView.findViewById(id);
            if (ivAudioRecord == null) {
                break missingId;
            }

            id = R.id.iv_audio_record_anim;
            ImageView ivAudioRecordAnim = rootView.findViewById(id);
            if (ivAudioRecordAnim == null) {
                break missingId;
            }

            // There is no findViewById here, because the root doubles as llAudio. This step cannot
            // hit the null break and leaves id unchanged, but the cast throws ClassCastException
            // if the root is not a LinearLayout.
            LinearLayout llAudio = (LinearLayout) rootView;

            id = R.id.tv_audio_status;
            TextView tvAudioStatus = rootView.findViewById(id);
            if (tvAudioStatus == null) {
                break missingId;
            }

            id = R.id.tv_audio_timer;
            TextView tvAudioTimer = rootView.findViewById(id);
            if (tvAudioTimer == null) {
                break missingId;
            }

            id = R.id.tv_dynamic_audio_tip;
            TextView tvDynamicAudioTip = rootView.findViewById(id);
            if (tvDynamicAudioTip == null) {
                break missingId;
            }

            // rootView is cast a second time for the root field; both casts yield the same
            // instance that llAudio holds.
            return new LayoutInputAudioBinding((LinearLayout) rootView, flAudio, ivAudioRecord,
                    ivAudioRecordAnim, llAudio, tvAudioStatus, tvAudioTimer, tvDynamicAudioTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
