/*
 * Non-cancelable dialog that collects a real name, an ID card number and a phone number, checks
 * them locally, and posts them as JSON. onCreateDialog inflates the layout and binds its views
 * into the fields, and the generated binding sends both button clicks to onClick. A response with
 * code 0 stores the returned user data in SpUtils and in UserManager, logs a success event and
 * closes. Any other code logs a failure event and shows the server's message, and a request error
 * shows a toast.
 */
package com.lannevel.poros.pro.fragment.family;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.TrackedFragment;
import com.lannevel.poros.pro.entity.PorosUserInfo;
import com.lannevel.poros.pro.utils.PhoneUtils;
import com.lannevel.poros.pro.utils.SpUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitAuthInfoFragment extends TrackedFragment {
    /**
     * The three fields are filled by ButterKnife.bind in onCreateDialog and stay null before that.
     */
    @BindView(R.id.et_user_name)
    public EditText et_user_name;
    @BindView(R.id.et_idcard)
    public EditText et_idcard;
    @BindView(R.id.et_phone)
    public EditText et_phone;

    @Override
    protected String getPageName() {
        return "create_channel";
    }

    public SubmitAuthInfoFragment() {
    }

    public static SubmitAuthInfoFragment newInstance(String groupId) {
        SubmitAuthInfoFragment fragment = new SubmitAuthInfoFragment();
        Bundle args = new Bundle();
        args.putString("group_id", groupId);
        fragment.setArguments(args);
        return fragment;
    }

    private void trackSubmit(String userName, String idcard, String phone) {
        HashMap<String, String> values = new HashMap<>();
        StatisticsReporter.logEventWithParams("b_submit_auth", values);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder b = new AlertDialog.Builder(getActivity());

        View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_submit_auth_info, null);
        b.setView(v);
        // Binding must follow inflation and come before any click, since onClick reads the bound
        // fields.
        ButterKnife.bind(this, v);
        setCancelable(false);
        return b.create();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.tv_submit, R.id.tv_cancel})
    public void onClick(View v) {
        int id = v.getId();
        // Cancel logs its own event and closes without sending anything.
        if (id == R.id.tv_cancel) {
            StatisticsReporter.logEvent("b_cancel_submit_auth");
            dismissSafely();
        } else if (id == R.id.tv_submit) {
            String userName = et_user_name.getText().toString();
            String idCard = et_idcard.getText().toString();
            String phoneNumber = et_phone.getText().toString();
            // The checks run in order and the first failure shows its prompt and returns; with
            // both the name and the phone empty, only the name prompt appears. Text is not
            // trimmed, so input made only of spaces passes these checks.
            if (TextUtils.isEmpty(userName)) {
                ToastCompat.show2(getActivity(), "请输入姓名", Toast.LENGTH_SHORT);
                return;
            } else if (TextUtils.isEmpty(idCard)) {
                ToastCompat.show2(getActivity(), "请输入身份证号", Toast.LENGTH_SHORT);
                return;
            } else if (TextUtils.isEmpty(phoneNumber)) {
                ToastCompat.show2(getActivity(), "请输入手机号", Toast.LENGTH_SHORT);
                return;
            } else if (!PhoneUtils.isValidPhone(phoneNumber)) {
                ToastCompat.show2(getActivity(), "手机号不合法,请重新输入", Toast.LENGTH_SHORT);
                return;
            }
            trackSubmit(userName, idCard, phoneNumber);
            JSONObject params = new JSONObject();
            try {
                // If the token is null, org.json's put removes the key, so the request is sent
                // without a token field.
                params.put("token", UserManager.getInstance().getAccountToken());
                params.put("real_name", userName);
                params.put("id_card", idCard);
                params.put("phone", phoneNumber);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The body is the JSON text, sent as UTF-8 JSON.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.submitAuthInfo(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.log("Update UserInfo" + result);
                    try {
                        JSONObject object = new JSONObject(result);
                        // Only code 0 counts as success; every other code takes the failure
                        // branch.
                        if (object.getInt("code") == 0) {
                            JSONObject resultObject = object.getJSONObject("data");
                            PorosUserInfo userInfo = PorosUserInfo.generate(resultObject);
                            // The raw data object is saved as a string, and the same object is
                            // parsed into PorosUserInfo for UserManager, so the saved copy and the
                            // in-memory copy match.
                            SpUtils.putString("leader_file_user_account_data", "leader_key_user_account_info", resultObject.toString());
                            UserManager.getInstance().setUserInfo(userInfo);
                            ToastCompat.show2(SubmitAuthInfoFragment.this.getActivity(), "提交信息成功", Toast.LENGTH_SHORT);
                            HashMap<String, String> values = new HashMap<>();
                            values.put("user_id", UserManager.getInstance().getUserId());
                            values.put("resule", "success");
                            StatisticsReporter.logEventWithParams("pro_b_user_verified_click", values);
                            SubmitAuthInfoFragment.this.dismissSafely();
                        } else {
                            HashMap<String, String> values = new HashMap<>();
                            values.put("user_id", UserManager.getInstance().getUserId());
                            values.put("resule", "fail");
                            StatisticsReporter.logEventWithParams("pro_b_user_verified_click", values);
                            // optString returns an empty string when "msg" is absent, so the toast
                            // can be blank.
                            String response = object.optString("msg");
                            ToastCompat.show2(SubmitAuthInfoFragment.this.getActivity(), response, Toast.LENGTH_SHORT);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int code, String errorMsg) {
                    // The generic failure text is used only when the error carries no message.
                    ToastCompat.show2(SubmitAuthInfoFragment.this.getActivity(), TextUtils.isEmpty(errorMsg) ? "提交信息失败" : errorMsg, Toast.LENGTH_SHORT);
                }
            });
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // The transparent background means only the inflated layout draws, without the default
        // window background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL;
        setCancelable(false);
        // Only the width is set, at 80% of the screen width (864 pixels on a 1080-pixel screen);
        // the height stays as the window already has it.
        params.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(params);
    }
}
