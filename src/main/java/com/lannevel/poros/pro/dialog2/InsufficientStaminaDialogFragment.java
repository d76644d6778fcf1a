package com.lannevel.poros.pro.dialog2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.lannevel.poros.pro.base.TrackedFragment;
import com.lannevel.poros.pro.databinding.FragmentInsufficientStaminaDialogBinding;

/**
 * Tells the user they have no stamina left to light someone up, with the server's message; its
 * button closes it.
 */
public class InsufficientStaminaDialogFragment extends TrackedFragment {

    private String message;

    public static InsufficientStaminaDialogFragment newInstance() {
        return new InsufficientStaminaDialogFragment();
    }

    /** Held in a field, so it must be set before the dialog is shown. */
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentInsufficientStaminaDialogBinding binding =
                FragmentInsufficientStaminaDialogBinding.inflate(LayoutInflater.from(getActivity()));
        if (!TextUtils.isEmpty(message)) {
            binding.staminaDes.setText(message);
        }
        binding.button.setOnClickListener(v -> dismissSafely());
        AlertDialog dialog = new AlertDialog.Builder(requireActivity()).setView(binding.getRoot()).create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Override
    protected String getPageName() {
        return "insufficient_stamina_dialog";
    }
}
