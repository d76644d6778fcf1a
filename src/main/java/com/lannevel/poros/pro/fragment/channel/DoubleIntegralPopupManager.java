/*
 * Shows a fixed layout in an AlertDialog-based fragment that closes through its close image. The
 * window background is made transparent in both onCreateView and onStart so only the layout's own
 * artwork shows. The tracked base class gets "double_integral_dialog" as its page name. Only the
 * close image is wired, and it calls dismissSafely.
 */
package com.lannevel.poros.pro.fragment.channel;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.lannevel.poros.pro.base.TrackedFragment;
import com.netease.nim.uikit.R;

public class DoubleIntegralPopupManager extends TrackedFragment {

    /**
     * Bound as the close image's click handler in onCreateDialog.
     */
    private void onCloseClicked(View view) {
        dismissSafely();
    }

    public static DoubleIntegralPopupManager newInstance() {
        DoubleIntegralPopupManager dialog = new DoubleIntegralPopupManager();
        // An empty arguments bundle means getArguments does not return null for this fragment.
        dialog.setArguments(new Bundle());
        return dialog;
    }
    @Override
    protected String getPageName() {
        return "double_integral_dialog";
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_double_integral, null);
        ImageView closeBtn = rootView.findViewById(R.id.close);
        // The method reference passes the clicked view through, and the handler ignores it.
        closeBtn.setOnClickListener(this::onCloseClicked);
        dialogBuilder.setView(rootView);
        return dialogBuilder.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The window background is transparent, so only the layout's own background shows. It is
        // set again in onStart.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the dialog becomes visible again, so the background is reapplied
        // after every restart.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

}
