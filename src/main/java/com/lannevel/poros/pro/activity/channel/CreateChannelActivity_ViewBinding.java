/*
 * Wires the voice and text buttons of CreateChannelActivity to its single onClick handler, which
 * tells them apart by view id. Both buttons use ButterKnife debouncing listeners, and the views
 * are kept only so unbind can detach them. unbind clears the target first and throws if called
 * twice; after it, taps no longer reach the activity.
 */
package com.lannevel.poros.pro.activity.channel;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

public class CreateChannelActivity_ViewBinding implements Unbinder {
    private CreateChannelActivity target;

    private View textButtonView;

    private View voiceButtonView;

    public CreateChannelActivity_ViewBinding(final CreateChannelActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_voice, "method 'onClick'");
        voiceButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_text, "method 'onClick'");
        textButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        voiceButtonView.setOnClickListener(null);
        voiceButtonView = null;
        textButtonView.setOnClickListener(null);
        textButtonView = null;
    }
}
