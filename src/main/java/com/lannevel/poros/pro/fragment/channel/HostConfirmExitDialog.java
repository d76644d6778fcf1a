/*
 * Shows a centered confirm-or-refuse dialog with a 30-second countdown label, which back presses
 * and outside taps cannot close. The buttons and the timeout report to the hosting activity
 * through ChannelActionCallback, which onAttach picks up when the activity implements it. Confirm
 * calls onResult(true), while refuse and the timeout call onAction. Both buttons also log an
 * analytics event with the user's id, nickname and whether the app is in the background. A
 * java.util.Timer posts each tick to the UI thread, and the timer is cancelled on either button,
 * on timeout and in onDestroy.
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

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.AppUtils;
import com.lannevel.poros.pro.base.TrackedFragment;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.utils.UserManager;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class HostConfirmExitDialog extends TrackedFragment {

    /**
     * Decides which screen dimension sizes the window in onStart. It stays true when no arguments
     * are set, because onCreate then skips reading them.
     */
    private boolean isPortrait = true;
    private Timer countdownTimer;
    private TimerTask countdownTask;
    /**
     * Activity callback, set in onAttach only when the activity implements ChannelActionCallback
     * and cleared in onDetach, so every use checks for null.
     */
    private ChannelActionCallback listener;
    /**
     * Defaults to construction time, and onCreate replaces it only when arguments exist.
     * newInstance sets no arguments, so by default the 30 seconds count from when this object was
     * constructed.
     */
    private long startTime = System.currentTimeMillis();


    public static HostConfirmExitDialog newInstance() {
        return new HostConfirmExitDialog();
    }

    @Override
    protected String getPageName() {
        return "host_confirm_exit_room";
    }

    /**
     * Stops the timer and clears the field; once the timer is null, further calls do nothing.
     */
    private void cancelCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View inviteHostConfirmExitView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_invite_confirm_exit, null);
        inviteHostConfirmExitView.findViewById(R.id.tv_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refuse reports through onAction, the same callback the timeout uses.
                if (listener!=null) {
                    listener.onAction();
                }

                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", UserManager.getInstance().getUserId());
                params.put("nick_name", UserManager.getInstance().getUserInfo().getNick_name());
                // is_background is the inverse of AppUtils.isAppForeground: "true" when the app is
                // not in the foreground.
                params.put("is_background", AppUtils.isAppForeground() ? "false":"true");
                StatisticsReporter.logEventWithParams("b_reject_receive_invite",params);

                cancelCountdown();
                dismissSafely();
            }
        });

        inviteHostConfirmExitView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm is the only path that calls onResult, always with true.
                if (listener!=null) {
                    listener.onResult(true);
                }

                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", UserManager.getInstance().getUserId());
                params.put("nick_name", UserManager.getInstance().getUserInfo().getNick_name());
                params.put("is_background", AppUtils.isAppForeground() ? "false":"true");
                StatisticsReporter.logEventWithParams("b_accept_receive_invite",params);

                cancelCountdown();
                dismissSafely();
            }
        });
        TextView tv_remain_times = inviteHostConfirmExitView.findViewById(R.id.tv_remain_times);
        builder.setView(inviteHostConfirmExitView);

        // After 30 seconds the request is cancelled as if refused.
        if (countdownTimer == null && countdownTask == null) {
            countdownTimer = new Timer();
            countdownTask = new TimerTask() {
                @Override
                public void run() {
                    // Each tick is posted to the label's view so the text update and the callbacks
                    // run on the main thread.
                    tv_remain_times.post(new Runnable() {
                        @Override
                        public void run() {
                            long end = System.currentTimeMillis();
                            long seconds = (end - startTime) / 1000;
                            int rateSeconds = 30;
                            // For example, 12 s after startTime the label shows 18. At 30 s or
                            // more the result is 0 or less, and the dialog calls onAction as
                            // refuse does but logs no event.
                            int totalRemainSeconds = rateSeconds - (int) seconds;

                            if (totalRemainSeconds <= 0) {
                                if (listener!=null) {
                                    listener.onAction();
                                }
                                cancelCountdown();
                                dismissSafely();
                            } else {
                                tv_remain_times.setText(String.format("%d秒后自动取消上麦", totalRemainSeconds));
                            }
                        }
                    });

                }
            };

            // The first tick runs immediately and then once per second.
            countdownTimer.schedule(countdownTask, 0, 1000);
        }

        return builder.create();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ChannelActionCallback) {
            listener = (ChannelActionCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDestroy() {
        // Cancels the timer before super.onDestroy so no further ticks are scheduled for a
        // destroyed dialog.
        cancelCountdown();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isPortrait = getArguments().getBoolean("isPortrait");
            startTime = getArguments().getLong("startTime",System.currentTimeMillis());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets the transparent background as soon as the view is created; onStart sets it again
        // along with the size.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams params =  window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Back presses and outside taps cannot close the dialog, so only the buttons or the
        // timeout do.
        setCancelable(false);

        // Landscape bases both sizes on heightPixels and portrait on widthPixels. The height is
        // half of that same base, not of the screen height. For example, a portrait width of 1080
        // gives a window 972 px wide and 540 px tall.
        if (!isPortrait) {
            int width = metrics.heightPixels;
            double value = 0.9;
            params.width = (int) (width * value);

            double valueHeight = 0.5;
            params.height = (int) (width * valueHeight);
        } else {
            int width = metrics.widthPixels;
            double value = 0.9;
            params.width = (int) (width * value);

            double valueHeight = 0.5;
            params.height = (int) (width * valueHeight);

        }

        window.setAttributes(params);
    }
}
