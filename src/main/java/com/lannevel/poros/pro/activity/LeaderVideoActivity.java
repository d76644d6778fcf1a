/*
 * Plays a leader's intro video with a cover image and profile details, and offers chat and a game
 * invite. Almost everything else reads the LeaderInfo that readArguments supplies. initData
 * attaches a TeamPresenter and asks it about the leader. It then builds the NetEase player,
 * preferring a locally saved file over the URL, and loads the cover, avatar and text. As a
 * TeamView, the activity receives showWaitStatus and onTeamIdLoaded, and the latter opens
 * TeamPlayActivity. The player stops in onPause, starts in onResume, and is released in onDestroy
 * along with the presenter.
 */
package com.lannevel.poros.pro.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.activity.live.TeamPlayActivity;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.LeaderListInfo;
import com.lannevel.poros.pro.entity.WaitStatusModel;
import com.lannevel.poros.pro.team.TeamPresenter;
import com.lannevel.poros.pro.team.TeamView;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.SpUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.protwo.base.glide.GlideRequestManager;
import com.netease.neliveplayer.playerkit.core.view.BaseTextureView;
import com.netease.neliveplayer.playerkit.sdk.LivePlayer;
import com.netease.neliveplayer.playerkit.sdk.LivePlayerObserver;
import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.model.AutoRetryConfig;
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoBufferStrategy;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.netease.neliveplayer.sdk.model.NEAutoRetryConfig;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;

public class LeaderVideoActivity extends PorosBaseActivity implements TeamView {

    @BindView(R.id.vod_texture)
    AdvanceTextureView vodTexture;
    @BindView(R.id.progress_bar2)
    ProgressBar progressBar2;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.ic_leader_head)
    ImageView ic_leader_head;
    @BindView(R.id.tv_leader_name)
    TextView tv_leader_name;
    @BindView(R.id.iv_hpjy_label)
    ImageView iv_hpjy_label;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_game_region)
    TextView tv_game_region;
    @BindView(R.id.btn_game)
    Button btn_game;

    /**
     * Null until initPlayer builds it, and null again after releasePlayer; the lifecycle methods
     * check it before use.
     */
    private LivePlayer player;
    private LeaderListInfo.LeaderInfo leaderInfo;
    private TeamPresenter presenter;

    /**
     * Drives the loading UI. The progress bar appears on preparing and on each auto retry. At the
     * first video frame, both the progress bar and the cover are hidden. An error hides only the
     * progress bar and leaves the cover up.
     */
    private LivePlayerObserver playerObserver = new LivePlayerObserver() {

        @Override
        public void onBuffering(int percent) {
            Log.d(TAG, "缓冲中..." + percent + "%");
        }

        @Override
        public void onBufferingEnd() {
            Log.e("SSSS", "onBufferingEnd");
        }

        @Override
        public void onBufferingStart() {
            LogUtils.logWithTagAlt("SSSS", "onBufferingStart");
        }

        @Override
        public void onError(int i, int i1) {
            progressBar2.setVisibility(View.GONE);
        }

        @Override
        public void onFirstAudioRendered() {
        }

        @Override
        public void onFirstVideoRendered() {
            LogUtils.logWithTagAlt("SSSS", "onFirstVideoRendered");
            progressBar2.setVisibility(View.GONE);
            iv_cover.setVisibility(View.GONE);
        }

        @Override
        public void onVideoDecoderOpen(int i) {
        }

        @Override
        public void onHttpResponseInfo(int code, String s) {
            Log.i(TAG, "onHttpResponseInfo,code:" + code + " header:" + s);
        }

        @Override
        public void onStateChanged(StateInfo stateInfo) {
        }

        @Override
        public void onPrepared(MediaInfo mediaInfo) {
            LogUtils.logWithTagAlt("SSSS", "onPrepared");
        }

        @Override
        public void onPreparing() {
            LogUtils.logWithTagAlt("SSSS", "onPreparing");
            progressBar2.setVisibility(View.VISIBLE);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leader_video;
    }

    @Override
    protected String getPageName() {
        return "leader_video";
    }

    /**
     * Builds the player on the first call; later calls only restart the existing one.
     */
    private void initPlayer() {
        if (player == null) {
            VideoOptions options = new VideoOptions();
            options.hardwareDecode = true;
            options.isPlayLongTimeBackground = true;
            options.bufferStrategy = VideoBufferStrategy.ANTI_JITTER;
            options.loopCount = -1;
            // The lookup key is the MD5 of the video URL in the leader_file_user_account_data
            // store. A stored path is played instead of the URL unless it is empty or equals the
            // marker temp.
            String md5 = MD5.getStringMD5(leaderInfo.getCover_video());
            String path = SpUtils.getString3("leader_file_user_account_data", md5, "");
            if ("temp".equals(path) || TextUtils.isEmpty(path)) {
                player = PlayerManager.buildVodPlayer(this, leaderInfo.getCover_video(), options);
            } else {
                player = PlayerManager.buildVodPlayer(this, path, options);
            }
            // The observer is registered inside startPlayback before start, so the preparing
            // callback reaches it. The render view is attached only after that.
            startPlayback();
            player.setupRenderView(vodTexture, VideoScaleMode.FIT);
            // Allows three retries, with per-attempt delays of 100, 500 and 500 ms and 1000 ms as
            // delayDefault.
            AutoRetryConfig autoRetryConfig = new AutoRetryConfig();
            autoRetryConfig.count = 3;
            autoRetryConfig.delayDefault = 1000;
            autoRetryConfig.delayArray = new long[]{100, 500, 500};
            autoRetryConfig.retryListener = new NEAutoRetryConfig.OnRetryListener() {
                @Override
                public void onRetry(int i, int i1) {
                    // A retry can be reported while the screen is closing, so the progress bar is
                    // touched only while the activity is still alive.
                    if (!isDestroyed() && !isFinishing()) {
                        progressBar2.setVisibility(View.VISIBLE);
                    }
                }
            };
            player.setAutoRetryConfig(autoRetryConfig);
            LogUtils.logWithTagAlt("BBBBB", "init player");
        } else {
            player.start();
            LogUtils.logWithTagAlt("BBBBB", "start play");
        }
    }

    /**
     * Unregisters the observer, stops playback and frees the texture surface. Nulling the field
     * lets a later initPlayer build a fresh player, and a second call returns at once.
     */
    private void releasePlayer() {
        if (player == null) {
            return;
        }
        Log.i(TAG, "releasePlayer");
        player.registerPlayerObserver(playerObserver, false);
        player.stop();
        if (vodTexture != null) {
            vodTexture.releaseSurface();
        }
        player = null;
    }

    private void startPlayback() {
        player.registerPlayerObserver(playerObserver, true);
        player.start();
    }

    @Override
    protected int getStatusBarColor() {
        return Color.parseColor("#000000");
    }

    /**
     * Opens the team play screen with the team id under the TEAM_ID key.
     */
    @Override
    public void onTeamIdLoaded(String teamId) {
        Bundle bundle = new Bundle();
        bundle.putString("TEAM_ID", teamId);
        launchActivity(TeamPlayActivity.class, bundle);
    }

    /**
     * The invite button's visibility follows can_invite. Team info is loaded only when isAutoStart
     * is true and status is 1. A null data block leaves the button unchanged.
     */
    @Override
    public void showWaitStatus(WaitStatusModel waitStatusModel, boolean isAutoStart) {
        if (waitStatusModel.getData() != null) {
            int status = waitStatusModel.getData().getStatus();
            btn_game.setVisibility(waitStatusModel.getData().isCan_invite() ? View.VISIBLE : View.GONE);
            if (isAutoStart
                    && status == 1) {
                presenter.loadTeamInfo();
            }
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new TeamPresenter();
        presenter.attachView(this);
        // 查询是否可以邀请游戏
        presenter.transferLeader(leaderInfo.getUser_id(), false);
        initPlayer();
        //把图片显示出来
        Glide.with(this)
                .asBitmap()
                .load(leaderInfo.getCover_img())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap bitmap, Transition<? super Bitmap> transition) {
                        // Sizes the cover and the video area to the full display width at the
                        // image's aspect ratio. For example, a 720x1280 cover on a display 1080 px
                        // wide gives a proportion of 0.5625 and a height of 1080 / 0.5625 = 1920
                        // px for both.
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        iv_cover.setImageBitmap(bitmap);
                        double proportion = (double) width / (double) height * 1.0;
                        RelativeLayout.LayoutParams ivLayoutParams = (RelativeLayout.LayoutParams) iv_cover.getLayoutParams();
                        ivLayoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                        ivLayoutParams.height = (int) (ScreenUtil.getDisplayWidth() / proportion);
                        RelativeLayout.LayoutParams viewLayoutParams = (RelativeLayout.LayoutParams) vodTexture.getLayoutParams();
                        viewLayoutParams.height = (int) (ScreenUtil.getDisplayWidth() / proportion);
                    }
                });

        // The default avatar is used both while loading and on failure.
        GlideRequestManager.with(this)
                .load(this.leaderInfo.getAvatar_url())
                .transform(new CircleCrop())
                .placeholder(R.mipmap.img_default_avatar)
                .error(R.mipmap.img_default_avatar)
                .into(ic_leader_head);

        tv_desc.setText(leaderInfo.getDesc());
        tv_leader_name.setText(leaderInfo.getNick_name());
        // An empty area only hides the region text; the text is still set on the next line.
        if (TextUtils.isEmpty(leaderInfo.getHpjy_game_area())) {
            tv_game_region.setVisibility(View.GONE);
        }
        tv_game_region.setText(leaderInfo.getHpjy_game_area());
        // Levels 1 to 8 each pick a label image. Any other non-empty value keeps the layout's
        // image but still shows the label.
        if (!TextUtils.isEmpty(leaderInfo.getHpjy_game_level())) {
            switch (leaderInfo.getHpjy_game_level()) {
                case "1":
                    iv_hpjy_label.setImageResource(R.mipmap.iv_hpjy_label_mi_01ff);
                    break;
                case "2":
                    iv_hpjy_label.setImageResource(R.mipmap.iv_hpjy_label_mi_0200);
                    break;
                case "3":
                    iv_hpjy_label.setImageResource(R.mipmap.iv_hpjy_label_mi_0201);
                    break;
                case "4":
                    iv_hpjy_label.setImageResource(R.mipmap.iv_hpjy_label_mi_0202);
                    break;
                case "5":
                    iv_hpjy_label.setImageResource(R.mipmap.iv_hpjy_label_mi_0203);
                    break;
                case "6":
                    iv_hpjy_label.setImageResource(R.mipmap.iv_hpjy_label_mi_0204);
                    break;
                case "7":
                    iv_hpjy_label.setImageResource(R.mipmap.iv_hpjy_label_mi_0205);
                    break;
                case "8":
                    iv_hpjy_label.setImageResource(R.mipmap.iv_hpjy_label_mi_0206);
                    break;
            }
            iv_hpjy_label.setVisibility(View.VISIBLE);
        } else {
            iv_hpjy_label.setVisibility(View.GONE);
        }
    }

    @Override
    protected void readArguments(Bundle bundle) {
        // The VIDEO_INFO extra is required: initData and onClick read leaderInfo without a null
        // check.
        leaderInfo = (LeaderListInfo.LeaderInfo) bundle.getSerializable("VIDEO_INFO");
    }

    @OnClick
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_chat:
                // Chat opens only when the leader is someone other than the signed-in user.
                if (!leaderInfo.getUser_id().equals(UserManager.getInstance().getUserId())) {
                    P2PMessageActivity.startWithCustomization(this, leaderInfo.getUser_id(), new DefaultP2PSessionCustomization(), null, "other");
                }
                break;
            case R.id.btn_game:
                // Same query as in initData, but with true as the second argument.
                presenter.transferLeader(leaderInfo.getUser_id(), true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releasePlayer();
        // The presenter is null only if initData never ran.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses by stopping the existing player, and onResume starts it again without
        // rebuilding it.
        if (player != null) {
            player.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.start();
        }
    }
}
