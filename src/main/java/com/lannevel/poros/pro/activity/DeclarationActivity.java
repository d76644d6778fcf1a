/*
 * Lets a user write a declaration text before moving on to a keepsake step, with the text
 * prefilled from the server. initView wires a character counter, calls onNavigate and requests the
 * partner's existing declaration, and the reply fills the EditText. The change button replaces the
 * text with a random one from another endpoint. Next passes the text and the launch parameters to
 * DeclarationKeepsakeActivity under request 1005; when that returns RESULT_OK, this screen also
 * returns RESULT_OK and closes. Page exposure and the next tap are each reported to
 * StatisticsReporter with the same five parameters.
 */
package com.lannevel.poros.pro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.util.StringUtils2;
import com.lannevel.base.utils.AppContextHolder;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.CpLevelUpDetail;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import com.lannevel.poros.pro.R;

public class DeclarationActivity extends PorosBaseActivity {
    @BindView(R.id.et_count_tv)
    TextView et_count_tv;
    @BindView(R.id.cp_declaration_et)
    EditText cp_declaration_et;
    @BindView(R.id.change_declaration_ll)
    LinearLayout change_declaration_ll;
    /**
     * The four launch parameters are read in readParams and passed on unchanged to the keepsake
     * step and the analytics events. sessionId also identifies the partner in the declaration
     * request.
     */
    private String sessionId;
    private String targetUserHead;
    private String riseTo;
    private String intimacy;

    /**
     * Handles taps from all three clickable views bound in the view binding, after dropping taps
     * that ClickUtils reports as too fast.
     */
    @OnClick
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.declaration_next:
                String defaultStr = cp_declaration_et.getText().toString();
                // The StringUtils2 emptiness check decides here. An empty text shows a short
                // toast, nothing is launched and no event is logged.
                if (defaultStr != null && StringUtils2.isNullOrEmpty(defaultStr)) {
                    Toast.makeText(AppContextHolder.getContext(), "宣言不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("et_string", defaultStr);
                    bundle.putString("session_id", sessionId);
                    bundle.putString("target_user_head", targetUserHead);
                    bundle.putString("rise_to", riseTo);
                    bundle.putString("intimacy", intimacy);
                    // Request code 1005 is the one onActivityResult matches to close this screen
                    // with RESULT_OK.
                    launchForResult(DeclarationKeepsakeActivity.class, 1005, bundle);

                    // The event is logged after the launch call, with event_time taken as the
                    // current epoch milliseconds at the tap.
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("user_id", UserManager.getInstance().getUserId());
                    hashMap.put("female_guest_id", sessionId);
                    hashMap.put("event_time", String.valueOf(System.currentTimeMillis()));
                    hashMap.put("rise_to", riseTo);
                    hashMap.put("intimacy", intimacy);
                    StatisticsReporter.logEventWithParams("b_button_write_oath_next", hashMap);
                }
                break;
            case R.id.change_declaration_ll:
                loadDeclaration();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void loadPartnerDeclaration() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            // The partner is identified by sessionId, sent under the male_user_id key.
            jsonObject.put("male_user_id", sessionId);

            RequestBody mRequestBody =
                    RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                            jsonObject.toString());

            ApiClient.getInstance().apiService.getCpLevelUpDetail(mRequestBody).enqueue(
                    new ResponseCallback() {
                        @Override
                        public void onError(int code, String msg) {
                            // Errors only call onFinish; the text stays as the user left it.
                            DeclarationActivity.this.onFinish();
                        }

                        @Override
                        public void onSuccess(String result) {
                            DeclarationActivity.this.onFinish();
                            // onFinish has already run, so a null parse result simply stops here
                            // with no further change.
                            CpLevelUpDetail cpLevelUpDetail = JsonUtils.fromJson(result, CpLevelUpDetail.class);
                            if (cpLevelUpDetail == null) {
                                return;
                            }

                            // The text is filled from data whenever data is present, even when the
                            // code is non-zero. The server message is then shown only if it is
                            // non-empty.
                            CpLevelUpDetail.DataBean data = cpLevelUpDetail.getData();
                            if (data != null && cp_declaration_et != null) {
                                String swear_words = data.getSwear_words();
                                cp_declaration_et.setText(swear_words);
                            }

                            if (cpLevelUpDetail.getCode() != 0) {
                                String msg = cpLevelUpDetail.getMsg();
                                if (StringUtils2.isNotEmpty(msg)) {
                                    Toast.makeText(AppContextHolder.getContext(), msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
            );
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void loadDeclaration() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Only the account token is sent; the text comes back from the server.
            jsonObject.put("token", UserManager.getInstance().getAccountToken());

            RequestBody mRequestBody =
                    RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                            jsonObject.toString());

            ApiClient.getInstance().apiService.getRandomSwearWords(mRequestBody).enqueue(
                    new ResponseCallback() {
                        // Failures are ignored, leaving the current text in place.
                        @Override
                        public void onError(int code, String msg) {
                        }

                        @Override
                        public void onSuccess(String result) {
                            try {
                                JSONObject jsonObject1 = new JSONObject(result);
                                // getInt and getString throw when a key is missing, and the catch
                                // below turns that into no change. An empty swear_words also
                                // leaves the text untouched.
                                int code = jsonObject1.getInt("code");
                                if (code == 0) {
                                    JSONObject data = jsonObject1.getJSONObject("data");
                                    String des = data.getString("swear_words");
                                    if (StringUtils2.isNotEmpty(des)) {
                                        cp_declaration_et.setText(des);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_declaration;
    }

    @Override
    protected boolean useImmersiveLayout() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (cp_declaration_et != null) {
            cp_declaration_et.addTextChangedListener(
                    new TextWatcher() {
                        private CharSequence currentText;

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            currentText = s;
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // The counter shows the current length over 100; for example, 12
                            // characters read 12/100. The length itself is not capped here.
                            et_count_tv.setText(s.length() + "/100");
                        }
                    }
            );
        }
        // onNavigate is called before the request is sent, and both reply paths of
        // loadPartnerDeclaration call onFinish.
        onNavigate();
        loadPartnerDeclaration();

        // Exposure event with the same five keys as the next-tap event.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", UserManager.getInstance().getUserId());
        hashMap.put("female_guest_id", sessionId);
        hashMap.put("event_time", String.valueOf(System.currentTimeMillis()));
        hashMap.put("rise_to", riseTo);
        hashMap.put("intimacy", intimacy);
        StatisticsReporter.logEventWithParams("b_exposure_write_oath_page", hashMap);
    }

    @Override
    protected void readParams(Bundle intent) {
        // A key missing from the bundle leaves its field null. That null is then forwarded to the
        // request, the next screen and the analytics events.
        sessionId = intent.getString("session_id");
        targetUserHead = intent.getString("target_user_head");
        riseTo = intent.getString("rise_to");
        intimacy = intent.getString("intimacy");
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from request 1005 closes this screen. Any other result from the
        // keepsake step returns the user here to keep editing.
        if (resultCode == RESULT_OK && requestCode == 1005) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
