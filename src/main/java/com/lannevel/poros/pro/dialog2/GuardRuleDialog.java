/*
 * A fragment-hosted dialog set up through a fluent chain: newInstance creates it and setImageUrl
 * stores the address in a plain field. The framework later calls onCreateDialog, which inflates
 * the layout and starts the Glide load from that field. onCreateView and onStart both make the
 * window background transparent, and onStart then sizes and places the window, so only the
 * inflated layout is drawn.
 */
package com.lannevel.poros.pro.dialog2;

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
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.base.TrackedFragment;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

/**
 * Dialog showing the image at imageUrl above one button whose click calls dismiss(). The window is
 * centred and three quarters of the display width.
 */
public class GuardRuleDialog extends TrackedFragment {

    /**
     * Read only in onCreateDialog and kept in no Bundle, so it must be set before the dialog is
     * created.
     */
    private String imageUrl;

    public static GuardRuleDialog newInstance() {
        return new GuardRuleDialog();
    }

    public GuardRuleDialog setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The AlertDialog is only a container for the custom view; no title or buttons are set on
        // the builder.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.dialog_guard_rule, null);

        ImageView iv = view.findViewById(R.id.iv_qrcode);
        // Glide loads the image asynchronously, so the picture may appear after the dialog is
        // already on screen.
        Glide.with(getContext())
                .load(imageUrl)
                .into(iv);

        View tvBtnGotit = view.findViewById(R.id.tv_btn_gotit);
        tvBtnGotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GuardRuleDialog.this.dismiss();
            }
        });
        builder.setView(view);
        AlertDialog dialog = builder.create();
        return dialog;
    }

    @Override
    protected String getPageName() {
        return "guard_rule_dialog";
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
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = this.getDialog().getWindow();
        // Clearing the background removes the default dialog frame, leaving only the layout's own
        // shape visible.
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics dm = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The width is three quarters of ScreenUtil's display width, truncated by the int cast;
        // for example, 1080 px gives 810 px, and 1079 px gives 809.25, stored as 809.
        lp.width = (int) (ScreenUtil.getDisplayWidth()*0.75);

        win.setAttributes(lp);

    }
}
