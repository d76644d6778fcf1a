/*
 * Binds the notification detail layout to typed references for its nine children: a tag
 * FlowLayout, two images and six text views. Both inflate overloads end in bind, which checks each
 * child by id in a fixed order and stops at the first absent one. A successful bind returns an
 * object whose public fields are all non-null and whose root is the layout's LinearLayout. If any
 * view is missing, bind throws instead of returning a partly filled binding.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.FlowLayout;

public final class ActivityNotificationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flNotificationTag;

  @NonNull
  public final ImageView ivAnchorHead;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFromNick;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityNotificationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flNotificationTag, @NonNull ImageView ivAnchorHead,
      @NonNull ImageView ivLeft, @NonNull TextView tvContent, @NonNull TextView tvDelete,
      @NonNull TextView tvFromNick, @NonNull TextView tvNoticeTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flNotificationTag = flNotificationTag;
    this.ivAnchorHead = ivAnchorHead;
    this.ivLeft = ivLeft;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvFromNick = tvFromNick;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not built from a parent and the
    // view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflating rather than by the inflater, so a null parent
    // is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_notification_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent the error names the
      // earliest one in this sequence.
      id = R.id.fl_notification_tag;
      FlowLayout flNotificationTag = rootView.findViewById(id);
      if (flNotificationTag == null) {
        break missingId;
      }

      // iv_anchor_head and tv_content are read from a library's R class rather than the app's R;
      // the layout must use those library ids for the lookups to succeed.
      id = com.netease.nim.uikit.R.id.iv_anchor_head;
      ImageView ivAnchorHead = rootView.findViewById(id);
      if (ivAnchorHead == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = com.netease.nim.uikit.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_from_nick;
      TextView tvFromNick = rootView.findViewById(id);
      if (tvFromNick == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top-level view
      // is of another type.
      return new ActivityNotificationDetailBinding((LinearLayout) rootView, flNotificationTag,
          ivAnchorHead, ivLeft, tvContent, tvDelete, tvFromNick, tvNoticeTitle, tvTime, tvTitle);
    }
    // Turns the failed id into its full resource name for the message; for example, a missing
    // tv_time reports that name, even though tv_title was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
