/*
 * Shows a bottom sheet that offers an order to grab before a countdown runs out, drawn by a
 * CountdownDrawable whose progress and number are animated. The caller sets it up through the
 * chained setters before showing it. onViewCreated then shortens the countdown to the order's
 * remaining time, starts the animation and wires the single action button. A tap sends grabOrder
 * while no request has failed and opens TeamPlayActivity on code 0. After a failure, or when an
 * error code was preset, the sheet enters an error state, a second countdown from 5 (ticked by the
 * scheduler) dismisses it, and the button sends giveUpOrder instead. The requestFailed flag is the
 * state that the button, the scheduler tick and the error path share.
 */
package com.lannevel.poros.pro.fragment.channel;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.activity.live.TeamPlayActivity;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.channel.RoomConfig;
import com.lannevel.poros.pro.channel.UserRole2;
import com.lannevel.poros.pro.entity.TeamPlayInfo;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.lannevel.poros.pro.widgets.CountdownDrawable;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiveOrderSheet extends BottomSheetDialogFragment {

    private ImageView avatarView;
    private TextView tipView;
    private TextView actionButton;
    private ProgressBar progressBar;
    /**
     * Kept so that onDestroy can cancel a countdown that is still running.
     */
    private Animator countdownAnimator;
    private String teamId;
    /**
     * Defaults to 10. setCountdownSeconds accepts only positive values, and onViewCreated may
     * lower it to the order's remaining time. It sets both animator durations and the starting
     * number.
     */
    private int countdownSeconds = 10; // 默认10秒
    private CountdownDrawable countdownDrawable;
    private OnCountdownFinishedListener callback;
    private ScheduledExecutorService scheduler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Countdown for the error state: showErrorState resets it to 5, and each scheduler tick
     * decrements it while requestFailed is true.
     */
    private int retrySeconds = 5;
    /**
     * Turns the button from grabbing into giving up and turns on the scheduler's auto-dismiss
     * countdown. It is set by a failed grab or a preset error code and is never set back to false.
     */
    private boolean requestFailed = false;
    /**
     * -1 means no error; any other value given through setErrorCode makes the sheet open straight
     * in the error state.
     */
    private int errorCode = -1;
    /**
     * Compared in onViewCreated with the milliseconds elapsed since RoomConfig.startTime to work
     * out how much grab time is left.
     */
    private long orderTimestamp;
    private long animStartTimeMillis;
    /**
     * Static counter shared by all instances; this class increments it only on a code 0 grab
     * response.
     */
    public static int grabCount;

    public interface OnCountdownFinishedListener {
        void onCountdownFinished();
    }


    // 创建倒计时动画
    private Animator createCountdownAnimator() {
        // Two linear animators of equal length drive the drawable's progress from 1 to 0 and its
        // showNumber from countdownSeconds to 0, and are played together. Only numberAnimator
        // carries the listener, so timing, reporting and dismissal all run from it.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator progressAnimator =
                ObjectAnimator.ofFloat(countdownDrawable, "progress", 1.0f, 0.0f);
        // countdownSeconds is read when the animator is built, so onViewCreated has to adjust it
        // before calling this method.
        progressAnimator.setDuration(countdownSeconds * 1000);
        progressAnimator.setInterpolator(new LinearInterpolator());
        ObjectAnimator numberAnimator = ObjectAnimator.ofInt(countdownDrawable, "showNumber", countdownSeconds, 0);
        numberAnimator.setDuration(countdownSeconds * 1000);
        numberAnimator.setInterpolator(new LinearInterpolator());
        numberAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animStartTimeMillis = System.currentTimeMillis();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Wall-clock seconds since onAnimationStart, truncated; e.g. 10 420 ms gives 10.
                int animDelt = (int) ((System.currentTimeMillis() - animStartTimeMillis) / 1000);
                HashMap<String, String> params = new HashMap<>();
                params.put("user_id", UserManager.getInstance().getUserId());
                params.put("nick_name", UserManager.getInstance().getUserInfo().getNick_name());
                params.put("duration", String.valueOf(animDelt));
                params.put("remainCount", String.valueOf(countdownSeconds));
                StatisticsReporter.logEventWithParams("b_grab_order_time_out", params);

                // Over 3 s off the planned length takes setCancelable(true) instead of dismissAllowingStateLoss(). E.g. planned 10
                // and real 15 differs by 5. Planned 10 and real 13 stays on dismissAllowingStateLoss().
                if (Math.abs(animDelt - countdownSeconds) > 3) {
                    setCancelable(true);
                } else {
                    dismissAllowingStateLoss();
                }
                // The callback fires on both branches, after the sheet has been dismissed or made
                // cancelable.
                if (callback != null) {
                    callback.onCountdownFinished();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                HashMap<String, String> params = new HashMap<>();
                params.put("user_id", UserManager.getInstance().getUserId());
                params.put("nick_name", UserManager.getInstance().getUserInfo().getNick_name());
                params.put("is_background", !AppUtils.isAppForeground() ? "true" : "false");
                StatisticsReporter.logEventWithParams("b_grab_order_time_out", params);
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


        animatorSet.playTogether(progressAnimator, numberAnimator);
        return animatorSet;
    }

    private void showErrorState(int code) {
        // Re-enables the button, which a tap disabled, resets the 5-second retry countdown that
        // the scheduler decrements, and swaps the countdown ring for the progress bar. Only 12001
        // and 12008 set a message; -1 and all other codes leave the current tip text.
        actionButton.setEnabled(true);
        retrySeconds = 5;
        actionButton.setText(String.format("继续匹配（%d）", retrySeconds));
        avatarView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        switch (code) {
            case -1:
                break;
            case 12001:
                tipView.setText("用户已离开\n请您再接再厉");
                break;
            case 12008:
                tipView.setText("订单被别的领队接走了\n下次要早点接单哦\n");
                break;
        }
    }

    public static ReceiveOrderSheet newInstance() {
        return new ReceiveOrderSheet();
    }

    public ReceiveOrderSheet setErrorCode(int errCode) {
        // Read only in onViewCreated, so it takes effect only when set before the view is created.
        errorCode = errCode;
        return this;
    }

    public ReceiveOrderSheet setOrderTimestamp(long timestamp) {
        // Used in onViewCreated; the default 0 gives a non-positive remaining time, which leaves
        // countdownSeconds unchanged.
        orderTimestamp = timestamp;
        return this;
    }

    // 设置回调
    public ReceiveOrderSheet setCallback(OnCountdownFinishedListener callback) {
        this.callback = callback;
        return this;
    }

    // 设置倒计时秒数
    public ReceiveOrderSheet setCountdownSeconds(int seconds) {
        // Zero or negative input keeps the current value, so this setter cannot give the animators
        // a zero or negative duration.
        if (seconds > 0) {
            this.countdownSeconds = seconds;
        }
        return this;
    }

    public ReceiveOrderSheet setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }

    public void requestGrab(String teamId) {
        // Sends the token and team id to grabOrder. Any successful response clears currentPayload,
        // even when the activity is gone. With a live activity, code 0 counts the grab, opens
        // TeamPlayActivity with the id passed in and dismisses, and any other code enters the
        // error state with that code. Every transport error is shown as 12008, whatever its cause.
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("token", UserManager.getInstance().getAccountToken());
            jsonRequest.put("team_id", teamId);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonRequest.toString());
        ApiClient.getInstance().apiService.grabOrder(body).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                PorosBaseActivity.currentPayload = null;
                // Keeps startActivity and view updates from running when the response arrives
                // after the host activity is finishing or destroyed.
                if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
                    TeamPlayInfo dto = JsonUtils.fromJson(result, TeamPlayInfo.class);
                    if (dto.getCode() == 0) {
                        grabCount++;
                        Bundle bundle = new Bundle();
                        bundle.putString("TEAM_ID", teamId);
                        startActivity(new Intent(getActivity(), TeamPlayActivity.class).putExtras(bundle));
                        dismissAllowingStateLoss();
                    } else {
                        requestFailed = true;
                        showErrorState(dto.getCode());
                    }
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                requestFailed = true;
                showErrorState(12008);
            }
        });
    }

    public void giveUpOrder(String teamId) {
        // Sends the token and team id to giveUpOrder and dismisses the sheet whether the call
        // succeeds or fails.
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("token", UserManager.getInstance().getAccountToken());
            jsonRequest.put("team_id", teamId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonRequest.toString());
        ApiClient.getInstance().apiService.giveUpOrder(body).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                dismissAllowingStateLoss();
            }

            @Override
            public void onError(int errorCode, String msg) {
                dismissAllowingStateLoss();
            }
        });
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One single-thread executor per instance, shut down in onDestroy. Ticks start before any
        // view exists but reach actionButton only after requestFailed is set, which happens during
        // or after onViewCreated.
        scheduler = Executors.newScheduledThreadPool(1);
        // First run after 1 s, then every second; the executor thread hands each tick to the main
        // thread, which owns the views and the flags. Only counts while requestFailed. From 5 the
        // label shows 4, 3, 2, 1, then dismissAllowingStateLoss() runs on the fifth tick.
        scheduler.scheduleAtFixedRate(new Runnable() {
            public void run() {
                mainHandler.post(new Runnable() {
                    public void run() {
                        if (requestFailed) {
                            retrySeconds--;
                            if (retrySeconds > 0) {
                                actionButton.setText(String.format("继续接单（%d）", retrySeconds));
                            } else {
                                //请求失败, 倒计时也结束， 自动dismiss
                                dismissAllowingStateLoss();
                            }
                        }
                    }
                });
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_received_order, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the executor so that no later tick can reach dismissAllowingStateLoss.
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
        // Drops ticks already handed to the main thread.
        mainHandler.removeCallbacksAndMessages(null);
        // Cancelling a running countdown triggers its cancel listener, which logs a timeout event
        // and dismisses.
        if (countdownAnimator != null) {
            countdownAnimator.cancel();
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Applied on every start so that back presses and outside taps do not close the sheet;
        // onAnimationEnd's setCancelable(true) is the only place in this class that lifts it.
        setCancelable(false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        final String fromPage = getActivity().getClass().getSimpleName();

        // Grab time left is orderTimestamp minus the milliseconds since RoomConfig.startTime, in
        // whole seconds. E.g. orderTimestamp 30 000 and 22 500 ms elapsed gives 7, which replaces
        // the default 10; a result of 0 or less, or one not below countdownSeconds, keeps the
        // current value.
        int grabRemainingTime = (int) ((orderTimestamp - (System.currentTimeMillis() - RoomConfig.startTime)) / 1000);
        if (grabRemainingTime < countdownSeconds && grabRemainingTime > 0) {
            countdownSeconds = grabRemainingTime;
        }
        avatarView = view.findViewById(R.id.iv_countdown);
        tipView = view.findViewById(R.id.tv_invite_tip);
        // The tip text depends on whether the current user's role is USER_NEW_LEADER.
        if (UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_NEW_LEADER) {
            tipView.setText("师傅来了\n快进房间吧！");
        } else  {
            tipView.setText("徒弟来了\n快进房间吧！");
        }
        actionButton = view.findViewById(R.id.tv_confirm);
        progressBar = view.findViewById(R.id.pb);
        // 添加进度条drawable
        int border = getResources().getDimensionPixelSize(R.dimen.size_80);
        countdownDrawable = new CountdownDrawable(border, Color.parseColor("#E9EBF2"),
                getResources().getColor(R.color.white), Color.parseColor("#10BCFF"), 10, Color.parseColor("#10BCFF"));
        avatarView.setImageDrawable(countdownDrawable);
        // 启动倒计时动画
        countdownAnimator = createCountdownAnimator();
        countdownAnimator.start();
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                // Stays disabled until showErrorState re-enables it, so a pending request cannot
                // be sent twice; the success paths dismiss instead.
                actionButton.setEnabled(false);
                // The same button grabs before any failure and gives the order up after one.
                if (!requestFailed) {
                    requestGrab(teamId);
                } else {
                    giveUpOrder(teamId);
                }


                HashMap<String, String> params = new HashMap<>();
                params.put("user_id", UserManager.getInstance().getUserId());
                params.put("nick_name", UserManager.getInstance().getUserInfo().getNick_name());
                params.put("is_background", !AppUtils.isAppForeground() ? "true" : "false");
                params.put("from", fromPage);
                StatisticsReporter.logEventWithParams("b_grab_order", params);

            }
        });
        // A preset error code puts the sheet into the error state after the countdown animation
        // has already started.
        if (errorCode != -1) {
            requestFailed = true;
            showErrorState(errorCode);
        }
        HashMap<String, String> params = new HashMap<>();
        // Reports the countdown length after the remaining-time adjustment, not the configured
        // value.
        params.put("remainCount", String.valueOf(countdownSeconds));
        StatisticsReporter.logEventWithParams("b_show_receive_order", params);
    }
}
