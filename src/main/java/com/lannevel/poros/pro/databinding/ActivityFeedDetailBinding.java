/*
 * Resolves twenty-one child views of the activity_feed_detail layout under a RelativeLayout root
 * into public final fields: seven ImageViews, eight TextViews, an EditText, a LinearLayout, two
 * RelativeLayouts, a RecyclerView and a MultiImageView. Callers either inflate through one of the
 * inflate overloads or pass an existing view to bind. Both paths converge on bind, which checks
 * every id in a fixed sequence before the private constructor runs. As a result, no instance can
 * hold a null field. Callers read the fields directly, and nothing is looked up again after
 * construction.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.MultiImageView;

public final class ActivityFeedDetailBinding implements ViewBinding {
  /**
   * Unlike the children, the root is not found by id; it is the view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView commentSend;

  /**
   * Declared as a TextView, so the view under this id must be a TextView or a subclass, or bind's
   * typed lookup fails.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final EditText inputComment;

  @NonNull
  public final ImageView ivCommentTag;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLikeTag;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final LinearLayout llNoComment;

  /**
   * bind only locates this widget and stores it; it does not configure it.
   */
  @NonNull
  public final MultiImageView muImage;

  @NonNull
  public final ImageView newsMore;

  @NonNull
  public final TextView newsTime;

  @NonNull
  public final TextView newsUserName;

  @NonNull
  public final ImageView personAvatar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView soundNewTime;

  @NonNull
  public final RelativeLayout soundNews;

  @NonNull
  public final ImageView soundNewsAnim;

  @NonNull
  public final TextView textNews;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private ActivityFeedDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView commentCount, @NonNull TextView commentSend, @NonNull TextView divider,
      @NonNull EditText inputComment, @NonNull ImageView ivCommentTag, @NonNull ImageView ivLike,
      @NonNull ImageView ivLikeTag, @NonNull TextView likeCount,
      @NonNull LinearLayout llNoComment, @NonNull MultiImageView muImage,
      @NonNull ImageView newsMore, @NonNull TextView newsTime, @NonNull TextView newsUserName,
      @NonNull ImageView personAvatar, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvComment, @NonNull TextView soundNewTime,
      @NonNull RelativeLayout soundNews, @NonNull ImageView soundNewsAnim,
      @NonNull TextView textNews) {
    this.rootView = rootView;
    this.back = back;
    this.commentCount = commentCount;
    this.commentSend = commentSend;
    this.divider = divider;
    this.inputComment = inputComment;
    this.ivCommentTag = ivCommentTag;
    this.ivLike = ivLike;
    this.ivLikeTag = ivLikeTag;
    this.likeCount = likeCount;
    this.llNoComment = llNoComment;
    this.muImage = muImage;
    this.newsMore = newsMore;
    this.newsTime = newsTime;
    this.newsUserName = newsUserName;
    this.personAvatar = personAvatar;
    this.rlTitle = rlTitle;
    this.rvComment = rvComment;
    this.soundNewTime = soundNewTime;
    this.soundNews = soundNews;
    this.soundNewsAnim = soundNewsAnim;
    this.textNews = textNews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact type bind cast the root to, rather than a plain View.
    return rootView;
  }

  @NonNull
  public static ActivityFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to true the inflater would return the parent instead of the inflated root,
    // so bind could not be given the root; attachment is done separately below.
    View root = inflater.inflate(R.layout.activity_feed_detail, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      // findViewById is generic, so each assignment casts the result to the local's declared type.
      // A view of another type under this id throws ClassCastException before the null check runs.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView commentCount = rootView.findViewById(id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.comment_send;
      TextView commentSend = rootView.findViewById(id);
      if (commentSend == null) {
        break missingId;
      }

      id = R.id.divider;
      // The search covers rootView and all of its descendants, so an id anywhere in the inflated
      // tree satisfies it.
      TextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.input_comment;
      EditText inputComment = rootView.findViewById(id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.iv_comment_tag;
      ImageView ivCommentTag = rootView.findViewById(id);
      if (ivCommentTag == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_like_tag;
      ImageView ivLikeTag = rootView.findViewById(id);
      if (ivLikeTag == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = rootView.findViewById(id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.ll_no_comment;
      LinearLayout llNoComment = rootView.findViewById(id);
      if (llNoComment == null) {
        break missingId;
      }

      id = R.id.mu_image;
      MultiImageView muImage = rootView.findViewById(id);
      if (muImage == null) {
        break missingId;
      }

      id = R.id.news_more;
      ImageView newsMore = rootView.findViewById(id);
      if (newsMore == null) {
        break missingId;
      }

      id = R.id.news_time;
      TextView newsTime = rootView.findViewById(id);
      if (newsTime == null) {
        break missingId;
      }

      id = R.id.news_user_name;
      TextView newsUserName = rootView.findViewById(id);
      if (newsUserName == null) {
        break missingId;
      }

      id = R.id.person_avatar;
      ImageView personAvatar = rootView.findViewById(id);
      if (personAvatar == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.sound_new_time;
      TextView soundNewTime = rootView.findViewById(id);
      if (soundNewTime == null) {
        break missingId;
      }

      id = R.id.sound_news;
      RelativeLayout soundNews = rootView.findViewById(id);
      if (soundNews == null) {
        break missingId;
      }

      id = R.id.sound_news_anim;
      ImageView soundNewsAnim = rootView.findViewById(id);
      if (soundNewsAnim == null) {
        break missingId;
      }

      id = R.id.text_news;
      TextView textNews = rootView.findViewById(id);
      if (textNews == null) {
        break missingId;
      }

      // All twenty-one lookups have succeeded here. The root cast still throws ClassCastException
      // when the top element is not a RelativeLayout, even if every child exists.
      return new ActivityFeedDetailBinding((RelativeLayout) rootView, back, commentCount,
          commentSend, divider, inputComment, ivCommentTag, ivLike, ivLikeTag, likeCount,
          llNoComment, muImage, newsMore, newsTime, newsUserName, personAvatar, rlTitle, rvComment,
          soundNewTime, soundNews, soundNewsAnim, textNews);
    }
    // Only the first missing id is reported. If back and text_news are both absent, the message
    // names back, and text_news shows up only on a later bind after back is restored.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
