/*
 * Binds the activity_mei_zhuang layout, rooted in a RelativeLayout, to the imported
 * MakeupControlView and NERtcVideoView, a LinearLayout action row, a progress bar and two
 * TextViews. inflate feeds the inflated root to bind, which checks six ids in order and throws at
 * the first one missing. Otherwise the private constructor stores all six views.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.faceunity.nama.ui.control.MakeupControlView;
import com.lannevel.poros.pro.R;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

import androidx.viewbinding.ViewBinding;

/**
 * 美妆
 */
public final class ActivityMeiZhuangBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    /**
     * bind only finds this control and videoRender; it configures neither of them.
     */
    @androidx.annotation.NonNull
    public final MakeupControlView fuBeautyControl;

    @androidx.annotation.NonNull
    public final LinearLayout llAction;

    @androidx.annotation.NonNull
    public final ProgressBar progress;

    @androidx.annotation.NonNull
    public final TextView tvConfirm;

    @androidx.annotation.NonNull
    public final TextView tvRecording;

    /**
     * Typed as NERtcVideoView, so the layout must declare video_render as that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public final NERtcVideoView videoRender;

    private ActivityMeiZhuangBinding(@androidx.annotation.NonNull RelativeLayout rootView,
                                     @androidx.annotation.NonNull MakeupControlView fuBeautyControl,
                                     @androidx.annotation.NonNull LinearLayout llAction,
                                     @androidx.annotation.NonNull ProgressBar progress,
                                     @androidx.annotation.NonNull TextView tvConfirm, @androidx.annotation.NonNull TextView tvRecording,
                                     @androidx.annotation.NonNull NERtcVideoView videoRender) {
        this.rootView = rootView;
        this.fuBeautyControl = fuBeautyControl;
        this.llAction = llAction;
        this.progress = progress;
        this.tvConfirm = tvConfirm;
        this.tvRecording = tvRecording;
        this.videoRender = videoRender;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityMeiZhuangBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityMeiZhuangBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                   @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; attachToParent true then adds the root to parent, which must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.activity_mei_zhuang, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityMeiZhuangBinding bind(@androidx.annotation.NonNull View rootView) {
        // Keeps the id of the lookup in progress so the exception below can name it; e.g. if
        // progress is absent, id is R.id.progress and tv_confirm, tv_recording and video_render
        // are never looked up.
        int id;
        missingId:
        {
            id = R.id.fu_beauty_control;
            MakeupControlView fuBeautyControl = rootView.findViewById(id);
            if (fuBeautyControl == null) {
                break missingId;
            }

            id = R.id.ll_action;
            LinearLayout llAction = rootView.findViewById(id);
            if (llAction == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_recording;
            TextView tvRecording = rootView.findViewById(id);
            if (tvRecording == null) {
                break missingId;
            }

            id = R.id.video_render;
            NERtcVideoView videoRender = rootView.findViewById(id);
            if (videoRender == null) {
                break missingId;
            }

            // Reached only when all six views were found; the root must be a RelativeLayout for
            // the cast.
            return new ActivityMeiZhuangBinding((RelativeLayout) rootView, fuBeautyControl, llAction, progress,
                    tvConfirm, tvRecording, videoRender);
        }
        // Only the first missing id is reported, by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
