/*
 * Shows a list dialog titled with the member's nickname. Its three items map to listener
 * callbacks: 0 to onRemove, 1 to onBlock and 2 to onCancel. Cancelling the dialog also calls
 * onCancel, so the third item and a back or outside dismissal reach the caller the same way. Data
 * and listener are plain fields, so set them before show.
 */
package com.lannevel.poros.pro.fragment.channel;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A manager's actions on one member of the group: remove them, change their role, or chat with
 * them (also when the dialog is cancelled).
 */
public class RemoveMemberDialog extends DialogFragment {
    private RemoveMemberListener listener;
    private int groupType;
    private String avatarUrl;
    private String nickName;

    public static RemoveMemberDialog newInstance() {
        return new RemoveMemberDialog();
    }

    public void setData(int groupType, String avatarUrl, String nickName) {
        this.groupType = groupType;
        this.avatarUrl = avatarUrl;
        this.nickName = nickName;
    }

    /**
     * This has the same effect as setData.
     */
    public void setUserInfo(int groupType, String avatarUrl, String nickName) {
        setData(groupType, avatarUrl, nickName);
    }

    public void setListener(RemoveMemberListener listener) {
        this.listener = listener;
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(nickName)
                .setItems(new String[]{"移出成员", "设置角色", "私聊"}, (dialog, which) -> {
                    // Without a listener, choosing an item just closes the dialog.
                    if (listener == null) return;
                    // The callbacks follow the array order above, so reordering the labels changes
                    // which callback each label runs.
                    if (which == 0) listener.onRemove();
                    else if (which == 1) listener.onBlock();
                    else listener.onCancel();
                })
                .create();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // This fires only when the dialog is cancelled. Choosing an item dismisses it without a
        // cancel, so the third item never triggers onCancel twice.
        super.onCancel(dialog);
        if (listener != null) listener.onCancel();
    }

    public interface RemoveMemberListener {
        void onRemove();

        void onBlock();

        void onCancel();
    }
}
