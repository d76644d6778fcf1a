/*
 * Shows a bottom sheet that lets the user grab an order before a countdown ring runs out, sends
 * the grab request on tap, and switches to a retry state when the server refuses. An AnimatorSet
 * drives the CountdownDrawable's progress and shown number over remainSeconds; when it ends or is
 * cancelled it logs a timeout event and closes or unlocks the sheet. A one-second executor tick,
 * handed to the main thread, counts down the retry state once isRetrying is set. setDeadline and
 * setRemainSeconds must be called before the view is created, because onViewCreated reads both to
 * size the animation. A successful grab opens TeamPlayActivity and posts an Identified event on
 * EventBus; a tap in the retry state posts a different one.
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.blankj.utilcode.util.AppUtils;
import com.lannevel.base.event.Identified;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.activity.live.TeamPlayActivity;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.TeamPlayInfo;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.lannevel.poros.pro.widgets.CountdownDrawable;
import com.netease.nim.uikit.R;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GrabOrderDialog extends BottomSheetDialogFragment {

    /**
     * Length of the first countdown in seconds, 10 by default. setRemainSeconds can replace it
     * with a positive value, and onViewCreated can lower it to the seconds left before the
     * deadline.
     */
    private int remainSeconds = 10;
    /**
     * Seconds left in the retry state. showFailure sets it back to 5, and the executor tick lowers
     * it once a second.
     */
    private int retryCountdown = 5;
    /**
     * Wall-clock start of the countdown animation, used in onAnimationEnd to measure how long it
     * really took.
     */
    private long startTime;
    /**
     * Deadline in epoch milliseconds. If it is never set it stays 0, which gives a negative gap in
     * onViewCreated, so remainSeconds is left as it is.
     */
    private long deadline;
    private ImageView iconView;
    private TextView messageText;
    private TextView confirmButton;
    private ProgressBar progressBar;
    private Animator animator;
    private CountdownDrawable countdownDrawable;
    /**
     * Once true, a tap on the confirm button closes the sheet instead of sending a grab, and the
     * executor ticks start counting retryCountdown down.
     */
    private boolean isRetrying = false;
    /**
     * Static, so it counts successful grabs across all instances for the life of the process.
     */
    public static int acceptedCount = 0;

    private int pendingCode = -1;
    private ScheduledExecutorService countdownExecutor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Puts the view into the retry state: the button is enabled again and labelled with 5 seconds,
     * the ring is hidden and the progress bar is shown. Only code 12009 has its own message; every
     * other code, including unknown ones, gets the default text.
     */
    private void showFailure(int code) {
        confirmButton.setEnabled(true);
        retryCountdown = 5;
        confirmButton.setText(String.format("继续接单（%d）", retryCountdown));
        iconView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        switch (code) {
            default:
                messageText.setText("订单被别的领队接走了\n下次要早点接单哦\n");
                break;
            case 12009:
                messageText.setText("用户已离开\n请您再接再厉");
                break;


        }

    }

    /**
     * Builds two linear animators of the same length that play together, so the ring and the
     * number reach zero at the same moment. For example, remainSeconds 10 gives 10000 ms for both,
     * with progress going from 1.0 to 0.0 and the number from 10 to 0. ObjectAnimator finds the
     * "progress" and "showNumber" setters on CountdownDrawable by name. The listener sits only on
     * the number animator, so the timeout handling runs once per set.
     */
    private Animator createCountdownAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(countdownDrawable, "progress", 1.0f, 0.0f);
        animator1.setDuration(remainSeconds * 1000);
        animator1.setInterpolator(new LinearInterpolator());

        ObjectAnimator animator2 = ObjectAnimator.ofInt(countdownDrawable, "showNumber", remainSeconds, 0);
        animator2.setDuration(remainSeconds * 1000);
        animator2.setInterpolator(new LinearInterpolator());
        animator2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Stamped when the animation really starts, which can be later than the call to
                // start().
                startTime = System.currentTimeMillis();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Elapsed time is truncated to whole seconds. For example, remainSeconds 10 with
                // 15.8 s elapsed gives 15, off by 5, which takes the setCancelable(true) branch. A gap of 3
                // or less calls dismissAllowingStateLoss().
                long time = System.currentTimeMillis() - startTime;
                time = time / 1000;
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("user_id", UserManager.getInstance().getUserId());
                hashMap.put("nick_name", UserManager.getInstance().getUserInfo().getNick_name());
                hashMap.put("duration", String.valueOf(time));
                hashMap.put("remainCount", String.valueOf(remainSeconds));
                // The event carries the measured seconds and the planned length, so the two can be
                // compared.
                StatisticsReporter.logEventWithParams("b_grab_order_time_out", hashMap);
                if (Math.abs(time - remainSeconds) > 3) {
                    setCancelable(true);
                } else {
                    dismissAllowingStateLoss();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // When cancelled, the timeout event carries is_background instead of a duration.
                // On Android, cancel() is followed by onAnimationEnd, which then runs its own
                // elapsed-time check.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("user_id", UserManager.getInstance().getUserId());
                hashMap.put("nick_name", UserManager.getInstance().getUserInfo().getNick_name());
                hashMap.put("is_background", AppUtils.isAppForeground() ? "false" : "true");
                StatisticsReporter.logEventWithParams("b_grab_order_time_out", hashMap);
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.playTogether(animator1, animator2);
        return animatorSet;
    }

    /**
     * No arguments bundle is created; values given through the setters live only in fields.
     */
    public static GrabOrderDialog newInstance() {
        GrabOrderDialog fragment = new GrabOrderDialog();
        return fragment;
    }

    /**
     * Must be called before onViewCreated, which turns this into a shorter remainSeconds when the
     * deadline is nearer than the default countdown.
     */
    public GrabOrderDialog setDeadline(long deadline) {
        this.deadline = deadline;
        return this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A single thread ticks once a second, first 1 s after creation, and hands each tick to
        // the main thread, which owns the views and the flags. Each tick does nothing until
        // isRetrying is set.
        countdownExecutor = Executors.newScheduledThreadPool(1);
        countdownExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isRetrying) {
                            return;
                        }
                        // Starting from 5, the button shows 4, 3, 2, 1, and the fifth tick calls dismissAllowingStateLoss().
                        retryCountdown--;
                        if (retryCountdown > 0) {
                            confirmButton.setText(String.format("继续接单（%d）", retryCountdown));
                        } else {
                            dismissAllowingStateLoss();
                        }
                    }
                });
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up in onViewCreated, not here.
        return inflater.inflate(R.layout.dialog_grab_order, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The executor is stopped here, otherwise its ticks keep running after the dialog is gone;
        // ticks it already handed to the main thread are dropped too.
        if (countdownExecutor != null) {
            countdownExecutor.shutdownNow();
        }
        mainHandler.removeCallbacksAndMessages(null);
        // Cancelling still runs onAnimationCancel, so a timeout event is logged and dismissAllowingStateLoss() is called
        // on destroy as well.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so back presses and outside taps cannot close the sheet until
        // onAnimationEnd makes it cancelable.
        setCancelable(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Name of the host activity, sent with every tap event as "from".
        String from = getActivity().getClass().getSimpleName();
        // 距截止时间不足默认倒计时时，以剩余时间为准
        long n = (deadline - System.currentTimeMillis()) / 1000;
        // Integer division drops the fraction. For example, a deadline 6.4 s away gives n 6, which
        // is less than 10, so remainSeconds becomes 6. An n of 0 or below, from a passed or unset
        // deadline, leaves the value unchanged, and so does an n equal to or above the current
        // value.
        if (n < remainSeconds && n > 0) {
            remainSeconds = (int) n;
        }

        iconView = view.findViewById(R.id.iv_icon);
        messageText = view.findViewById(R.id.tv_message);
        confirmButton = view.findViewById(R.id.tv_confirm);
        progressBar = view.findViewById(R.id.ll_loading);
        // The drawable is stored in the field before the animator is built, because ObjectAnimator
        // binds to the object held in countdownDrawable at creation time.
        CountdownDrawable countdownDrawable1 = new CountdownDrawable(getResources().getDimensionPixelSize(R.dimen.size_60), Color.parseColor("#E9EBF2"), getResources().getColor(R.color.white), Color.parseColor("#10BCFF"), 10, Color.parseColor("#10BCFF"));
        countdownDrawable = countdownDrawable1;
        iconView.setImageDrawable(countdownDrawable1);
        // Created only after remainSeconds has been adjusted to the deadline, so the animation
        // length and starting number match it.
        animator = createCountdownAnimator();
        animator.start();
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                PorosBaseActivity.pendingCountdown = false;
                // The button stays disabled until showFailure or a failed request re-enables it,
                // so a second tap cannot send another grab while one is pending.
                confirmButton.setEnabled(false);
                // The first tap requests the grab. In the retry state, the tap calls dismissAllowingStateLoss() and posts
                // Identified(82, 2) instead.
                if (!isRetrying) {
                    requestGrab();
                } else {
                    dismissAllowingStateLoss();
                    EventBus.getDefault().post(new Identified(82, 2));
                }
                // Logged for both kinds of tap, the grab request and the retry-state close.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("user_id", UserManager.getInstance().getUserId());
                hashMap.put("nick_name", UserManager.getInstance().getUserInfo().getNick_name());
                hashMap.put("is_background", AppUtils.isAppForeground() ? "false" : "true");
                hashMap.put("from", from);
                StatisticsReporter.logEventWithParams("b_grab_order", hashMap);
            }
        });
        if (pendingCode != -1) {
            isRetrying = true;
            showFailure(pendingCode);
        }
    }

    /**
     * Zero or negative values are ignored, so the default of 10 stays. Call this before the view
     * is created; onViewCreated can only lower the value further.
     */
    public GrabOrderDialog setRemainSeconds(int remainSeconds) {
        if (remainSeconds > 0) {
            this.remainSeconds = remainSeconds;
        }
        return this;
    }

    /**
     * Sends the account token with is_active true. The response is applied only while the host
     * activity is still alive; a failed request gives the button back.
     */
    public void requestGrab() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("is_active", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The token and is_active flag go as a JSON body with a UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiClient.getInstance().apiService.grabOrder(requestBody).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {

                // The response is dropped when the host activity is gone or finishing, so nothing
                // starts an activity or touches the views of a dead host.
                if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
                    TeamPlayInfo teamPlayInfo = JsonUtils.fromJson(response, TeamPlayInfo.class);
                    switch (teamPlayInfo.getCode()) {
                        // Code 0 is a successful grab: the team ID from the response opens
                        // TeamPlayActivity, Identified(82, 0) is posted, and dismissAllowingStateLoss() is called.
                        case 0:
                            // Counted before the team screen opens, so the static total includes
                            // this grab.
                            acceptedCount++;
                            Bundle bundle = new Bundle();
                            bundle.putString("TEAM_ID", teamPlayInfo.getData().getTeam_info().get_id());
                            startActivity(new Intent(getActivity(), TeamPlayActivity.class).putExtras(bundle));
                            EventBus.getDefault().post(new Identified(82, 0));
                            dismissAllowingStateLoss();
                            break;
                        default:
                            // isRetrying is set before the view changes, so the next executor tick
                            // begins counting retryCountdown down from the 5 that showFailure
                            // sets.
                            isRetrying = true;
                            showFailure(teamPlayInfo.getCode());
                            confirmButton.setEnabled(true);
                            break;
                    }
                }

            }

            @Override
            public void onError(int code, String msg) {
                // A network or HTTP error carries no grab result, so the button is given back
                // for another try.
                confirmButton.setEnabled(true);
            }
        });
    }
}
