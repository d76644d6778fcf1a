/*
 * Shows an alert dialog with a fixed message and two buttons. The positive button runs the
 * Runnable set through setConfirmAction, and the negative button only closes. The action lives in
 * a field, so it must be set before show and is lost on recreation.
 */
package com.lannevel.poros.pro.fragment.channel;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Asks the user to turn notifications on; the confirm runs the given action.
 */
public class SimpleNoticeDialog extends DialogFragment {
    private Runnable confirmAction;

    public static SimpleNoticeDialog newInstance() {
        return new SimpleNoticeDialog();
    }

    public void setConfirmAction(Runnable confirmAction) {
        this.confirmAction = confirmAction;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage("开启通知，才能及时收到订单消息")
                .setPositiveButton("去开启", (dialog, which) -> {
                    // If no action was set, the positive button just closes the dialog.
                    if (confirmAction != null) confirmAction.run();
                })
                .setNegativeButton("取消", null)
                .create();
    }
}
