/*
 * Shows one user's profile page. The presenter loads the profile and the photos and calls back
 * into showUserInfo and showPhotos, which fill the cover, name, charm badge, voice intro, tags,
 * game sections and photo grid. The page owner gets cover and photo upload, editing and voice
 * recording; other visitors get chat and, when the server allows it, a blacklist menu. One
 * MediaPlayer made in initView is shared by the prepare step in showUserInfo and by playback,
 * while a Timer counts down the seconds on the UI thread; onDestroy frees both. uploadingCover is
 * set before the permission request and read again by the picker result and the upload callback.
 */
package com.lannevel.poros.pro.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lannevel.base.guideview.GuideBuilder;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.base.utils.ToastHelper2;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.adapter.PhotoAdapter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.NormalGame;
import com.lannevel.poros.pro.entity.SettingEditGameBean;
import com.lannevel.poros.pro.entity.UserCenterInfo;
import com.lannevel.poros.pro.entity.UserPhotoInfo;
import com.lannevel.poros.pro.feed.profile.UserCenterPresenterImpl;
import com.lannevel.poros.pro.feed.profile.UserCenterView;
import com.lannevel.poros.pro.fragment.index.BlacklistPopupWindow;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.DisplayUtils;
import com.lannevel.poros.pro.utils.SpUtils;
import com.lannevel.poros.pro.utils.SpaceItemDecoration;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.widgets.BottomButtonDialog;
import com.lannevel.poros.pro.widgets.FlowLayout;
import com.lannevel.poros.pro.widgets.ImageGuideComponent;
import com.lannevel.poros.pro.widgets.ObservableScrollView;
import com.lannevel.poros.pro.widgets.WrapContentGridLayoutManager;
import com.lannevel.poros.protwo.base.glide.GlideRequestManager;
import com.lannevel.preview.MediaPreviewActivity;
import com.lannevel.preview.model.MediaItem;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.business.session.audio.MessageAudioControl;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.netease.nim.uikit.support.glide.GlideEngineUtil;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the presenter's view, the listener for the title-bar fade on scroll and the photo
 * grid's action listener, so all three call back into this one instance on the UI thread.
 */
public class UserCenterActivity extends PorosBaseActivity implements UserCenterView, ObservableScrollView.ScrollListener, PhotoAdapter.OnPhotoActionListener {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.iv_user_header_bg)
    ImageView iv_user_header_bg;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_title_layout)
    LinearLayout ll_title_layout;
    @BindView(R.id.osv_scroll_view)
    ObservableScrollView osv_scroll_view;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.rl_cover)
    RelativeLayout rl_cover;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_user_id)
    TextView tv_user_id;
    @BindView(R.id.tv_charm_value_level)
    TextView tv_charm_value_level;
    @BindView(R.id.tv_user_age_level)
    TextView tv_user_age_level;
    @BindView(R.id.iv_audio_play_status)
    ImageView iv_audio_play_status;
    @BindView(R.id.tv_sound_status)
    TextView tv_sound_status;
    @BindView(R.id.tv_audio_timer)
    TextView tv_audio_timer;
    @BindView(R.id.tv_user_cp_content)
    TextView tv_user_cp_content;
    @BindView(R.id.tv_user_cp_seat)
    TextView tv_user_cp_seat;
    @BindView(R.id.fl_user_tag)
    FlowLayout fl_user_tag;
    @BindView(R.id.tv_user_tag_seat)
    TextView tv_user_tag_seat;
    @BindView(R.id.rv_pics)
    RecyclerView rv_pics;
    @BindView(R.id.tv_user_pics_seat)
    TextView tv_user_pics_seat;
    @BindView(R.id.rl_chat)
    RelativeLayout rl_chat;
    @BindView(R.id.rl_edit_user)
    RelativeLayout rl_edit_user;
    @BindView(R.id.ll_audio)
    LinearLayout ll_audio;
    @BindView(R.id.layout_play_sound)
    LinearLayout layout_play_sound;
    @BindView(R.id.iv_record_sound_icon)
    ImageView iv_record_sound_icon;

    /**
     * Vertical scroll offset reported by ObservableScrollView; above it onScrolled switches the
     * title bar to its opaque style.
     */
    private int scrollThreshold = 800;
    private UserCenterPresenterImpl presenter;
    private String userId;
    /**
     * Built over the photos list instance, so showPhotos changes that list in place and then
     * notifies; giving the field a new list would detach the grid.
     */
    private PhotoAdapter photoAdapter;
    private List<UserPhotoInfo.Data.Photos> photos = new ArrayList<>();
    /**
     * Page index from the last showPhotos call. Uploads, deletes and a return from the edit screen
     * all reload this same page.
     */
    private int photoPage = 0;
    private BottomButtonDialog photoDialog;
    /**
     * True while a cover image is being chosen and false for a gallery photo. The click handlers
     * set it before asking for permission, and onActivityResult and onImageUploaded read it later.
     */
    private boolean uploadingCover = false;
    /**
     * Made in initView and reset before each clip is loaded. releasePlayer sets it to null, so it
     * may be used only until onDestroy.
     */
    private MediaPlayer mediaPlayer;
    /**
     * The timer and its task are made together in startPlayback and cleared together by
     * cancelTimer. startPlayback makes a new pair only when both are null, so a second tap never
     * starts a second countdown.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Clip length in whole seconds, set when the clip is prepared. audioRemaining counts down from
     * this value and is set back to it when playback ends or pauses.
     */
    private int audioDuration;
    private int audioRemaining;
    private List<String> userTags = new ArrayList<>();
    /**
     * Both are captured at the end of showUserInfo and sent as JSON to the edit screen, so they
     * hold the most recent load.
     */
    private SettingEditGameBean staticGameBean;
    private UserCenterInfo.Data.UserInfo.GameInfoBean gameInfo;
    private OtherGameAdapter otherGameAdapter;
    @BindView(R.id.other_game_tag)
    RecyclerView other_game_tag;
    @BindView(R.id.wzry_container_ll)
    LinearLayout wzry_container_ll;
    @BindView(R.id.wzry_icon)
    ImageView wzry_icon;
    @BindView(R.id.wzry_platform_tv)
    TextView wzry_platform_tv;
    @BindView(R.id.wzry_level_tv)
    TextView wzry_level_tv;
    @BindView(R.id.wzry_area_tv)
    TextView wzry_area_tv;
    @BindView(R.id.hpjy_area_tv)
    TextView hpjy_area_tv;
    @BindView(R.id.hpjy_level_tv)
    TextView hpjy_level_tv;
    @BindView(R.id.hpjy_platform_tv)
    TextView hpjy_platform_tv;
    @BindView(R.id.hpjy_icon)
    ImageView hpjy_icon;
    @BindView(R.id.hpjy_container_ll)
    LinearLayout hpjy_container_ll;

    public UserCenterActivity() {
        previewList = new ArrayList<>();
        audioPaused = false;
        showGuide = false;
    }

    /**
     * Guide currently on screen. Each guide's onDismiss sets it back to null.
     */
    private GuideBuilder guideView;

    /**
     * Used only for the page owner when no voice intro exists. Status 0 or 2 shows the record
     * prompt and status 1 shows the pending-review text; any other status leaves the label as it
     * was.
     */
    private void updateSoundStatus(UserCenterInfo.Data.UserInfo userInfo) {
        switch (userInfo.getVoice_intro_review_status()) {
            case 0:
            case 2:
                tv_sound_status.setText("录制语音");
                break;

            case 1:
                tv_sound_status.setText("待审核");
                break;
        }
    }

    /**
     * Statuses 0, 2 and 3 open the recorder and status 1 only shows a toast saying review is in
     * progress. Any other status ignores the tap. userInfo must already be loaded, because its
     * status is read directly.
     */
    private void onVoiceIntroClicked(UserCenterInfo.Data.UserInfo userInfo) {
        switch (userInfo.getVoice_intro_review_status()) {
            case 0:
            case 2:
            case 3:
                openSoundRecord(userInfo);
                break;

            case 1:
                ToastHelper2.showText("正在审核中，请稍后再试");
                break;
        }
    }

    /**
     * Statuses 0 to 3 all toggle playback, and any other value ignores the tap. Like the record
     * path, it needs userInfo to be loaded.
     */
    private void onPlayClicked(UserCenterInfo.Data.UserInfo userInfo) {
        switch (userInfo.getVoice_intro_review_status()) {
            case 0:
            case 1:
            case 2:
            case 3:
                togglePlayback();
                break;
        }
    }

    /**
     * Puts the play icon back on its first frame, sets the countdown back to the full length and
     * stops the timer. The cast expects the icon's background to be the AnimationDrawable that
     * startPlayback sets. A timer tick can arrive after the activity starts closing, which is why
     * the view work is skipped then.
     */
    private void resetAudioState() {
        if (isDestroyed() || isFinishing()) return;
        AnimationDrawable animationDrawable = (AnimationDrawable) iv_audio_play_status.getBackground();
        animationDrawable.selectDrawable(0);
        animationDrawable.stop();
        audioRemaining = audioDuration;
        tv_audio_timer.setText(audioDuration + "s");
        cancelTimer();
    }

    /**
     * Playback is paused before the recorder opens, so the clip does not keep playing behind it.
     * The bundle carries the prize flag from the profile and a fixed source tag for the recorder.
     */
    private void openSoundRecord(UserCenterInfo.Data.UserInfo userInfo) {
        pauseAudio();
        Bundle bundle = new Bundle();
        bundle.putBoolean("voice_intro_achieve_prize", userInfo.isVoice_intro_achieve_prize());
        bundle.putString("voice_intro_from", "guest_page");
        launchActivity(UserSoundRecordActivity.class, bundle);
    }

    /**
     * All tag views share one LayoutParams, whose margins are raw pixels while the padding is
     * converted from dp. The container is emptied first, so reloading the profile replaces the
     * tags instead of adding them twice. With single line and a max of 10 ems, a long tag stays on
     * one line at a capped width.
     */
    private void showUserTags(List<String> tags) {
        LinearLayout.LayoutParams layoutPs = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutPs.setMargins(15, 10, 15, 10);
        fl_user_tag.removeAllViews();
        for (String tag : tags) {
            TextView textView = new TextView(this);
            textView.setGravity(Gravity.CENTER);
            textView.setText(tag);
            textView.setMaxEms(10);
            textView.setTextSize(12f);
            textView.setPadding(ScreenUtil.dip2px(5), ScreenUtil.dip2px(5), ScreenUtil.dip2px(5), ScreenUtil.dip2px(5));
            textView.setTextColor(Color.parseColor("#191E24"));
            textView.setBackground(getResources().getDrawable(R.drawable.text_view_dr_0180));
            textView.setSingleLine();
            textView.setLayoutParams(layoutPs);
            fl_user_tag.addView(textView);
        }
    }

    /**
     * The cast needs the list to really be an ArrayList. The adapter keeps this same list object
     * and does not copy it.
     */
    private void showOtherGames(List<NormalGame> otherGames) {
        otherGameAdapter.setData((ArrayList<NormalGame>) otherGames);
        otherGameAdapter.notifyDataSetChanged();
    }

    /**
     * fullScroll with FOCUS_DOWN moves to the end of the scroll content, which is where the
     * photo-guide scroll check fires.
     */
    private void scrollToTop() {
        if (isDestroyed() || isFinishing()) return;
        osv_scroll_view.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * Fires only when scrollY equals the largest possible offset, which is the child's height
     * minus the viewport height. For example, with content 2400 px tall and a viewport 1600 px
     * tall, it fires at scrollY 800. Once the guide has been dismissed, the stored flag stops it
     * from showing again.
     */
    private void onPhotoGuideScroll(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY == (nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight())) {
            boolean hasTriggerPhotoGuide = SpUtils.getBoolean2("leader_file_user_account_data", "key_entry_newbie_photo_guide", false);
            if (!hasTriggerPhotoGuide) {
                showPhotoGuide();
            }
        }
    }

    private boolean audioPaused = false;

    /**
     * Sets the flag before pausing, so the next toggle goes the restart way. mediaPlayer must
     * still exist, which means this cannot run after releasePlayer.
     */
    private void pauseAudio() {
        audioPaused = true;
        mediaPlayer.pause();
        resetAudioState();
    }

    /**
     * Pauses only when the clip is really playing and not flagged as paused. In every other case,
     * including after a pause, startPlayback resets and prepares the source again, so playback
     * always starts from the beginning.
     */
    private void togglePlayback() {
        if (mediaPlayer != null && mediaPlayer.isPlaying() && !audioPaused) {
            pauseAudio();
        } else {
            audioPaused = false;
            startPlayback();
        }
    }

    /**
     * The player is stopped, reset and released in that order and then set to null, so later null
     * checks skip it. The shared message audio control and the countdown timer are stopped as
     * well.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        MessageAudioControl.getInstance().stopAudio();
        cancelTimer();
    }

    /**
     * A cancelled Timer cannot be scheduled again, so both references are set to null and
     * startPlayback will make a new pair.
     */
    private void cancelTimer() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Called from the prepared callback and from timer ticks, which can arrive after the activity
     * has started closing, so the guard skips the view update then.
     */
    private void updateTimerText() {
        if (isDestroyed() || isFinishing()) return;
        tv_audio_timer.setText(audioRemaining + "s");
    }

    /**
     * The latest loaded profile. It is null until the first showUserInfo, and the click handlers
     * and guides read it.
     */
    private UserCenterInfo.Data.UserInfo userInfo;

    @Override
    protected boolean useImmersiveLayout() {
        return true;
    }

    /**
     * For each chosen platform, rank and zone id, it searches the lookup list for a map holding
     * that id as a string key and adds the label, with "|" between labels. For example, platform
     * ids [1, 3] with the list [{"1":"A"},{"3":"B"}] give "A|B", and an id with no match adds
     * nothing. If the lookup data is missing, it returns without touching any view. If the game
     * info or the hpjy entry is missing, the section's visibility is not changed.
     */
    private void bindHpjyInfo(UserCenterInfo userCenterInfo) {
        UserCenterInfo.Data.UserInfo.GameInfoBean gameInfoBean = userCenterInfo.getData().getUser_info().getGame_info();
        UserCenterInfo.HPJYDATA hpjydata = userCenterInfo.getHpjydata();
        if (hpjydata == null) {
            return;
        }

        if (gameInfoBean != null) {
            UserCenterInfo.Data.UserInfo.GameInfoBean.HpjyBean hpjy = gameInfoBean.getHpjy();
            if (hpjy != null) {
                StringBuilder hpjyPlatformTmp = new StringBuilder();
                StringBuilder hpjyLevelTmp = new StringBuilder();
                StringBuilder hpjyAreaTmp = new StringBuilder();
                List<Integer> hpjyPlatform = hpjy.getPlatform();
                // The platform list alone decides the section: when it is empty the whole block is
                // hidden, even if ranks or zones are set.
                if (hpjyPlatform.size() > 0) {
                    hpjy_container_ll.setVisibility(View.VISIBLE);
                    ArrayList<Map<String, String>> hpjyPlatforms = hpjydata.getHpjy_platform_list();
                    for (int i = 0; i < hpjyPlatform.size(); i++) {
                        int temp = hpjyPlatform.get(i);
                        for (int j = 0; j < hpjyPlatforms.size(); j++) {
                            Map<String, String> platformMap = hpjyPlatforms.get(j);
                            if (platformMap.containsKey("" + temp)) {
                                String platform = platformMap.get("" + temp);
                                // An empty builder means this is the first label, so the separator
                                // goes only between labels and never in front.
                                if (com.lannevel.base.util.StringUtils2.isNullOrEmpty(hpjyPlatformTmp.toString())) {
                                    hpjyPlatformTmp.append(platform);
                                } else {
                                    hpjyPlatformTmp.append("|").append(platform);
                                }
                            }
                        }
                    }
                    List<Integer> hpjyLevel = hpjy.getRank();
                    ArrayList<Map<String, String>> hpjyRanks = hpjydata.getHpjy_rank_list();
                    for (int i = 0; i < hpjyLevel.size(); i++) {
                        int temp = hpjyLevel.get(i);
                        for (int j = 0; j < hpjyRanks.size(); j++) {
                            Map<String, String> rankMap = hpjyRanks.get(j);
                            if (rankMap.containsKey("" + temp)) {
                                String rank = rankMap.get("" + temp);
                                if (com.lannevel.base.util.StringUtils2.isNullOrEmpty(hpjyLevelTmp.toString())) {
                                    hpjyLevelTmp.append(rank);
                                } else {
                                    hpjyLevelTmp.append("|").append(rank);
                                }
                            }
                        }
                    }
                    List<Integer> hpjyArea = hpjy.getZone();
                    ArrayList<Map<String, String>> hpjyAreaList = hpjydata.getHpjy_area_list();
                    for (int i = 0; i < hpjyArea.size(); i++) {
                        int temp = hpjyArea.get(i);
                        for (int j = 0; j < hpjyAreaList.size(); j++) {
                            Map<String, String> areaMap = hpjyAreaList.get(j);
                            if (areaMap.containsKey("" + temp)) {
                                String area = areaMap.get("" + temp);
                                if (com.lannevel.base.util.StringUtils2.isNullOrEmpty(hpjyAreaTmp.toString())) {
                                    hpjyAreaTmp.append(area);
                                } else {
                                    hpjyAreaTmp.append("|").append(area);
                                }
                            }
                        }
                    }
                    hpjy_platform_tv.setText(hpjyPlatformTmp.toString());
                    hpjy_level_tv.setText(hpjyLevelTmp.toString());
                    hpjy_area_tv.setText(hpjyAreaTmp.toString());
                    // The section icon comes from the lookup data, not the user, and is cropped to
                    // a circle.
                    GlideRequestManager.with(this).load(hpjydata.getIcon()).transform(new CircleCrop()).into(hpjy_icon);
                } else {
                    hpjy_container_ll.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Works the same way as the hpjy section, with separate lookup lists. It also accepts a null
     * platform list, which hides the section the same way an empty list does.
     */
    private void bindWzryInfo(UserCenterInfo userCenterInfo) {
        UserCenterInfo.Data.UserInfo.GameInfoBean gameInfoBean = userCenterInfo.getData().getUser_info().getGame_info();
        UserCenterInfo.WZRYDATA wzrydata = userCenterInfo.getWzrydata();
        if (wzrydata == null) {
            return;
        }
        if (gameInfoBean != null) {
            UserCenterInfo.Data.UserInfo.GameInfoBean.WzryBean wzry = gameInfoBean.getWzry();
            if (wzry != null) {
                StringBuilder wzryPlatformTmp = new StringBuilder();
                StringBuilder wzryLevelTmp = new StringBuilder();
                StringBuilder wzryAreaTmp = new StringBuilder();
                List<Integer> wzryPlatform = wzry.getPlatform();
                if (wzryPlatform != null && wzryPlatform.size() > 0) {
                    wzry_container_ll.setVisibility(View.VISIBLE);
                    ArrayList<Map<String, String>> wzryPlatformList = wzrydata.getWzry_platform_list();
                    for (int i = 0; i < wzryPlatform.size(); i++) {
                        int temp = wzryPlatform.get(i);
                        for (int j = 0; j < wzryPlatformList.size(); j++) {
                            Map<String, String> platformMap = wzryPlatformList.get(j);
                            if (platformMap.containsKey("" + temp)) {
                                String platform = platformMap.get("" + temp);
                                if (com.lannevel.base.util.StringUtils2.isNullOrEmpty(wzryPlatformTmp.toString())) {
                                    wzryPlatformTmp.append(platform);
                                } else {
                                    wzryPlatformTmp.append("|").append(platform);
                                }
                            }
                        }
                    }
                    List<Integer> wzryLevel = wzry.getRank();
                    ArrayList<Map<String, String>> wzryLevelList = wzrydata.getWzry_rank_list();
                    for (int i = 0; i < wzryLevel.size(); i++) {
                        int temp = wzryLevel.get(i);
                        for (int j = 0; j < wzryLevelList.size(); j++) {
                            Map<String, String> levelMap = wzryLevelList.get(j);
                            if (levelMap.containsKey("" + temp)) {
                                String level = levelMap.get("" + temp);
                                if (com.lannevel.base.util.StringUtils2.isNullOrEmpty(wzryLevelTmp.toString())) {
                                    wzryLevelTmp.append(level);
                                } else {
                                    wzryLevelTmp.append("|").append(level);
                                }
                            }
                        }
                    }
                    List<Integer> wzryArea = wzry.getZone();
                    ArrayList<Map<String, String>> wzryAreaList = wzrydata.getWzry_area_list();
                    for (int i = 0; i < wzryArea.size(); i++) {
                        int temp = wzryArea.get(i);
                        for (int j = 0; j < wzryAreaList.size(); j++) {
                            Map<String, String> areaMap = wzryAreaList.get(j);
                            if (areaMap.containsKey("" + temp)) {
                                String area = areaMap.get("" + temp);
                                if (com.lannevel.base.util.StringUtils2.isNullOrEmpty(wzryAreaTmp.toString())) {
                                    wzryAreaTmp.append(area);
                                } else {
                                    wzryAreaTmp.append("|").append(area);
                                }
                            }
                        }
                    }
                    wzry_platform_tv.setText(wzryPlatformTmp.toString());
                    wzry_level_tv.setText(wzryLevelTmp.toString());
                    wzry_area_tv.setText(wzryAreaTmp.toString());
                    GlideRequestManager.with(this).load(wzrydata.getIcon()).transform(new CircleCrop()).into(wzry_icon);
                } else {
                    wzry_container_ll.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * If the photo guide has not been shown and there are no photos, it scrolls to the end after
     * layout and waits for the view to reach its bottom to show the photo guide. Otherwise, 500 ms
     * later, it offers the voice guide, but only with at least 3 photos and no voice intro.
     */
    private void showRecordGuideIfNeeded(int photoCoount) {
        boolean hasTriggerPhoto = SpUtils.getBoolean2("leader_file_user_account_data", "key_entry_newbie_photo_guide", false);
        if (!hasTriggerPhoto && photoCoount == 0) {
            // Posted so the scroll runs after layout, when the content height is known.
            osv_scroll_view.post(new Runnable() {
                @Override
                public void run() {
                    scrollToTop();
                }
            });
            // Setting this listener replaces any scroll-change listener set earlier on the same
            // view.
            osv_scroll_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    onPhotoGuideScroll(nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
                }
            });
        } else {
            iv_record_sound_icon.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (photoCoount >= 3 && userInfo != null && TextUtils.isEmpty(userInfo.getVoice_intro())) {
                        showRecordAudioGuide();
                    }
                }
            }, 500);
        }
    }

    /**
     * The flag and the voice intro are checked again here because this runs after a delay. The
     * overlay alpha is 128 out of 255, which is half transparent. onDismiss stores the flag, so
     * this guide shows only once for each stored preference.
     */
    private void showRecordAudioGuide() {
        boolean hasRecordAudio = SpUtils.getBoolean2("leader_file_user_account_data", "key_entry_newbie_go_to_record_audio_guide", false);
        if (!hasRecordAudio && userInfo != null && !com.lannevel.base.util.StringUtils2.isNotEmpty(userInfo.getVoice_intro())) {
            guideView = new GuideBuilder();
            guideView.setTargetView(iv_record_sound_icon);
            guideView.setAlpha(128);
            guideView.setOverlayTarget(false);
            guideView.setHighTargetGraphStyle(0);
            guideView.setHighTargetCorner(com.luck.picture.lib.tools.ScreenUtils.dip2px(getApplicationContext(), 16.0F));
            guideView.setOnVisibilityChangedListener(new GuideBuilder.GuideListener() {
                @Override
                public void onDismiss() {
                    SpUtils.putBoolean("leader_file_user_account_data", "key_entry_newbie_go_to_record_audio_guide", true);
                    guideView = null;
                }

                @Override
                public void onShown() {

                }
            });
            // The two negative values are dp converted to pixels, and they shift the guide image
            // up and to the left of the icon.
            guideView.addComponent(new ImageGuideComponent(
                    R.mipmap.user_center_activity_01e0,
                    2,
                    32,
                    -com.luck.picture.lib.tools.ScreenUtils.dip2px(getApplicationContext(), 16.0F),
                    -com.luck.picture.lib.tools.ScreenUtils.dip2px(getApplicationContext(), 5.0F)
            ));
            guideView.createGuide().show(this);
        }
    }

    /**
     * Builds the bottom dialog with camera and gallery buttons and stores it in photoDialog, which
     * each button and the cancel action dismiss. Each button asks PictureSelector for one
     * compressed, cropped image. The request code tells onActivityResult where the result came
     * from.
     */
    private void showPhotoPickerDialog() {
        BottomButtonDialog.Builder builder = new BottomButtonDialog.Builder(this);
        builder.setCancelText("取消");
        builder.setCancelColor(Color.parseColor("#9EA4B0"));
        builder.setButtonColor(Color.parseColor("#1D1E20"));
        builder.addButton("拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelectionModel selectionModel = PictureSelector.create(UserCenterActivity.this)
                        .openCamera(com.luck.picture.lib.config.PictureMimeType.ofImage()) ;
                selectionModel.maxSelectNum(1);
                selectionModel.isCompress(true);
                selectionModel.isEnableCrop(true);
                selectionModel.isCompress(true);
                // 图片引擎
                selectionModel.imageEngine(GlideEngineUtil.createGlideEngine());
                // REQUEST_CAMERA is matched together with CHOOSE_REQUEST in onActivityResult, so
                // both sources take the same upload path.
                selectionModel.forResult(PictureConfig.REQUEST_CAMERA);

                photoDialog.dismiss();
            }
        });
        builder.addButton("从照片中选取", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelectionModel selectionModel = PictureSelector.create(UserCenterActivity.this)
                        .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage()) ;
                selectionModel.maxSelectNum(1);
                selectionModel.isCompress(true);
                selectionModel.isEnableCrop(true);
                selectionModel.isCompress(true);
                // 图片引擎
                selectionModel.imageEngine(GlideEngineUtil.createGlideEngine());
                selectionModel.forResult(PictureConfig.CHOOSE_REQUEST);

                photoDialog.dismiss();
            }
        });

        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoDialog.dismiss();
            }
        });

        photoDialog = builder.create();
    }

    /**
     * Highlights the grid's first child, so rv_pics must have at least one laid-out cell when this
     * runs. Dismissing the guide stores the flag that onPhotoGuideScroll and
     * showRecordGuideIfNeeded check.
     */
    private void showPhotoGuide() {
        guideView = new GuideBuilder();
        guideView.setTargetView(rv_pics.getChildAt(0));
        guideView.setAlpha(128);
        guideView.setOverlayTarget(false);
        guideView.setHighTargetGraphStyle(0);
        guideView.setHighTargetCorner(com.luck.picture.lib.tools.ScreenUtils.dip2px(getApplicationContext(), 8.0F));
        guideView.setOnVisibilityChangedListener(new GuideBuilder.GuideListener() {
            @Override
            public void onDismiss() {
                SpUtils.putBoolean("leader_file_user_account_data", "key_entry_newbie_photo_guide", true);
                guideView = null;
            }

            @Override
            public void onShown() {

            }
        });
        guideView.addComponent(new ImageGuideComponent(
                R.mipmap.user_center_activity_02a2,
                2,
                16,
                0, -com.luck.picture.lib.tools.ScreenUtils.dip2px(getApplicationContext(), 2.0F)
        ));
        guideView.createGuide().show(this);
    }

    /**
     * The animation starts before the source loads, so it runs even if loading fails. prepare() is
     * the blocking form, so start() can follow it straight away; any error is printed and dropped,
     * and the countdown still runs. Ticks come every second after a 1 s delay. For a 5 s clip the
     * label shows 4, 3, 2, 1, then at 0 the count goes back to 5 and resetAudioState stops the
     * timer.
     */
    private void startPlayback() {
        iv_audio_play_status.setBackgroundResource(R.drawable.iv_audio_play_status_dr_00b9);
        ((AnimationDrawable) iv_audio_play_status.getBackground()).start();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getVoice_intro())) {
            if (mediaPlayer != null) {
                try {
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(userInfo.getVoice_intro());
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (timer == null && timerTask == null) {
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the timer's own thread, so each tick is sent to the UI
                    // thread before it touches audioRemaining or the views.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            audioRemaining--;
                            if (audioRemaining <= 0) {
                                audioRemaining = audioDuration;
                                resetAudioState();
                            } else {
                                updateTimerText();
                            }
                        }
                    });
                }
            };
            timer.schedule(timerTask, 1000, 1000);
        }
    }

    /**
     * A cover upload shows the returned URL right away. A photo upload reloads the current page of
     * photos instead.
     */
    @Override
    public void onImageUploaded(String url) {
        if (uploadingCover) {
            Glide
                    .with(this)
                    .load(url)
                    .into(iv_user_header_bg);
        } else {
            presenter.loadPhotos(photoPage, userId);
        }
    }

    @Override
    public void onPhotoDeleted() {
        presenter.loadPhotos(photoPage, userId);
    }

    /**
     * An empty result shows the grid and hides the placeholder for the page owner, and does the
     * opposite for visitors. A result with photos leaves both visibilities as they were. The
     * guides run only when the show_guide extra was true.
     */
    @Override
    public void showPhotos(UserPhotoInfo userPhotoInfo, int index) {
        photoPage = index;
        if (userPhotoInfo.getData().getPhotos().size() == 0) {
            rv_pics.setVisibility(com.lannevel.base.util.StringUtils2.isEqual(userId, UserManager.getInstance().getUserId()) ? View.VISIBLE : View.GONE);
            tv_user_pics_seat.setVisibility(com.lannevel.base.util.StringUtils2.isEqual(userId, UserManager.getInstance().getUserId()) ? View.GONE : View.VISIBLE);
        }
        photos.clear();
        // The list is cleared and refilled in place because the adapter holds this same list
        // object.
        photos.addAll(userPhotoInfo.getData().getPhotos());
        photoAdapter.notifyDataSetChanged();
        if (showGuide) {
            showRecordGuideIfNeeded(userPhotoInfo.getData().getPhotos().size());
        }
    }


    /**
     * Deletes by the photo's name, and onPhotoDeleted then reloads the current page.
     */
    @Override
    public void onPhotoDelete(int position, String name) {
        presenter.deletePhoto(name);
    }

    private ArrayList<MediaItem> previewList = new ArrayList<>();

    /**
     * The list comes from the adapter, so its position matches that list. Each path is used for
     * both values of MediaItem. The preview opens only when the position is within the list.
     */
    @Override
    public void onPhotoClick(int position, List<UserPhotoInfo.Data.Photos> photos) {
        previewList.clear();
        for (int i = 0; i < photos.size(); i++) {
            previewList.add(new MediaItem(photos.get(i).getPath(), photos.get(i).getPath()));
        }
        if (previewList != null && previewList.size() > 0 && position < previewList.size()) {
            MediaPreviewActivity.start(UserCenterActivity.this, previewList, position);
        }
    }

    private boolean showGuide = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A grid of 4 columns; the wrap-content manager lets the grid size itself inside the outer
        // scroll view.
        rv_pics.setLayoutManager(new WrapContentGridLayoutManager(this, 4));
        rv_pics.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            }
        });
        photoAdapter = new PhotoAdapter(this, photos, userId, 3);
        // Nested scrolling is turned off on both views, so the grid moves with the outer scroll
        // view instead of scrolling by itself.
        osv_scroll_view.setNestedScrollingEnabled(false);
        rv_pics.setNestedScrollingEnabled(false);
        rv_pics.setHasFixedSize(true);
        rv_pics.setAdapter(photoAdapter);
        photoAdapter.setOnItemListener(this);
        osv_scroll_view.setScrollViewListener(this);
        // The presenter is attached before the first load, so its callbacks have a view to call.
        presenter = new UserCenterPresenterImpl();
        presenter.attachView(this);
        // Made before the first load, since showUserInfo uses it directly to prepare the voice
        // clip.
        mediaPlayer = new MediaPlayer();
        presenter.loadUserInfo(userId, true);

        LinearLayoutManager gameLinearLayoutManager = new LinearLayoutManager(this);
        gameLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        other_game_tag.setLayoutManager(gameLinearLayoutManager);
        other_game_tag.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dp2px(6.0F)));
        otherGameAdapter = new OtherGameAdapter(this);
        other_game_tag.setAdapter(otherGameAdapter);
    }

    @Override
    protected void readExtras(Bundle extras) {
        // show_guide is false when the extra is missing, because of Bundle.getBoolean's default.
        userId = extras.getString("USER_ID");
        showGuide = extras.getBoolean("show_guide");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_center;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so cancelling the picker or the edit screen changes
        // nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 104 is the request code the edit-profile click uses, so returning from that
                // screen reloads both the profile and the current photo page.
                case 104:
                    if (presenter != null) {
                        presenter.loadUserInfo(userId, false);
                        presenter.loadPhotos(photoPage, userId);
                    }
                    break;

                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    // Only the first picked item is used, matching the single-selection limit set
                    // in the picker.
                    List<LocalMedia> localMediaList= PictureSelector.obtainMultipleResult(data);
                    String mediaPath = localMediaList.get(0).getPath();
                    // Above API level P, the Android 10 path from the picker is used instead of
                    // the plain path.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        // Android 10
                        mediaPath = localMediaList.get(0).getAndroidQToPath();
                    }
                    // The flag set before the permission request chooses the upload type, which
                    // decides which callback branch shows the result.
                    if (uploadingCover) {
                        presenter.uploadImage(mediaPath, "user_cover_img");
                    } else {
                        presenter.uploadImage(mediaPath, "user_photo");
                    }
                    break;
            }
        }
    }

     /**
      * The denied and never-ask-again cases share one handler and the same request code as the
      * granted handler below.
      */
     @OnMPermissionDenied(256)
     @OnMPermissionNeverAskAgain(256)
     @Override
     public void onBasicPermissionFailed() {
         ToastCompat.show2(UserCenterActivity.this, "所需权限未正常打开，部分功能可能无法正常运行！", Toast.LENGTH_SHORT);
     }

     /**
      * Only builds the picker after the permissions are granted.
      */
     @OnMPermissionGranted(256)
     @Override
     public void onBasicPermissionSuccess() {
         showPhotoPickerDialog();
     }

    @OnClick({R.id.iv_back, R.id.iv_more, R.id.iv_record_sound_icon, R.id.iv_user_header_bg,
            R.id.layout_play_sound, R.id.rl_chat, R.id.rl_edit_user, R.id.tv_sound_status})
    public void onClick(View view) {
        // Taps that follow each other too quickly are dropped before any branch runs, so the same
        // dialog or screen is not opened twice.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_chat:
                if (!TextUtils.isEmpty(userId)) {
                    P2PMessageActivity.startWithCustomization(UserCenterActivity.this, userId, new DefaultP2PSessionCustomization(), null, "other");
                }
                break;
            case R.id.rl_edit_user:
                // Needs userInfo to be loaded. Age and gender are sent as strings, the two game
                // objects as JSON, and the game list as the tags. The result comes back to
                // onActivityResult under code 104.
                Intent intent = new Intent(this, UserInfoSettingActivity.class);
                intent.putExtra("user_age_level", "" + userInfo.getAge());
                intent.putExtra("user_sex_level", "" + userInfo.getGender());
                intent.putExtra("user_cp_desc", userInfo.getCouple_desc());
                intent.putExtra("user_static_game", new Gson().toJson(staticGameBean));
                intent.putExtra("user_game", new Gson().toJson(gameInfo));
                intent.putStringArrayListExtra("user_tags", (ArrayList<String>) userInfo.getGames());
                intent.putExtra("show_guide", showGuide);
                startActivityForResult(intent, 104);
                break;
            // Needs loaded user info, since the popup and both dialogs read userInfo. The dialog
            // is chosen from isIs_block() at toggle time. Removing from the blacklist calls
            // unblockUser, and adding calls blockUser. onFollowResult then reloads the profile.
            case R.id.iv_more:
                if (userInfo == null) {
                    ToastUtils.showShort("请稍后再试");
                    return;
                }
                BlacklistPopupWindow blacklistPopupWindow = new BlacklistPopupWindow(this);
                blacklistPopupWindow.setListener(new BlacklistPopupWindow.BlacklistListener() {
                    @Override
                    public void onToggle(boolean isChecked) {
                        if (userInfo.isIs_block()) {
                            DialogBuilder builder = new DialogBuilder();
                            builder.setTitle("是否将TA移出黑名单");
                            builder.setListener(new ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    presenter.unblockUser(userInfo.getUser_id());
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            builder.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                        } else {
                            DialogBuilder builder = new DialogBuilder();
                            builder.setTitle("是否将TA拉入黑名单");
                            builder.setListener(new ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    presenter.blockUser(userInfo.getUser_id());
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            builder.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                        }

                    }
                });
                // The popup is given the current block state, and onToggle reads it again when the
                // user chooses.
                blacklistPopupWindow.show(iv_more, userInfo.isIs_block());
                break;

            case R.id.iv_user_header_bg:
                // Only the page owner can change the cover. The flag is set before the permission
                // request, so the later result and upload go to the cover.
                if (com.lannevel.base.util.StringUtils2.isEqual(userId, UserManager.getInstance().getUserId())) {
                    uploadingCover = true;
                    requestBasicPermission(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"});
                }
                break;

            // The play area and the status label both go through the same review-status check.
            case R.id.layout_play_sound:
                onPlayClicked(userInfo);
                break;

            case R.id.tv_sound_status:
                onPlayClicked(userInfo);
                break;

            case R.id.iv_record_sound_icon:
                onVoiceIntroClicked(userInfo);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is cleared before the player is released, so no new profile callback
        // starts preparing a clip on a player that is about to go away.
        if (presenter != null) {
            presenter.clear();
        }
        releasePlayer();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to MPermission, which calls the matching annotated handler for this
        // request code.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including a return from the recorder, so a changed voice status
        // or profile shows up.
        if (StringUtils2.isNotBlank(userId)) {
            presenter.loadUserInfo(userId, true);
        }
    }

    @Override
    public void onFollowResult(BaseModel baseModel) {
        // Shows the server's message for the block or unblock action before reloading.
        ToastCompat.show2(UserCenterActivity.this, baseModel.getMsg(), Toast.LENGTH_SHORT);
        presenter.loadUserInfo(userId, false);
    }

    @Override
    public void onAddClick() {
        // Clears the cover flag, so the picked image is uploaded as a photo and the photo page
        // reloads.
        uploadingCover = false;
        requestBasicPermission(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"});
    }

    @Override
    public void onScrolled(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // At y 801 the bar turns opaque white and shows the nickname; at y 800 or less it is
        // transparent and the title is empty. Each branch sets its own back and more icons.
        if (y > scrollThreshold) {
            iv_back.setImageResource(R.mipmap.iv_back_mi_0160);
            iv_more.setImageResource(R.mipmap.iv_more_mi_02a7);
            ll_title_layout.setBackgroundColor(Color.argb(255, 255, 255, 255));
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getNick_name())) {
                tv_title.setText(userInfo.getNick_name());
            }
        } else {
            tv_title.setText("");
            iv_back.setImageResource(R.mipmap.iv_back_mi_02a4);
            iv_more.setImageResource(R.mipmap.iv_more_mi_013b);
            ll_title_layout.setBackgroundColor(Color.argb(0, 255, 255, 255));
        }
    }

    @Override
    public void showUserInfo(UserCenterInfo userCenterInfo) {
        // Any missing level in the response chain skips the whole update, leaving the page as it
        // was.
        if (userCenterInfo != null && userCenterInfo.getData() != null
                && userCenterInfo.getData().getUser_info() != null) {
            userInfo = userCenterInfo.getData().getUser_info();
            // An empty cover or the literal text "null" falls back to the avatar, with a fixed
            // image as placeholder and on error.
            if (!TextUtils.isEmpty(userInfo.getCover_img()) && !userInfo.getCover_img().equals("null")) {
                Glide
                        .with(this)
                        .load(userInfo.getCover_img())
                        .into(iv_user_header_bg);
            } else {
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.mipmap.user_center_activity_02a5)
                        .error(R.mipmap.user_center_activity_02a5);
                Glide
                        .with(this)
                        .load(userInfo.getAvatar_url())
                        .apply(requestOptions)
                        .into(iv_user_header_bg);
            }
            // The cover height is set on the existing layout params from ScreenUtil's width
            // helper.
            LinearLayout.LayoutParams coverParmas = (LinearLayout.LayoutParams) rl_cover.getLayoutParams();
            coverParmas.height = ScreenUtil.adjustWidgetWidth();
            tv_user_name.setText(!TextUtils.isEmpty(userInfo.getNick_name()) ? userInfo.getNick_name() : "");
            tv_user_id.setText("ID " + userInfo.getUser_id());
            tv_user_age_level.setText(userInfo.getAge() + "岁");
            // background per charm step of 20
            int[] resId = {
                    R.drawable.user_center_activity_05dd,
                    R.drawable.user_center_activity_05df,
                    R.drawable.user_center_activity_05e0,
                    R.drawable.user_center_activity_05e1,
                    R.drawable.user_center_activity_05e2,
                    R.drawable.user_center_activity_05de
            };
            // One background per step of 20 charm. For example, charm 45 gives 45 / 20 = 2, the
            // third entry. The six entries cover charm 0 to 119, and higher charm uses the last one.
            int pos = Math.min(userInfo.getUser_charm() / 20, resId.length - 1);
            tv_charm_value_level.setBackgroundResource(resId[pos]);
            // Html.fromHtml makes the charm number bold after the fixed label.
            tv_charm_value_level.setText(Html.fromHtml(String.format("魅 • <b>%d</b>", userInfo.getUser_charm())));
            // With no voice intro, the owner sees the record status and visitors lose the whole
            // audio row. With an intro, everyone sees the player.
            if (TextUtils.isEmpty(userInfo.getVoice_intro())) {
                if (com.lannevel.base.util.StringUtils2.isEqual(userInfo.getUser_id(), UserManager.getInstance().getUserId())) {
                    ll_audio.setVisibility(View.VISIBLE);
                    layout_play_sound.setVisibility(View.GONE);
                    tv_sound_status.setVisibility(View.VISIBLE);
                    updateSoundStatus(userInfo);
                } else {
                    ll_audio.setVisibility(View.GONE);
                }
            } else {
                ll_audio.setVisibility(View.VISIBLE);
                tv_sound_status.setVisibility(View.GONE);
                layout_play_sound.setVisibility(View.VISIBLE);
            }

            // Prepares asynchronously and records the duration once the clip is ready.
            // Milliseconds become whole seconds by truncation: 7850 ms shows as 7s. The reset also
            // stops any clip that is already playing.
            if (!TextUtils.isEmpty(userInfo.getVoice_intro())) {
                try {
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(userInfo.getVoice_intro());
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            audioRemaining = audioDuration = mp.getDuration() / 1000;
                            updateTimerText();
                        }
                    });
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // The couple text is shown with its whitespace removed, and a placeholder is shown
            // when it is empty.
            if (!TextUtils.isEmpty(userInfo.getCouple_desc())) {
                tv_user_cp_content.setVisibility(View.VISIBLE);
                tv_user_cp_seat.setVisibility(View.GONE);
                tv_user_cp_content.setText(com.lannevel.base.util.StringUtils2.removeWhitespace(userInfo.getCouple_desc()));
            } else {
                tv_user_cp_content.setVisibility(View.GONE);
                tv_user_cp_seat.setVisibility(View.VISIBLE);
            }

            if (userInfo.getGames() != null && userInfo.getGames().size() > 0) {
                fl_user_tag.setVisibility(View.GONE);
                tv_user_tag_seat.setVisibility(View.GONE);
                userTags.clear();
                userTags.addAll(userInfo.getGames());
                showUserTags(userTags);
            } else {
                fl_user_tag.setVisibility(View.GONE);
                tv_user_tag_seat.setVisibility(View.GONE);
            }

            // Chat and edit swap by ownership, while the more button follows the server's
            // show_block_btn flag for every viewer.
            rl_chat.setVisibility(com.lannevel.base.util.StringUtils2.isEqual(userInfo.getUser_id(), UserManager.getInstance().getUserId()) ? View.GONE : View.VISIBLE);
            rl_edit_user.setVisibility(com.lannevel.base.util.StringUtils2.isEqual(userInfo.getUser_id(), UserManager.getInstance().getUserId()) ? View.VISIBLE : View.GONE);
            iv_more.setVisibility(userInfo.isShow_block_btn() ? View.VISIBLE : View.GONE);

            UserCenterInfo.Data.UserInfo.GameInfoBean gameInfoBean = userCenterInfo.getData().getUser_info().getGame_info();
            // The horizontal list of other games is shown only when at least one entry exists.
            if (gameInfoBean != null && gameInfoBean.getOther() != null && gameInfoBean.getOther().size() > 0) {
                other_game_tag.setVisibility(View.VISIBLE);
                showOtherGames(gameInfoBean.getOther());
            } else {
                other_game_tag.setVisibility(View.GONE);
            }

            bindWzryInfo(userCenterInfo);

            bindHpjyInfo(userCenterInfo);

            // Kept for the edit screen, which gets them as JSON when opened.
            staticGameBean = userCenterInfo.getStaticGameBean();
            gameInfo = userCenterInfo.getData().getUser_info().getGame_info();
        }
    }

    @Override
    protected String getPageName() {
        return "user_center";
    }


    /**
     * Keeps the list object given to setData and does not copy it, and reports no items until
     * then. Each row shows only the game's icon with 12 px rounded corners.
     */
    public static class OtherGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private ArrayList<NormalGame> games;
        private Context context;

        public OtherGameAdapter(Context context) {
            this.context = context;
        }

        public void setData(ArrayList<NormalGame> data) {
            this.games = data;
        }

        @Override
        public int getItemCount() {
            return games == null ? 0 : games.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
            // The cast is safe because onCreateViewHolder only ever makes OtherGameViewHolder.
            OtherGameViewHolder otherGameViewHolder = (OtherGameViewHolder) vh;
            NormalGame normalGame = games.get(position);
            Glide
                    .with(context)
                    .load(normalGame.getIcon())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(12)))
                    .into(otherGameViewHolder.icon);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new OtherGameViewHolder(LayoutInflater.from(context).inflate(R.layout.item_user_center_activity_0311, parent, false));
        }

        /**
         * Caches the icon view so binding does not look it up again for each row.
         */
        class OtherGameViewHolder extends RecyclerView.ViewHolder {

            ImageView icon;

            public OtherGameViewHolder(View view) {
                super(view);
                icon = view.findViewById(R.id.icon);
            }
        }
    }

}
