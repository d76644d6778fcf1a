/*
 * Binds MakeUpActivity's views from the inflated layout and routes clicks on the confirm and
 * recording buttons to its onClick; unbind undoes all of it. Every lookup is required, so the
 * layout must contain each id.
 */
package com.lannevel.poros.pro.activity.live;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.faceunity.nama.ui.control.BeautyUnionView;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nim.uikit.R;

public class MakeUpActivity_ViewBinding implements Unbinder {

	/**
	 * Cleared in unbind; a second unbind call finds it null and throws.
	 */
	private MakeUpActivity target;
	private View confirmView;
	private View recordingView;

	public MakeUpActivity_ViewBinding(MakeUpActivity target, View source) {
		this.target = target;
		target.videoRender = Utils.findRequiredViewAsType(source, R.id.video_render, "field 'videoRender'", NERtcVideoView.class);
		target.beauty_union_view = Utils.findRequiredViewAsType(source, R.id.beauty_union_view, "field 'beauty_union_view'", BeautyUnionView.class);
		View view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
		target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
		this.confirmView = view;
		// ButterKnife's debouncing listener ignores further clicks until the first has been
		// handled, so rapid taps reach onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_recording, "field 'tv_recording' and method 'onClick'");
		target.tv_recording = Utils.castView(view, R.id.tv_recording, "field 'tv_recording'", TextView.class);
		this.recordingView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
	}

	@Override
	public void unbind() {
		MakeUpActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			// Clears the target first, so a repeat call throws, then drops the view references and
			// detaches both click listeners.
			this.target = null;
			target.videoRender = null;
			target.beauty_union_view = null;
			target.tv_confirm = null;
			target.tv_recording = null;
			target.progressBar = null;
			this.confirmView.setOnClickListener(null);
			this.confirmView = null;
			this.recordingView.setOnClickListener(null);
			this.recordingView = null;
		}
	}
}
