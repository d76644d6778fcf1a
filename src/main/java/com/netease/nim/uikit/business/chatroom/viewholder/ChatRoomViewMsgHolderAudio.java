/*
 * Renders a chat room voice message bubble and drives its playback through MessageAudioControl.
 * bindContentView lays out the bubble by direction, refreshes the status icons, and then matches
 * the playing animation to whatever audio the control is playing. The message uuid is stored as
 * the duration label's tag, which lets playback callbacks ignore events once the recycled holder
 * shows another message. A tap finds the audio file in the external cache audio folder, downloads
 * it if it is absent, and starts delayed playback with this holder's listener, which moves the
 * animation and the time label until playback ends.
 */
package com.netease.nim.uikit.business.chatroom.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.audio.MessageAudioControl;
import com.netease.nim.uikit.common.media.audioplayer.BaseAudioControl;
import com.netease.nim.uikit.common.media.audioplayer.Playable;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.support.AudioDownlod;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.io.IOException;

/**
 * 音频消息的ViewHolder
 */
public class ChatRoomViewMsgHolderAudio extends ChatRoomMsgViewHolderBase {

    /**
     * Delay value passed to startPlayAudioDelay on every tap-to-play, for both cached files and
     * files just downloaded.
     */
    public final static int CLICK_TO_PLAY_AUDIO_DELAY = 500;

    // basic
    private View containerView;
    private ImageView animationView;
    private TextView durationLabel;
    private View unreadIndicator;

    /**
     * Obtained from MessageAudioControl.getInstance in inflateContentView; onItemClick returns
     * early while it is null.
     */
    private MessageAudioControl audioControl;


    public ChatRoomViewMsgHolderAudio(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_audio;
    }

    @Override
    protected void inflateContentView() {
        durationLabel = (TextView) findViewById(R.id.message_item_audio_duration);
        containerView = findViewById(R.id.message_item_audio_container);
        unreadIndicator = findViewById(R.id.message_item_audio_unread_indicator);

        animationView = (ImageView) findViewById(R.id.message_item_audio_playing_animation);
        // Clears the background until layoutByDirection assigns the animation drawable during
        // binding.
        animationView.setBackgroundResource(0);

        audioControl = MessageAudioControl.getInstance();
    }

    @Override
    protected void bindContentView() {
        // Order matters: layoutByDirection installs the drawable that play and stop in
        // controlPlaying expect to find as an AnimationDrawable.
        layoutByDirection();
        refreshStatus();
        controlPlaying();
    }

    private void controlPlaying() {
        final IMMessage audio = message;
        long duration = ((AudioAttachment) audio.getAttachment()).getDuration();
        setAudioBubbleWidth(duration);
        // Tags the label with this message's uuid. isTheSame compares against this tag, so
        // callbacks for a message whose view has since been rebound are dropped.
        durationLabel.setTag(message.getUuid());
        // When the control is already playing this message's URL, for example after scrolling
        // back, this holder's listener is reattached and the animation restarts.
        if (isMessagePlaying(audioControl, audio)) {
            audioControl.changeAudioControlListener(onPlayListener);
            play();
        } else {
            // Otherwise the listener is detached only if it is this holder's own, so another
            // holder's listener stays attached. The label then shows the full duration and the
            // animation is reset.
            if (audioControl.getAudioControlListener() != null &&
                    audioControl.getAudioControlListener().equals(onPlayListener)) {
                audioControl.changeAudioControlListener(null);
            }
            updateTime(duration);
            stop();
        }
    }

    /**
     * Maps a duration in seconds to a bubble width in pixels. Zero or less gives minEdge,
     * durations up to maxDuration follow an arctangent curve that grows fast and then flattens,
     * and longer ones get maxEdge; 30dp is added at the end. For example, with screenMin 1000,
     * maxEdge is 600 and minEdge is 217, and 10 seconds gives 383*2/π*atan(1)+217 = 408.5,
     * truncated to 408, plus 30dp.
     */
    private int calculateBubbleWidth(long duration, int maxDuration) {
        int maxEdge = getAudioMaxEdge();
        int minEdge = getAudioMinEdge();
        int width = maxEdge;
        if (duration <= 0) {
            width = minEdge;
        } else if (duration > 0 && duration <= maxDuration) {
            width = (int) ((maxEdge - minEdge) * 2 / Math.PI
                    * Math.atan(duration / 10.0) + minEdge);
        }
        // Clamps the width into minEdge..maxEdge before the fixed 30dp is added.
        if (width < minEdge) {
            width = minEdge;
        } else if (width > maxEdge) {
            width = maxEdge;
        }
        return width + ScreenUtil.dip2px(30);
    }

    /**
     * Widest bubble body: 60% of the shorter screen side, truncated to int.
     */
    public static int getAudioMaxEdge() {
        return (int) (ScreenUtil.screenMin * 0.6);
    }

    /**
     * Narrowest bubble body: 21.75% of the shorter screen side, truncated to int.
     */
    public static int getAudioMinEdge() {

        return (int) (ScreenUtil.screenMin * 0.2175);
    }

    private void setAudioBubbleWidth(long duration) {
        int maxDuration = NimUIKitImpl.getOptions().audioRecordMaxTime; // in sec.
        // The attachment duration is in milliseconds, so it is converted to seconds to match
        // maxDuration.
        int width = calculateBubbleWidth(TimeUtil.getSecondsByMilliseconds(duration), maxDuration);
        ViewGroup.LayoutParams lp = containerView.getLayoutParams();
        lp.width = width;
        containerView.setLayoutParams(lp);
    }

    /**
     * Shows a millisecond duration as time text, posted to the UI thread because playback
     * callbacks call this method. The update is skipped entirely when the context is not an
     * Activity, and a negative value clears the label.
     */
    private void updateTime(long duration) {
        final int seconds = (int) TimeUtil.getSecondsByMilliseconds(duration);
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (seconds >= 0) {
                        durationLabel.setText(TimeUtil.secToTime(seconds));
                    } else {
                        durationLabel.setText("");
                    }
                }
            });
        }
    }

    /**
     * 消息方向，包括接收和发送
     **/
    private void layoutByDirection() {
        // Both branches choose the bubble from message.getDirect() and use the same left animation
        // list. They differ only in where the icon and the duration sit and in the colour of the
        // duration text.
        if (isReceivedMessage()) {
            setGravity(animationView, Gravity.LEFT | Gravity.CENTER_VERTICAL);
            setGravity(durationLabel, Gravity.RIGHT | Gravity.CENTER_VERTICAL);

            containerView.setBackgroundResource(
                    (message.getDirect() == MsgDirectionEnum.In ? R.drawable.msg_buddle_income : R
                            .drawable.msg_buddle_outgoing));
            containerView.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(10),
                    ScreenUtil.dip2px(12), ScreenUtil.dip2px(10));
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_left);
            durationLabel.setTextColor(NimUIKitImpl.getContext().getResources().getColor(R.color.color_black_363949));
        } else {
            setGravity(animationView, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            setGravity(durationLabel, Gravity.LEFT | Gravity.CENTER_VERTICAL);

            containerView.setBackgroundResource(
                    (message.getDirect() == MsgDirectionEnum.In ? R.drawable.msg_buddle_income : R
                            .drawable.msg_buddle_outgoing));
            containerView.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(10),
                    ScreenUtil.dip2px(12), ScreenUtil.dip2px(10));
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_left);
            durationLabel.setTextColor(Color.WHITE);
        }
    }

    /**
     * Requests a download of the attachment on every bind, then sets the alert, progress and
     * unread views from the message status and the attachment status.
     */
    private void refreshStatus() {
        AudioAttachment attachment = (AudioAttachment) message.getAttachment();
        MsgStatusEnum status = message.getStatus();
        AttachStatusEnum attachStatus = message.getAttachStatus();

        AudioDownlod.startDownload(context, attachment.getFileName(), attachment.getUrl());

        // alert button
        if (TextUtils.isEmpty(attachment.getPath())) {
            if (attachStatus == AttachStatusEnum.fail || status == MsgStatusEnum.fail) {
                alertButton.setVisibility(View.VISIBLE);
            } else {
                alertButton.setVisibility(View.GONE);
            }
        }

        // progress bar for sending status
        if (status == MsgStatusEnum.sending || attachStatus == AttachStatusEnum.transferring) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }

        // update audio played status
        if (!NimUIKitImpl.getOptions().disableAudioPlayedStatusIcon && isReceivedMessage() &&  // 接收
                attachStatus == AttachStatusEnum.transferred && // 传输完成
                status != MsgStatusEnum.read && // 未读
                !message.getFromAccount().equals(NimUIKit.getAccount())) {  // 来自对方
            unreadIndicator.setVisibility(View.VISIBLE);
        } else {
            unreadIndicator.setVisibility(View.GONE);
        }

    }

    /**
     * Returns 0 for both sides because layoutByDirection sets the bubble background on
     * containerView instead.
     */
    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    /**
     * Plays the audio from a file named after the attachment inside the audio folder of the
     * external cache, downloading the file first when it is missing.
     */
    @Override
    protected void onItemClick() {
        if (audioControl == null) {
            return;
        }

        AudioAttachment attachment = (AudioAttachment) message.getAttachment();

        String soundDir = context.getExternalCacheDir().getPath();

        File audioDir = new File(soundDir, "audio");

        File path = new File(audioDir, attachment.getFileName());

        // Rejects a file name that resolves outside the audio folder, such as one containing '..';
        // in that case nothing is played.
        if (!isInsideDir(audioDir, path)) {
            return;
        }

        // Points the attachment at the cache file even before the file exists, so later reads of
        // getPath see this location.
        attachment.setPath(path.getAbsolutePath());

        if (!path.exists()) {
            // The clicked message is captured because the holder may be rebound before the
            // download completes. UI changes happen only if the holder still shows that message,
            // but playback starts either way.
            final IMMessage clicked = message;
            BaseDownloadTask task = FileDownloader.getImpl().create(attachment.getUrl());
            task.setPath(path.getAbsolutePath());
            task.setListener(new FileDownloadListener() {
                @Override
                protected void completed(BaseDownloadTask task) {
                    if (isTheSame(clicked.getUuid())) {
                        if (clicked.getStatus() != MsgStatusEnum.read) {
                            unreadIndicator.setVisibility(View.GONE);
                        }
                        initPlayAnim();
                    }
                    audioControl.startPlayAudioDelay(CLICK_TO_PLAY_AUDIO_DELAY, clicked, onPlayListener);
                    audioControl.setPlayNext((!NimUIKitImpl.getOptions().disableAutoPlayNextAudio), adapter, clicked);
                }

                @Override
                protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                }

                @Override
                protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                }

                @Override
                protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                }

                @Override
                protected void warn(BaseDownloadTask task) {

                }

                // On a download error nothing further happens, and the audio is not played.
                @Override
                protected void error(BaseDownloadTask task, Throwable e) {

                }
            });
            task.start();
            return;
        }

        // Hides the unread dot as soon as the user taps, when the message status is not read.
        if (message.getStatus() != MsgStatusEnum.read) {
            unreadIndicator.setVisibility(View.GONE);
        }

        // Sets the animated drawable for the direction first; the animation starts once the
        // controller reports it is ready and the listener calls play.
        initPlayAnim();
        audioControl.startPlayAudioDelay(CLICK_TO_PLAY_AUDIO_DELAY, message, onPlayListener);
        // Turns on playing the next audio unless auto-play of the next audio is disabled in
        // options.
        audioControl.setPlayNext((!NimUIKitImpl.getOptions().disableAutoPlayNextAudio), adapter, message);
    }

    /**
     * Listener owned by this holder. Each callback first checks that the holder still shows the
     * bound message, because the controller can keep calling after the view has been recycled.
     */
    private BaseAudioControl.AudioControlListener onPlayListener = new BaseAudioControl.AudioControlListener() {
        @Override
        public void onAudioControllerReady(Playable audio) {
            if (!isTheSame(message.getUuid())) {
                return;
            }

            play();
        }

        @Override
        public void updatePlayingProgress(Playable audio, long currentPosition) {
            if (!isTheSame(message.getUuid())) {
                return;
            }

            // Positions past the audio duration are ignored, so the label never shows more than
            // the audio's length.
            if (currentPosition > audio.getDuration()) {
                return;
            }
            updateTime(currentPosition);
        }

        @Override
        public void onEndPlay(Playable audio) {
            if (!isTheSame(message.getUuid())) {
                return;
            }
            // At the end of playback, the label returns to the full duration and the animation is
            // reset.
            updateTime(audio.getDuration());
            stop();
        }
    };

    /**
     * 当前正在播放的音频是否就是该消息的音频（按url比较）
     */
    protected boolean isMessagePlaying(MessageAudioControl audioControl, IMMessage message) {
        FileAttachment thisAttachment = (AudioAttachment) message.getAttachment();
        // Returns false when nothing is playing or this message has no attachment. Otherwise the
        // URLs are compared, and a null URL never matches.
        if (audioControl.getPlayingAudio() == null || thisAttachment == null) {
            return false;
        }
        FileAttachment attachment = (AudioAttachment) audioControl.getPlayingAudio().getAttachment();

        if (thisAttachment.getUrl() != null && thisAttachment.getUrl().equals(attachment.getUrl())) {
            return true;
        }

        return false;
    }

    private static boolean isInsideDir(File dir, File file) {
        try {
            // Canonical paths resolve '..' and links, and the appended separator keeps a sibling
            // such as audio2 from passing as inside audio. Any IOException counts as outside.
            String dirPath = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(dirPath);
        } catch (IOException e) {
            return false;
        }
    }

    private boolean isTheSame(String uuid) { // tag maybe change when list view scroll.
        // Reads the uuid tag set in controlPlaying; an empty or null uuid never matches.
        String currentUuid = durationLabel.getTag().toString();
        return !TextUtils.isEmpty(uuid) && uuid.equals(currentUuid);
    }

    private void play() {
        // Starts the frame animation only when the background is an AnimationDrawable.
        if (animationView.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable frameAnim = (AnimationDrawable) animationView.getBackground();
            frameAnim.start();
        }
    }

    private void stop() {

        // The whole stop sequence runs only when the background is an AnimationDrawable: the
        // animation stops, the static end drawable is posted to the UI thread, and the controller
        // is released.
        if (animationView.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable frameAnim = (AnimationDrawable) animationView.getBackground();
            frameAnim.stop();
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        endPlayAnim();
                    }
                });
            }

            // Only the holder whose listener is currently attached detaches it and cancels
            // play-next, so other rows do not interfere.
            if (audioControl != null && onPlayListener.equals(audioControl.getAudioControlListener())) {
                audioControl.changeAudioControlListener(null);
                audioControl.cancelPlayNext();
            }
        }
    }

    /**
     * Picks the animated list by direction before playback: left for received messages, right for
     * sent ones.
     */
    private void initPlayAnim() {
        if (isReceivedMessage()) {
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_left);

        } else {
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_right);
        }
    }

    /**
     * Swaps in the static drawable for the direction once playback stops.
     */
    private void endPlayAnim() {
        if (isReceivedMessage()) {
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_left_3);
        } else {
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_right_3);
        }
    }
}
