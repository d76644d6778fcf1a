/*
 * An incoming-order popup that counts down and lets the user grab the order or give it up. The
 * caller chains setTimeoutMillis, setFrom, setCallback and setPayload, then shows it; setPayload
 * also stamps startTime, from which every countdown tick measures. onCreateDialog may shorten the
 * countdown from the shared room timeout, binds the views, sends the grab request on click, and
 * starts a one-second Timer whose ticks post to the main thread. The countdown ends either by
 * reaching zero, which reports a give-up, or through stopCountdown, which onDismiss always calls.
 */
package com.lannevel.poros.pro.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.lannevel.base.utils.AppContextHolder;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.activity.user.UserCenterActivity;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.base.TrackedFragment;
import com.lannevel.poros.pro.channel.RoomConfig;
import com.lannevel.poros.pro.entity.PlayloadInfo;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderGrabbingDialog extends TrackedFragment {
    /**
     * The total timeout in ms; onCreateDialog compares it against RoomConfig.startTime to work out
     * how much of it is left.
     */
    private long timeoutMillis;
    private PlayloadInfo payload;

    /**
     * Set in onAttach and cleared in onDetach; the grab response checks it for null before using
     * it as an Activity.
     */
    private Context attachedContext;
    /**
     * Chooses what a successful grab opens: "base" starts the chat screen directly, "p2p" hands
     * off to callback, and any other value opens nothing.
     */
    private String from;
    private GrabCallback callback;
    /**
     * Default countdown length; onCreateDialog may lower it, but never below 10, depending on the
     * remaining timeout.
     */
    private int countdownSeconds = 15;
    /**
     * Wall-clock ms when setPayload ran. Each tick counts the remaining seconds from here, so if
     * setPayload is never called this stays 0 and the first tick finds no time left.
     */
    private long startTime;

    /**
     * Created together in onCreateDialog and cleared together in stopCountdown, so both are null
     * or both are non-null.
     */
    private Timer countdownTimer;
    private TimerTask countdownTask;

    /**
     * Checks only the timer because the pair is always set and cleared together. Later calls, such
     * as the one from onDismiss after a tick has already stopped the timer, do nothing.
     */
    private void stopCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
            countdownTask.cancel();
            countdownTask = null;
        }
    }

    /**
     * Used by the dismiss button; unlike a tap on the background layout, it reports the give-up to
     * the server before closing.
     */
    private void onDismissClick(View viewToBeClicked) {
        reportGiveUp(payload);
        dismissSafely();
    }

    public static OrderGrabbingDialog newInstance() {
        OrderGrabbingDialog fragment = new OrderGrabbingDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Posts a give-up request asynchronously and ignores both outcomes. The token is always sent
     * and the dispatch fields only when a payload exists, so a null payload still sends a body
     * holding just the token.
     */
    private void reportGiveUp(PlayloadInfo playloadInfo) {
        JSONObject object = new JSONObject();
        try {
            if (playloadInfo != null) {
                object.put("dispatch_type", playloadInfo.getDispatch_type());
                object.put("dispatch_id", playloadInfo.getDispatch_id());
            }
            object.put("token", UserManager.getInstance().getToken());
            okhttp3.MediaType JSON = okhttp3.MediaType
                    .parse("application/json;charset=utf-8");
            RequestBody body = RequestBody.create(JSON, object.toString());
            ApiClient.getInstance().apiService.giveUpOrder(body).enqueue(
                    new ResponseCallback() {
                        @Override
                        public void onSuccess(String response) {

                        }

                        @Override
                        public void onError(int errorNo, String strMsg) {
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public OrderGrabbingDialog setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        return this;
    }

    public OrderGrabbingDialog setFrom(String from) {
        this.from = from;
        return this;
    }

    public OrderGrabbingDialog setCallback(GrabCallback callback) {
        this.callback = callback;
        return this;
    }

    public OrderGrabbingDialog setPayload(PlayloadInfo payload) {
        this.payload = payload;
        // Also stamps the countdown start, so any time between this call and the first tick
        // already counts against the countdown.
        startTime = System.currentTimeMillis();
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Seconds left of timeoutMillis since RoomConfig.startTime. Only a value from 1 to 14
        // changes countdownSeconds: below 10 it is raised to 10, otherwise it is taken as is. With
        // a 20000 ms timeout and 8000 ms gone, d is 12 and the countdown is 12 s; with 15500 ms
        // gone, d is 4 and the countdown is 10 s; with 25000 ms gone, d is negative and 15 stays.
        int d = (int) ((timeoutMillis - (System.currentTimeMillis() - RoomConfig.startTime)) / 1000);
        if (d < countdownSeconds && d > 0) {
            if (d < 10) {
                countdownSeconds = 10;
            } else {
                countdownSeconds = d;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.dialog_grabbing_order, null);
        View dismissButton = view.findViewById(R.id.iv_btn_dismiss);
        dismissButton.setOnClickListener(this::onDismissClick);
        ImageView avatarIv = view.findViewById(R.id.iv_avatar);
        if (payload != null) {
            // CircleCrop renders the avatar as a circle. The avatar and nickname are filled only
            // when a payload is set; otherwise the layout's defaults remain.
            RequestBuilder request = (RequestBuilder) Glide.with(getActivity())
                    .load(payload.getMale_avatar_url())
                    .transform(new CircleCrop());
            request.into(avatarIv);
            TextView nickTv = view.findViewById(R.id.tv_nick);
            nickTv.setText(payload.getMale_nick_name());
        }
        TextView grabButton = view.findViewById(R.id.tv_grab);
        // The grab animation starts one second after the view is built and is loaded with the app
        // context rather than the activity.
        grabButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation animation = AnimationUtils.loadAnimation(
                        AppContextHolder.getContext(),
                        R.anim.grab_btn);
                grabButton.startAnimation(animation);
            }
        }, 1000);

        grabButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The click is debounced first, then a payload is required, since the request body
                // is built from its user and dispatch fields.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (payload == null)
                    return;

                JSONObject object = new JSONObject();
                try {
                    object.put("male_user_id", payload.getMale_user_id());
                    object.put("dispatch_type", payload.getDispatch_type());
                    object.put("dispatch_id", payload.getDispatch_id());
                    object.put("token", UserManager.getInstance().getToken());

                    okhttp3.MediaType JSON = okhttp3.MediaType
                            .parse("application/json;charset=utf-8");
                    RequestBody body = RequestBody.create(JSON, object.toString());
                    ApiClient.getInstance().apiService.femaleGrab(body).enqueue(
                            new ResponseCallback() {
                                @Override
                                public void onSuccess(String response) {

                                    // The response arrives asynchronously, so the fragment may be
                                    // gone by then; these three checks stop the handler before it
                                    // uses the context or the activity.
                                    if (attachedContext == null) {
                                        return;
                                    }
                                    if (((Activity) attachedContext).isDestroyed())
                                        return;
                                    if (isDetached()) {
                                        return;
                                    }
                                    try {
                                        JSONObject jsonResponse = new JSONObject(
                                                response);
                                        int code = jsonResponse
                                                .optInt("code", -1);
                                        String message = jsonResponse
                                                .optString("msg");
                                        // Only code 0 counts as success: it opens the chat
                                        // according to from, logs grab_order_success with the
                                        // dispatch type and the other user's id, then closes. A
                                        // missing code reads as -1. Every code other than 0,
                                        // including 20350, shows the server message, stops the
                                        // countdown and closes.
                                        if (code == 0) {
                                            LogUtils.logWithTag("4312", "from = " + from);
                                            if (StringUtils2.isEqual("base", from)) {
                                                P2PMessageActivity.startWithCustomization(attachedContext,
                                                        payload.getMale_user_id(),
                                                        new DefaultP2PSessionCustomization(), null,
                                                        "other");
                                            } else if (StringUtils2.isEqual("p2p", from)) {
                                                // The callback is optional; when it is null, a "p2p"
                                                // grab still logs success and closes without opening
                                                // a chat.
                                                if (callback != null) {
                                                    callback.openChat(getActivity(), payload.getMale_user_id(),
                                                            new DefaultP2PSessionCustomization(), null);
                                                }
                                            }
                                            HashMap<String, String> data = new HashMap<>();
                                            data.put("type",
                                                    "" + payload.getDispatch_type());
                                            data.put("c_user_id",
                                                    "" + payload.getMale_user_id());
                                            StatisticsReporter.logEventWithParams(
                                                    "grab_order_success", data);
                                            dismissSafely();
                                        } else if (code == 20350) {
                                            ToastCompat.show2(AppContextHolder.getContext(), message, Toast.LENGTH_SHORT);
                                            stopCountdown();
                                            dismissSafely();
                                        } else {
                                            ToastCompat.show2(AppContextHolder.getContext(), message, Toast.LENGTH_SHORT);
                                            stopCountdown();
                                            dismissSafely();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(int errorNo, String strMsg) {
                                }
                            });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        TextView countdownTv = view.findViewById(R.id.tv_countdown);

        RelativeLayout backgroundLayout = view.findViewById(R.id.rl_bg);
        backgroundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSafely();
            }
        });

        // This guard stops a second onCreateDialog on the same instance from starting another
        // timer while one is running.
        if (countdownTimer == null && countdownTask == null) {
            countdownTimer = new Timer();
            countdownTask = new TimerTask() {
                @Override
                public void run() {

                    // TimerTask runs on the Timer's own thread, so each tick posts to the
                    // countdown view to update the UI on the main thread.
                    countdownTv.post(new Runnable() {

                        @Override
                        public void run() {
                            long aid = System.currentTimeMillis() - startTime;
                            // Remaining whole seconds: with countdownSeconds at 15 and 3400 ms
                            // since startTime, aid / 1000 is 3 and the view shows "12 s". From
                            // 15000 ms on, s is 0 or less and the give-up path runs.
                            int s = (countdownSeconds) - (int) (aid / 1000);
                            if (s <= 0) {
                                HashMap<String, String> data = new HashMap<>();
                                if (payload != null) {
                                    data.put("type",
                                            "" + payload.getDispatch_type());
                                    data.put(
                                            "c_user_id",
                                            "" + payload.getMale_user_id());
                                }
                                // At zero the give-up is logged (with empty data if there is no
                                // payload) and reported to the server, the timer stops, and the
                                // dialog closes; onDismiss then also logs grab_order_close.
                                StatisticsReporter.logEventWithParams(
                                        "grab_order_give_up",
                                        data);
                                reportGiveUp(payload);
                                stopCountdown();
                                dismissSafely();
                            } else {
                                countdownTv.setText(String.format("%d s", s));
                            }
                        }
                    });
                }
            };

            // The first tick runs immediately, then every 1000 ms. Because s is recomputed from
            // the clock on each tick, a late tick does not make the shown value drift.
            countdownTimer.schedule(countdownTask, 0, 1000);
        }

        builder.setView(view);
        AlertDialog dialog = builder.create();
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (attachedContext != null) {
            attachedContext = null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        stopCountdown();
        if (payload != null) {
            HashMap<String, String> data = new HashMap<>();
            data.put("type", "" + payload.getDispatch_type());
            data.put("c_user_id", "" + payload.getMale_user_id());
            StatisticsReporter.logEventWithParams("grab_order_close", data);
            LogUtils.logWithTag("test_close", "onDismiss");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = this.getDialog().getWindow();
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics dm = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = win.getAttributes();
        Activity context = this.getActivity();
        // Only inside UserCenterActivity is the window pushed 100 px down from the top.
        if (context instanceof UserCenterActivity) {
            lp.y = 100;
        }
        lp.gravity = Gravity.TOP;
        // Back presses and outside taps no longer close the dialog, so only the views, a grab
        // result or the end of the countdown can close it.
        this.setCancelable(false);

        win.setAttributes(lp);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // Clears the shared PorosBaseActivity.grabbing flag right after the show is requested.
        PorosBaseActivity.grabbing = false;
        LogUtils.logWithTag("baseActivity_test_grabbing",
                "showwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww");
    }

    @Override
    protected String getPageName() {
        return "order_grabbing_dialogfragmment";
    }


    /**
     * Used only when from is "p2p" and a grab succeeds. It receives the host activity and the
     * other user's id, and is passed the default session customization and no anchor message.
     */
    public interface GrabCallback {
        void openChat(Context context, String account, SessionCustomization customization,
                      IMMessage anchor);
    }

}
