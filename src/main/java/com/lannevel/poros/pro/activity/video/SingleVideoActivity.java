/*
 * Plays a single video whose path arrives in the launch bundle, using the NetEase player kit.
 * readArguments stores the path. initView builds a LivePlayer with hardware decoding and an
 * anti-jitter buffer, attaches it to the texture view, sets up automatic retries, registers an
 * observer and starts playback. The observer shows the progress bar while the player prepares and
 * hides it once the first video frame is drawn. onDestroy stops the player.
 */
package com.lannevel.poros.pro.activity.video;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.bun.miitmdid.R;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.base.PorosBaseActivity;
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

public class SingleVideoActivity extends PorosBaseActivity {

    @BindView(R.id.vv_video)
    AdvanceTextureView vv_video;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;
    /**
     * Taken from the "targetPath" extra; it is null when the bundle lacks that key and is passed
     * unchanged to buildLivePlayer.
     */
    private String videoPath;
    private LivePlayer livePlayer;
    /**
     * Never reassigned in this class, so isPlayLongTimeBackground is always set to false in
     * initView.
     */
    private boolean pauseInBackground = true;

    /**
     * Registered in initView before start(), so the preparing callback can reach it. Callbacks
     * with empty bodies leave the UI unchanged.
     */
    private LivePlayerObserver playerObserver = new LivePlayerObserver() {

        @Override
        public void onPreparing() {
            progressBar2.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPrepared(MediaInfo mediaInfo) {

        }

        @Override
        public void onFirstVideoRendered() {
            progressBar2.setVisibility(View.GONE);
        }

        @Override
        public void onFirstAudioRendered() {

        }

        @Override
        public void onBuffering(int percent) {

        }

        @Override
        public void onVideoDecoderOpen(int delay) {

        }

        @Override
        public void onError(int error, int extra) {

        }

        @Override
        public void onHttpResponseInfo(int code, String header) {

        }

        @Override
        public void onStateChanged(StateInfo stateInfo) {

        }

        @Override
        public void onBufferingStart() {

        }

        @Override
        public void onBufferingEnd() {

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_video;
    }

    @Override
    protected String getPageName() {
        return "single_video";
    }

    @Override
    protected void readArguments(Bundle bundle) {
        videoPath = bundle.getString("targetPath");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //构造Option对象
        VideoOptions options = new VideoOptions();
        options.hardwareDecode = true;
        //当App退至后台播放后，是否允许在后台时间段继续渲染画面
        options.isPlayLongTimeBackground = !pauseInBackground;
        //设置缓冲策略
        options.bufferStrategy = VideoBufferStrategy.ANTI_JITTER;
        options.loopCount = -1;

        // Reads videoPath, so readArguments must already have run; the bound vv_video must also
        // exist for the next call.
        livePlayer = PlayerManager.buildLivePlayer(this, videoPath, options);
        // The render view is attached before start() so the first rendered frame has a view to go
        // to.
        livePlayer.setupRenderView(vv_video, VideoScaleMode.FILL);
        AutoRetryConfig retryConfig = new AutoRetryConfig();
        retryConfig.count = 3;//重试次数
        retryConfig.delayDefault = 1000L;//重试延时时间
        retryConfig.delayArray = new long[]{100,500,500};//重试延时数组
        // The listener only writes each retry's two values to the log; it changes neither the
        // player nor the progress bar.
        retryConfig.retryListener = new NEAutoRetryConfig.OnRetryListener() {
            @Override
            public void onRetry(int retryCount, int extra) {//重试回调
                LogUtils.logWithTagAlt("SSSSSS", "开始重试，错误类型：" + retryCount + "，附加信息：" + extra);
            }
        };
        livePlayer.setAutoRetryConfig(retryConfig);
        livePlayer.registerPlayerObserver(playerObserver, true);
        livePlayer.start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (livePlayer != null) {
            livePlayer.stop();
        }
    }
}
