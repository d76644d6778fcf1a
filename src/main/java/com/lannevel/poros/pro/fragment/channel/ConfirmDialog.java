/*
 * Shows a non-cancelable, centered confirmation dialog, sized from the display metrics, whose
 * single confirm view notifies a ConfirmListener and then closes. The caller supplies the listener
 * through setListener rather than it being looked up in onAttach. onDetach clears it, so it must
 * be set on the instance before the dialog is shown.
 */
package com.lannevel.poros.pro.fragment.channel;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.lannevel.poros.pro.base.TrackedFragment;
import com.netease.nim.uikit.R;

public class ConfirmDialog extends TrackedFragment {
    public static ConfirmDialog newInstance() {
        return new ConfirmDialog();
    }

    /**
     * Returns this for chaining after newInstance. The listener is kept only in a field, so a
     * recreated instance has none.
     */
    public ConfirmDialog setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View root = LayoutInflater.from(getActivity()).inflate(com.lannevel.poros.pro.R.layout.dialog_confirm, null);
        // The tv_confirm id comes from the uikit R class, while the layout comes from the app's
        // own R.
        confirmView = root.findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
                // The listener runs first; dismissAllowingStateLoss() is called either way.
                dismissAllowingStateLoss();
            }
        });
        builder.setView(root);
        return builder.create();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // Makes the window background transparent so the layout's own shape shows through; onStart
        // repeats this.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.gravity = Gravity.CENTER;
        // Back presses and outside touches are ignored, which leaves confirm as the shown way to
        // close.
        setCancelable(false);
        // Width and height are 70% and 52% of the display. For 1080x1920 px this gives 756x998,
        // since 998.4 is truncated by the int cast.
        attr.width = (int) (dm.widthPixels * 0.7);
        attr.height = (int) (dm.heightPixels * 0.52);
        window.setAttributes(attr);
    }

    private ConfirmListener listener;
    private TextView confirmView;

    @Override
    protected String getPageName() {
        return "auth_leader";
    }

    public interface ConfirmListener {
        void onConfirm();

    }
}
