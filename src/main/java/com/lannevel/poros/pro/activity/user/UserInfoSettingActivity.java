/*
 * Lets the signed-in user edit their profile (nickname, avatar, age, sex, description, tags and
 * per-game details) and send it through a ProfilePresenter. Launch arguments carry the current
 * values plus two JSON strings: a catalogue of game options (staticGames) and the user's chosen
 * game ids (gameInfo). parseGameInfo marks the chosen catalogue items and builds display strings,
 * which refreshGameViews then renders. Game edit dialogs report back through onMessageEvent, which
 * replaces parts of both models and reruns parse and then refresh. An avatar change runs
 * permission request, picker, onActivityResult, upload, then showSaveResult; saving ends in
 * showPorosUser, which closes the screen with RESULT_OK.
 */
package com.lannevel.poros.pro.activity.user;

import com.lannevel.poros.pro.R;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lannevel.base.event.Identified;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.activity.group.UpdateGroupInfoActivity;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.dialog2.EditGameDialog;
import com.lannevel.poros.pro.dialog2.EditOtherGameDialog;
import com.lannevel.poros.pro.entity.EditGameBean;
import com.lannevel.poros.pro.entity.NormalGame;
import com.lannevel.poros.pro.entity.PorosUserInfo;
import com.lannevel.poros.pro.entity.SettingEditGameBean;
import com.lannevel.poros.pro.entity.UserCenterInfo;
import com.lannevel.poros.pro.feed.profile.PhotoView;
import com.lannevel.poros.pro.feed.profile.ProfilePresenter;
import com.lannevel.poros.pro.fragment.channel.AgeGenderPickerDialog;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.SpUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.widgets.BottomButtonDialog;
import com.lannevel.poros.pro.widgets.FlowLayout;
import com.lannevel.poros.protwo.base.glide.GlideRequestManager;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.business.session.audio.MessageAudioControl;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.support.glide.GlideEngineUtil;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PhotoView so the presenter can call back with the uploaded avatar (showSaveResult)
 * and with the saved user (showPorosUser).
 */
public class UserInfoSettingActivity extends PorosBaseActivity implements PhotoView {

    /**
     * Created and attached in initView and cleared in onDestroy; every upload and save goes
     * through it.
     */
    private ProfilePresenter presenter;
    @BindView(R.id.et_cp_desc)
    EditText et_cp_desc;
    /**
     * Age from the launch arguments; empty or "0" means it is still unset, and only then may the
     * age picker open.
     */
    private String ageLevel;
    /**
     * Sex from the launch arguments; when non-empty it locks the sex row and is parsed into
     * sexValue.
     */
    private String sexLevel;
    private String cpDesc;
    /**
     * Tags the user already has; buildUserTags uses them only to preselect matching tag views.
     */
    private ArrayList<String> userTags;
    /**
     * Game option catalogue from the "user_static_game" argument; parseGameInfo sets its items'
     * select flags, and dialog results replace its lists.
     */
    private SettingEditGameBean staticGames;
    /**
     * The user's chosen game values, stored as ids; saveSettings serializes it and dialog results
     * update it.
     */
    private UserCenterInfo.Data.UserInfo.GameInfoBean gameInfo;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.peace_elite_content_gp)
    Group peace_elite_content_gp;
    @BindView(R.id.peace_elite_name)
    TextView peace_elite_name;
    @BindView(R.id.peace_elite_iv)
    ImageView peace_elite_iv;
    @BindView(R.id.peace_elite_platform)
    TextView peace_elite_platform;
    @BindView(R.id.peace_elite_region)
    TextView peace_elite_region;
    @BindView(R.id.peace_elite_rank)
    TextView peace_elite_rank;
    @BindView(R.id.honor_of_kings_content_gp)
    Group honor_of_kings_content_gp;
    @BindView(R.id.honor_of_kings_name)
    TextView honor_of_kings_name;
    @BindView(R.id.honor_of_kings_iv)
    ImageView honor_of_kings_iv;
    @BindView(R.id.honor_of_kings_platform)
    TextView honor_of_kings_platform;
    @BindView(R.id.honor_of_kings_region)
    TextView honor_of_kings_region;
    @BindView(R.id.honor_of_kings_rank)
    TextView honor_of_kings_rank;
    @BindView(R.id.other_game_name)
    TextView other_game_name;
    @BindView(R.id.other_game_iv)
    ImageView other_game_iv;
    @BindView(R.id.other_game_platform)
    TextView other_game_platform;
    @BindView(R.id.tv_cp_desc_count)
    TextView tv_cp_desc_count;
    @BindView(R.id.fl_user_tag)
    public FlowLayout fl_user_tag;
    @BindView(R.id.iv_user_head)
    public ImageView iv_user_head;
    @BindView(R.id.tv_age)
    public TextView tv_age;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.iv_age_arrow)
    public ImageView iv_age_arrow;
    @BindView(R.id.iv_sex_arrow)
    public ImageView iv_sex_arrow;
    @BindView(R.id.tv_sex_seat)
    public TextView tv_sex_seat;
    @BindView(R.id.tv_sex)
    public TextView tv_sex;
    @BindView(R.id.tv_age_seat)
    public TextView tv_age_seat;


    /**
     * Stays null until the age picker reports a value, and is passed to saveUserInfo as it is.
     */
    private String selectedAge = null;

    /**
     * Tags currently switched on; this, not the view colours, is what gets saved and what a tag
     * click tests.
     */
    private List<String> selectedTags = new ArrayList<>();
    private List<String> tagList = new ArrayList<>();

    /**
     * Comes from the parsed sexLevel or from the picker's position; it keeps the int default 0 if
     * neither has set it.
     */
    private int sexValue;
    private String sexName;
    /**
     * Null until an upload finishes in showSaveResult, so a save without a new avatar sends null.
     */
    private String avatarUrl;
    /**
     * Kept in a field so the picker's button handlers can dismiss the dialog that holds them.
     */
    private BottomButtonDialog avatarDialog;

    /**
     * Asks whether to save before leaving. Confirm runs saveSettings and leaves the screen open
     * until showPorosUser finishes it; cancel finishes at once and drops the edits.
     */
    private void showExitDialog() {
        DialogBuilder builder = new DialogBuilder();
        builder.setCancelText("取消");
        builder.setConfirmText("保存");
        builder.setDesc("是否保存本次修改");
        builder.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                saveSettings();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        builder.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
    }


    /**
     * Returns the label in the default text colour followed by name coloured over its whole
     * length, so for label "A：" and name "PC | iOS" only "PC | iOS" takes the colour.
     */
    private SpannableStringBuilder buildLabelSpan(String label, String name) {

        SpannableStringBuilder builder = new SpannableStringBuilder(label);

        SpannableString spannableString = new SpannableString(name);
        ForegroundColorSpan what = new ForegroundColorSpan(getResources().getColor(R.color.user_info_setting_activity_0074));
        spannableString.setSpan(what, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append(spannableString);
        return builder;
    }

    /**
     * Rebuilds the tag views from tags. Each tag is a single-line TextView; the shared layout
     * params give raw-pixel margins, while padding is converted from 10dp.
     */
    private void buildUserTags(List<String> tags) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(15, 10, 15, 10);

        // tagList is cleared and refilled as a copy, so the click handlers below work on this
        // activity's own list.
        tagList.clear();

        for (int i = 0; i < tags.size(); i++) {
            tagList.add(tags.get(i));
        }

        fl_user_tag.removeAllViews();

        for (String d : tagList) {
            TextView textView = new TextView(this);
            textView.setGravity(Gravity.CENTER);
            textView.setText(d);
            textView.setMaxEms(10);
            textView.setTextSize(14);
            textView.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(10), ScreenUtil.dip2px(10), ScreenUtil.dip2px(10));
            textView.setTextColor(Color.parseColor("#242424"));
            textView.setBackground(getResources().getDrawable(R.drawable.text_view_dr_018c));
            textView.setSingleLine();
            textView.setLayoutParams(layoutParams);
            // A tag starts selected only if userTags contains it; a selected tag takes the
            // white-on-highlight style and goes into selectedTags, and any other takes the default
            // style.
            if (userTags != null && userTags.size() > 0) {
                if (userTags.contains(d)) {
                    textView.setTextColor(Color.parseColor("#ffffff"));
                    textView.setBackground(getResources().getDrawable(R.drawable.text_view_dr_015e));
                    selectedTags.add(d);
                } else {
                    textView.setTextColor(Color.parseColor("#242424"));
                    textView.setBackground(getResources().getDrawable(R.drawable.text_view_dr_018c));
                    selectedTags.remove(d);
                }
            } else {
                textView.setTextColor(Color.parseColor("#242424"));
                textView.setBackground(getResources().getDrawable(R.drawable.text_view_dr_018c));
                selectedTags.remove(d);
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The toggle tests membership in selectedTags, so the saved set and the look
                    // of the view change together on each tap.
                    if (isTagSelected(d)) {
                        textView.setTextColor(Color.parseColor("#242424"));
                        textView.setBackground(getResources().getDrawable(R.drawable.text_view_dr_018c));
                        selectedTags.remove(d);
                    } else {
                        textView.setTextColor(Color.parseColor("#ffffff"));
                        textView.setBackground(getResources().getDrawable(R.drawable.text_view_dr_015e));
                        selectedTags.add(d);
                    }
                }
            });
            fl_user_tag.addView(textView);
        }
    }

    /**
     * Linear scan with TextUtils.equals, which treats two nulls as equal and does not throw on
     * null.
     */
    private boolean isTagSelected(String tag) {
        for (String selected : selectedTags) {
            if (TextUtils.equals(tag, selected)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Display strings for the hpjy section, such as "PC | iOS", built by parseGameInfo and read by
     * refreshGameViews.
     */
    private String hpjyPlatform;
    private String hpjyZone;
    private String hpjyRank;

    private String wzryPlatform;
    private String wzryZone;
    private String wzryRank;

    /**
     * Names of the chosen other games joined with " | ", or empty when there are none.
     */
    private String otherGames;

    /**
     * Catalogue ids are 1-based positions in the matching item list, so id 3 marks items.get(2) as
     * selected. Flags are only ever set to true here; deselection depends on the dialog results
     * that replace the lists. The hpjy and wzry strings are rebuilt only when that section exists,
     * so they keep their earlier values otherwise.
     */
    private void parseGameInfo() {

        try {
            if (gameInfo.getHpjy() != null) {
                hpjyPlatform = joinSelectedNames(gameInfo.getHpjy().getPlatform(), staticGames.peace_elite.platform);
                hpjyZone = joinSelectedNames(gameInfo.getHpjy().getZone(), staticGames.peace_elite.zone);
                hpjyRank = joinSelectedNames(gameInfo.getHpjy().getRank(), staticGames.peace_elite.rank);
            }

            if (gameInfo.getWzry() != null) {
                wzryPlatform = joinSelectedNames(gameInfo.getWzry().getPlatform(), staticGames.honor_of_kings.platform);
                wzryZone = joinSelectedNames(gameInfo.getWzry().getZone(), staticGames.honor_of_kings.zone);
                wzryRank = joinSelectedNames(gameInfo.getWzry().getRank(), staticGames.honor_of_kings.rank);
            }

            StringBuilder stringBuilder = new StringBuilder();
            // Each other game is looked up as staticGames.other.list at position _id - 1 and
            // marked selected; with games named A and B the result is "A | B".
            List<NormalGame> list = gameInfo.getOther();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    // The inner catch skips just the one game whose id does not match the
                    // catalogue, and the loop goes on.
                    try {
                        EditGameBean.Item item = staticGames.other.list.get(list.get(i).get_id() - 1);
                        item.select = true;
                        stringBuilder.append(list.get(i).getName());
                        if (i != list.size() - 1) {
                            stringBuilder.append(" | ");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            otherGames = stringBuilder.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Builds the game object as {"hpjy": {...}, "wzry": {...}, "other": [ids]}. The hpjy and wzry
     * keys appear only when set, but "other" is always present, even as an empty array. It then
     * sends the name from tv_name, the avatar URL, sex, age, description, tags and games to the
     * presenter.
     */
    private void saveSettings() {


        try {
            JSONObject gameObjJson = new JSONObject();

            if (gameInfo.getHpjy() != null) {
                // The bean is turned into a JSON string with Gson and then parsed into a
                // JSONObject, so it can be nested in the org.json tree.
                JSONObject hpjyObjJson = new JSONObject(new Gson().toJson(gameInfo.getHpjy()));
                gameObjJson.put("hpjy", hpjyObjJson);
            }

            if (gameInfo.getWzry() != null) {
                JSONObject wzryObjJson = new JSONObject(new Gson().toJson(gameInfo.getWzry()));
                gameObjJson.put("wzry", wzryObjJson);
            }

            JSONArray otherObjJson = new JSONArray();
            if (gameInfo.getOther() != null) {
                for (NormalGame game : gameInfo.getOther()) {
                    otherObjJson.put(game.get_id());
                }
            }

            gameObjJson.put("other", otherObjJson);

            presenter.saveUserInfo(tv_name.getText().toString(), avatarUrl, sexValue, selectedAge, et_cp_desc.getText().toString(), toJsonArray(selectedTags), gameObjJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Needs parseGameInfo to have run first, because it shows the strings that method builds. Each
     * icon loads circle-cropped only when its catalogue section exists; the detail group shows
     * only when the user has at least one platform for that game (or at least one other game), and
     * otherwise the plain name view shows instead.
     */
    private void refreshGameViews() {

        if (staticGames.peace_elite != null) {
            RequestOptions options = new RequestOptions().transform(new CircleCrop());
            Glide.with(this).load(staticGames.peace_elite.icon).apply(options).into(peace_elite_iv);
        }

        if (gameInfo.getHpjy() != null && gameInfo.getHpjy().getPlatform().size() > 0) {
            peace_elite_content_gp.setVisibility(View.VISIBLE);
            peace_elite_name.setVisibility(View.GONE);
            peace_elite_platform.setText(buildLabelSpan("平  台：", hpjyPlatform));
            peace_elite_region.setText(buildLabelSpan("大  区：", hpjyZone));
            peace_elite_rank.setText(buildLabelSpan("段  位：", hpjyRank));
        } else {
            peace_elite_content_gp.setVisibility(View.GONE);
            peace_elite_name.setVisibility(View.VISIBLE);
        }

        if (staticGames.honor_of_kings != null) {
            RequestOptions options = new RequestOptions().transform(new CircleCrop());
            Glide.with(this).load(staticGames.honor_of_kings.icon).apply(options).into(honor_of_kings_iv);
        }

        if (gameInfo.getWzry() != null && gameInfo.getWzry().getPlatform().size() > 0) {
            honor_of_kings_content_gp.setVisibility(View.VISIBLE);
            honor_of_kings_name.setVisibility(View.GONE);
            honor_of_kings_platform.setText(buildLabelSpan("平  台：", wzryPlatform));
            honor_of_kings_region.setText(buildLabelSpan("大  区：", wzryZone));
            honor_of_kings_rank.setText(buildLabelSpan("段  位：", wzryRank));
        } else {
            honor_of_kings_content_gp.setVisibility(View.GONE);
            honor_of_kings_name.setVisibility(View.VISIBLE);
        }

        if (staticGames.other != null) {
            RequestOptions options = new RequestOptions().transform(new CircleCrop());
            Glide.with(this).load(staticGames.other.icon).apply(options).into(other_game_iv);
        }
        // The other-games row is shown or hidden as one TextView, not a Group like the two
        // sections above.
        if (gameInfo.getOther() != null && gameInfo.getOther().size() > 0) {
            other_game_platform.setVisibility(View.VISIBLE);
            other_game_name.setVisibility(View.GONE);
            other_game_platform.setText(buildLabelSpan("其他游戏：", otherGames));
        } else {
            other_game_platform.setVisibility(View.GONE);
            other_game_name.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Maps each 1-based id to a catalogue item, marks it selected and joins the names with " | ".
     * For types [2, 5] it returns items[1].name + " | " + items[4].name. Null or empty types give
     * "". An id that does not match the catalogue is caught and skipped.
     */
    private String joinSelectedNames(List<Integer> types, EditGameBean editGameBean) {
        StringBuilder builder = new StringBuilder();
        if (types != null && types.size() > 0) {
            for (int i = 0; i < types.size(); i++) {
                try {
                    EditGameBean.Item item = editGameBean.items.get(types.get(i) - 1);
                    item.select = true;
                    EditGameBean.Item bean = editGameBean.items.get(types.get(i) - 1);
                    builder.append(bean.name);
                    if (i != types.size() - 1) {
                        builder.append(" | ");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return builder.toString();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_user_info_setting;
    }

    /**
     * Reads the launch arguments by key and parses both game JSON strings with Gson; parseGameInfo
     * needs both models, so it runs right after.
     */
    @Override
    protected void readIntentArgs(Bundle arguments) {
        ageLevel = arguments.getString("user_age_level");
        sexLevel = arguments.getString("user_sex_level");
        cpDesc = arguments.getString("user_cp_desc");
        userTags = arguments.getStringArrayList("user_tags");


        String json_game = arguments.getString("user_static_game");
        staticGames = new Gson().fromJson(json_game, SettingEditGameBean.class);

        String users_game = arguments.getString("user_game");
        gameInfo = new Gson().fromJson(users_game, UserCenterInfo.Data.UserInfo.GameInfoBean.class);

        parseGameInfo();
    }

    /**
     * Attaches the presenter, wires the description counter, fills the locked or editable age and
     * sex rows and the tags, then draws the game sections.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

        presenter = new ProfilePresenter();
        presenter.attachView(this);

        et_cp_desc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recounts the whole text on every change and formats the count into the counter
                // string.
                int length = et_cp_desc.getText().length();
                tv_cp_desc_count.setText(String.format(getString(R.string.tv_cp_desc_count_text_0026), length));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        PorosUserInfo userInfo = UserManager.getInstance().getUserInfo();
        // Avatar, age, sex, description and tags are filled only when UserManager holds a user;
        // refreshGameViews below runs in either case.
        if (userInfo != null) {
            GlideRequestManager.with(this).load(userInfo.getAvatar_url()).placeholder(R.mipmap.img_default_avatar).error(R.mipmap.img_default_avatar).transform(new CircleCrop()).into(iv_user_head);

            // A present, non-zero age is shown with its unit and locked: the row label turns grey
            // and the arrow hides. The rl_user_age click tests the same condition.
            if (!TextUtils.isEmpty(ageLevel) && !ageLevel.equals("0")) {
                tv_age.setText(ageLevel + "岁");
                tv_age_seat.setTextColor(Color.parseColor("#A2A7B0"));
                tv_age_seat.setText("年龄 [已经确认,无法修改]");
                iv_age_arrow.setVisibility(View.GONE);
            } else {
                tv_age_seat.setTextColor(Color.parseColor("#ff000000"));
                iv_age_arrow.setVisibility(View.VISIBLE);
            }
            // A present sex is locked the same way; "1" shows one label and any other value the
            // other, and sexValue is parsed from the same string.
            if (!TextUtils.isEmpty(sexLevel)) {
                tv_sex.setText(sexLevel.equals("1") ? "男" : "女");
                tv_sex_seat.setTextColor(Color.parseColor("#A2A7B0"));
                tv_sex_seat.setText("性别 [已经确认,无法修改]");
                iv_sex_arrow.setVisibility(View.GONE);
                sexValue = Integer.parseInt(sexLevel);
            } else {
                tv_sex_seat.setTextColor(Color.parseColor("#ff000000"));
                iv_sex_arrow.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(cpDesc)) {
                et_cp_desc.setText(cpDesc);
                // Puts the cursor after the restored text.
                et_cp_desc.setSelection(cpDesc.length());
            }

            // The tag options come from shared preferences, not from the arguments; userTags only
            // decides which of them start selected.
            String[] tagArray = SpUtils.getStringArray("file_info_game_data", "key_info_game");
            if (tagArray != null && tagArray.length > 0) {
                buildUserTags(Arrays.asList(tagArray));
            }
        }

        refreshGameViews();
    }

    @OnClick
    public void onClick(View v) {
        // ClickUtils.isFastClick drops rapid repeat taps before any branch runs.
        if (ClickUtils.isFastClick()) return;
        switch (v.getId()) {
            // back
            case R.id.iv_back:
                showExitDialog();
                break;
            // save
            case R.id.tv_save:
                saveSettings();
                break;
            // peace elite game
            case R.id.peace_elite_layout:
                // Added in the order platform, zone, rank; onMessageEvent reads the result back by
                // the same indices 0, 1 and 2.
                ArrayList<EditGameBean> editGameBeanList = new ArrayList<>();
                editGameBeanList.add(staticGames.peace_elite.platform);
                editGameBeanList.add(staticGames.peace_elite.zone);
                editGameBeanList.add(staticGames.peace_elite.rank);

                EditGameDialog hpjy_dialog = EditGameDialog.newInstance();
                hpjy_dialog.setTitle("和平精英");
                hpjy_dialog.setGames(editGameBeanList);
                // The dialog also gets the user's current hpjy data; its result comes back as
                // event 103.
                hpjy_dialog.setHpjyGame(gameInfo.getHpjy());
                hpjy_dialog.show(getSupportFragmentManager(), "EditGameDialogFragment");
                break;
            // honor of kings game
            case R.id.honor_of_kings_layout:
                ArrayList<EditGameBean> editGameHonorOfKingsBeanList = new ArrayList<>();
                editGameHonorOfKingsBeanList.add(staticGames.honor_of_kings.platform);
                editGameHonorOfKingsBeanList.add(staticGames.honor_of_kings.zone);
                editGameHonorOfKingsBeanList.add(staticGames.honor_of_kings.rank);

                EditGameDialog wzry_dialog = EditGameDialog.newInstance();
                wzry_dialog.setTitle("王者荣耀");
                wzry_dialog.setGames(editGameHonorOfKingsBeanList);
                wzry_dialog.setWzryGame(gameInfo.getWzry());
                wzry_dialog.show(getSupportFragmentManager(), "EditGameDialogFragment");
                break;
            // other games
            case R.id.other_game_layout:
                EditOtherGameDialog other_dialog = EditOtherGameDialog.newInstance();
                other_dialog.setTitle("其他游戏");
                // Hands over the catalogue list whose select flags parseGameInfo set; the edited
                // list comes back as event 104.
                other_dialog.setItems(staticGames.other.list);
                other_dialog.show(getSupportFragmentManager(), "EditOtherGameDialogFragment");

                break;
            // nickname
            case R.id.rl_user_name:
                // Opens UpdateGroupInfoActivity with the current name and PARAMS_TYPE 2; onResume
                // later reloads tv_name from UserManager.
                Bundle bundle = new Bundle();
                bundle.putString("GROUP_NAME", tv_name.getText().toString());
                bundle.putInt("PARAMS_TYPE", 2);
                launchActivity(UpdateGroupInfoActivity.class, bundle);
                break;
            // age, only while not yet confirmed
            case R.id.rl_user_age:
                // Same lock test as in initView, so a confirmed age cannot be changed here.
                if (TextUtils.isEmpty(ageLevel) || ageLevel.equals("0")) {
                    AgeGenderPickerDialog channelDialog = AgeGenderPickerDialog.newInstance();
                    channelDialog.setAgeMode(true);
                    channelDialog.setOnPickedListener(new AgeGenderPickerDialog.OnPickedListener() {
                        @Override
                        public void onPicked(String value, int position) {
                            // The picker's display value becomes the age that saveSettings sends.
                            selectedAge = value;
                            tv_age.setText(value);
                        }
                    });
                    channelDialog.show(getSupportFragmentManager(), AgeGenderPickerDialog.class.getName());
                }
                break;
            // sex, only while not yet confirmed
            case R.id.rl_user_sex:
                if (TextUtils.isEmpty(sexLevel)) {
                    AgeGenderPickerDialog channelDialog = AgeGenderPickerDialog.newInstance();
                    channelDialog.setAgeMode(false);
                    channelDialog.setOnPickedListener(new AgeGenderPickerDialog.OnPickedListener() {
                        @Override
                        public void onPicked(String value, int position) {
                            // The label is shown, but the picker position is what becomes sexValue
                            // and gets saved.
                            sexName = value;
                            tv_sex.setText(value);
                            sexValue = position;
                        }
                    });
                    channelDialog.show(getSupportFragmentManager(), AgeGenderPickerDialog.class.getName());
                }
                break;
            // avatar
            case R.id.rl_user_head:
                // Asks for storage and camera access; a grant leads to onBasicPermissionSuccess
                // and the avatar picker.
                requestBasicPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
                break;
            default:
                break;
        }
    }

    /**
     * Offers camera or gallery. Both open PictureSelector for a single image with crop and
     * compression, loaded through Glide, and each uses its own request code, which
     * onActivityResult checks. Every button closes the sheet after acting.
     */
    private void showAvatarPicker() {
        BottomButtonDialog.Builder builder = new BottomButtonDialog.Builder(this);
        builder.setCancelText("取消");
        builder.setCancelColor(Color.parseColor("#9EA4B0"));
        builder.setButtonColor(Color.parseColor("#1D1E20"));
        builder.addButton("拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelectionModel selector = PictureSelector.create(UserInfoSettingActivity.this).openCamera(PictureMimeType.ofImage());
                selector.maxSelectNum(1);
                selector.isCompress(true);
                selector.isEnableCrop(true);
                selector.isCompress(true);
                selector.imageEngine(GlideEngineUtil.createGlideEngine());
                selector.forResult(PictureConfig.REQUEST_CAMERA);
                avatarDialog.dismiss();
            }
        });
        builder.addButton("从照片中选取", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelectionModel selector = PictureSelector.create(UserInfoSettingActivity.this).openGallery(PictureMimeType.ofImage());
                selector.maxSelectNum(1);
                selector.isCompress(true);
                selector.isEnableCrop(true);
                selector.isCompress(true);
                selector.imageEngine(GlideEngineUtil.createGlideEngine());
                selector.forResult(PictureConfig.CHOOSE_REQUEST);
                avatarDialog.dismiss();
            }
        });

        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                avatarDialog.dismiss();
            }
        });

        // avatarDialog is set before show, so it is never null by the time a button handler
        // dismisses it.
        avatarDialog = builder.create();
        avatarDialog.show();


    }

    @Override
    @OnMPermissionGranted(256)
    public void onBasicPermissionSuccess() {
        // Runs once the permissions asked for in onClick are granted.
        showAvatarPicker();
    }

    @Override
    @OnMPermissionDenied(256)
    @OnMPermissionNeverAskAgain(256)
    public void onBasicPermissionFailed() {
        // On denial, or on "never ask again", only a toast is shown and the picker does not open.
        ToastCompat.show2(this, "所需权限未正常打开，部分功能可能无法正常运行！", Toast.LENGTH_SHORT);
    }

    /**
     * Dispatches on the event id and casts the value to the shape each dialog sends.
     */
    @Override
    protected void onMessageEvent(Identified event) {
        super.onMessageEvent(event);
        switch (event.getId()) {
            // peace elite edited
            case 103:

                // Event 103 holds a map whose "static" entry is the edited [platform, zone, rank]
                // lists and whose "data" entry is the new hpjy bean.
                HashMap<String, Object> hpjyModel = (HashMap<String, Object>) event.getValue();
                List<EditGameBean> static_hpjyList = (List<EditGameBean>) hpjyModel.get("static");
                staticGames.peace_elite.platform = static_hpjyList.get(0);
                staticGames.peace_elite.zone = static_hpjyList.get(1);
                staticGames.peace_elite.rank = static_hpjyList.get(2);
                UserCenterInfo.Data.UserInfo.GameInfoBean.HpjyBean hpjyBean = (UserCenterInfo.Data.UserInfo.GameInfoBean.HpjyBean) hpjyModel.get("data");
                gameInfo.setHpjy(hpjyBean);
                // Parse comes before refresh because refresh shows the strings that parse has just
                // rebuilt.
                parseGameInfo();
                refreshGameViews();
                break;
            // honor of kings edited
            case 102:

                // Same shape as event 103, applied to the honor_of_kings catalogue and the wzry
                // data.
                HashMap<String, Object> wzryModel = (HashMap<String, Object>) event.getValue();
                List<EditGameBean> static_wzryList = (List<EditGameBean>) wzryModel.get("static");
                staticGames.honor_of_kings.platform = static_wzryList.get(0);
                staticGames.honor_of_kings.zone = static_wzryList.get(1);
                staticGames.honor_of_kings.rank = static_wzryList.get(2);
                UserCenterInfo.Data.UserInfo.GameInfoBean.WzryBean wzryBean = (UserCenterInfo.Data.UserInfo.GameInfoBean.WzryBean) wzryModel.get("data");
                gameInfo.setWzry(wzryBean);
                parseGameInfo();
                refreshGameViews();
                break;
            // other games edited
            case 104:
                // Event 104 holds the whole other-games item list with select flags; the user's
                // other list is cleared in place and rebuilt from the selected items, with each
                // string id parsed to an int.
                List<EditGameBean.Item> items = (List<EditGameBean.Item>) event.getValue();
                staticGames.other.list = (ArrayList<EditGameBean.Item>) items;
                gameInfo.getOther().clear();
                for (EditGameBean.Item item : staticGames.other.list) {
                    if (item.select) {
                        NormalGame normalGame = new NormalGame();
                        normalGame.set_id(Integer.parseInt(item.id));
                        normalGame.setIcon(item.image_url);
                        normalGame.setName(item.name);
                        gameInfo.getOther().add(normalGame);
                    }
                }
                parseGameInfo();
                refreshGameViews();
                break;
            default:
                break;
        }
    }

    /**
     * No-op; the avatar is shown in showSaveResult.
     */
    @Override
    public void showAvatarUrl(String url) {

    }

    /**
     * Called after a successful save: it reports RESULT_OK to the caller, stops any audio still
     * playing and closes the screen.
     */
    @Override
    public void showPorosUser(PorosUserInfo porosUserInfo) {
        setResult(Activity.RESULT_OK);
        MessageAudioControl.getInstance().stopAudio();
        finish();
    }

    /**
     * The upload has finished; the URL is kept for the next saveSettings and shown circle-cropped
     * at once.
     */
    @Override
    public void showSaveResult(String path, String avatarUrl) {
        this.avatarUrl = avatarUrl;
        GlideRequestManager.with(this).load(avatarUrl).placeholder(R.mipmap.img_default_avatar).error(R.mipmap.img_default_avatar).transform(new CircleCrop()).into(iv_user_head);

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the screen, so a nickname changed in UpdateGroupInfoActivity
        // shows up here.
        PorosUserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo != null) {
            tv_name.setText(userInfo.getNick_name());
        }
    }

    @Override
    protected String getPageName() {
        return "user_info_setting";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Lets the presenter release its work once the view is gone.
            presenter.clear();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on to MPermission, which calls the methods annotated with request code
        // 256.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Only the first picked file is used. The compressed or cropped file is preferred; otherwise,
     * above API 28 the path comes from a different LocalMedia getter than it does below. The
     * upload result arrives in showSaveResult.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.REQUEST_CAMERA||requestCode==PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selects = PictureSelector.obtainMultipleResult(data);
                String srcImagePath = selects.get(0).getPath();

                String saveImagePath = null;
                // Compression is checked before crop, so an image that was both cropped and
                // compressed uploads the compressed file.
                if (selects.get(0).isCompressed()) {
                    saveImagePath = selects.get(0).getCompressPath();
                } else if (selects.get(0).isCut()) {
                    saveImagePath = selects.get(0).getCutPath();
                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    saveImagePath = selects.get(0).getAndroidQToPath();
                } else {
                    saveImagePath = srcImagePath;
                }
                presenter.uploadImage(saveImagePath);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The back key goes through the same save-or-discard prompt as the back icon instead of
        // closing right away.
        showExitDialog();
    }
}
