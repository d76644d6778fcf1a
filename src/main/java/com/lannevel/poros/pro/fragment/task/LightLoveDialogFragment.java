/*
 * Shows a countdown dialog with an animated heart that the user cannot dismiss. It ends when the
 * count passes zero or when the cancel button is pressed, and either way it logs an analytics
 * event and posts an Identified event with id 106. onCreateDialog builds the view, starts the
 * timer and wires the button, so setRemainingSeconds must be called before the dialog is created
 * to change the starting count. The fragment registers on the default EventBus in onCreate and
 * unregisters in onDestroy. While registered, an Identified event with id 108 stops the timer and
 * dismisses the dialog from outside.
 */
package com.lannevel.poros.pro.fragment.task;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.base.TrackedFragment;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.utils.ClickUtils;

import de.greenrobot.event.ThreadMode;
import de.greenrobot.event.Subscribe;

import java.util.HashMap;

public class LightLoveDialogFragment extends TrackedFragment {

    /**
     * Seconds left on the countdown. It is read when the dialog is built and decremented on every
     * tick, so after a timeout it ends at -1.
     */
    private int remainingSeconds = 60;
    /**
     * Package-visible so the lifecycle and event handlers can cancel it. It stays null until
     * onCreateDialog runs.
     */
    CountDownTimer countDownTimer;

    @Override
    protected String getPageName() {
        return "light_love_dialog";
    }

    public static LightLoveDialogFragment newInstance() {
        return new LightLoveDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_light_love_dialog_fragment_0139, null);
        final TextView countText = view.findViewById(R.id.countText);
        final ImageView icon = view.findViewById(R.id.heart);
        // The drawable must implement Animatable, because it is cast and started right away.
        icon.setImageDrawable(getContext().getDrawable(R.drawable.icon_dr_066f));
        ((Animatable) icon.getDrawable()).start();
        // Shows the starting count before the first tick, for example "60s" with the default
        // value.
        countText.setText(remainingSeconds + "s");
        // Ticks once per second and is stopped manually once the countdown drops below zero
        countDownTimer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
            @Override
            public void onTick(long l) {
                // With the default of 60 the text goes 59s, 58s, down to 0s and then -1s, and at
                // -1s the branch below stops the timer. Because the length given to the timer is
                // huge, this branch ends the countdown rather than onFinish.
                remainingSeconds--;
                countText.setText(remainingSeconds + "s");
                if (remainingSeconds < 0) {
                    cancel();
                    ((Animatable) icon.getDrawable()).stop();
                    StatisticsReporter.logEventWithParams("burst_light_fail", new HashMap<>());
                    // A second value of 1 marks the timeout outcome; the cancel button posts 2
                    // instead.
                    de.greenrobot.event.EventBus.getDefault().post(new Identified(106, 1));
                    dismissSafely();
                }
            }

            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start();
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rapid repeat taps are dropped before anything is logged or posted.
                if (ClickUtils.isFastClick()) return;
                HashMap<String, Object> data = new HashMap<>();
                data.put("event_type", "light_click_cancel");
                StatisticsReporter.logEventWithParams("cancel_burst_light_click", data);
                // The timer is cancelled before dismissing so that no later tick can post the
                // timeout event after the user has cancelled.
                countDownTimer.cancel();
                ((Animatable) icon.getDrawable()).stop();
                de.greenrobot.event.EventBus.getDefault().post(new Identified(106, 2));
                dismissSafely();
            }
        });
        alertBuilder.setView(view);
        final Dialog dialog = alertBuilder.create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(R.style.light_love_dialog_fragment_0000);
        }
        // Outside touches and, through the key listener below, the back key cannot close the
        // dialog. That leaves the timeout, the cancel button and the 108 event as the ways it
        // closes.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Consume the back key so the dialog cannot be dismissed with it
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        return dialog;
    }

    /**
     * A builder-style setter that returns this so it can chain after newInstance(). It must run
     * before onCreateDialog, which reads the value once to set up the text and the timer.
     */
    public LightLoveDialogFragment setRemainingSeconds(int remainingSeconds) {
        this.remainingSeconds = remainingSeconds;
        return this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; while registered, onEventBus receives Identified
        // events on the main thread.
        de.greenrobot.event.EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears the dialog window background so only the inflated layout's own background shows.
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the dialog was never created. Cancelling stops ticks that would otherwise keep
        // updating and posting after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    @SuppressWarnings("unused")
    public void onEventBus(Identified identified) {
        // Only id 108 is handled; any other Identified event is ignored.
        if (identified.getId() == 108) {
            countDownTimer.cancel();
            dismissSafely();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = this.getDialog().getWindow();

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics dm = new DisplayMetrics();

        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams lp = window.getAttributes();

        // Centres the dialog window. This runs on every onStart, so the setting is applied again
        // when the fragment returns to the foreground.
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }
}
