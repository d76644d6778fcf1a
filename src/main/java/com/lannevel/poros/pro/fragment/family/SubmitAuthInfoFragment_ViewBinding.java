/*
 * Connects SubmitAuthInfoFragment to its layout: it assigns the three text fields and attaches
 * click listeners to the submit and cancel buttons. Both listeners call the same onClick, which
 * tells the buttons apart by view id. unbind clears the fields, removes both listeners and can run
 * only once, because it nulls target and throws on a second call.
 */
package com.lannevel.poros.pro.fragment.family;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

public class SubmitAuthInfoFragment_ViewBinding implements Unbinder {
    private SubmitAuthInfoFragment target;
    /**
     * The button views are kept so that unbind can remove their listeners.
     */
    private View submitButton;
    private View cancelButton;

    public SubmitAuthInfoFragment_ViewBinding(SubmitAuthInfoFragment target, View source) {
        this.target = target;
        target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditText.class);
        target.et_idcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'et_idcard'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        // The description text is used only in the exception message when the view is missing.
        submitButton = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        // DebouncingOnClickListener drops rapid repeat taps, which limits duplicate submissions
        // from a double tap.
        submitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        cancelButton = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        cancelButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SubmitAuthInfoFragment target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.et_user_name = null;
            target.et_idcard = null;
            target.et_phone = null;
            // Removing the listeners stops the buttons from keeping a reference to the fragment
            // through their click handlers.
            submitButton.setOnClickListener(null);
            submitButton = null;
            cancelButton.setOnClickListener(null);
            cancelButton = null;
        }
    }
}
