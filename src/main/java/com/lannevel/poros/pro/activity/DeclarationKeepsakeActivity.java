/*
 * Lets the caller present a level-up gift to a partner together with an oath. On init it shows
 * both avatars with a white ring, logs an exposure event and loads gift details from
 * getCpLevelUpDetail. Those details are the gift's picture, name and whole-number price, each
 * side's gift badge if that side has sworn, and a title built from the group name. The confirm
 * button logs a submit event and posts the oath text to presentCpLevelUpGift. The button stays
 * disabled while that call is in flight and is re-enabled after a delay unless the screen is
 * closing; a successful gift returns RESULT_OK and closes.
 */
package com.lannevel.poros.pro.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.util.StringUtils2;
import com.lannevel.base.utils.ToastHelper2;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.PorosApplication;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.CpLevelUpDetail;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import app.ui.click.CircleBorderTransformation;
import com.lannevel.poros.protwo.base.glide.GlideRequestManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class DeclarationKeepsakeActivity extends PorosBaseActivity {

    @BindView(R.id.target_user_head)
    ImageView target_user_head;
    @BindView(R.id.target_user_gift_img)
    ImageView target_user_gift_img;
    @BindView(R.id.me_user_head)
    ImageView me_user_head;
    @BindView(R.id.me_user_gift_img)
    ImageView me_user_gift_img;
    @BindView(R.id.gift_img)
    ImageView gift_img;
    @BindView(R.id.gift_name)
    TextView gift_name;
    @BindView(R.id.gift_price)
    TextView gift_price;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.title_desc)
    TextView title_desc;
    @BindView(R.id.cp_declaration_comfirm_tv)
    TextView cp_declaration_comfirm_tv;
    /**
     * Oath text from the "et_string" argument, sent as female_swear_words on submit.
     */
    String swearWords;
    /**
     * Partner avatar URL from the launch arguments.
     */
    String targetUserHead;
    /**
     * Comes from the "session_id" argument. Both requests use it as male_user_id, and every
     * analytics event sends it as female_guest_id.
     */
    String maleUserId;

    /**
     * riseTo and intimacy are reported unchanged in all three analytics events.
     */
    private String riseTo;
    private String intimacy;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_declaration_keepsake;
    }

    @Override
    protected String getPageName() {
        return "page_declaration_keepsake";
    }

    @Override
    protected boolean useCustomStyle() {
        return true;
    }

    /**
     * Fetches the gift details. Unlike the detail screen, the request carries only the token and
     * partner id, with no level key.
     */
    private void loadGiftInfo(){


        try {

            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("male_user_id",maleUserId);

            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8")
                    , jsonObject.toString());

            ApiClient.getInstance().apiService.getCpLevelUpDetail(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String body) {

                    hideLoading();
                    CpLevelUpDetail cpLevelUpDetail = JsonUtils.fromJson(body, CpLevelUpDetail.class);

                    if (cpLevelUpDetail != null){

                        // Only code 0 renders. Code 2072 is ignored silently, and any other code
                        // shows the server message.
                        if (cpLevelUpDetail.getCode() == 0){

                            CpLevelUpDetail.DataBean data = cpLevelUpDetail.getData();

                            if (data != null){
                                CpLevelUpDetail.DataBean.AdvanceDetailBean advanceDetailBean = data.getAdvance_detail();
                                if (advanceDetailBean != null){
                                    CpLevelUpDetail.DataBean.AdvanceDetailBean.GiftBean gift = advanceDetailBean.getGift();
                                    if (gift != null){
                                        String giftPicUrl = gift.getGift_pic_url();
                                        String giftName = gift.getGift_name();
                                        double giftPrice = gift.getGift_price();

                                        // Picture, name and price are set only when advance_detail
                                        // and its gift both exist; otherwise the layout defaults
                                        // stay.
                                        Glide.with(PorosApplication.getContext()).load(giftPicUrl) .transform(new CircleCrop()).into(gift_img);
                                        gift_name.setText(giftName);
                                        // The price is truncated, not rounded: 52.9 displays as
                                        // "52".
                                        gift_price.setText((int) giftPrice+"");

                                        // Each side's badge reuses the same gift picture and
                                        // appears only when that side has sworn.
                                        if (data.isLevel_swear()){
                                            Glide.with(PorosApplication.getContext()).load(giftPicUrl).transform(new CircleCrop()).into(me_user_gift_img);
                                        }

                                        if (data.isTarget_level_swear()){
                                            GlideRequestManager.with(PorosApplication.getContext()).load(giftPicUrl).transform(new CircleCrop()).into(target_user_gift_img);
                                        }

                                        }

                                }

                                // The title does not depend on the gift block; it is set whenever
                                // the data has a group.
                                CpLevelUpDetail.DataBean.GroupBean group = data.getGroup();
                                if (group != null){
                                    String groupName = group.getName();
                                    // The fixed prefix text is followed by the group name in
                                    // square brackets.
                                    title_desc.setText("相互赠送礼物后晋级["+groupName+"]");
                                }

                            }

                        }else if (cpLevelUpDetail.getCode() != 2072){
                            String msg = cpLevelUpDetail.getMsg();
                            ToastHelper2.showText(msg);
                        }

                    }

                }

                @Override
                public void onError(int code, String error) {
                    hideLoading();
                }
            });

        }catch (Throwable throwable){
            throwable.printStackTrace();
        }

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The caller's avatar comes from local user info. Both avatars get a 1 dp white ring and a
        // circle crop.
        String myUserHead = UserManager.getInstance().getUserInfo().getAvatar_url();
        Glide.with(this).load(myUserHead) .transform(new CircleBorderTransformation(ConvertUtils.dp2px(1.0F), Color.WHITE), new CircleCrop()).into(me_user_head);

        Glide.with(this).load(targetUserHead).transform(new CircleBorderTransformation(ConvertUtils.dp2px(1.0F),Color.WHITE), new CircleCrop()).into(target_user_head);

        // The exposure event below is logged as soon as the request is enqueued, without waiting
        // for the reply.
        loadGiftInfo();

        Map<String,String> extra = new HashMap<>();
        extra.put("user_id",UserManager.getInstance().getUserId());
        extra.put("female_guest_id",maleUserId);
        extra.put("event_time",String.valueOf(System.currentTimeMillis()));
        extra.put("rise_to",riseTo);
        extra.put("intimacy",intimacy);
        StatisticsReporter.logEventWithParams("b_exposure_present_gift_rise_cp",extra);


    }

    @Override
    protected void onReadArguments(Bundle arguments) {

        // Missing keys leave these fields null.
        swearWords = arguments.getString("et_string");
        maleUserId =  arguments.getString("session_id");
        targetUserHead = arguments.getString("target_user_head");

        riseTo = arguments.getString("rise_to");
        intimacy = arguments.getString("intimacy");


    }

    @OnClick({R.id.iv_back, R.id.cp_declaration_comfirm_tv})
    public void onClick(View view){
        // The generated binding routes both ids here.
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.cp_declaration_comfirm_tv:

                Map<String,String> extra = new HashMap<>();
                extra.put("user_id",UserManager.getInstance().getUserId());
                extra.put("female_guest_id",maleUserId);
                extra.put("event_time",String.valueOf(System.currentTimeMillis()));
                extra.put("rise_to",riseTo);
                extra.put("intimacy",intimacy);
                // The submit event is logged before the request, so it counts taps even when the
                // gift then fails.
                StatisticsReporter.logEventWithParams("b_button_present_gift_rise_cp_submit",extra);

                submitGift();

                break;
        }
    }

    private void submitGift(){

        // Disabled before the request, so repeated taps cannot send a second gift while one is
        // pending.
        cp_declaration_comfirm_tv.setEnabled(false);

        LogUtils.logWithTag("3471823471823", "进入 = " );

        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("male_user_id",maleUserId);
            jsonObject.put("female_swear_words",swearWords);

            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8")
                    , jsonObject.toString());

            ApiClient.getInstance().apiService.presentCpLevelUpGift(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String body) {

                    try{
                        // The raw reply is parsed directly rather than mapped to an entity. A
                        // missing "code" makes getInt throw, which lands in the catch below.
                        JSONObject json = new JSONObject(body);
                        int code = json.getInt("code");

                        if (code == 0) {

                            Map<String,String> extra = new HashMap<>();
                            extra.put("user_id",UserManager.getInstance().getUserId());
                            extra.put("female_guest_id",maleUserId);
                            extra.put("event_time",String.valueOf(System.currentTimeMillis()));
                            extra.put("rise_to",riseTo);
                            extra.put("intimacy",intimacy);
                            StatisticsReporter.logEventWithParams("b_success_present_gift_rise_cp",extra);

                            // The caller gets RESULT_OK only on code 0; every other outcome keeps
                            // the screen open.
                            setResult(RESULT_OK);
                            finish();

                        } else if (code == 17039){
                            // Code 17039 shows this fixed insufficient-coin-balance text instead
                            // of the server message.
                            ToastHelper2.showText("金币余额不足");
                        } else {
                            String msg = json.optString("msg");
                            if (StringUtils2.isNotEmpty(msg)) {
                                ToastHelper2.showText(msg);
                            }
                        }

                    }catch (Throwable throwable){
                        throwable.printStackTrace();
                    }

                    // Runs after every reply, including one that failed to parse. After a
                    // successful gift the activity is finishing, so the check in
                    // enableConfirmButton skips the re-enable.
                    enableConfirmButton();
                }

                @Override
                public void onError(int code, String error) {

                    // A network failure also re-enables the button and shows no message.
                    enableConfirmButton();

                }
            });


        }catch (Throwable throwable){
            throwable.printStackTrace();
        }

    }

    // Re-enables the confirm button after a short delay, unless the activity is going away.
    private void enableConfirmButton() {

        if (!isFinishing() && !isDestroyed()) {
            // Posted to the activity handler so that onDestroy can drop it if the screen closes
            // within the 500 ms.
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    cp_declaration_comfirm_tv.setEnabled(true);
                }
            }, 500);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears any pending re-enable so that it cannot run against a destroyed activity.
        getHandler().removeCallbacksAndMessages(null);
    }

}
