/*
 * Lets the user withdraw wallet money to WeChat or Alipay, in a mode picked by RoomConfig.count.
 * With 0 the user types an amount that is checked against the loaded balance; with 1 a fixed
 * amount from the cash extra is sent. initViews attaches a WalletPresenter that loads the balance
 * and withdraw options, and the WalletView callbacks update the views or open binding and auth
 * dialogs. selectedChannel is shared by the channel rows and the withdraw request.
 * showWithdrawTips shows a result by mode and logs in again.
 */
package com.lannevel.poros.pro.activity.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevel.base.event.Identified;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.mine.BindPhoneActivity;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.channel.RoomConfig;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.entity.AccountBalanceInfo;
import com.lannevel.poros.pro.entity.WithDrawCoinInfo;
import com.lannevel.poros.pro.family.WalletPresenter;
import com.lannevel.poros.pro.family.WalletView;
import com.lannevel.poros.pro.fragment.account.WithdrawSuccessFragment;
import com.lannevel.poros.pro.fragment.family.SubmitAuthInfoFragment;
import com.lannevel.poros.pro.utils.NimSdkHelper;
import com.lannevel.poros.pro.utils.SpUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.wxapi.WxShareManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

public class WithdrawMoneyActivity extends PorosBaseActivity implements WalletView {
    @BindView(R.id.tv_current_money)
    public TextView tv_current_money;

    @BindView(R.id.tv_current_coin)
    public TextView tv_current_coin;

    @BindView(R.id.et_withdraw_money)
    public EditText et_withdraw_money;

    @BindView(R.id.rl_wechat)
    public View rl_wechat;

    @BindView(R.id.rl_alipay)
    public View rl_alipay;

    @BindView(R.id.iv_selected_wechat)
    public ImageView iv_selected_wechat;

    @BindView(R.id.iv_alipay_selected)
    public ImageView iv_alipay_selected;

    @BindView(R.id.balance_container)
    public LinearLayout balance_container;

    @BindView(R.id.solid_num_tv)
    public TextView solid_num_tv;

    @BindView(R.id.with_draw_desc_tv)
    public TextView with_draw_desc_tv;

    private WalletPresenter presenter;
    /**
     * Balance in yuan cut to two decimals by showAccountBalance. It stays 0 until that arrives, so
     * any typed amount above 0 is refused before then.
     */
    private float balance = 0;

    private int selectedChannel = 1;//选中的支付渠道 1微信 2支付宝
    /**
     * Fixed amount for mode 1, read in readArguments. -1 means none, and a withdraw click then
     * sends nothing.
     */
    private int cash = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_money;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        presenter = new WalletPresenter();
        presenter.attachView(this);
        presenter.loadAccountBalance();
        // Mode 0 shows the balance and the input, plus the auth form for an uncertified user. Mode
        // 1 shows only the fixed-amount label. Any other count leaves the layout's own visibility.
        if (RoomConfig.count == 0) {
            if (!UserManager.getInstance().getUserInfo().isCertification()) {
                SubmitAuthInfoFragment.newInstance("s")
                        .show(getSupportFragmentManager(), "SubmitAuthInfo");
            }
            balance_container.setVisibility(View.VISIBLE);
            et_withdraw_money.setVisibility(View.VISIBLE);
            solid_num_tv.setVisibility(View.GONE);
        } else if (RoomConfig.count == 1) {
            balance_container.setVisibility(View.GONE);
            et_withdraw_money.setVisibility(View.GONE);
            solid_num_tv.setVisibility(View.VISIBLE);
        }
        presenter.loadWithdrawCoinInfo();
        // Set in both modes. In mode 0 the label is hidden, and without the extra it reads -1元.
        solid_num_tv.setText(cash + "元");
    }

    @Override
    protected void readArguments(Bundle bundle) {
        // A missing extra gives -1.
        cash = bundle.getInt("cash", -1);
    }

    @OnClick({R.id.tv_btn_withdraw, R.id.rl_wechat, R.id.rl_alipay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_withdraw:
                // Mode 0 validates the typed amount: an empty value, more than six characters, or
                // more than the balance is refused with a toast.
                if (RoomConfig.count == 0) {
                    String freeCountDataStr = et_withdraw_money.getText().toString();
                    if (TextUtils.isEmpty(freeCountDataStr)) {
                        ToastCompat.show2(this, "请输入提现金额", Toast.LENGTH_SHORT);
                        return;
                    }
                    // At most six digits keeps the value at or below 999999, well within int, so
                    // the parse below cannot overflow.
                    if (freeCountDataStr.length() > 6) {
                        ToastCompat.show2(this, "提现金额不合法", Toast.LENGTH_SHORT);
                        return;
                    }
                    // The field takes digits only, so the text is a whole amount.
                    int cashNum = Integer.parseInt(freeCountDataStr);
                    // The int is compared with the float balance: with a balance of 12.34, 12
                    // passes and 13 is refused.
                    if (cashNum > balance) {
                        ToastCompat.show2(this, "当前账户金额不足", Toast.LENGTH_SHORT);
                        return;
                    }
                    HashMap<String, String> map = new HashMap<>();
                    map.put("user_id", UserManager.getInstance().getUserId());
                    map.put("amount", "" + cashNum);
                    // The click is logged with the user id and amount before the request goes out.
                    StatisticsReporter.logEventWithParams("pro_b_draw_cash_click", map);
                    presenter.withdraw("strategy2", selectedChannel, cashNum);
                } else if (RoomConfig.count == 1) {
                    // Without a cash extra, cash stays -1 and no request is sent.
                    if (cash != -1) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("user_id", UserManager.getInstance().getUserId());
                        map.put("amount", "" + cash);
                        StatisticsReporter.logEventWithParams("pro_b_draw_cash_click", map);
                        presenter.withdraw("strategy2", selectedChannel, cash);
                    }
                }
                break;
            case R.id.rl_wechat:
                // The selected row gets the 02d9 drawable and its check mark, and the other row
                // gets the 02d8 drawable; the Alipay case mirrors this.
                selectedChannel = 1;
                rl_wechat.setBackgroundResource(R.drawable.rl_wechat_dr_02d9);
                rl_alipay.setBackgroundResource(R.drawable.rl_alipay_dr_02d8);
                iv_alipay_selected.setVisibility(View.GONE);
                iv_selected_wechat.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_alipay:
                selectedChannel = 2;
                rl_wechat.setBackgroundResource(R.drawable.rl_alipay_dr_02d8);
                rl_alipay.setBackgroundResource(R.drawable.rl_wechat_dr_02d9);
                iv_alipay_selected.setVisibility(View.VISIBLE);
                iv_selected_wechat.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // presenter is assigned only in initViews, so it is null if that never ran.
        if (presenter != null) {
            presenter.clear();
        }
    }

    @Override
    public void showAccountBalance(AccountBalanceInfo accountBalanceInfo) {
        // With no data the balance keeps its last value.
        if (accountBalanceInfo.getData() != null) {
            // The raw balance is divided by 100000 in decimal, then cut to two decimals. For
            // example, 1234567 gives 12.34567 and then 12.34.
            balance = BigDecimal.valueOf(accountBalanceInfo.getData().getBalance()).divide(BigDecimal.valueOf(100000), 2, BigDecimal.ROUND_DOWN).floatValue();
            // Float to string keeps a trailing .0, so a whole 12 shows as 12.0元.
            tv_current_coin.setText(balance + "元");
        }
    }

    @Override
    public void showError2005(String msg) {
        // Opens the same auth form that initViews shows to uncertified users in mode 0.
        SubmitAuthInfoFragment.newInstance("s").show(getSupportFragmentManager(), "SubmitAuthInfo");
    }

    @Override
    public void showError2039(String msg) {
        // The reply message becomes the body; confirm opens the Alipay binding screen and cancel
        // does nothing.
        DialogBuilder dialog = new DialogBuilder();
        dialog.setTitle("提示");
        dialog.setConfirmText("立即绑定");
        dialog.setDesc(msg);
        dialog.setCancelable(false);

        dialog.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                openActivity(BindAlipayActivity.class);
            }

            @Override
            public void onCancel() {
            }
        });

        CommonDialogFragment fragment = dialog.build();
        fragment.show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
    }

    @Override
    public void showError2035(String msg) {
        // Same dialog shape as showError2039, but confirm opens phone binding.
        DialogBuilder dialog = new DialogBuilder();
        dialog.setTitle("提示");
        dialog.setConfirmText("立即绑定");
        dialog.setDesc(msg);
        dialog.setCancelable(false);

        dialog.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                // The stored phone number is passed to BindPhoneActivity as phone_num.
                String bindPhoneNum = UserManager.getInstance().getUserInfo().getPhone();
                Bundle bindPhoneBundle = new Bundle();
                bindPhoneBundle.putString("phone_num", bindPhoneNum);
                openActivityWithExtras(BindPhoneActivity.class, bindPhoneBundle);
            }

            @Override
            public void onCancel() {
            }
        });

        CommonDialogFragment fragment = dialog.build();
        fragment.show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
    }

    @Override
    public void showError2019(String msg) {
        // Same dialog shape again, but confirm starts WeChat authorization.
        DialogBuilder dialog = new DialogBuilder();
        dialog.setTitle("提示");
        dialog.setConfirmText("立即绑定");
        dialog.setDesc(msg);
        dialog.setCancelable(false);

        dialog.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                // WeChat authorization request; the state carries the current time, so each
                // request gets a different value.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "state" + System.currentTimeMillis();

                // Without the WeChat app installed, no request is sent and a toast asks the user
                // to install it.
                if (WxShareManager.getInstance(WithdrawMoneyActivity.this).getApi().isWXAppInstalled()) {
                    WxShareManager.getInstance(WithdrawMoneyActivity.this).getApi().sendReq(req);
                    StatisticsReporter.logEvent("b_click_bind_wechat");
                } else {
                    ToastCompat.show2(WithdrawMoneyActivity.this, "请先安装微信", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onCancel() {
            }
        });

        CommonDialogFragment fragment = dialog.build();
        fragment.show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
    }

    @Override
    public void showWithdrawCoinInfo(WithDrawCoinInfo withDrawCoinInfo) {
        // Only the first option's description is used, as the input hint; an empty list leaves the
        // hint unchanged.
        if (withDrawCoinInfo.getData().getWithdraw_coin_list().size() > 0) {
            et_withdraw_money.setHint(withDrawCoinInfo.getData().getWithdraw_coin_list().get(0).getDesc());
        }

        List<Integer> channels = withDrawCoinInfo.getData().getWithdraw_channels();

        // The channel codes match selectedChannel: 1 for WeChat and 2 for Alipay.
        rl_wechat.setVisibility(channels.contains(1) ? View.VISIBLE : View.GONE);
        rl_alipay.setVisibility(channels.contains(2) ? View.VISIBLE : View.GONE);
        // Only certified users get the WeChat binding prompt here; uncertified users in mode 0 got
        // the auth form from initViews.
        if (!withDrawCoinInfo.getData().isIs_bind_wechat()) {
            if (UserManager.getInstance().getUserInfo().isCertification()) {
                DialogBuilder dialog = new DialogBuilder();
                dialog.setTitle("提示");
                dialog.setConfirmText("立即绑定");
                dialog.setDesc("提现需要绑定微信");
                dialog.setCancelable(false);

                dialog.setListener(new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "state" + System.currentTimeMillis();

                        if (WxShareManager.getInstance(WithdrawMoneyActivity.this).getApi().isWXAppInstalled()) {
                            WxShareManager.getInstance(WithdrawMoneyActivity.this).getApi().sendReq(req);
                            StatisticsReporter.logEvent("b_click_bind_wechat");
                        } else {
                            ToastCompat.show2(WithdrawMoneyActivity.this, "请先安装微信", Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });

                CommonDialogFragment fragment = dialog.build();
                fragment.show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
            }
        }
    }

    @Override
    public void showWithdrawTips(String tips) {
        // Mode 0 shows the tips as a dialog title. Mode 1 shows the success fragment, under the
        // same tag string the auth form uses.
        if (RoomConfig.count == 0) {
            DialogBuilder dialog = new DialogBuilder();
            dialog.setTitle(tips);
            dialog.setCancelable(false);

            CommonDialogFragment fragment = dialog.build();
            fragment.show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
        } else if (RoomConfig.count == 1) {
            WithdrawSuccessFragment.newInstance("s")
                    .show(getSupportFragmentManager(), "SubmitAuthInfo");

        }
        // In both modes the stored account token, empty if none, is used to log in again. IM login
        // follows only on success, and a failure is ignored.
        String token = SpUtils.getString3("leader_file_user_account_data", "leader_key_user_account_token", "");
        UserManager.getInstance().autoLogin(token, new UserManager.LoginCallback() {
            @Override
            public void onSuccess() {
                NimSdkHelper.loginIm();
            }

            @Override
            public void onFailure() {
            }
        });
    }

    @Override
    protected String getPageName() {
        return "withdraw_money";
    }

    @Override
    protected void onEventMessage(Identified event) {
        super.onEventMessage(event);
        // Event id 2 reloads the balance, and id 4 carries a String account value that is passed
        // to redeemCode. Other ids are left to the base call.
        if (event.getId() == 2) {
            presenter.loadAccountBalance();
        } else if (event.getId() == 4) {
            String aliPayAccount = (String) event.getValue();
            presenter.redeemCode(aliPayAccount);
        }
    }
}
