/*
 * Collects a name for a new text channel, shows a live character count, and sends a create request
 * for the group. When the server reports success it returns RESULT_OK to the caller. The group id
 * read in restoreState is sent with the user's token, the name and channel_type 0 as a JSON body.
 * A loading indicator is shown before the request and hidden in both callbacks, and failures
 * appear as toasts while the page stays open for another try.
 */
package com.lannevel.poros.pro.activity.channel;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.AppContextHolder;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.GroupDetailInfo;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class CreateTextChannelActivity extends PorosBaseActivity {

    /**
     * Read only from the bundle given to restoreState; it stays null when that bundle has no
     * group_id.
     */
    private String groupId;

    @BindView(R.id.et_name)
    public EditText et_name;

    @BindView(R.id.tv_name_count)
    public TextView tv_name_count;

    @Override
    protected String getPageName() {
        return "create_text_channel";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.poros_activity_create_text_channel;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the field's whole current text; after typing "abc" the count string is
                // formatted with 3.
                int current = et_name.getText().length();

                tv_name_count.setText(String.format(getString(R.string.poros_text_count), current));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        groupId = savedInstanceState.getString("group_id");
    }

    @OnClick({R.id.btn_cancel, R.id.btn_next})
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_next: {
                String name = et_name.getText().toString();
                // Only a null or zero-length name is rejected; a name made only of spaces is sent
                // as is.
                if (TextUtils.isEmpty(name)) {
                    ToastCompat.show2(this,
                            "请输入频道名称", Toast.LENGTH_SHORT);
                    return;
                }
                JSONObject params = new JSONObject();
                try {
                    params.put("token", UserManager.getInstance().getToken());
                    params.put("group_id", groupId);
                    params.put("channel_name", name);
                    params.put("channel_type", 0);

                    // Shown before the request is queued; each callback below hides it.
                    showLoading();

                    RequestBody body = RequestBody.create(
                            MediaType.parse("application/json;charset=utf-8"), params.toString());

                    // The request runs asynchronously, and this page reports its outcome to the
                    // caller only through setResult below.
                    ApiClient.getInstance().service.createChannel(body).enqueue(new ResponseCallback() {
                        @Override
                        public void onError(int statusCode, final String message) {
                            hideLoading();
                            ToastCompat.show2(AppContextHolder.getContext(),
                                    message, Toast.LENGTH_SHORT);
                        }

                        @Override
                        public void onSuccess(final String response) {
                            hideLoading();
                            // A non-success code in the body shows the server's message and keeps
                            // the page open.
                            GroupDetailInfo info = JsonUtils.fromJson(response, GroupDetailInfo.class);
                            if (info.getCode() == BaseBean.SUCCESS) {
                                // CreateChannelActivity checks for this result with request code
                                // 100 and closes itself as well.
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                ToastCompat.show2(AppContextHolder.getContext(),
                                        info.getMsg(), Toast.LENGTH_SHORT);
                            }
                        }
                    });
                } catch (Exception e) {
                    // A failure while building the request is only logged, and no toast is shown.
                    e.printStackTrace();
                }
            }
            break;
        }
    }
}
