/*
 * Shows a bottom sheet with a confirm button and a cancel button. onCreateDialog inflates a fixed
 * layout, makes the sheet container transparent and non-hideable, and wires both buttons to this
 * fragment as their click listener. A confirm click calls the listener set through
 * setConfirmListener, if there is one, and either button then dismisses the sheet.
 */
package com.lannevel.poros.pro.widgets;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.netease.nim.uikit.R;

public class BottomSheetActionDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    private TextView confirmButton;
    private TextView cancelButton;
    private ConfirmListener confirmListener;

    public interface ConfirmListener {

        void onConfirm();
    }

    /**
     * Called from onCreateDialog on the freshly inflated root. Both ids are looked up in that
     * root, and the fragment itself handles their clicks.
     */
    @SuppressLint("ResourceType")
    private void bindViews(View root) {
        confirmButton = root.findViewById(R.id.tv_confirm);
        cancelButton = root.findViewById(R.id.tv_cancel);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /**
     * Returns this so the call can be chained after construction. The listener is read only when
     * confirm is clicked, so it may be set or replaced at any time before that.
     */
    public BottomSheetActionDialog setConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super
                .onCreateDialog(savedInstanceState);
        View root = View
                .inflate(getContext(), R.layout.padaing_lock_bottom_sheet_dialog, null);
        dialog.setContentView(root);

        // Clearing the material sheet container lets the layout's own background show through.
        // setHideable(false) then keeps a downward swipe from hiding the sheet.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior<View> mBehavior = BottomSheetBehavior.from(
                dialog.getDelegate().findViewById(R.id.design_bottom_sheet));
        mBehavior.setHideable(false);
        bindViews(root);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The listener runs before dismiss(); cancel only calls dismiss().
            case R.id.tv_confirm:
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears the dialog window background as well, so only the inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
