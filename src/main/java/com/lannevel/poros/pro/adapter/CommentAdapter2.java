/*
 * Binds comment rows that show an avatar, nickname, time, text, images, like and comment counts,
 * and an optional voice clip. Tapping a row opens FeedDetailActivity with launch_mode 0, and
 * tapping the comment icon opens it with launch_mode 1. A like tap updates the row at once and
 * then reports to CommentActionListener. All rows share one MediaPlayer, one Timer/TimerTask pair
 * and one AnimationDrawable. playVoice starts a clip and a one-second VoiceTimerTask, whose ticks
 * decrement mAudioTimer on the UI thread and end in stopVoice. The more button records its row's
 * position so that a later removeComment() drops that row.
 */
package com.lannevel.poros.pro.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.poros.pro.activity.user.FeedDetailActivity;
import com.lannevel.poros.pro.entity.SingleCommentBean;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.widgets.MultiImageView;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.support.glide.GlideEngineUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import com.lannevel.poros.pro.R;

public class CommentAdapter2 extends RecyclerView.Adapter<CommentAdapter2.CommentViewHolder> {
    private List<SingleCommentBean> comments;
    /**
     * Package-private so VoiceTimerTask can post ticks to its UI thread. The constructor casts the
     * given Context, so a context that is not an Activity throws ClassCastException.
     */
    Activity activity;
    private CommentActionListener listener;
    private RequestOptions glideOptions;
    private RoundedCorners glideTransform;
    /**
     * A single player shared by every row. It is created once in the constructor and reset before
     * each new data source.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Countdown timer for the clip that is playing, paired with voiceTask. Both are null when no
     * countdown runs, and cancelVoiceTimer nulls them.
     */
    private Timer voiceTimer;
    private TimerTask voiceTask;
    /**
     * Holds the animation of the icon that most recently started playing, which is the only one
     * stopVoice can rewind.
     */
    private AnimationDrawable voiceAnimation;
    /**
     * Set when a tap stopped playback. Together with isPlaying(), it decides whether the next tap
     * stops the clip or plays it.
     */
    private boolean voicePaused = false;
    /**
     * Adapter position of the row whose more button was tapped last. removeComment deletes at this
     * index, and before any tap it is 0.
     */
    private int clickedPosition;

    public CommentAdapter2(Context context) {
        this.activity = (Activity) context;
        // CenterCrop runs before the rounded-corner transform, so the corners are cut from the
        // already cropped image. The placeholder and the error image are both the default avatar.
        glideTransform = new RoundedCorners(100);
        glideOptions = new RequestOptions()
                .placeholder(R.mipmap.img_default_avatar)
                .error(R.mipmap.img_default_avatar)
                .transform(new CenterCrop(), glideTransform);
        mediaPlayer = new MediaPlayer();
    }

    public void setListener(CommentActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final CommentViewHolder holder, int position) {
        // comments must be set through setComments before any bind. getItemCount returns 0 while
        // the list is null, so no bind happens then.
        final SingleCommentBean comment = comments.get(position);
        Glide.with(activity).load(comment.avatar_url)
            .apply(glideOptions)
            .into(holder.avatarView);
        // A zero count shows a text label instead of the number, and the comment count below
        // follows the same rule.
        if (comment.like_count == 0) {
            holder.likeCountText.setText("点赞");
        } else {
            holder.likeCountText.setText(comment.like_count + "");
        }

        if (comment.comment_count == 0) {
            holder.commentText.setText("评论");
        } else {
            holder.commentText.setText(comment.comment_count + "");
        }
        holder.nickNameText.setText(comment.nick_name);
        holder.createTimeText.setText(comment.create_time);

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, FeedDetailActivity.class);
                intent.putExtra("launch_mode", 0);
                intent.putExtra("feed_id", comment.feed_id);
                activity.startActivity(intent);
            }
        });

        // Binding a voice row resets the shared player only when no clip is playing.
        // An IOException is only logged, and the row stays visible.
        if (!StringUtils2.isBlank(comment.voice)) {
            holder.voiceLayout.setVisibility(View.VISIBLE);
            try {
                // The shared player is reset only while it is idle, so binding rows during a
                // scroll never interrupts a clip that is playing. playVoice resets and prepares
                // the player again before it starts.
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(comment.voice);
                    mediaPlayer.prepareAsync();
                }

                // Each bind restarts the displayed countdown at the full clip length. For example,
                // voice_time 12 shows "12s".
                comment.mAudioTimer = comment.voice_time;
                showVoiceDuration(holder.voiceDurationText, comment);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            holder.voiceLayout.setVisibility(View.GONE);
        }
        // Both branches set the color and the icon because views are recycled, and a previous
        // row's liked state must not carry over.
        if (comment.liked) {
            holder.likeCountText.setTextColor(activity.getResources().getColor(R.color.like_count_text_co_0089));
            holder.likeIcon.setImageResource(R.mipmap.like_icon_mi_0108);
        } else {
            holder.likeCountText.setTextColor(activity.getResources().getColor(R.color.like_count_text_co_006b));
            holder.likeIcon.setImageResource(R.mipmap.like_icon_mi_0107);
        }

        // The visibility is set in both cases, so a recycled row that had text can't keep showing
        // it.
        if (StringUtils2.isBlank(comment.text)) {
            holder.contentText.setVisibility(View.GONE);
        } else {
            holder.contentText.setVisibility(View.VISIBLE);
            holder.contentText.setText(comment.text);
        }
        // Tapping an image opens PictureSelector's external preview at the tapped index, over all
        // of this comment's images.
        holder.images.setList(comment.images);
        holder.images.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Fast repeated taps are ignored, so only one preview opens.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                PictureSelectionModel pictureSelector = PictureSelector.create(activity)
                        .themeStyle(R.style.picture_default_style);
                pictureSelector.isNotPreviewDownload(true);
                pictureSelector.isZoomAnim(true);
                pictureSelector.imageEngine(GlideEngineUtil.createGlideEngine());
                pictureSelector.openExternalPreview(position, toLocalMedia(comment.images));
            }
        });

        //点击评论图标
        holder.commentIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, FeedDetailActivity.class);
                intent.putExtra("launch_mode", 1);
                intent.putExtra("feed_id", comment.feed_id);
                activity.startActivity(intent);
            }
        });

        //点击点赞按钮
        holder.likeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The row changes before the listener is called, so the UI reflects the tap
                // immediately. Without a listener, the count and the UI stay unchanged.
                if (comment.liked) {
                    if (listener != null) {
                        // The count is decremented before the check. For example, 1 becomes 0 and
                        // shows the label, while 5 becomes 4.
                        if (--comment.like_count == 0) {
                            holder.likeCountText.setText("点赞");
                        } else {
                            holder.likeCountText.setText(comment.like_count + "");
                        }
                        holder.likeCountText.setTextColor(activity.getResources().getColor(R.color.like_count_text_co_006b));
                        holder.likeIcon.setImageResource(R.mipmap.like_icon_mi_0107);

                        listener.onLikeChanged(comment.feed_id, false);
                    }
                } else {
                    if (listener != null) {
                        comment.like_count++;
                        holder.likeCountText.setTextColor(activity.getResources().getColor(R.color.like_count_text_co_0089));
                        holder.likeIcon.setImageResource(R.mipmap.like_icon_mi_0108);
                        holder.likeCountText.setText(comment.like_count + "");
                        listener.onLikeChanged(comment.feed_id, true);
                    }
                }
            }
        });

        holder.voiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap stops playback only when the player is running and this flag is clear.
                // Otherwise the tap starts this row's clip, which resets the shared player even if
                // another row's clip was playing.
                if (mediaPlayer.isPlaying() && !voicePaused) {
                    voicePaused = true;
                    mediaPlayer.stop();
                    stopVoice(holder.voiceIcon, holder.voiceDurationText, comment);
                } else {
                    voicePaused = false;
                    playVoice(holder.voiceIcon, holder.voiceDurationText, comment.voice, comment);
                }
            }
        });

        holder.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Stores the position from bind time for removeComment. The listener receives
                    // the feed id and the current list size.
                    clickedPosition = position;
                    listener.onCommentClick(comment.feed_id, comments.size());
                }
            }
        });
    }

    /**
     * Wraps each URL in a LocalMedia with its path set and an empty MIME type, in the same order,
     * so the preview index matches the tapped image.
     */
    private List<LocalMedia> toLocalMedia(List<String> list) {
        List<LocalMedia> medias = new ArrayList<>();
        for (String url : list) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(url);
            localMedia.setMimeType("");
            medias.add(localMedia);
        }
        return medias;
    }

    /**
     * Resets the UI of a stopped clip: the shared animation goes back to its first frame, the full
     * duration text returns, and the countdown is cancelled. The player itself is not touched
     * here. Package-private so VoiceTickRunnable can call it.
     */
    final void stopVoice(ImageView voiceIcon, TextView voiceDurationText, SingleCommentBean item) {
        if (voiceIcon == null) {
            return;
        }
        if (voiceAnimation != null) {
            voiceAnimation.selectDrawable(0);
            voiceAnimation.stop();
        }
        item.mAudioTimer = item.voice_time;
        showVoiceDuration(voiceDurationText, item);

        cancelVoiceTimer();
    }

    /**
     * Cancels the countdown, if any, and clears both fields.
     */
    private void cancelVoiceTimer() {
        if (voiceTask != null) {
            // TimerTask.cancel stops future runs. Timer.cancel ends the timer's background thread,
            // so every countdown needs a new Timer.
            voiceTask.cancel();
            voiceTask = null;
        }
        if (voiceTimer != null) {
            voiceTimer.cancel();
            voiceTimer = null;
        }
    }

    /**
     * Writes the remaining seconds with an "s" suffix, so mAudioTimer 7 gives "7s". A null view is
     * ignored.
     */
    final void showVoiceDuration(TextView voiceDurationText, SingleCommentBean item) {
        if (voiceDurationText != null) {
            voiceDurationText.setText(item.mAudioTimer + "s");
        }
    }

    private void playVoice(ImageView voiceIcon, TextView voiceDurationText, String voice, SingleCommentBean item) {
        // The background must be an AnimationDrawable or the cast throws. Replacing voiceAnimation
        // means only the latest icon can be rewound by stopVoice.
        voiceIcon.setBackgroundResource(R.drawable.voice_icon_dr_00c4);
        voiceAnimation = (AnimationDrawable) voiceIcon.getBackground();
        voiceAnimation.start();

        // A blank URL skips playback but still starts the countdown below.
        if (!StringUtils2.isBlank(voice)) {
            if (mediaPlayer != null) {
                try {
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(voice);
                    // prepare() blocks the UI thread until the source is ready. Any failure resets
                    // the row's UI and returns before a countdown starts.
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                    stopVoice(voiceIcon, voiceDurationText, item);
                    return;
                }
            }
        }


        // Only one countdown exists at a time. Any running one is cancelled before a new one
        // starts.
        cancelVoiceTimer();
        voiceTimer = new Timer();
        voiceTask = new VoiceTimerTask(this, item, voiceIcon, voiceDurationText);
        // The first tick runs at once and the next ones follow every 1000 ms, each subtracting
        // one. Starting from voice_time 3, the text shows 2s, then 1s, and at 0 it resets to 3s
        // through stopVoice.
        voiceTimer.schedule(voiceTask, 0, 1000);
    }

    @Override
    public int getItemCount() {
        if (comments == null) {
            return 0;
        } else {
            return comments.size();
        }
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses one layout, because the adapter has a single view type.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_person_news, parent, false);
        return new CommentViewHolder(view);
    }

    /**
     * The list is kept by reference, and removeComment removes entries from that same list.
     */
    public void setComments(List<SingleCommentBean> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }
    /**
     * Removes the row recorded by the last more-button tap, and an out-of-range index is ignored.
     * Because clickedPosition starts at 0, calling this before any tap removes the first row.
     */
    public void removeComment() {
        if (comments != null && comments.size() > clickedPosition) {
            comments.remove(clickedPosition);
            notifyDataSetChanged();
        }

    }

    /**
     * Implemented by the host. onLikeChanged gets the new liked state, and onCommentClick gets the
     * feed id and the list size.
     */
    public interface CommentActionListener {
        void onLikeChanged(String feedId, boolean liked);

        void onCommentClick(String feedId, int size);
    }

    /**
     * Looks up the row's views once per inflation. If an id is missing from item_person_news, the
     * matching field is null.
     */
    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarView;
        TextView nickNameText;
        ImageView likeIcon;
        TextView likeCountText;
        RelativeLayout voiceLayout;
        ImageView voiceIcon;
        TextView voiceDurationText;
        TextView contentText;
        MultiImageView images;
        TextView commentText;
        ImageView commentIcon;
        View rootView;
        ImageView moreButton;
        TextView createTimeText;

        public CommentViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            avatarView = (ImageView) itemView.findViewById(R.id.person_avatar);
            nickNameText = (TextView) itemView.findViewById(R.id.news_user_name);
            createTimeText = (TextView) itemView.findViewById(R.id.news_time);
            voiceLayout = (RelativeLayout) itemView.findViewById(R.id.sound_news);
            voiceIcon = (ImageView) itemView.findViewById(R.id.sound_news_anim);
            voiceDurationText = (TextView) itemView.findViewById(R.id.sound_new_time);
            contentText = (TextView) itemView.findViewById(R.id.text_news);
            commentIcon = (ImageView) itemView.findViewById(R.id.iv_comment_tag);
            commentText = (TextView) itemView.findViewById(R.id.comment_count);
            likeIcon = (ImageView) itemView.findViewById(R.id.iv_like_tag);
            likeCountText = (TextView) itemView.findViewById(R.id.like_count);
            moreButton = (ImageView) itemView.findViewById(R.id.news_more);
            images = (MultiImageView) itemView.findViewById(R.id.mu_image);
        }
    }
}
