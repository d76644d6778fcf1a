/*
 * Shows a transparent, undimmed bottom sheet whose BeautyUnionView drives the FURenderer passed in
 * through setRenderer. setRenderer must be called before the view is created, because
 * onViewCreated hands the renderer to the view. The renderer lives only in a field, not in the
 * arguments, so a recreated instance has none.
 */
package com.lannevel.poros.pro.fragment.channel;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.faceunity.nama.FURenderer;
import com.faceunity.nama.ui.control.BeautyUnionView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lannevel.poros.pro.R;

public class BeautyDialog extends BottomSheetDialogFragment {
    public static BeautyDialog newInstance() {
        return new BeautyDialog();
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public BeautyDialog setRenderer(FURenderer renderer) {
        this.renderer = renderer;
        return this;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is created, for the transparent theme to
        // take effect.
        setStyle(STYLE_NORMAL, R.style.TransparentDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sheet_beauty, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // A dim amount of zero keeps the content behind the sheet at full brightness.
        params.dimAmount = 0;
        window.setAttributes(params);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        BeautyUnionView unionView = view.findViewById(R.id.beauty_ctr);
        // If setRenderer was never called, the view receives null.
        unionView.setFURenderer(renderer);
        view.findViewById(R.id.iv_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss lets this button close the sheet even after the host
                // has saved its state.
                dismissAllowingStateLoss();
            }
        });
        view.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset makes the static call before dismiss().
                com.faceunity.nama.e.a.BeautyParams.reset();
                dismiss();
            }
        });
    }

    private FURenderer renderer;
}
