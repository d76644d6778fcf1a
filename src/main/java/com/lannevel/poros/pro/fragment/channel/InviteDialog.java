/*
 * Shows an incoming invite with the sender's avatar, nickname and prize text, plus accept and
 * reject buttons; the reject label counts down the seconds left. setPayload stores the payload,
 * the arrival time and the timeout in the arguments that newInstance creates, and onCreate reads
 * them back, so setPayload must run after newInstance and before the fragment is created. A
 * java.util.Timer ticks every second on its own thread and posts to the reject button's view. The
 * remaining seconds are worked out from wall-clock time since arrival rather than by counting
 * ticks. Reaching zero behaves like a reject: it logs a reject event, calls onCancel and clears
 * PorosBaseActivity.currentPayload.
 */
package com.lannevel.poros.pro.fragment.channel;

import android.app.Dialog;
import android.content.DialogInterface;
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.base.TrackedFragment;
import com.lannevel.poros.pro.entity.PlayloadInfo;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.protwo.base.glide.GlideRequestManager;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class InviteDialog extends TrackedFragment {

    private PlayloadInfo payload;
    /**
     * Kept only in this field and not in the arguments, so a dialog the system re-creates has no
     * listener.
     */
    private InviteListener listener;

    public static InviteDialog newInstance() {
        InviteDialog fragment = new InviteDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * timer and countdownTask are set together in onCreateDialog and cleared together in
     * cancelTimer, so either both are null or neither is.
     */
    private Timer timer;
    private TimerTask countdownTask;
    private long inviteTime;
    /**
     * Default of 15 seconds, used only until setPayload replaces it with the payload's remain_cnt.
     */
    private int timeoutSeconds = 15;

    /**
     * Relies on countdownTask being non-null whenever timer is. Once both fields are null, a
     * second call does nothing, so both onDismiss and the buttons can call it.
     */
    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            countdownTask.cancel();
            countdownTask = null;
            timer = null;
        }
    }

    public InviteDialog setListener(InviteListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Simple class name of the host activity, logged with every accept, reject or timeout as
        // "from".
        String from = getActivity().getClass().getSimpleName();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_invite, null);
        ImageView header = v.findViewById(R.id.iv_header);
        // The avatar is cropped to a circle, and the default avatar is shown while it loads and if
        // loading fails.
        GlideRequestManager.with(getActivity()).load(payload.getAvatar_url()).circleCrop().placeholder(R.drawable.icon_default_avatar).error(R.drawable.icon_default_avatar).into(header);
        TextView coin = v.findViewById(R.id.tv_message);
        coin.setText(payload.getPrize_desc());
        TextView country = v.findViewById(R.id.tv_name);
        country.setText(payload.getNick_name());
        v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("user_id", UserManager.getInstance().getUserId());
                hashMap.put("nick_name", UserManager.getInstance().getUserInfo().getNick_name());
                hashMap.put("is_background", AppUtils.isAppForeground() ? "false" : "true");
                hashMap.put("from", from);
                StatisticsReporter.logEventWithParams("b_reject_p2p_invite", hashMap);
                // The timer is stopped before the listener runs, so a tick cannot fire a second
                // onCancel for the same invite.
                cancelTimer();
                if (listener != null) {
                    listener.onCancel();
                }
                dismissSafely();
                PorosBaseActivity.currentPayload = null;
            }
        });
        v.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("user_id", UserManager.getInstance().getUserId());
                hashMap.put("nick_name", UserManager.getInstance().getUserInfo().getNick_name());
                hashMap.put("is_background", AppUtils.isAppForeground() ? "false" : "true");
                hashMap.put("from", from);
                StatisticsReporter.logEventWithParams("b_accept_p2p_invite", hashMap);
                // Unlike a reject, accepting neither stops the timer here nor clears
                // PorosBaseActivity.currentPayload.
                if (listener != null) {
                    listener.onConfirm();
                }
                dismissSafely();
            }
        });
        TextView cancel = v.findViewById(R.id.tv_cancel);
        builder.setView(v);
        // The guard keeps a second timer from starting if onCreateDialog runs again on the same
        // instance.
        if (timer == null && countdownTask == null) {
            timer = new Timer();
            countdownTask = new TimerTask() {
                @Override
                public void run() {
                    // Posting through the reject button's view moves the work from the Timer
                    // thread to the main thread, which owns the label and the listener calls.
                    cancel.post(new Runnable() {
                        @Override
                        public void run() {
                            long passedTime = System.currentTimeMillis() - inviteTime;
                            // Elapsed milliseconds are cut to whole seconds. For example, with a
                            // timeout of 15 and an invite 4.5 s old, passedTime / 1000 is 4 and
                            // remainCount is 11, so the label reads 11; at 15.0 s remainCount is 0
                            // and the timeout path runs. If inviteTime was never stored it reads
                            // as 0, so remainCount is far below zero and the first tick rejects at
                            // once.
                            int remainCount = timeoutSeconds - (int) (passedTime / 1000);
                            if (remainCount <= 0) {
                                HashMap<String, String> hashMap = new HashMap<>();
                                hashMap.put("user_id", UserManager.getInstance().getUserId());
                                hashMap.put("nick_name", UserManager.getInstance().getUserInfo().getNick_name());
                                hashMap.put("is_background", AppUtils.isAppForeground() ? "false" : "true");
                                hashMap.put("from", from);
                                StatisticsReporter.logEventWithParams("b_reject_p2p_invite", hashMap);
                                if (listener != null) {
                                    listener.onCancel();
                                }
                                cancelTimer();
                                dismissSafely();
                                PorosBaseActivity.currentPayload = null;
                            } else {
                                cancel.setText(String.format("拒绝 (%d)", remainCount));
                            }
                        }
                    });
                }
            };
            // No initial delay, so the first tick sets the countdown label right away.
            timer.schedule(countdownTask, 0, 1000);
        }
        return builder.create();
    }

    /**
     * inviteTime is stamped here, so call this when the invite arrives. The three are kept in the
     * arguments too, the payload as JSON, so a dialog the system re-creates has them.
     */
    public InviteDialog setPayload(PlayloadInfo payload) {
        this.payload = payload;
        this.inviteTime = System.currentTimeMillis();
        // The timeout comes from the payload, which also becomes the value stored in the
        // arguments.
        this.timeoutSeconds = payload.getRemain_cnt();
        getArguments().putString("PAYLOAD", new Gson().toJson(payload));
        getArguments().putLong("INVITE_TIME", inviteTime);
        getArguments().putInt("TIMEOUT_SECONDS", timeoutSeconds);
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payload = new Gson().fromJson(getArguments().getString("PAYLOAD"), PlayloadInfo.class);
        inviteTime = getArguments().getLong("INVITE_TIME");
        // Falls back to the field's current value when the arguments have no timeout.
        timeoutSeconds = getArguments().getInt("TIMEOUT_SECONDS", timeoutSeconds);
    }

    @Override
    protected String getPageName() {
        return "receive_invite_together_game";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Stops the ticks whichever way the dialog closes.
        cancelTimer();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The transparent window background lets the layout's own background show. The dialog is
        // centred, cannot be cancelled, and takes 70% of the width and 48% of the height: for
        // example, 1080 x 2340 px gives 756 x 1123 px.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        setCancelable(false);
        params.width = (int) (dm.widthPixels * 0.7);
        params.height = (int) (dm.heightPixels * 0.48);
        window.setAttributes(params);
    }

    public interface InviteListener {
        void onConfirm();

        void onCancel();
    }
}
