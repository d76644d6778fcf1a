/*
 * Reads an Alipay account from a text field and sends it to the bind endpoint. onClick rejects
 * empty input with a toast; otherwise submitBind posts the account token and the account as JSON
 * through ApiClient. A reply with code 0 shows BindPhoneSuccessDialog, whose confirm closes the
 * activity. Any other code toasts the server message, and request errors toast the error text.
 */
package com.lannevel.poros.pro.activity.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevel.base.utils.AppContextHolder;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.fragment.index.BindPhoneSuccessDialog;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.lannevel.poros.pro.utils.UserManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import com.lannevel.poros.pro.R;

public class BindAlipayActivity extends PorosBaseActivity {
    @BindView(R.id.et_alipay)
    EditText et_alipay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_alipay;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }

    /**
     * Sends the token and account as a JSON body; exceptions thrown while building or sending the
     * request are caught and printed, and onError shows the error message.
     */
    public void submitBind(String account) {
        JSONObject map = new JSONObject();
        try {
            // The token comes from UserManager's current account.
            map.put("token", UserManager.getInstance().getAccountToken());
            map.put("alipay_account", account);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), map.toString());
            // enqueue runs asynchronously, so the callbacks may fire after the user has left this
            // screen.
            ApiClient.getInstance().apiService.bindAlipay(body).enqueue(new ResponseCallback() {
                @Override
                public void onError(int errorCode, String msg) {
                    ToastCompat.show2(AppContextHolder.getContext(), msg, Toast.LENGTH_SHORT);
                }

                @Override
                public void onSuccess(String result) {
                    // The UI is touched only while the activity is alive; a reply arriving after
                    // finish is dropped, as is a body that fromJson cannot parse.
                    if (!isFinishing() && !isDestroyed()) {
                        BaseModel baseModel = JsonUtils.fromJson(result, BaseModel.class);
                        if (baseModel == null) {
                            return;
                        }
                        // Code 0 means success for this endpoint.
                        if (baseModel.getCode() == 0) {
                            BindPhoneSuccessDialog bindPhoneSuccessDialog = BindPhoneSuccessDialog.newInstance();
                            bindPhoneSuccessDialog.setConfirmListener(new BindPhoneSuccessDialog.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    finish();
                                }
                            });
                            bindPhoneSuccessDialog.show(getSupportFragmentManager(), BindPhoneSuccessDialog.class.getSimpleName());
                        } else {
                            ToastCompat.show2(AppContextHolder.getContext(), baseModel.getMsg(), Toast.LENGTH_SHORT);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick
    public void onClick(View view) {
        String alipayAccount = et_alipay.getText().toString();
        // Only zero-length text stops here; text made only of spaces is not empty for
        // TextUtils.isEmpty and is sent.
        if (TextUtils.isEmpty(alipayAccount)) {
            ToastCompat.show2(AppContextHolder.getContext(), "请输入支付宝账号", Toast.LENGTH_SHORT);
            return;
        }

        submitBind(alipayAccount);
    }

    @Override
    protected String getPageName() {
        return "bind_alipay";
    }
}
