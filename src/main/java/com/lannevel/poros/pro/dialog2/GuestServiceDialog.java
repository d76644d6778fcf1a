/*
 * A fragment dialog whose texts are supplied by setTexts before showing and copied into the views
 * in onCreateDialog; both clickable views have the same effect of dismissing it. onStart runs
 * after the dialog exists. It makes the window background transparent, centres the window, fixes
 * its width in dp and turns cancelling off, so back presses and outside taps no longer close it.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.base.TrackedFragment;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

/**
 * Centred dialog with a title, a message, and two clickable views that both call dismiss(). The width
 * comes from ScreenUtil.dip2px(290).
 */
public class GuestServiceDialog extends TrackedFragment {

    /**
     * Held only in fields and not in the arguments Bundle, so setTexts must run before
     * onCreateDialog reads them.
     */
    private String title, message;
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private Context attachedContext;

    public static GuestServiceDialog newInstance() {
        GuestServiceDialog fragment = new GuestServiceDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public GuestServiceDialog setTexts(String title, String message) {
        this.title = title;
        this.message = message;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.dlg_customer_service, null);

        // One listener instance serves the OK view; the close view gets its own listener with the
        // same effect.
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GuestServiceDialog.this.dismiss();
            }
        };
        TextView tv = view.findViewById(R.id.tv_btn_ok);
        tv.setOnClickListener(onClick);

        ((TextView) view.findViewById(R.id.root_tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_message)).setText(message);
        TextView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GuestServiceDialog.this.dismiss();
            }
        });

        builder.setView(view);
        AlertDialog dialog = builder.create();
        return dialog;
    }

    @Override
    protected String getPageName() {
        return "guest_service_dialog";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (attachedContext != null) {
            attachedContext = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = this.getDialog().getWindow();
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics dm = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.gravity = Gravity.CENTER;
        // 290 dp is converted to pixels, so the width does not follow the screen size; at a
        // density of 3 it comes to about 870 px.
        lp.width = ScreenUtil.dip2px(290);
        // Set in onStart rather than at creation; from then on only the two views can close the
        // dialog.
        setCancelable(false);
        win.setAttributes(lp);

    }
}
