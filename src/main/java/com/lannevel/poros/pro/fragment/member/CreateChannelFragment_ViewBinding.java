/*
 * Wires CreateChannelFragment to its inflated dialog layout. The constructor finds the name field,
 * radio group and text-channel button and stores them in the fragment. It also attaches debouncing
 * click listeners to the cancel and confirm buttons, which forward to the fragment's onClick.
 * unbind clears all of this and may run only once.
 */
package com.lannevel.poros.pro.fragment.member;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

public class CreateChannelFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private CreateChannelFragment target;

    /**
     * The buttons are kept here only so unbind can detach their listeners.
     */
    private View cancelButton;
    private View confirmButton;

    public CreateChannelFragment_ViewBinding(final CreateChannelFragment target, View
            source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
        // quoted text names the field in the error.
        target.et_channel_name = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'et_channel_name'", EditText.class);
        target.rg_group = Utils.findRequiredViewAsType(source, R.id.group_category, "field 'rg_group'", RadioGroup.class);
        target.channel_text = Utils.findRequiredViewAsType(source, R.id.channel_text, "field 'channel_text'", RadioButton.class);

        View view;
        view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onClick'");
        cancelButton = view;
        // The debouncing listener collapses rapid repeated clicks before calling the fragment's
        // onClick with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_button, "method 'onClick'");
        confirmButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CreateChannelFragment target = this.target;
        // A second call to unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_channel_name = null;
        target.rg_group = null;
        target.channel_text = null;

        // Detaching the listeners stops their anonymous classes from keeping a reference to the
        // fragment.
        cancelButton.setOnClickListener((View.OnClickListener) null);
        cancelButton = null;
        confirmButton.setOnClickListener((View.OnClickListener) null);
        confirmButton = null;
    }
}
