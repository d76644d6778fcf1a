/*
 * Binds AudioMatchActivity's views from its inflated layout and routes clicks on the back and
 * partner-chat views to its onClick through debouncing listeners. The constructor fills every
 * field and fails with the given description if a view is missing or has the wrong type; unbind
 * reverses all of it and may run only once.
 */
package com.lannevel.poros.pro.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class AudioMatchActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind clears it, which makes a second unbind throw.
     */
    private AudioMatchActivity target;

    /**
     * Clickable views kept so unbind can detach their listeners.
     */
    private View backView;
    private View personChatView;

    public AudioMatchActivity_ViewBinding(final AudioMatchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView followed by castView both fetches and type-checks the view, and keeps
        // the plain View for attaching the click listener.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.audioMatchAvatar = Utils.findRequiredViewAsType(source, R.id.audio_match_avatar, "field 'audioMatchAvatar'", ImageView.class);
        target.audioMatchName = Utils.findRequiredViewAsType(source, R.id.audio_match_name, "field 'audioMatchName'", TextView.class);
        target.audioChatTime = Utils.findRequiredViewAsType(source, R.id.audio_chat_time, "field 'audioChatTime'", TextView.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.tvOpenMic = Utils.findRequiredViewAsType(source, R.id.tv_open_mic, "field 'tvOpenMic'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_person_chat, "field 'ivPersonChat' and method 'onClick'");
        target.ivPersonChat = Utils.castView(view, R.id.iv_person_chat, "field 'ivPersonChat'", ImageView.class);
        personChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.point_rule_pop_tips_tv = Utils.findRequiredViewAsType(source, R.id.point_rule_pop_tips_tv, "field 'point_rule_pop_tips_tv'", TextView.class);
    }

    /**
     * Clears the target first, then nulls each bound field and removes both click listeners so the
     * views no longer call into the activity.
     */
    @Override
    public void unbind() {
        AudioMatchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.audioMatchAvatar = null;
        target.audioMatchName = null;
        target.audioChatTime = null;
        target.tv_tip = null;
        target.tvOpenMic = null;
        target.ivPersonChat = null;
        target.point_rule_pop_tips_tv = null;

        backView.setOnClickListener(null);
        backView = null;
        personChatView.setOnClickListener(null);
        personChatView = null;
    }
}
