/*
 * Shows an invitation to join another player's team, with accept and reject buttons, a button that
 * opens the settings screen, and a countdown shown on the reject label. The caller passes the
 * invitation through setInviteInfo before the dialog is created. That call also records the start
 * time and the seconds budget, which onCreateDialog may lower and the Timer counts down from.
 * Accepting posts a join request and, on code 0, opens TeamPlayActivity with the returned team id;
 * rejecting posts a reject request. The exit paths cancel the shared Timer through cancelCountdown
 * and close the dialog through dismissSafely, and the accept, reject and timeout paths also clear
 * PorosBaseActivity.currentPayload.
 */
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.AppUtils;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.activity.SettingsActivity;
import com.lannevel.poros.pro.activity.live.TeamPlayActivity;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.base.TrackedFragment;
import com.lannevel.poros.pro.entity.PlayloadInfo;
import com.lannevel.poros.pro.entity.TeamPlayInfo;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.lannevel.poros.protwo.base.glide.GlideRequestManager;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class InviteGameDialog extends TrackedFragment {

    /**
     * Set by setInviteInfo. acceptInvite and rejectInvite read it directly, so it must be set
     * before either runs, while onCreateDialog checks it for null.
     */
    private PlayloadInfo inviteInfo;
    /**
     * The timer and its task are created together in onCreateDialog and cleared together by
     * cancelCountdown; a new pair is scheduled only while both are null.
     */
    private Timer countdownTimer;
    private TimerTask countdownTask;
    // 开始时间
    private long startTimeMillis;
    /**
     * Seconds budget for the reject countdown. It starts at 60, is replaced by getRemain_cnt in
     * setInviteInfo, and may then be lowered in onCreateDialog to the seconds left before the
     * invitation's end timestamp.
     */
    private int remainingSeconds = 60; // 默认60秒

    /**
     * Only countdownTimer is tested because the two fields are set and cleared as a pair. After
     * the first call both are null, so later calls from onDismiss or the request callbacks do
     * nothing.
     */
    private void cancelCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTask.cancel();
            countdownTask = null;
            countdownTimer = null;
        }
    }

    /**
     * Attaches an empty arguments Bundle; the invitation is not stored in the arguments and has to
     * be supplied through setInviteInfo on the returned instance.
     */
    public static InviteGameDialog newInstance() {
        InviteGameDialog fragment = new InviteGameDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void acceptInvite() {
        // Posts the token, team id, is_invite=1 and message id as JSON to joinTeam. A parsed
        // response with code 0 and a live activity opens TeamPlayActivity with the team id from
        // the response's team info, and other codes show the server message as a toast. An
        // unparsable body and any error still cancel the countdown and close the dialog.
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("token", UserManager.getInstance().getAccountToken());
            jsonRequest.put("team_id", inviteInfo.getTeam_id());
            jsonRequest.put("is_invite", 1);
            jsonRequest.put("msg_id", inviteInfo.getMsg_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonRequest.toString());
        ApiClient.getInstance().apiService.joinTeam(body)
                .enqueue(new ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        LogUtils.log(result);
                        TeamPlayInfo dto = JsonUtils.fromJson(result, TeamPlayInfo.class);
                        if (dto != null) {
                            // getActivity() is checked because the response can arrive after the
                            // fragment has left its activity.
                            if (dto.getCode() == 0 && getActivity() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("TEAM_ID", dto.getData().getTeam_info().get_id());
                                startActivity(new Intent(getActivity(), TeamPlayActivity.class).putExtras(bundle));
                            } else if (getActivity() != null) {
                                ToastCompat.show2(getActivity(), dto.getMsg(), Toast.LENGTH_SHORT);
                            }
                        }
                        cancelCountdown();
                        dismissSafely();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        cancelCountdown();
                        dismissSafely();
                    }
                });
    }

    // 创建邀请对话框，拒绝按钮上显示倒计时
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Captured once so that the reject, accept and timeout analytics events all report the
        // hosting activity's class name.
        final String fromPage = getActivity().getClass().getSimpleName();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View logoutView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_invite_game, null);
        ImageView ivHeader = logoutView.findViewById(R.id.iv_header_icon);
        TextView tvNick = logoutView.findViewById(R.id.tv_nick_name);
        if (inviteInfo != null) {
            GlideRequestManager.with(getActivity()).load(inviteInfo.getAvatar_url()).circleCrop().placeholder(R.drawable.ic_avatar_default).error(R.drawable.ic_avatar_default).into(ivHeader);
        }
        TextView textView = logoutView.findViewById(R.id.tv_invite_tip);
        View llChoise = logoutView.findViewById(R.id.ll_choise);
        if (inviteInfo != null) {
            // Type 9 gets its own message and hides the ll_choise row; other types get the default
            // invite text.
            if (inviteInfo.getType() == 9) {
                textView.setText("和我一起组队接单\n教你如何开黑获得更多奖励");
                llChoise.setVisibility(View.GONE);
            } else {
                textView.setText("邀请你一起开黑赚钱");
            }
            tvNick.setText(inviteInfo.getNick_name());
        }
        final TextView tvRefuse = logoutView.findViewById(R.id.tv_refuse);
        tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> params = new HashMap<>();
                params.put("user_id", UserManager.getInstance().getUserId());
                if (UserManager.getInstance().getUserInfo() != null) {
                    params.put("nick_name", UserManager.getInstance().getUserInfo().getNick_name());
                }
                // is_background is reported as the negation of AppUtils.isAppForeground().
                params.put("is_background", !AppUtils.isAppForeground() ? "true" : "false");
                params.put("from", fromPage);
                // The rejection is reported and the dialog closed right away, before the server
                // answers. rejectInvite's callbacks later cancel and dismiss again, and the
                // repeated cancelCountdown does nothing.
                StatisticsReporter.logEventWithParams("b_reject_p2p_invite", params);
                rejectInvite();
                cancelCountdown();
                dismissSafely();
                PorosBaseActivity.currentPayload = null;

            }
        });

        logoutView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                // Unlike reject, accept leaves the countdown running until joinTeam answers; the
                // dialog is closed from acceptInvite's callbacks.
                PorosBaseActivity.currentPayload = null;
                acceptInvite();
                HashMap<String, String> params = new HashMap<>();
                params.put("user_id", UserManager.getInstance().getUserId());
                if (UserManager.getInstance().getUserInfo() != null) {
                    params.put("nick_name", UserManager.getInstance().getUserInfo().getNick_name());
                }
                params.put("is_background", !AppUtils.isAppForeground() ? "true" : "false");
                params.put("from", fromPage);
                StatisticsReporter.logEventWithParams("b_accept_p2p_invite", params);
            }
        });

        logoutView.findViewById(R.id.tv_add_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                // Opens SettingsActivity with type 1 and closes the dialog without sending accept
                // or reject and without clearing currentPayload.
                startActivity(new Intent(getActivity(), SettingsActivity.class).putExtra("type", 1));
                cancelCountdown();
                dismissSafely();
            }
        });

        try {
            TextView refuseTextView = logoutView.findViewById(R.id.tv_refuse);
            builder.setView(logoutView);
            // Seconds left until the invitation's end timestamp, truncated by integer division.
            // E.g. with a budget of 60 and 25 500 ms left this gives 25, which replaces 60. A
            // result of 0 or less (already expired, or no inviteInfo) or one not below the budget
            // keeps the budget.
            int currentDuration = inviteInfo != null ? (int) ((inviteInfo.getEnd_timestamp() - System.currentTimeMillis()) / 1000) : 0;
            remainingSeconds = currentDuration < remainingSeconds && currentDuration > 0 ? currentDuration : remainingSeconds;

            // Keeps a recreated dialog from starting a second timer while the first one is still
            // alive.
            if (countdownTimer == null && countdownTask == null) {
                countdownTimer = new Timer();
                countdownTask = new TimerTask() {
                    @Override
                    public void run() {
                        // The Timer runs on its own thread, so each tick is posted to the label's
                        // thread before it changes text or dismisses.
                        refuseTextView.post(new Runnable() {
                            @Override
                            public void run() {
                                long currentTime = System.currentTimeMillis();
                                long elapsed = currentTime - startTimeMillis;
                                // Elapsed time is measured from the setInviteInfo timestamp rather
                                // than by counting ticks, so late ticks do not drift. E.g. a
                                // budget of 25 and 7 400 ms elapsed gives 25 - 7 = 18, shown as 拒绝
                                // (18).
                                int seconds = remainingSeconds - (int) (elapsed / 1000);

                                // On timeout the same reject event is logged as for a tap, but
                                // rejectInvite is not called, so no reject request reaches the
                                // server.
                                if (seconds <= 0) {
                                    HashMap<String, String> params = new HashMap<>();
                                    params.put("user_id", UserManager.getInstance().getUserId());
                                    if (UserManager.getInstance().getUserInfo() != null) {
                                        params.put("nick_name", UserManager.getInstance().getUserInfo().getNick_name());
                                    }
                                    params.put("is_background", !AppUtils.isAppForeground() ? "true" : "false");
                                    params.put("from", fromPage);
                                    StatisticsReporter.logEventWithParams("b_reject_p2p_invite", params);
                                    cancelCountdown();
                                    dismissSafely();
                                    PorosBaseActivity.currentPayload = null;

                                } else {
                                    refuseTextView.setText(String.format("拒绝 (%d)", seconds));
                                }
                            }
                        });
                    }
                };
                // A delay of 0 makes the first tick run immediately, so the count appears before
                // the first second passes.
                countdownTimer.schedule(countdownTask, 0, 1000);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return builder.create();
    }

    public InviteGameDialog setInviteInfo(PlayloadInfo inviteInfo) {
        // Must run before the dialog is created. It records the countdown's start time and takes
        // the seconds budget from getRemain_cnt, replacing the default 60; the argument cannot be
        // null because getRemain_cnt is called on it.
        this.inviteInfo = inviteInfo;
        this.startTimeMillis = System.currentTimeMillis(); // 记录开始时间
        this.remainingSeconds = inviteInfo.getRemain_cnt(); // 初始化剩余时间
        return this;
    }

    //http request

    public void rejectInvite() {
        // Posts the token, team id and message id to rejectTeamInvite; success and error are
        // handled alike, cancelling the countdown and dismissing.
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("token", UserManager.getInstance().getAccountToken());
            jsonRequest.put("team_id", inviteInfo.getTeam_id());
            jsonRequest.put("msg_id", inviteInfo.getMsg_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonRequest.toString());
        ApiClient.getInstance().apiService.rejectTeamInvite(body)
                .enqueue(new ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        cancelCountdown();
                        dismissSafely();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        cancelCountdown();
                        dismissSafely();
                    }
                });
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected String getPageName() {
        return "receive_invite_game";
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Stops the timer on every dismissal, including ones that do not go through a button
        // handler.
        super.onDismiss(dialog);
        cancelCountdown();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Window setup is done here because the dialog's window only exists after onCreateDialog;
        // the default window background is replaced with a transparent one.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.gravity = Gravity.CENTER;
        // Back presses and outside taps no longer close the dialog, so it closes through the
        // buttons, the timeout or the request callbacks.
        setCancelable(false);
        // The window is centered at 70% of the screen width and 48% of its height. E.g. 1080x2340
        // pixels gives 756x1123.
        p.width = (int) (metrics.widthPixels * 0.7);
        p.height = (int) (metrics.heightPixels * 0.48);

        dialogWindow.setAttributes(p);

    }
}
