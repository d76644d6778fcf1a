package com.lannevel.poros.pro.widgets.bottomdialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * A dialog fragment shown as a bottom sheet through {@link ViewPagerBottomSheetDialog}.
 */
public class BottomDialogFragment extends AppCompatDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new ViewPagerBottomSheetDialog(requireContext(), getTheme());
    }
}
