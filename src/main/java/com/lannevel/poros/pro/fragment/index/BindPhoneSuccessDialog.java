/*
 * Shows a centered, non-cancelable dialog with one confirm view; tapping it notifies an optional
 * listener and then dismisses the dialog. onCreateDialog builds the content. onStart applies the
 * transparent background and the screen-relative size once the dialog window exists. onDetach
 * drops the listener so the detached fragment keeps no reference to it.
 */
package com.lannevel.poros.pro.fragment.index;

import android.app.Dialog;
import android.content.Context;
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

public class BindPhoneSuccessDialog extends TrackedFragment {

    /**
     * Set through the chained setter before the dialog is shown. It may stay null, in which case a
     * confirm tap only dismisses.
     */
    private BindPhoneSuccessDialog.ConfirmListener confirmListener;
    private TextView confirmView;

    public static BindPhoneSuccessDialog newInstance() {
        return new BindPhoneSuccessDialog();
    }

    /**
     * Returns this so that newInstance and listener wiring can be written as one chained
     * expression.
     */
    public BindPhoneSuccessDialog setConfirmListener(BindPhoneSuccessDialog.ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated with a null parent because the builder attaches the view itself through
        // setView, so the root's XML layout params are not applied here.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_bind_success_dialog, null);
        confirmView = (TextView) view.findViewById(R.id.tv_confirm);
        // The listener runs before the dismissal, so the host is told of the confirm while the
        // dialog is still attached.
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                // Unlike plain dismiss, dismissAllowingStateLoss does not throw when the tap lands
                // after the host activity has saved its state.
                dismissAllowingStateLoss();
            }
        });
        builder.setView(view);
        return builder.create();
    }

    @Override
    protected String getPageName() {
        return "bind_phone_success";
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
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Clears the default window background so only the inflated layout's own background is
        // drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        confirmListener = null;
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();

        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        //设置窗体初始位置
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;


        // Back presses and outside taps do not close the dialog, so the confirm view is the
        // dismissal path this class offers.
        setCancelable(false);
        // Both sides are fractions of the full display and truncated by the int cast, e.g.
        // 1080x1920 gives 756 wide and 998 high (1920 × 0.52 = 998.4).
        wlp.width = (int) (dm.widthPixels * 0.7);
        //窗体高度
        wlp.height = (int) (dm.heightPixels * 0.52);

        //设置窗体
        window.setAttributes(wlp);

    }

    /**
     * Fired once per confirm tap, just before the dialog dismisses itself.
     */
    public interface ConfirmListener {
        void onConfirm();
    }
}
