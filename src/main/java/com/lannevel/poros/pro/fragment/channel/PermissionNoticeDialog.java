/*
 * Shows an alert dialog with a fixed microphone notice, adding the prize text from the arguments
 * on a second line when it is present. The caller registers an OnConfirmListener, which the
 * positive button calls. The listener is held only in a field, so it is not restored when the
 * fragment is recreated.
 */
package com.lannevel.poros.pro.fragment.channel;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Tells a new user why the team room asks for the microphone, with the voice prize on offer; the
 * permission request follows the confirm.
 */
public class PermissionNoticeDialog extends DialogFragment {
    private static final String KEY_PRIZE = "voice_prize";
    private OnConfirmListener listener;

    public static PermissionNoticeDialog newInstance(String voicePrize) {
        PermissionNoticeDialog dialog = new PermissionNoticeDialog();
        Bundle args = new Bundle();
        args.putString(KEY_PRIZE, voicePrize);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The prize is kept in the arguments so it survives recreation. A null or empty prize
        // leaves only the fixed notice.
        String prize = requireArguments().getString(KEY_PRIZE);
        String message = "开黑需要使用麦克风，请允许录音权限";
        if (!TextUtils.isEmpty(prize)) message += "\n" + prize;
        return new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> {
                    // With no listener set, the button only closes the dialog.
                    if (listener != null) listener.onConfirm();
                })
                .create();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
