/*
 * Shows a centered, non-cancelable tip with a title, scrollable content and one confirm button.
 * The caller sets these with setContent and setCallback before showing. onCreateDialog builds an
 * AlertDialog from the layout, choosing the background and button label by single or double mode.
 * onStart makes the window transparent, centers it at 75% of the display width and turns off
 * cancelling, so the confirm button is the only way to close the dialog. The tracked base class
 * gets "group_notification" as its page name.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.lannevel.poros.pro.base.TrackedFragment;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class CpRightDialog extends TrackedFragment {

    /**
     * When null, confirm only closes the dialog.
     */
    private ConfirmCallback callback;
    private TextView contentView;
    private TextView confirmButton;
    private String contentText;
    private String titleText;
    private TextView titleView;

    private ScrollView scrollView;

    public static CpRightDialog newInstance() {
        CpRightDialog dialog = new CpRightDialog();
        return dialog;
    }

    /**
     * Defaults to single mode, so without setContent the button reads "知道了" on the single
     * background.
     */
    private boolean isSingleButton = true;

    @Override
    protected String getPageName() {
        return "group_notification";
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_cp_right, null);
        titleView = rootView.findViewById(R.id.tips_title);
        scrollView = rootView.findViewById(R.id.scroll_view);
        confirmButton = rootView.findViewById(R.id.tips_confirm);
        // The mode is read once while the dialog is built, so later setContent calls do not
        // restyle a dialog that is already shown.
        if (isSingleButton) {
            scrollView.setBackgroundResource(R.mipmap.popup_window_bg_single);
            confirmButton.setText("知道了");
            confirmButton.setBackgroundResource(R.mipmap.single_confirm_btn_bg);
        } else {
            scrollView.setBackgroundResource(R.mipmap.popup_window_bg_double);
            confirmButton.setText("确定");
            confirmButton.setBackgroundResource(R.mipmap.double_confirm_btn_bg);
        }

        // The title and content are copied from fields set by setContent. The views are only
        // filled here, during creation.
        contentView = rootView.findViewById(R.id.tips);
        titleView.setText(titleText);
        contentView.setText(contentText);
        // This looks up the same view as confirmButton again.
        rootView.findViewById(R.id.tips_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs in both modes, then the dialog closes.
                if (callback != null) {
                    callback.onConfirm();
                }
                dismissAllowingStateLoss();
            }
        });
        dialogBuilder.setView(rootView);
        return dialogBuilder.create();
    }

    /**
     * Stores values only, so it must run before show for them to appear.
     */
    public CpRightDialog setContent(boolean isSingleButton,String title,String content){
        this.isSingleButton = isSingleButton;
        this.titleText = title;
        this.contentText = content;
        return this;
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
        // The dialog already exists here, because onCreateDialog runs first.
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
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Back presses and taps outside no longer close the dialog.
        setCancelable(false);
        // For example, a 1080 px wide display gives a window 810 px wide.
        params.width = (int) (ScreenUtil.getDisplayWidth() * 0.75);
        // The changed attributes only take effect once they are set back on the window.
        window.setAttributes(params);
    }

    public CpRightDialog setCallback(ConfirmCallback callback) {
        this.callback = callback;
        return this;
    }

    public interface ConfirmCallback {
        void onConfirm();
    }


}
