/*
 * Lets the user bind a phone number with an SMS code, or shows only a masked number when one is
 * already known. Two text watchers keep phoneFilled and codeFilled up to date, and the bind button
 * is enabled only when both inputs hold non-blank text. Asking for a code checks the number,
 * starts a 60-second countdown and asks LoginPresenter to send it. The bind button sends the
 * number and code for checking, and onSmsVerified shows a dialog whose confirm closes the page.
 * The countdown runs on a Timer, moves each tick onto the UI thread and updates the resend button
 * through a Handler; onDestroy stops both.
 */
package com.lannevel.poros.pro.activity.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevel.base.utils.AppContextHolder;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.bindphone.LoginPresenter;
import com.lannevel.poros.pro.bindphone.LoginView;
import com.lannevel.poros.pro.fragment.index.BindPhoneSuccessDialog;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.PhoneUtils;

import java.util.Timer;
import java.util.TimerTask;

@Deprecated
public class BindPhoneActivity extends PorosBaseActivity implements LoginView {

    @BindView(R.id.tv_show_phone_number)
    TextView tv_show_phone_number;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.et_phone_number)
    EditText et_phone_number;
    @BindView(R.id.et_phone_code)
    EditText et_phone_code;
    @BindView(R.id.tv_get_phone_code)
    TextView tv_get_phone_code;
    @BindView(R.id.tv_bind_phone)
    TextView tv_bind_phone;

    private boolean phoneFilled = false;
    private boolean codeFilled = false;
    private String boundPhone;
    private String phoneNumber;
    /**
     * Passed unchanged to sendSmsCode on every code request.
     */
    private String smsType = "1";
    /**
     * Seconds left on the resend button; it drops by one per tick and goes back to 60 when it
     * reaches zero.
     */
    private int countdown = 60;
    private Timer timer;
    private TimerTask task;
    // Updates the resend button text for each countdown tick
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what <= 0) {
                tv_get_phone_code.setText("重新获取");
                tv_get_phone_code.setClickable(true);
                countdown = 60;
                stopCountdown();
            } else {
                tv_get_phone_code.setClickable(false);
                if (countdown > 9) {
                    tv_get_phone_code.setText(countdown + "s");
                } else {
                    tv_get_phone_code.setText("0" + countdown + "s");
                }
            }
        }
    };
    private LoginPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.bind_phone_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // "phone_num" may hold the literal text "null", which is treated as no bound number below.
        // The game hall opens this screen with no extras at all: no bound number then either.
        boundPhone = savedInstanceState == null ? null : savedInstanceState.getString("phone_num");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        et_phone_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trim makes whitespace-only input count as empty, so "  " leaves phoneFilled
                // false.
                if (!TextUtils.isEmpty(s.toString().trim()) && et_phone_number.getText().length() > 0) {
                    phoneFilled = true;
                } else {
                    phoneFilled = false;
                }
                updateBindButton();
            }
        });

        et_phone_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString().trim()) && et_phone_code.getText().length() > 0) {
                    codeFilled = true;
                } else {
                    codeFilled = false;
                }
                updateBindButton();
            }
        });
        presenter = new LoginPresenter();
        presenter.attachView(this);
        // With a usable bound number the input row and bind button are hidden and only the masked
        // number shows; otherwise the inputs show and the masked text is hidden.
        if (!TextUtils.isEmpty(boundPhone) && !boundPhone.equals("null")) {
            ll_phone.setVisibility(View.GONE);
            tv_bind_phone.setVisibility(View.GONE);
            tv_show_phone_number.setVisibility(View.VISIBLE);
            tv_show_phone_number.setText("手机号:" + PhoneUtils.maskPhone(boundPhone));
        } else {
            ll_phone.setVisibility(View.VISIBLE);
            tv_bind_phone.setVisibility(View.VISIBLE);
            tv_show_phone_number.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing to do here, because the countdown has already started before the request.
     */
    @Override
    public void onSmsSent() {

    }

    @Override
    public void onSmsVerified() {
        // The dialog is shown on the support fragment manager with the class's simple name as its
        // tag.
        final BindPhoneSuccessDialog successDialog = BindPhoneSuccessDialog.newInstance();
        successDialog.setConfirmListener(new BindPhoneSuccessDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        });
        successDialog.show(getSupportFragmentManager(), BindPhoneSuccessDialog.class.getSimpleName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer first means no more ticks are scheduled. Clearing and nulling the
        // handler makes any tick already posted to the view return early at its null check.
        stopCountdown();
        if (presenter != null) {
            presenter.clear();
        }
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    private void updateBindButton() {
        if (phoneFilled && codeFilled) {
            tv_bind_phone.setEnabled(true);
        } else {
            tv_bind_phone.setEnabled(false);
        }
    }

    /**
     * Cancels and nulls both the task and the timer so that startCountdown can create a fresh
     * pair; it does nothing when no timer exists.
     */
    private void stopCountdown() {
        if (timer != null) {
            task.cancel();
            task = null;
            timer.cancel();
            timer = null;
        }
    }

    private void startCountdown() {
        // Only one countdown runs at a time: while a timer exists, a new request does not start
        // another.
        if (timer == null && task == null) {
            timer = new Timer();
            task = new TimerTask() {
                @Override
                public void run() {
                    // The Timer runs on its own thread; posting to the view moves the decrement
                    // and the message onto the UI thread, so countdown is changed only there.
                    tv_get_phone_code.post(new Runnable() {
                        @Override
                        public void run() {
                            if (handler == null) {
                                return;
                            }
                            countdown--;
                            Message msg = Message.obtain();
                            msg.what = countdown;
                            handler.sendMessage(msg);
                        }
                    });
                }
            };
            // The first tick comes at once (delay 0) and then one every 1000 ms: 60 becomes 59
            // straight away, and 0 arrives about a minute later.
            timer.schedule(task, 0, 1000);
        }
    }

    @Override
    protected String getPageName() {
        return "bind_phone";
    }

    @OnClick
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The number is read and trimmed on every click, before the switch, for both buttons.
        phoneNumber = et_phone_number.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_get_phone_code:
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastCompat.show2(AppContextHolder.getContext(), "手机号不能为空", Toast.LENGTH_SHORT);
                    return;
                } else {
                    // PhoneUtils checks the number's format only before a code is sent; the bind
                    // path checks only that it is not empty.
                    if (!PhoneUtils.isValidPhone(phoneNumber)) {
                        ToastCompat.show2(AppContextHolder.getContext(), "手机号不合法,请重新输入", Toast.LENGTH_SHORT);
                        return;
                    }
                }
                // The countdown starts before the request is sent, whatever the request's outcome
                // turns out to be.
                startCountdown();
                presenter.sendSmsCode(phoneNumber, smsType);
                break;
            case R.id.tv_bind_phone:
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastCompat.show2(AppContextHolder.getContext(), "手机号不能为空", Toast.LENGTH_SHORT);
                    return;
                }
                String msgCode = et_phone_code.getText().toString().trim();
                if (TextUtils.isEmpty(msgCode)) {
                    ToastCompat.show2(AppContextHolder.getContext(), "验证码不能为空", Toast.LENGTH_SHORT);
                    return;
                }
                presenter.verifySmsCode(phoneNumber, msgCode);
                break;
        }
    }
}
