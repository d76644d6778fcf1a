/*
 * Shows a small, undimmed invite dialog near the upper middle of the screen, with accept and
 * reject buttons and a 30-second countdown on the reject label. Back presses and outside taps
 * cannot close it. Reject, accept and timeout each post the account token as JSON to the server
 * through ApiClient. An accept response with code 0 opens TeamPlayActivity with the returned team
 * id, and any other code shows the server's message as a toast. Each action ends by cancelling the
 * timer and dismissing, and onDismiss cancels it too; analytics events tag each action with the
 * user, the background state and the hosting activity's class name.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.AppUtils;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.activity.live.TeamPlayActivity;
import com.lannevel.poros.pro.base.TrackedFragment;
import com.lannevel.poros.pro.entity.TeamPlayInfo;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiveFreeLeaderDialog extends TrackedFragment {

    /**
     * Decides which screen dimension sizes the window in onStart.
     */
    private boolean isPortrait = true;
    private Timer countdownTimer;
    private TimerTask countdownTask;
    /**
     * Invite timestamp passed to newInstance, so the 30 seconds run from the invite and not from
     * when the dialog appears. It must be in epoch milliseconds, because each tick subtracts it
     * from System.currentTimeMillis().
     */
    private long startTime;


    /**
     * Packs orientation and invite time into the arguments so onCreate can restore them when the
     * fragment is re-created.
     */
    public static ReceiveFreeLeaderDialog newInstance(boolean isPortrait, long invite_ts) {
        ReceiveFreeLeaderDialog dialog = new ReceiveFreeLeaderDialog();
        Bundle args = new Bundle();
        args.putBoolean("isPortrait", isPortrait);
        args.putLong("startTime", invite_ts);
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    protected String getPageName() {
        return "receive_free_leader";
    }

    /**
     * Cancels the task and the timer and clears both, so onCreateDialog may schedule a fresh
     * countdown. Once the timer is null, further calls do nothing.
     */
    private void cancelCountdown() {
        if (countdownTimer != null) {
            countdownTask.cancel();
            countdownTask = null;
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        cancelCountdown();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The hosting activity's simple class name, captured once and sent as the from field of
        // every analytics event.
        final String from = getActivity().getClass().getSimpleName();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View inviteFreeLeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_invite_free_leader, null);
        inviteFreeLeaderView.findViewById(R.id.tv_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", UserManager.getInstance().getUserId());
                params.put("nick_name", UserManager.getInstance().getUserInfo().getNick_name());
                params.put("is_background", AppUtils.isAppForeground() ? "false":"true");
                params.put("from", from);
                StatisticsReporter.logEventWithParams("b_reject_free_leader_invite",params);

                // The reject request is sent and the dialog is dismissed at once, without waiting
                // for the response; the response callback dismisses again.
                rejectInvite();
                cancelCountdown();
                dismissSafely();
            }
        });
        inviteFreeLeaderView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against double taps, since each accepted tap would post another accept
                // request.
                if (ClickUtils.isFastDoubleClick()){
                    return;
                }
                // The timer is stopped before the request, so no more ticks are scheduled while
                // the accept is pending. The dialog stays open until the response or error
                // arrives.
                cancelCountdown();
                acceptInvite();

                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", UserManager.getInstance().getUserId());
                params.put("nick_name", UserManager.getInstance().getUserInfo().getNick_name());
                params.put("is_background", AppUtils.isAppForeground() ? "false":"true");
                params.put("from", from);
                StatisticsReporter.logEventWithParams("b_accept_free_leader_invite",params);
            }
        });
        TextView tv_refuse = inviteFreeLeaderView.findViewById(R.id.tv_refuse);
        builder.setView(inviteFreeLeaderView);

        // Counts down 30 seconds from the invite time, then rejects the invite automatically.
        if (countdownTimer == null && countdownTask == null) {
            countdownTimer = new Timer();
            countdownTask = new TimerTask() {
                @Override
                public void run() {
                    tv_refuse.post(new Runnable() {
                        @Override
                        public void run() {
                            long end = System.currentTimeMillis();
                            // The invite time comes from the arguments, so time already passed
                            // before showing counts against the 30 seconds.
                            long seconds = (end - startTime) / 1000;
                            int rateSeconds = 30;
                            int totalRemainSeconds = rateSeconds - (int) seconds;
                            // At 30 s or more after the invite time (for example, an invite 31 s
                            // old gives -1), this logs its own timeout event and then rejects and
                            // closes as the reject button does.
                            if (totalRemainSeconds <= 0) {

                                Map<String, String> params = new HashMap<String, String>();
                                params.put("user_id", UserManager.getInstance().getUserId());
                                params.put("nick_name", UserManager.getInstance().getUserInfo().getNick_name());
                                params.put("is_background", AppUtils.isAppForeground() ? "false":"true");
                                params.put("from", from);
                                StatisticsReporter.logEventWithParams("b_reject_new_receive_invite",params);

                                rejectInvite();
                                cancelCountdown();
                                dismissSafely();
                            } else {
                                tv_refuse.setText(String.format("拒绝 (%d)", totalRemainSeconds));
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

    /**
     * Posts a body holding only the token as UTF-8 JSON. Success and error are handled the same
     * way, so a failed reject still stops the timer and closes the dialog.
     */
    public void rejectInvite(){
        JSONObject postData = new JSONObject();
        try {
            postData.put("token", UserManager.getInstance().getAccountToken());
        } catch (JSONException e) {
            // If put fails, the exception is printed and the body is sent without the token.
            e.printStackTrace();
        }

        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        // OkHttp encodes the string with the charset named in the media type, here UTF-8.
        RequestBody body = RequestBody.create(JSON, postData.toString());
        ApiClient.getInstance().postService.rejectFreeLeaderInvite(body).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                cancelCountdown();
                dismissSafely();
            }

            @Override
            public void onError(int status, String errorMsg) {
                cancelCountdown();
                dismissSafely();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // newInstance always sets both keys. If arguments exist without them, isPortrait
            // becomes false and startTime becomes the current time.
            isPortrait = getArguments().getBoolean("isPortrait");
            startTime = getArguments().getLong("startTime",System.currentTimeMillis());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
        // Anchored top-left and moved down by half the display width. A dimAmount of 0 leaves the
        // screen behind undimmed.
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.y = ScreenUtil.getDisplayWidth() / 2;
        params.dimAmount = 0;
        setCancelable(false);

        // Landscape bases both sizes on heightPixels and portrait on widthPixels. The height is
        // 22% of that same base; for example, a base of 1080 gives 702 px by 237 px.
        if (!isPortrait) {

            int width = metrics.heightPixels;
            double value = 0.65;
            params.width = (int) (width * value);

            double valueHeight = 0.22;
            params.height = (int) (width * valueHeight);
        } else {
            int width = metrics.widthPixels;
            double value = 0.65;
            params.width = (int) (width * value);

            double valueHeight = 0.22;
            params.height = (int) (width * valueHeight);

        }

        window.setAttributes(params);
    }

    /**
     * Posts the token with is_active set to true. The response is parsed as TeamPlayInfo: code 0
     * starts TeamPlayActivity with TEAM_ID set to the team's id, and other codes toast the server
     * message. Either outcome, and any network error, then stops the timer and dismisses.
     */
    public void acceptInvite(){
        JSONObject postData = new JSONObject();
        try {
            postData.put("token", UserManager.getInstance().getAccountToken());
            postData.put("is_active", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(JSON, postData.toString());
        ApiClient.getInstance().postService.acceptFreeLeaderInvite(body).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                TeamPlayInfo teamPlayInfo = JsonUtils.fromJson(response, TeamPlayInfo.class);
                if (teamPlayInfo.getCode() == 0) {
                    // The activity may be gone by the time the response arrives. In that case no
                    // screen is started, but the dialog is still dismissed below.
                    if (getActivity()!=null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("TEAM_ID", teamPlayInfo.getData().getTeam_info().get_id());

                        Intent intent = new Intent(getActivity(), TeamPlayActivity.class)
                                .putExtras(bundle);
                        startActivity(intent);
                    }

                } else {

                    if (getActivity()!=null) {
                        ToastCompat.show2(getActivity(),teamPlayInfo.getMsg(), Toast.LENGTH_SHORT);
                    }

                }
                cancelCountdown();
                dismissSafely();
            }

            @Override
            public void onError(int status, String errorMsg) {
                cancelCountdown();
                dismissSafely();
            }
        });
    }

}
