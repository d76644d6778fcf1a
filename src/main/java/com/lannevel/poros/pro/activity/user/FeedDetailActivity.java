/*
 * Shows one feed post with its author, text, images, optional voice clip, like state and comment
 * list, and lets the user like it, comment on it, delete it or play its voice. initView wires the
 * views and asks the presenter for the detail. The FeedDetailView methods this activity implements
 * (showFeedDetail, onLikeSuccess, showNewComment, onDeleteSuccess) update the views and the shared
 * feedInfo. Voice playback pairs a MediaPlayer with a once-per-second Timer whose
 * VoiceCountdownTask and VoiceCountdownTick read and write voiceCountdown and voiceDuration and
 * call back into stopVoice. A successful like, comment or delete posts an Identified event with id
 * 110 on the default EventBus.
 */
package com.lannevel.poros.pro.activity.user;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.adapter.CommentAdapter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.CommentBean;
import com.lannevel.poros.pro.entity.CommentInfo;
import com.lannevel.poros.pro.entity.FeedDetailBean;
import com.lannevel.poros.pro.entity.SingleCommentBean;
import com.lannevel.poros.pro.feed.profile.FeedDetailPresenter;
import com.lannevel.poros.pro.feed.profile.FeedDetailPresenterImpl;
import com.lannevel.poros.pro.feed.profile.FeedDetailView;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.StatusBarUtils2;
import com.lannevel.poros.pro.widgets.BottomSheetActionDialog;
import com.lannevel.poros.pro.widgets.MultiImageView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.support.glide.GlideEngineUtil;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FeedDetailActivity extends PorosBaseActivity implements FeedDetailView, View.OnClickListener {

    /**
     * Set when a tap pauses playback. The next tap then goes through playVoice, which resets the
     * player and plays the clip from the start.
     */
    private boolean voicePaused = false;

    FeedDetailPresenter presenter;

    ImageView voiceIcon;

    TextView voiceDurationView;

    /**
     * Seconds still shown in the voice label. VoiceCountdownTick decrements it, and it is reset to
     * voiceDuration whenever the voice stops. It is package-private so the tick class can change
     * it.
     */
    int voiceCountdown;

    /**
     * Clip length in seconds, taken from voice_time; the countdown restarts from this value.
     */
    int voiceDuration;

    /**
     * The timer and its task exist only while a countdown runs. cancelTimer sets both to null,
     * which lets playVoice create a fresh pair, since a cancelled java.util.Timer cannot schedule
     * again.
     */
    private Timer timer;

    private TimerTask timerTask;

    private AnimationDrawable voiceAnimation;

    TextView sendButton;

    EditText commentInput;

    ImageView backButton;

    private ImageView moreButton;

    private BottomSheetActionDialog moreDialog;

    private RoundedCorners roundedCorners;

    private RequestOptions glideRequestOptions;

    CommentAdapter commentAdapter;

    RecyclerView commentRecyclerView;

    private LinearLayout emptyCommentView;

    ImageView avatarView;

    TextView nickNameView;

    TextView createTimeView;

    TextView contentView;

    RelativeLayout voiceLayout;

    /**
     * Created in onCreate, then released and set to null in onDestroy. showFeedDetail prepares it
     * in the background, and playVoice resets and prepares it again before starting.
     */
    private MediaPlayer mediaPlayer;

    String voiceUrl;

    /**
     * The loaded feed. onLikeSuccess flips its liked flag and like_count in place, so the next
     * like tap reads the updated state from here.
     */
    private SingleCommentBean feedInfo;

    MultiImageView imagesView;

    TextView commentHeaderView;

    TextView commentCountView;

    TextView likeCountView;

    ImageView likeIcon;

    ImageView bottomLikeIcon;

    String feedId;

    /**
     * Read from the launch_mode argument, 0 when absent; the value 1 puts focus on the comment
     * input after setup.
     */
    private int launchMode;

    /**
     * Swaps the bottom like icon and the send button: an empty input shows the like icon, and any
     * text shows the send button. Clearing the input after sending runs this too, which restores
     * the like icon.
     */
    private final TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.length() == 0) {
                if (bottomLikeIcon != null && sendButton != null) {
                    bottomLikeIcon.setVisibility(View.VISIBLE);
                    sendButton.setVisibility(View.GONE);
                }
            } else {
                if (bottomLikeIcon != null && sendButton != null) {
                    bottomLikeIcon.setVisibility(View.GONE);
                    sendButton.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Wraps each image path in a LocalMedia for the external preview, keeping the order so the
     * tapped position points at the same image. Every item gets duration 0, choose model 0 and an
     * empty MIME type. An empty list gives an empty list.
     */
    private List<LocalMedia> toLocalMedia(List<String> paths) {
        List<LocalMedia> selectList = new ArrayList<>();
        for (String path : paths) {
            LocalMedia media = new LocalMedia();
            media.setPath(path); media.setDuration(0L); media.setChooseModel(0); media.setMimeType("");
            selectList.add(media);
        }
        return selectList;
    }

    /**
     * Starts the icon animation, then resets the player, loads voiceUrl, prepares synchronously
     * and starts playback; any exception is only printed, so the animation and countdown still
     * run. A timer is made only when none exists, so repeated taps do not stack countdowns. It
     * fires at once and then every second. With voiceDuration 5, the ticks at 0, 1, 2 and 3 s show
     * 4s, 3s, 2s and 1s, and the tick at 4 s reaches 0 and stops the voice.
     */
    private void playVoice(ImageView voiceIcon, TextView voiceDuration, String voiceUrl) {
        voiceIcon.setBackgroundResource(R.drawable.ic_voice_anim);
        // The cast only works while ic_voice_anim is an AnimationDrawable; stopVoice later rewinds
        // and stops this same object.
        voiceAnimation = (AnimationDrawable) voiceIcon.getBackground();
        voiceAnimation.start();
        if (!StringUtil.isEmpty(voiceUrl) && mediaPlayer != null) {
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(voiceUrl);
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (timer == null && timerTask == null) {
            timer = new Timer();
            timerTask = new VoiceCountdownTask(this, voiceIcon, voiceDuration);
            timer.schedule(timerTask, 0L, 1000L);
        }
    }

    /**
     * Package-private so VoiceCountdownTick can refresh the label. It renders the count as seconds
     * (7 becomes "7s") and ignores a null view.
     */
    final void updateCountdownText(TextView voiceDurationView) {
        if (voiceDurationView != null) {
            voiceDurationView.setText(voiceCountdown + "s");
        }
    }

    /**
     * Does nothing for a null icon. Otherwise it rewinds the animation to its first frame, stops
     * it, shows the full duration again and cancels the timer. It does not touch mediaPlayer; the
     * tap handler pauses the player itself before calling this.
     */
    final void stopVoice(ImageView icon, TextView durationView) {
        if (icon == null) {
            return;
        }
        if (voiceAnimation != null) {
            voiceAnimation.selectDrawable(0);
            voiceAnimation.stop();
        }
        voiceCountdown = voiceDuration;
        updateCountdownText(durationView);
        cancelTimer();
    }

    /**
     * A null bean or a null feed_info leaves the screen as it was. A like or comment count of zero
     * shows a fixed label instead of the number.
     */
    @Override
    public void showFeedDetail(FeedDetailBean bean) {
        if (bean == null) {
            return;
        }
        feedInfo = bean.feed_info;
        if (feedInfo != null) {
            voiceUrl = feedInfo.voice;
            com.bumptech.glide.Glide.with(context).load(feedInfo.avatar_url).apply(glideRequestOptions).into(avatarView);
            if (feedInfo.like_count == 0) {
                likeCountView.setText("点赞");
            } else {
                likeCountView.setText(feedInfo.like_count + "");
            }
            if (feedInfo.comment_count == 0) {
                commentCountView.setText("评论");
            } else {
                commentCountView.setText(feedInfo.comment_count + "");
            }
            nickNameView.setText(feedInfo.nick_name);
            createTimeView.setText(feedInfo.create_time);
            // The clip starts preparing here in the background, and voice_time is shown before
            // any tap. If setDataSource or prepareAsync throws, the earlier duration and countdown
            // stay in place.
            if (!StringUtil.isEmpty(feedInfo.voice)) {
                voiceLayout.setVisibility(View.VISIBLE);
                try {
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(feedInfo.voice);
                    mediaPlayer.prepareAsync();
                    voiceDuration = feedInfo.voice_time;
                    voiceCountdown = voiceDuration;
                    updateCountdownText(voiceDurationView);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                voiceLayout.setVisibility(View.GONE);
            }
            // Both like icons and the count colour follow the liked flag, using the same two
            // states that onLikeSuccess switches between.
            if (feedInfo.liked) {
                likeCountView.setTextColor(context.getResources().getColor(R.color.colorAccent));
                likeIcon.setImageResource(R.drawable.ic_liked);
                bottomLikeIcon.setImageResource(R.drawable.ic_liked);
            } else {
                likeCountView.setTextColor(context.getResources().getColor(R.color.colorTextPrimary));
                bottomLikeIcon.setImageResource(R.drawable.ic_unlike);
                likeIcon.setImageResource(R.drawable.ic_unlike);
            }
            if (StringUtil.isEmpty(feedInfo.text)) {
                contentView.setVisibility(View.GONE);
            } else {
                contentView.setVisibility(View.VISIBLE);
                contentView.setText(feedInfo.text);
            }
            imagesView.setList(feedInfo.images);
            // The listener reads the feedInfo field at tap time, so the preview always uses the
            // images of the most recently loaded feed. Rapid repeat taps are dropped.
            imagesView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (ClickUtils.isRapidClick()) {
                        return;
                    }
                    PictureSelectionModel selector = PictureSelector.create(((Activity) context)).themeStyle(R.style.picture_default_style);
                    selector.isNotPreviewDownload(true);
                    selector.isZoomAnim(true);
                    selector.imageEngine(GlideEngineUtil.createGlideEngine());

                    selector.openExternalPreview(position, toLocalMedia(feedInfo.images));
                }
            });
            // The header counts only the list that came with the detail. A missing adapter or a
            // null or empty list shows the empty-comment view with a count of 0.
            if (commentAdapter != null && bean.comment_list != null && bean.comment_list.size() != 0) {
                commentHeaderView.setText("全部评论(" + bean.comment_list.size() + ")");
                commentRecyclerView.setVisibility(View.VISIBLE);
                emptyCommentView.setVisibility(View.GONE);
                commentAdapter.setComments(bean.comment_list);
            } else {
                commentHeaderView.setText("全部评论(0)");
                commentRecyclerView.setVisibility(View.GONE);
                emptyCommentView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Works when neither a task nor a timer exists, so stopVoice and onDestroy can call it whether
     * or not a countdown is running.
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_detail;
    }

    /**
     * Creates the presenter and attaches this view before any request, finds the views, and makes
     * this activity the click listener for send, voice, back, both like icons and the more button.
     * It then installs the comment list and finally requests the detail for feedId.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtils2.setLightStatusBar(this);
        presenter = new FeedDetailPresenterImpl();
        presenter.attachView(this);
        avatarView = findViewById(R.id.avatar_view);
        nickNameView = findViewById(R.id.nick_name_view);
        createTimeView = findViewById(R.id.create_time_view);
        emptyCommentView = findViewById(R.id.empty_comment_view);
        voiceLayout = findViewById(R.id.voice_layout);
        voiceIcon = findViewById(R.id.voice_icon);
        voiceDurationView = findViewById(R.id.voice_duration_view);
        contentView = findViewById(R.id.content_view);
        imagesView = findViewById(R.id.images_layout);
        backButton = findViewById(R.id.back);
        commentHeaderView = findViewById(R.id.divider);
        emptyCommentView = findViewById(R.id.empty_comment_view);
        moreButton = findViewById(R.id.more_button);
        commentRecyclerView = findViewById(R.id.comment_list);
        findViewById(R.id.iv_comment_tag);
        commentCountView = findViewById(R.id.comment_count_view);
        likeIcon = findViewById(R.id.like_icon);
        likeCountView = findViewById(R.id.like_count_view);
        bottomLikeIcon = findViewById(R.id.bottom_like_icon);
        sendButton = findViewById(R.id.send_button);
        commentInput = findViewById(R.id.comment_input);
        commentInput.addTextChangedListener(inputWatcher);
        sendButton.setOnClickListener(this);
        voiceLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        bottomLikeIcon.setOnClickListener(this);
        likeIcon.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        commentAdapter = new CommentAdapter(this);
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentRecyclerView.setAdapter(commentAdapter);
        presenter.loadFeedDetail(feedId, 1);
        if (launchMode == 1) {
            commentInput.requestFocus();
        }
    }

    @Override
    protected void readArguments(Bundle arguments) {
        feedId = arguments.getString("feed_id");
        launchMode = arguments.getInt("launch_mode");
    }

    @Override
    protected String getPageName() {
        return "feed_detail";
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_button:
                // The text is trimmed before posting. Clearing the input afterwards also triggers
                // inputWatcher, which hides the send button again.
                String comment = commentInput.getText().toString().trim();
                if (presenter != null) {
                    presenter.postComment(comment, feedId);
                    hideKeyboard();
                }
                commentInput.setText("");
                break;
            case R.id.more_button:
                // Confirming in this sheet deletes the feed through the listener set up in
                // onCreate.
                moreDialog.show(getSupportFragmentManager(), BottomSheetActionDialog.class.getName());
                break;
            case R.id.like_icon:
            case R.id.bottom_like_icon:
                // Rapid repeat taps are dropped, and nothing is sent before feedInfo has loaded.
                // The request asks for the opposite of the current state: 0 when the feed is
                // already liked, 1 otherwise. The icons change only later, in onLikeSuccess.
                if (ClickUtils.isRapidClick()) {
                    return;
                }
                if (feedInfo != null) {
                    if (feedInfo.liked) {
                        presenter.likeFeed(feedId, 0);
                    } else {
                        presenter.likeFeed(feedId, 1);
                    }
                }
                break;
            case R.id.voice_layout:
                // A clip that is playing and not paused gets paused, and its animation and
                // countdown are reset. Any other state, including after a pause or after the clip
                // has ended, restarts the clip from the beginning through playVoice.
                if (mediaPlayer.isPlaying() && !voicePaused) {
                    voicePaused = true;
                    mediaPlayer.pause();
                    stopVoice(voiceIcon, voiceDurationView);
                } else {
                    voicePaused = false;
                    playVoice(voiceIcon, voiceDurationView, voiceUrl);
                }
                break;
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the avatar load options: the default avatar as placeholder and on error, then a
     * center-crop followed by corners rounded with a 100 px radius, applied in that order. It also
     * creates the player and the more-actions sheet, whose confirm asks the presenter to delete
     * this feed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roundedCorners = new RoundedCorners(100);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_default_avatar)
                .error(R.drawable.ic_default_avatar);
        glideRequestOptions = requestOptions.transform(new CenterCrop(), roundedCorners);
        mediaPlayer = new MediaPlayer();
        moreDialog = new BottomSheetActionDialog();
        moreDialog.setConfirmListener(new BottomSheetActionDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                if (presenter != null) {
                    presenter.deleteFeed(feedId);
                }
            }
        });
    }

    /**
     * Cancels the timer so no new ticks are scheduled, then releases the player and detaches the
     * presenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelTimer();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        presenter.detachView();
    }

    /**
     * Flips the local like state after a like request succeeds and moves like_count by one. For
     * example, a liked feed with count 1 becomes unliked with count 0, which shows the fixed label
     * again.
     */
    @Override
    public void onLikeSuccess() {
        if (feedInfo != null) {
            if (feedInfo.liked) {
                likeCountView.setTextColor(context.getResources().getColor(R.color.colorTextPrimary));
                likeIcon.setImageResource(R.drawable.ic_unlike);
                bottomLikeIcon.setImageResource(R.drawable.ic_unlike);
                feedInfo.like_count--;
                if (feedInfo.like_count == 0) {
                    likeCountView.setText("点赞");
                } else {
                    likeCountView.setText(feedInfo.like_count + "");
                }
                feedInfo.liked = false;
            } else {
                likeCountView.setTextColor(context.getResources().getColor(R.color.colorAccent));
                likeIcon.setImageResource(R.drawable.ic_liked);
                bottomLikeIcon.setImageResource(R.drawable.ic_liked);
                feedInfo.like_count++;
                if (feedInfo.like_count == 0) {
                    likeCountView.setText("点赞");
                } else {
                    likeCountView.setText(feedInfo.like_count + "");
                }
                feedInfo.liked = true;
            }
            EventBus.getDefault().post(new Identified<>(110));
        }
    }

    /**
     * Replaces the whole adapter list with the comment_list returned after posting. A non-empty
     * list sets the header and the bottom comment count to its size; otherwise the empty-comment
     * view is shown. The event is posted even when commentBean is null.
     */
    @Override
    public void showNewComment(CommentBean commentBean) {
        if (commentAdapter != null && commentBean != null) {
            List<CommentInfo> commentInfos = commentBean.comment_list;
            commentAdapter.setComments(commentInfos);
            if (commentRecyclerView != null && commentInfos != null && commentInfos.size() != 0) {
                commentHeaderView.setText("全部评论(" + commentInfos.size() + ")");
                commentRecyclerView.setVisibility(View.VISIBLE);
                emptyCommentView.setVisibility(View.GONE);
                commentCountView.setText(String.valueOf(commentInfos.size()));
            } else {
                commentRecyclerView.setVisibility(View.GONE);
                emptyCommentView.setVisibility(View.VISIBLE);
            }
        }
        EventBus.getDefault().post(new Identified<>(110));
    }

    @Override
    public void onDeleteSuccess() {
        ToastHelper.showToast(FeedDetailActivity.this, "删除成功");
        EventBus.getDefault().post(new Identified<>(110));
        // Finishes only when the activity is not already finishing or destroyed, so a late
        // callback does not finish it twice.
        if (!isDestroyed() && !isFinishing()) {
            finish();
        }
    }
}
