/*
 * Builds an alert dialog from the RcvPacketInfo passed in through setPacketInfo before show. Its
 * data gives the title, a coin line and an optional tip line. Without packet info or data, the
 * dialog has only the confirm button.
 */
package com.lannevel.poros.pro.fragment.channel;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lannevel.poros.pro.entity.RcvPacketInfo;

/**
 * What opening a red packet gave: its title, the coins received and the server's tip.
 */
public class OpenPacketDialog extends DialogFragment {
    private RcvPacketInfo packetInfo;
    private String packetId;

    public static OpenPacketDialog newInstance() {
        return new OpenPacketDialog();
    }

    public void setPacketInfo(RcvPacketInfo packetInfo) {
        this.packetInfo = packetInfo;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        RcvPacketInfo.Data data = packetInfo != null ? packetInfo.getData() : null;
        if (data != null) {
            builder.setTitle(data.getTitle());
            // The coin count comes first, followed by the coin suffix. A non-empty tip goes on the
            // next line, so 20 coins with a tip give two lines.
            String message = data.getRcv_coin() + "金币";
            if (!TextUtils.isEmpty(data.getTip())) message += "\n" + data.getTip();
            builder.setMessage(message);
        }
        // A null click listener makes the positive button just close the dialog.
        return builder.setPositiveButton("确定", null).create();
    }
}
