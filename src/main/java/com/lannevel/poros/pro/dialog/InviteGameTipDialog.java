/*
 * Plain Dialog that inflates its layout through view binding in onCreate, clears the window
 * background so the layout's own shapes show, and closes itself when the gameIKnow view is
 * clicked.
 */
package com.lannevel.poros.pro.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.lannevel.poros.pro.databinding.DialogInviteDialogTipBinding;

/**
 * Shown when a game invite is refused with code 20476; its "I know" button closes it.
 */
public class InviteGameTipDialog extends Dialog {

    public InviteGameTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogInviteDialogTipBinding binding = DialogInviteDialogTipBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            // Without the transparent drawable, the dialog theme's default window background would
            // show around the inflated layout.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding.gameIKnow.setOnClickListener(v -> dismiss());
    }
}
