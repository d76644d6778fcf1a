/*
 * Shows a full-width offer of a dispatched voice-match order with a 30-second countdown, and
 * reports the user's choice to the server. The host calls setData with the order type, dispatch id
 * and order id; onCreate inflates the views and onStart starts a countdown driven by a Handler.
 * Confirming grabs the order and, on success, starts the match, which opens AudioMatchActivity
 * with the billing tips and finishes the room activity. Refusing sends refuse type 6, and letting
 * the countdown run out sends type 5. Every request is enqueued, and the dialog is dismissed
 * without waiting for a reply.
 */
package com.lannevel.poros.pro.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hms.R;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.activity.AudioMatchActivity;
import com.lannevel.poros.pro.entity.AudioRoomMatchBean;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.GrabMatchOrderBean;
import com.lannevel.poros.pro.entity.GrabMatchOrderData;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.DisplayUtils;
import com.lannevel.poros.pro.utils.QuickMatchManager;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.netease.nim.uikit.common.ToastHelper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class MatchOrderDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private int type;
    private String dispatchId;
    private int maleOrderId;
    private int countdown = 30;
    private ImageView icon;
    private TextView tipView, countdownView, titleView, refuseView, confirmView;
    private String pointRuleTips, pointRulePopTips;

    public MatchOrderDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Asks the server to match the grabbed user. On a success code, it passes type, room id and
     * the stored billing tips to AudioMatchActivity. Any other code or a network error shows the
     * same cancelled-request toast; a body that parses to null shows nothing.
     */
    private void startMatch(String maleId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("normal_user_id", maleId);
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json;charset=utf-8"),
                    jsonObject.toString());
            ApiClient.getInstance().apiService.matchNormalUser(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    AudioRoomMatchBean bean = JsonUtils.fromJson(response, AudioRoomMatchBean.class);
                    if (bean != null) {
                        if (bean.getCode() == BaseBean.SUCCESS) {
                            Intent intent = new Intent(context, AudioMatchActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", type);
                            bundle.putString("match_room_id", bean.data.room_id);
                            bundle.putString("point_rule_tips", pointRuleTips);
                            bundle.putString("point_rule_pop_tips", pointRulePopTips);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                            // The context must be an AppCompatActivity for this cast.
                            QuickMatchManager.attach((AppCompatActivity) context).finishRoomActivity();
                        } else {
                            ToastHelper.showToast(context, "用户已取消速配请求");
                        }
                    }
                }

                @Override
                public void onError(int code, String error) {
                    ToastHelper.showToast(context, "用户已取消速配请求");
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Claims the dispatched order with both ids. On a success code with data, it moves on to
     * startMatch; a failure code or a network error shows the order-taken toast.
     */
    private void grabOrder() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("dispatch_id", dispatchId);
            jsonObject.put("male_order_id", maleOrderId);
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json;charset=utf-8"),
                    jsonObject.toString());
            ApiClient.getInstance().apiService.grabMatchOrder(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    GrabMatchOrderBean grabMatchOrderBean = JsonUtils.fromJson(response, GrabMatchOrderBean.class);
                    if (grabMatchOrderBean != null) {
                        if (grabMatchOrderBean.getCode() == BaseBean.SUCCESS) {
                            GrabMatchOrderData data = grabMatchOrderBean.data;
                            if (data != null) {
                                //开始进房匹配
                                startMatch(data.male_user_id);
                                //存入计费规则
                                GrabMatchOrderData.PointRuleBean pointRuleBean = data.getPoint_rule();
                                // These are stored after startMatch is called but before its
                                // response is handled, because startMatch only enqueues. The
                                // launch in its success handler then reads the values set here.
                                pointRuleTips = pointRuleBean.getPoint_rule_tips();
                                pointRulePopTips = pointRuleBean.getPoint_rule_pop_tips();
                            }
                        } else {
                            ToastHelper.showToast(context, "已被别的小姐姐抢走了");
                        }
                    }
                }

                @Override
                public void onError(int code, String error) {
                    ToastHelper.showToast(context, "已被别的小姐姐抢走了");
                }
            });
        } catch (Exception e) {
        }
    }

    private void initViews() {
        icon = findViewById(R.id.match_order_icon);
        tipView = findViewById(R.id.tip_view);
        countdownView = findViewById(R.id.countdown_view);
        titleView = findViewById(R.id.title);
        refuseView = findViewById(R.id.refuse_view);
        confirmView = findViewById(R.id.confirm_view);

        refuseView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        applyTipText(tipView);

        // Types 1 and 2 get the same title, button text and icon and differ only in the game named
        // by applyTipText; any other value gets the chat variant.
        if (type == 1) {
            titleView.setText("语音速配-开黑");
            confirmView.setText("语音开黑赚钱");
            icon.setImageResource(R.mipmap.icon_mi_00f1);
        } else if (type == 2) {
            titleView.setText("语音速配-开黑");
            confirmView.setText("语音开黑赚钱");
            icon.setImageResource(R.mipmap.icon_mi_00f1);
        } else {
            titleView.setText("语音速配-聊天");
            confirmView.setText("语音聊天赚钱");
            icon.setImageResource(R.mipmap.icon_mi_00ca);
        }
    }

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the dialog.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //倒计时 开始
            if (countdownView == null) {
                return;
            }

            // Starting from 30, the ticks show 29 down to 0 and then -1. The tick that reaches -1
            // sends refuse type 5, about 31 s after onStart.
            countdown--;
            countdownView.setText("(" + countdown + "s)");
            if (countdown >= 0) {
                Message m = Message.obtain();
                countdownHandler.sendMessageDelayed(m, 1 * 1000);
            } else {
                try {
                    // 倒计时结束，按超时拒绝抢单
                    refuseOrder(5);
                    // The dialog is dismissed only while its Activity context is neither finishing
                    // nor destroyed; any error in this step is ignored.
                    if (context instanceof Activity && !((Activity) context).isFinishing()
                            && !((Activity) context).isDestroyed()) {
                        dismiss();
                    }
                } catch (Throwable t) {
                }
            }
        }
    };

    /**
     * The parameter shadows the order-type field: refuse_type here is 6 from the refuse button and
     * 5 from the timeout. Success needs no action, and an error shows the server's message.
     */
    private void refuseOrder(int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("dispatch_id", dispatchId);
            jsonObject.put("refuse_type", type);
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json;charset=utf-8"),
                    jsonObject.toString());
            ApiClient.getInstance().apiService.refuseMatchOrder(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                }

                @Override
                public void onError(int code, String error) {
                    ToastHelper.showToast(context, error);
                }
            });
        } catch (Exception e) {
        }
    }


    @Override
    public void onClick(View v) {
        // Taps that ClickUtils counts as too fast are dropped, so one tap cannot send two
        // requests.
        if (ClickUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.refuse_view:
                // 拒绝抢单
                refuseOrder(6);
                // Dismissed at once; any later callback still uses the stored context for its
                // toast.
                dismiss();
                break;
            case R.id.confirm_view:
                grabOrder();
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //移除系统自带的背景
        getWindow().getDecorView().setBackgroundResource(com.alibaba.security.rp.R.color.transparent);
        super.onCreate(savedInstanceState);
        this.setCanceledOnTouchOutside(false);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        // Zero decor padding plus a width equal to the screen width lets the dialog span edge to
        // edge.
        window.getDecorView().setPadding(0, 0, 0, 0);

        lp.width = DisplayUtils.getScreenWidth(context);

        window.setAttributes(lp);

        setContentView(R.layout.dialog_match_order);

        // Must run after setContentView, because it looks up views in the inflated layout.
        initViews();

    }

    @Override
    protected void onStart() {
        super.onStart();
        //启动 倒计时定时器，如果超过30s没有回应，自动取消
        countdownView.setText("(30s)");
        // Each show restarts the count at 30, with the first tick one second later.
        countdown = 30;
        Message m = Message.obtain();
        countdownHandler.sendMessageDelayed(m, 1000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dropping every pending message stops the countdown whenever the dialog stops, including
        // after dismiss, so no timeout refusal follows a button choice.
        countdownHandler.removeCallbacksAndMessages(null);
    }

    //参数
    public void setData(int type, String dispatchId, int maleOrderId) {
        // The values are always stored. If onCreate has not inflated the views yet, it stops here
        // and initViews applies them later; otherwise the tip, title, button and icon are
        // refreshed now.
        this.type = type;
        this.dispatchId = dispatchId;
        this.maleOrderId = maleOrderId;
        if (tipView == null || titleView == null || confirmView == null || icon == null) {
            return;
        }
        applyTipText(tipView);
        if (this.type == 1) {
            titleView.setText("语音速配-开黑");
            confirmView.setText("语音开黑赚钱");
            icon.setImageResource(R.mipmap.icon_mi_00f1);
        } else if (this.type == 2) {
            titleView.setText("语音速配-开黑");
            confirmView.setText("语音开黑赚钱");
            icon.setImageResource(R.mipmap.icon_mi_00f1);
        } else {
            titleView.setText("语音速配-聊天");
            confirmView.setText("语音聊天赚钱");
            icon.setImageResource(R.mipmap.icon_mi_00ca);
        }
    }

    public void applyTipText(TextView textView) {
        SpannableStringBuilder builder;
        SpannableString spannableString;
        // Type 1 and type 2 end the prompt with different game names; any other type ends with a
        // chat phrase. Only that ending is coloured.
        if (this.type == 1) {
            builder = new SpannableStringBuilder("有小哥哥想和你一起玩");
            spannableString = new SpannableString("王者荣耀");
        } else if (this.type == 2) {
            builder = new SpannableStringBuilder("有小哥哥想和你一起玩");
            spannableString = new SpannableString("和平精英");
        } else {
            builder = new SpannableStringBuilder("有小哥哥想和你一起");
            spannableString = new SpannableString("聊聊天");
        }
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#10BCFF")), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(spannableString);
        textView.setText(builder);
    }
}
