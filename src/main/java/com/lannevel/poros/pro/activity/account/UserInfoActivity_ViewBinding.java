/*
 * Binds UserInfoActivity's annotated fields to their layout views, wires five clickable views to
 * the activity's onClick, and undoes both in unbind. Each lookup is required and throws if the id
 * is absent from source. The clickable views are also kept here so that unbind can remove their
 * listeners after the activity's fields are nulled. The back view has no field and is kept only
 * for that reason.
 */
package com.lannevel.poros.pro.activity.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevel.poros.pro.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View moreView;

  private View headView;

  private View addFriendView;

  private View chatView;

  /**
   * Only a listener target; the activity has no field for this view.
   */
  private View finishView;

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_user_info_more, "field 'iv_user_info_more' and method 'onClick'");
    target.iv_user_info_more = Utils.castView(view, R.id.iv_user_info_more, "field 'iv_user_info_more'", ImageView.class);
    moreView = view;
    // Each listener is a debouncing wrapper, so a repeat click that arrives before it re-enables
    // is dropped before onClick sees it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_interaction_head, "field 'ivInteractionHead' and method 'onClick'");
    target.ivInteractionHead = Utils.castView(view, R.id.iv_interaction_head, "field 'ivInteractionHead'", ImageView.class);
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivUserTag = Utils.findRequiredViewAsType(source, R.id.iv_user_tag, "field 'ivUserTag'", ImageView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvUserFriTime = Utils.findRequiredViewAsType(source, R.id.tv_user_fri_time, "field 'tvUserFriTime'", TextView.class);
    target.tvUserGameTime = Utils.findRequiredViewAsType(source, R.id.tv_user_game_time, "field 'tvUserGameTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_add_friend, "field 'llUserAddFriend' and method 'onClick'");
    target.llUserAddFriend = Utils.castView(view, R.id.ll_user_add_friend, "field 'llUserAddFriend'", LinearLayout.class);
    addFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a plain View, matching the field type, so no cast class is given.
    target.rlAddFriTime = Utils.findRequiredView(source, R.id.rl_add_fri_time, "field 'rlAddFriTime'");
    view = Utils.findRequiredView(source, R.id.ll_user_chat, "field 'llUserChat' and method 'onClick'");
    target.llUserChat = Utils.castView(view, R.id.ll_user_chat, "field 'llUserChat'", LinearLayout.class);
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The description names only the method because this view fills no field.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.iv_user_info_more = null;
    target.ivInteractionHead = null;
    target.tvUserName = null;
    target.ivUserTag = null;
    target.tvUserId = null;
    target.tvUserFriTime = null;
    target.tvUserGameTime = null;
    target.llUserAddFriend = null;
    target.rlAddFriTime = null;
    target.llUserChat = null;

    // Listeners are removed through the stored views, because the activity's fields were just
    // nulled and the back view never had a field.
    moreView.setOnClickListener(null);
    moreView = null;
    headView.setOnClickListener(null);
    headView = null;
    addFriendView.setOnClickListener(null);
    addFriendView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
