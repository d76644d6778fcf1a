package com.lannevel.poros.pro.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.lannevel.poros.pro.databinding.DialogConfirmSignFemaleBinding;

/**
 * Tells a user that the platform signed her, with the server's text; the close icon and the
 * "know" button close it.
 */
public class ConfirmSignFemaleDialog extends Dialog {

    private String content;

    public ConfirmSignFemaleDialog(@NonNull Context context) {
        super(context);
    }

    /** Held until the dialog is created, so it is set before show(). */
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogConfirmSignFemaleBinding binding = DialogConfirmSignFemaleBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding.tvDescription.setText(content);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvKnow.setOnClickListener(v -> dismiss());
    }
}
