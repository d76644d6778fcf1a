/*
 * Shows the detail of a level-up request from another user and lets the current user go on to
 * write their own oath. readArguments fills five string fields, which feed the avatar image, the
 * analytics payloads, the detail request and the extras passed to DeclarationActivity. initData
 * reports an exposure event, loads the avatar and, after a delay, fetches the level-up detail.
 * That request's callback fills the gift picture, name, oath text and group name. The next button
 * opens DeclarationActivity for result 102, and an OK result closes this screen as well.
 */
package com.lannevel.poros.pro.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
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
import com.lannevel.poros.protwo.base.glide.GlideRequestManager;

import app.ui.click.CircleBorderTransformation;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import com.lannevel.poros.pro.R;

public class HalfDeclarationActivity extends PorosBaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_half_declaration;
    }

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.target_declaration_iv)
    ImageView target_declaration_iv;
    @BindView(R.id.target_declaration_head)
    ImageView target_declaration_head;
    @BindView(R.id.target_user_name)
    TextView target_user_name;
    @BindView(R.id.target_declaration_desc)
    TextView target_declaration_desc;
    @BindView(R.id.level_desc)
    TextView level_desc;
    @BindView(R.id.target_user_gift_img)
    ImageView target_user_gift_img;

    /**
     * These values come from the launch bundle. Bundle.getString gives null for an absent key, and
     * the values are passed on unchecked to image loads, analytics maps and the next screen.
     */
    private String femaleUserId;
    private String femaleUserHead;
    private String femaleUserName;
    private String intimacy;
    private String riseTo;

    @Override
    protected void initData(Bundle savedInstanceState) {
        onNavigate();

        // The detail request waits 700 ms and is posted on the decor view, so it runs on the main
        // thread.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadLevelUpDetail();
            }
        }, 700);

        // The transformation gets a 1 dp width converted to pixels for this screen's density, plus
        // white. The image loaded into target_user_gift_img is femaleUserHead.
        RequestManager cir = Glide.with(this);

        // 获取boder和背景色
        CircleBorderTransformation cb = new CircleBorderTransformation(ConvertUtils.dp2px(1F), Color.WHITE);
        cir.load(this.femaleUserHead).transform(cb).into(target_user_gift_img);


        // The exposure event carries the current user id, the other user's id, the time in epoch
        // milliseconds, and the rise_to and intimacy strings as received. HashMap accepts null
        // values, so missing extras are sent as null.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", UserManager.getInstance().getUserId());
        hashMap.put("female_guest_id", femaleUserId);
        hashMap.put("event_time", String.valueOf(System.currentTimeMillis()));
        hashMap.put("rise_to", riseTo);
        hashMap.put("intimacy", intimacy);
        StatisticsReporter.logEventWithParams("b_exposure_opposite_oath_page", hashMap);
    }


    @Override
    protected String getPageName() {
        return "";
    }


    @OnClick
    public void onClick(View view) {
        // Quick repeated taps are dropped here, on top of the debouncing already done by the
        // generated binding's listeners.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Forwards the other user's id under session_id, together with the avatar, rise_to and
            // intimacy. It then waits for a result under request code 102, which onActivityResult
            // checks.
            case R.id.declaration_next:
                Intent joinGame = new Intent(context, DeclarationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("session_id", this.femaleUserId);
                bundle.putString("target_user_head", this.femaleUserHead);
                bundle.putString("rise_to", this.riseTo);
                bundle.putString("intimacy", this.intimacy);
                joinGame.putExtras(bundle);
                startActivityForResult(joinGame, 102);

                // The button event repeats the exposure payload with a fresh timestamp.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("user_id", UserManager.getInstance().getUserId());
                hashMap.put("female_guest_id", femaleUserId);
                hashMap.put("event_time", String.valueOf(System.currentTimeMillis()));
                hashMap.put("rise_to", riseTo);
                hashMap.put("intimacy", intimacy);
                StatisticsReporter.logEventWithParams("b_button_opposite_oath_write_oath", hashMap);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 102 closes this screen; a cancel or any other request code
        // leaves it open.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            this.finish();
        }
    }

    @Override
    protected void readArguments(Bundle bundle) {
        // The keys read here differ from those used when forwarding: female_user_id goes out as
        // session_id, and female_user_head goes out as target_user_head.
        femaleUserId = bundle.getString("female_user_id");
        femaleUserHead = bundle.getString("female_user_head");
        femaleUserName = bundle.getString("female_user_name");
        riseTo = bundle.getString("rise_to");
        intimacy = bundle.getString("intimacy");
    }

    /**
     * Posts the account token and the other user's id as a JSON body, with the id under the key
     * male_user_id, then fills the views from the reply.
     */
    private void loadLevelUpDetail() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("male_user_id", this.femaleUserId);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.getCpLevelUpDetail(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onError(int errorNo, String errorInfo) {
                    // Both callbacks call onFinish first. On error nothing else happens, so the
                    // views keep whatever the layout gives them.
                    HalfDeclarationActivity.this.onFinish();

                }

                @Override
                public void onSuccess(String data) {
                    HalfDeclarationActivity.this.onFinish();
                    // A null parse result skips all view updates and the message check. Gift
                    // picture, head, name and oath text are set only when advance_detail and its
                    // gift are both present; the group name is checked and set separately.
                    CpLevelUpDetail cpLevelUpDetail = JsonUtils.fromJson(data, CpLevelUpDetail.class);
                    if (cpLevelUpDetail != null) {
                        CpLevelUpDetail.DataBean dataBean = cpLevelUpDetail.getData();
                        if (dataBean != null) {
                            CpLevelUpDetail.DataBean.AdvanceDetailBean advanceDetailBean = dataBean.getAdvance_detail();
                            if (advanceDetailBean != null) {
                                CpLevelUpDetail.DataBean.AdvanceDetailBean.GiftBean giftBean = advanceDetailBean.getGift();
                                if (giftBean != null) {
                                    String target_swear_words = "";//目标用户发誓词
                                    String target_user_headImg = "";
                                    String gift_pic_url = giftBean.getGift_pic_url();
                                    GlideRequestManager.with(HalfDeclarationActivity.this).load(gift_pic_url).into(target_declaration_iv);
                                    target_user_headImg = femaleUserHead;
                                    GlideRequestManager.with(HalfDeclarationActivity.this).load(target_user_headImg).circleCrop().into(target_declaration_head);
                                    target_user_name.setText(femaleUserName);

                                    // The oath text is read from the data level, not from the
                                    // gift, yet it is shown only when a gift exists.
                                    target_swear_words = dataBean.getTarget_swear_words();
                                    target_declaration_desc.setText(target_swear_words);
                                }
                            }

                            CpLevelUpDetail.DataBean.GroupBean groupBean = dataBean.getGroup();
                            if (groupBean != null) {
                                String groupName = groupBean.getName();
                                // The group name is placed between the full-width brackets. For
                                // example, a group named Gold gives TA想和你晋级为【Gold】, and a null
                                // name is shown as the text null.
                                level_desc.setText("TA想和你晋级为【" + groupName + "】");
                            }
                        }

                        // A non-zero code shows the server message as a short toast on the
                        // application context, even if data was also filled in. An empty message
                        // shows nothing.
                        if (cpLevelUpDetail.getCode() != 0) {
                            String message = cpLevelUpDetail.getMsg();
                            if (StringUtils2.isNotEmpty(message)) {
                                Toast.makeText(AppContextHolder.getContext(), message, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            });
        } catch (JSONException e) {
            // If building the JSON body fails, the error is only printed: no request is sent and
            // onFinish is not called.
            e.printStackTrace();
        }
    }
}
