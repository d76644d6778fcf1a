/*
 * Gives typed access to the views of the activity_make_up layout: a beauty control panel, an
 * action row, a progress bar, two text views and an NERtc video view under a RelativeLayout root.
 * The inflate overloads build the layout and pass it to bind. bind checks every required child and
 * either returns a binding or throws naming the first one missing. Field values are fixed at
 * construction, and each points into the tree given to bind.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.faceunity.nama.ui.control.BeautyUnionView;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMakeUpBinding implements ViewBinding {
    public final BeautyUnionView beautyUnionView;
    public final LinearLayout llAction;
    public final ProgressBar progress;
    private final RelativeLayout rootView;
    public final TextView tvConfirm;
    public final TextView tvRecording;
    public final NERtcVideoView videoRender;

    private ActivityMakeUpBinding(RelativeLayout relativeLayout, BeautyUnionView beautyUnionView2, LinearLayout linearLayout, ProgressBar progressBar, TextView textView, TextView textView2, NERtcVideoView nERtcVideoView) {
        this.rootView = relativeLayout;
        this.beautyUnionView = beautyUnionView2;
        this.llAction = linearLayout;
        this.progress = progressBar;
        this.tvConfirm = textView;
        this.tvRecording = textView2;
        this.videoRender = nERtcVideoView;
    }

    /**
     * Six lookups run in order, each nested under the previous null check, so only one missing
     * view is reported even if several are absent. If beauty_union_view is found but ll_action is
     * not, the throw reports ll_action and the later four ids are never searched.
     */
    public static ActivityMakeUpBinding bind(View view) {
        // Id of the view currently looked up, reported if it is missing
        int id = R.id.beauty_union_view;
        BeautyUnionView beautyUnionView2 = (BeautyUnionView) view.findViewById(R.id.beauty_union_view);
        if (beautyUnionView2 != null) {
            id = R.id.ll_action;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_action);
            if (linearLayout != null) {
                id = R.id.progress;
                ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress);
                if (progressBar != null) {
                    id = R.id.tv_confirm;
                    TextView textView = (TextView) view.findViewById(R.id.tv_confirm);
                    if (textView != null) {
                        id = R.id.tv_recording;
                        TextView textView2 = (TextView) view.findViewById(R.id.tv_recording);
                        if (textView2 != null) {
                            id = R.id.video_render;
                            // The video view is cast like any other child, so a view with this id
                            // but of another class fails the cast instead of reaching the null
                            // check.
                            NERtcVideoView nERtcVideoView = (NERtcVideoView) view.findViewById(R.id.video_render);
                            if (nERtcVideoView != null) {
                                // The RelativeLayout cast of the root is the last check, reached
                                // only when all six children exist.
                                return new ActivityMakeUpBinding((RelativeLayout) view, beautyUnionView2, linearLayout, progressBar, textView, textView2, nERtcVideoView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Delegates with a null parent and no attach, so the result has no parent until the caller
     * adds getRoot somewhere.
     */
    public static ActivityMakeUpBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToParent true, viewGroup must be non-null. The view is added before bind runs, so it remains
     * attached if bind throws.
     */
    public static ActivityMakeUpBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_make_up, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
