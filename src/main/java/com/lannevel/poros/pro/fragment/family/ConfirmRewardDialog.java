package com.lannevel.poros.pro.fragment.family;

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

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.base.TrackedFragment;

/**
 * Confirmation dialog that shows a total amount. Confirming hands paramsType back to the host.
 */
public class ConfirmRewardDialog extends TrackedFragment {

    private String coin;
    private int paramsType;
    private ConfirmListener listener;

    @Override
    protected String getPageName() {
        return "create_channel";
    }

    public ConfirmRewardDialog() {
    }

    /**
     * paramsType 1 switches the title to the payout question; other values keep the layout's
     * title. coin is shown exactly as passed, after the "总金额：" label.
     */
    public static ConfirmRewardDialog newInstance(int paramsType, String coin) {
        ConfirmRewardDialog fragment = new ConfirmRewardDialog();
        Bundle args = new Bundle();
        args.putString("COIN", coin);
        args.putInt("PARAMS_TYPE", paramsType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder b = new AlertDialog.Builder(getActivity());

        View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_confirm_reward, null);
        v.findViewById(R.id.ic_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissSafely();
            }
        });
        TextView title = v.findViewById(com.huawei.hms.R.id.title);
        if (paramsType == 1) {
            title.setText("确定发放奖金？");
        }
        TextView coinTv = v.findViewById(R.id.tv_coin);
        coinTv.setText("总金额：" + coin);
        v.findViewById(com.netease.nim.uikit.R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed even without a listener, so a confirm tap always closes
                // it.
                if (listener != null) {
                    listener.onConfirm(paramsType);
                }
                dismissSafely();
            }
        });
        b.setView(v);
        return b.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same host rule as the picker: parent fragment first, otherwise the context. The host
        // must implement ConfirmListener, or the cast throws.
        Fragment targetFragment = getParentFragment();
        if (targetFragment != null) {
            listener = (ConfirmListener) targetFragment;
            return;
        }
        listener = (ConfirmListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        coin = getArguments().getString("COIN");
        paramsType = getArguments().getInt("PARAMS_TYPE");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // The window background is cleared so only the inflated layout draws.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, the confirm button can no longer reach the old host.
        listener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL;
        g0(false);
        // Both sides derive from screen width: 1080 px gives 864 × 540 px. This keeps the dialog
        // at 8:5 regardless of screen height.
        params.width = (int) (dm.widthPixels * 0.8);
        params.height = (int) (dm.widthPixels * 0.5);
        window.setAttributes(params);
    }

    public interface ConfirmListener {
        void onConfirm(int paramsType);
    }
}
