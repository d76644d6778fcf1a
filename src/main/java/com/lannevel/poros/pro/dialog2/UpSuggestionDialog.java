package com.lannevel.poros.pro.dialog2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.lannevel.poros.pro.base.TrackedFragment;
import com.lannevel.poros.pro.databinding.FragmentUpSuggestionDialogBinding;

/**
 * Shows how to raise a score: the rule text given to setContent, closed by its close icon.
 */
public class UpSuggestionDialog extends TrackedFragment {

    private String content;

    public static UpSuggestionDialog newInstance() {
        return new UpSuggestionDialog();
    }

    /** Held in a field, so it must be set before the dialog is shown. */
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentUpSuggestionDialogBinding binding =
                FragmentUpSuggestionDialogBinding.inflate(LayoutInflater.from(getActivity()));
        binding.suggestion.setText(content);
        binding.ivClose.setOnClickListener(v -> dismissSafely());
        AlertDialog dialog = new AlertDialog.Builder(requireActivity()).setView(binding.getRoot()).create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Override
    protected String getPageName() {
        return "up_suggestion_dialog";
    }
}
