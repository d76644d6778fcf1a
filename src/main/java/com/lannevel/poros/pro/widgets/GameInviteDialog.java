/*
 * Shows a full-width invite dialog with join and close buttons and a countdown that dismisses the
 * dialog when it runs out. onCreate sets up the window and content and wires the views, onStart
 * starts a one-second countdown on a Handler, and onStop cancels it. Join dismisses the dialog,
 * calls the listener's onInvite and posts the stored room id with the account token. Close
 * dismisses the dialog and calls onReject. setRoomId and setListener should be called before the
 * user can tap join.
 */
package com.lannevel.poros.pro.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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

import com.huawei.hms.R;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.DisplayUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class GameInviteDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView closeButton;
    private TextView joinButton;
    private TextView tipText;
    private TextView titleText;
    private InviteListener listener;
    private String roomId;
    /**
     * Seconds left on the countdown; onStart resets it to 110 each time the dialog is shown.
     */
    private int countdown = 110;

    public GameInviteDialog(Context context) {
        super(context);
        this.context = context;
    }


    /**
     * Must run after setContentView in onCreate, because every lookup searches the dialog's
     * content.
     */
    private void initViews() {
        ImageView imageView = findViewById(R.id.img);
        tipText = findViewById(R.id.tip_text);
        countdownText = findViewById(R.id.count_down);
        titleText = findViewById(R.id.title);
        joinButton = findViewById(R.id.join_button);
        closeButton = findViewById(R.id.close_button);
        joinButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        closeButton.setText("开黑赚钱");
        titleText.setText("小哥哥想和你去开黑");
        applyHighlight(tipText);
    }

    /**
     * onInvite runs before the request body is built, so the listener is told even if building the
     * body throws.
     */
    public void sendInvite() {
        if (listener != null) {
            listener.onInvite();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            // If setRoomId was never called, roomId is null, and org.json's put with a null value
            // leaves room_id out of the body.
            jsonObject.put("room_id", roomId);
            String jsonContent = jsonObject.toString();
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonContent);
            ApiClient.getInstance().apiService.sendGameInvite(body).enqueue(new ResponseCallback() {
                @Override
                public void onError(int code, String msg) {
                }

                @Override
                public void onSuccess(String data) {
                }
            });
        } catch (Exception e) {
        }
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * The span covers the whole fixed text, so all of it is drawn in one colour. The builder
     * starts empty and ends up holding only that span.
     */
    public void applyHighlight(TextView tipText) {
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        SpannableString highlightUnson = new SpannableString("开黑可以赚更的多钱哟");
        int highlightColor = Color.parseColor("#10BCFF");
        highlightUnson.setSpan(new ForegroundColorSpan(highlightColor), 0, highlightUnson.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(highlightUnson);
        tipText.setText(builder);

    }

    @Override
    public void onClick(View v) {
        // Taps that ClickUtils.isFastClick reports as too quick are ignored, so one rapid double
        // tap does not run the action twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case com.gangbeng.victory.R.id.close_button:
                dismissAndCancel();
                break;
            case com.gangbeng.victory.R.id.join_button:
                // Dismissing calls onStop, which cancels the countdown before the invite is sent.
                dismiss();
                sendInvite();
                break;
        }
    }

    private void dismissAndCancel() {
        dismiss();
        if (listener != null) {
            listener.onReject();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The decor view gets a transparent background and, below, zero padding, so the content
        // can span the full screen width set next.
        getWindow().getDecorView().setBackgroundResource(com.alibaba.security.rp.R.color.transparent);
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        window.getDecorView().setPadding(0, 0, 0, 0);
        // The window width is set to the screen width in pixels from DisplayUtils.
        int width = DisplayUtils.getScreenWidth(context);
        layoutParams.width = width;
        window.setAttributes(layoutParams);
        setContentView(R.layout.dailog_game_invite);
        initViews();
    }

    private TextView countdownText;
    /**
     * Each tick lowers the count, shows it, and schedules the next tick one second later while the
     * count is still zero or above. Once it drops below zero, the dialog is dismissed instead, but
     * only if the context is an Activity that is neither finishing nor destroyed. Starting at 110,
     * the ticks show 109 down to 0 and then one more, about 111 seconds in all.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (countdownText != null) {
                countdown--;
                countdownText.setText("(" + countdown + "s)");
                if (countdown >= 0) {
                    countdownHandler.sendMessageDelayed(Message.obtain(), 1000);
                } else {
                    try {
                        if (context instanceof Activity && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                            dismiss();
                        }
                    } catch (Throwable e) {
                    }
                }
            }
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // The display and the counter are reset before the first tick, so reopening the same
        // dialog starts again from 110.
        countdownText.setText("(110s)");
        countdown = 110;
        countdownHandler.sendMessageDelayed(Message.obtain(), 1000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Passing null removes every pending tick, so no countdown runs while the dialog is not
        // shown.
        countdownHandler.removeCallbacksAndMessages(null);
    }

    public interface InviteListener {
        /**
         * 取消
         */
        void onReject();

        /**
         * 邀请
         */
        void onInvite();
    }

    public void setListener(InviteListener listener) {
        this.listener = listener;
    }
}
