/*
 * Shows both partners' oaths for a couple level-up. On init it posts the account token, the
 * partner id from the launch arguments and an optional level to getCpLevelUpDetail, then fills a
 * "me" panel and a "target" panel from the reply. Each side shows its content panel (gift image,
 * avatar, name and oath text) when the reply marks that side as sworn, and its empty panel
 * otherwise. onReadArguments fills the fields that the request, the target panel and the exposure
 * analytics event read. The back arrow and the confirm text both just close the screen.
 */
package com.lannevel.poros.pro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.util.StringUtils2;
import com.lannevel.base.utils.AppContextHolder;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.CpLevelUpDetail;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.lannevel.poros.protwo.base.glide.GlideRequestManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class DeclarationDetailActivity extends PorosBaseActivity {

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
    @BindView(R.id.me_user_head)
    ImageView me_user_head;
    @BindView(R.id.me_user_gift_img)
    ImageView me_user_gift_img;
    @BindView(R.id.me_user_name)
    TextView me_user_name;
    @BindView(R.id.me_declaration_desc)
    TextView me_declaration_desc;
    @BindView(R.id.me_user_content_ll)
    RelativeLayout me_user_content_ll;
    @BindView(R.id.me_user_empty_ll)
    RelativeLayout me_user_empty_ll;
    @BindView(R.id.target_user_content_ll)
    RelativeLayout target_user_content_ll;
    @BindView(R.id.target_user_empty_ll)
    RelativeLayout target_user_empty_ll;
    @BindView(R.id.cp_declaration_comfirm_tv)
    TextView cp_declaration_comfirm_tv;
    /**
     * Partner id from the "female_user_id" argument; the request sends it under the key
     * male_user_id, and analytics sends it as female_guest_id.
     */
    private String femaleUserId;
    /**
     * Partner avatar URL, loaded circle-cropped into the target panel.
     */
    private String femaleUserHead;
    /**
     * -1 means no level was supplied. The request then leaves out the level key, while analytics
     * still reports "-1" as rise_to.
     */
    private int level = -1;
    private String targetUserName;
    /**
     * Passed through unchanged to the exposure event.
     */
    private String intimacy;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_declaration_detail;
    }

    @Override
    protected String getPageName() {
        return null;
    }



    /**
     * Sends the detail request and renders its reply asynchronously. Any failure while building
     * the request or handling the reply is caught and only printed, which leaves the panels as the
     * layout defines them.
     */
    private void loadDeclarationDetail(){

        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("male_user_id",femaleUserId);

            // Example: arguments with level 3 give {"token":…, "male_user_id":…, "level":3};
            // without a level the key is left out.
            if (level != -1){
                jsonObject.put("level",level);
            }

            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8")
                    , jsonObject.toString());

            ApiClient.getInstance().apiService.getCpLevelUpDetail(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String body) {
                    try{
                        // Hidden on both success and error, so the loading indicator ends with the
                        // call whatever the outcome.
                        hideLoading();
                        CpLevelUpDetail cpLevelUpDetail = JsonUtils.fromJson(body, CpLevelUpDetail.class);

                        if (cpLevelUpDetail != null) {

                            CpLevelUpDetail.DataBean data = cpLevelUpDetail.getData();
                            if (data != null) {

                            // The caller's side is shown only when the server reports that the
                            // caller has sworn, and its oath text comes from swear_words.
                            if (data.isLevel_swear()){
                                if (me_user_content_ll != null){
                                    me_user_content_ll.setVisibility(View.VISIBLE);
                                }
                                if (me_user_empty_ll != null){
                                    me_user_empty_ll.setVisibility(View.GONE);
                                }
                                // Both panels use the same advance_detail gift picture. The name
                                // text is set only when that gift block is present.
                                CpLevelUpDetail.DataBean.AdvanceDetailBean advanceDetailBean = data.getAdvance_detail();
                                if (advanceDetailBean != null){
                                    String  giftPicUrl = advanceDetailBean.getGift().getGift_pic_url();
                                    Glide.with(AppContextHolder.get()).load(giftPicUrl).into(me_user_gift_img);

                                    // The caller's own nickname and avatar come from the locally
                                    // stored user info, not from the reply.
                                    me_user_name.setText(UserManager.getInstance().getUserInfo().getNick_name());
                                }

                                GlideRequestManager.with(AppContextHolder.get()).load(UserManager.getInstance().getUserInfo().getAvatar_url()).circleCrop()
                                        .into(me_user_head);
                                String me_decl_desc = data.getSwear_words();
                                me_declaration_desc.setText(me_decl_desc);

                            }else {
                                me_user_content_ll.setVisibility(View.GONE);
                                me_user_empty_ll.setVisibility(View.VISIBLE);

                            }

                            // The partner panel mirrors the caller's, but takes its name and
                            // avatar from the launch arguments and its oath from
                            // target_swear_words.
                            if (data.isTarget_level_swear()){
                                target_user_content_ll.setVisibility(View.VISIBLE);
                                target_user_empty_ll.setVisibility(View.GONE);
                                CpLevelUpDetail.DataBean.AdvanceDetailBean advanceDetailBean = data.getAdvance_detail();
                                if (advanceDetailBean != null){
                                    String  giftPicUrl = advanceDetailBean.getGift().getGift_pic_url();
                                    Glide.with(AppContextHolder.get()).load(giftPicUrl).into(target_declaration_iv);

                                    target_user_name.setText(targetUserName);
                                }

                                GlideRequestManager.with(AppContextHolder.get()).load(femaleUserHead).circleCrop()
                                        .into(target_declaration_head);
                                String target_decl_desc = data.getTarget_swear_words();
                                target_declaration_desc.setText(target_decl_desc);

                            }else {

                                target_user_content_ll.setVisibility(View.GONE);
                                target_user_empty_ll.setVisibility(View.VISIBLE);
                            }

                                // The exposure event fires once for each reply with non-null data,
                                // after both panels are set. It carries both oaths and the launch
                                // values.
                                String swearWords = data.getSwear_words();
                                String targetswearWords = data.getTarget_swear_words();
                                Map<String, String> extra = new HashMap<>();
                                extra.put("user_id", UserManager.getInstance().getUserId());
                                extra.put("female_guest_id", femaleUserId);
                                extra.put("event_time", String.valueOf(System.currentTimeMillis()));
                                // Concatenation turns the int level into text: 3 becomes "3", and
                                // an absent level becomes "-1".
                                extra.put("rise_to", level+"");
                                extra.put("intimacy", intimacy);
                                extra.put("user_oath", swearWords);
                                extra.put("guest_oath", targetswearWords);
                                StatisticsReporter.logEventWithParams("b_exposure_oath_page", extra);
                            }


                            // The code is checked after rendering, so data that comes with a
                            // non-zero code is still shown. The server message is then toasted
                            // only if it is non-empty.
                            int code = cpLevelUpDetail.getCode();
                            if (code != 0) {
                                String msg = cpLevelUpDetail.getMsg();
                                if (StringUtils2.isNotEmpty(msg)) {
                                    Toast.makeText(AppContextHolder.get(), msg, Toast.LENGTH_SHORT).show();
                                }
                            }


                        }

                    }catch (Throwable throwable){
                        throwable.printStackTrace();
                    }

                }

                @Override
                public void onError(int code, String error) {
                    // Errors only dismiss loading; the user sees no message.
                    hideLoading();
                }
            });


        }catch (Throwable throwable){
            throwable.printStackTrace();
        }

    }


    @Override
    protected void onInitView(Bundle savedInstanceState) {

        // Starts the asynchronous detail load; the reply is handled later in the callback.
        loadDeclarationDetail();

        // The back arrow and the confirm text both finish without setting a result.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        cp_declaration_comfirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    @Override
    protected void onReadArguments(Bundle arguments) {

        // Missing string keys leave these fields null, and a missing level falls back to -1.
        femaleUserId = arguments.getString("female_user_id");
        femaleUserHead  = arguments.getString("female_user_head");
        level = arguments.getInt("level",-1);
        targetUserName = arguments.getString("female_user_name");
        intimacy = arguments.getString("intimacy");

    }

}
