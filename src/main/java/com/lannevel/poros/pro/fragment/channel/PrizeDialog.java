package com.lannevel.poros.pro.fragment.channel;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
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

import com.lannevel.poros.pro.activity.account.UploadGameResultActivity;
import com.lannevel.poros.pro.activity.account.WithdrawMoneyActivity;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.TrackedFragment;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

/**
 * Dialog shown after a prize is awarded, with the coin amount and, when withdrawing is allowed, a
 * withdraw link.
 */
public class PrizeDialog extends TrackedFragment {
    /**
     * Stays true when no arguments were set, so the withdraw views show by default.
     */
    private boolean isWithdraw = true;
    private String prizeCoin;
    /**
     * Values go through the argument Bundle so they survive fragment re-creation. prize_coin is
     * shown as given.
     */
    public static PrizeDialog newInstance(boolean isPortrait, boolean isWithDraw, String prize_coin) {
        PrizeDialog fragment = new PrizeDialog();
        Bundle args = new Bundle();
        args.putBoolean("isPortrait", isPortrait);
        args.putBoolean("isWithDraw", isWithDraw);
        args.putString("prize_coin", prize_coin);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_prize, null);
        TextView pCoin = v.findViewById(R.id.tv_coin);
        pCoin.setText(prizeCoin);
        View show = v.findViewById(R.id.ll_show);
        View hide = v.findViewById(R.id.tv_withdraw);
        // Both views follow the same flag, so they are either both shown or both hidden.
        show.setVisibility(isWithdraw ? View.VISIBLE : View.GONE);
        hide.setVisibility(isWithdraw ? View.VISIBLE : View.GONE);
        hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsReporter.logEvent("b_withdraw_money");
                startActivity(new Intent(getActivity(), WithdrawMoneyActivity.class));
                dismissSafely();
            }
        });
        builder.setView(v);

        return builder.create();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            boolean isPortrait = getArguments().getBoolean("isPortrait");
            prizeCoin = getArguments().getString("prize_coin");
            isWithdraw = getArguments().getBoolean("isWithDraw");
        }
    }

    @Override
    protected String getPageName() {
        return "receive_prize";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // When shown over UploadGameResultActivity, closing the prize also finishes that screen.
        // This is done before super.onDismiss.
        if (getActivity() != null && getActivity() instanceof UploadGameResultActivity) {
            getActivity().finish();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        // Pinned to the top centre, 70 dp down, on a transparent window so only the layout's own
        // shape shows.
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        params.y = ScreenUtil.dip2px(70);
        g0(true);
        window.setAttributes(params);
    }
}
