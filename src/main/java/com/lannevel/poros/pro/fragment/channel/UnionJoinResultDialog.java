package com.lannevel.poros.pro.fragment.channel;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * The result of a request to join a union: mode is the response code, 0 when the request went
 * through (the group id is then known).
 */
public class UnionJoinResultDialog extends DialogFragment {
    private String groupId;
    private int mode;

    public static UnionJoinResultDialog newInstance() {
        return new UnionJoinResultDialog();
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(mode == 0 ? "申请已提交" : "申请失败（" + mode + "）")
                .setPositiveButton("确定", null)
                .create();
    }
}
