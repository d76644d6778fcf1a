/*
 * Holds typed references to the eight named children of the family_item_chatroom_base layout under
 * its ConstraintLayout root. Both inflate overloads end in bind, which looks each child up by ID
 * in a fixed order and stops at the first one missing. That child's resource name is then put into
 * a NullPointerException. Unlike the bindings that alias the root, content here is a separate
 * lookup, so it is whatever view carries R.id.content.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class FamilyItemChatroomBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView name;

  @NonNull
  public final Group showTipGp;

  @NonNull
  public final View spacer;

  @NonNull
  public final View userCharmBg;

  @NonNull
  public final TextView userCharmTv;

  @NonNull
  public final TextView userLevelTv;

  private FamilyItemChatroomBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull ConstraintLayout content, @NonNull TextView name,
      @NonNull Group showTipGp, @NonNull View spacer, @NonNull View userCharmBg,
      @NonNull TextView userCharmTv, @NonNull TextView userLevelTv) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.name = name;
    this.showTipGp = showTipGp;
    this.spacer = spacer;
    this.userCharmBg = userCharmBg;
    this.userCharmTv = userCharmTv;
    this.userLevelTv = userLevelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyItemChatroomBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyItemChatroomBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the view is added next, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.family_item_chatroom_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyItemChatroomBaseBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // Eight lookups run in the order avatar, content, name, show_tip_gp, spacer, user_charm_bg,
      // user_charm_tv, user_level_tv. If name and spacer were both missing, only name would be
      // reported.
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      // findViewById is generic, so a view with this ID that is not a ConstraintLayout throws
      // ClassCastException at this assignment rather than producing the missing-ID message.
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.show_tip_gp;
      // A constraint-layout Group controls the visibility of the views it references, so hiding it
      // hides that whole set at once.
      Group showTipGp = rootView.findViewById(id);
      if (showTipGp == null) {
        break missingId;
      }

      id = R.id.spacer;
      // This lookup and the one for user_charm_bg are typed as plain View, so any view type with
      // these IDs is accepted.
      View spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.user_charm_bg;
      View userCharmBg = rootView.findViewById(id);
      if (userCharmBg == null) {
        break missingId;
      }

      id = R.id.user_charm_tv;
      TextView userCharmTv = rootView.findViewById(id);
      if (userCharmTv == null) {
        break missingId;
      }

      id = R.id.user_level_tv;
      TextView userLevelTv = rootView.findViewById(id);
      if (userLevelTv == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed.
      return new FamilyItemChatroomBaseBinding((ConstraintLayout) rootView, avatar, content, name,
          showTipGp, spacer, userCharmBg, userCharmTv, userLevelTv);
    }
    // id holds the last ID assigned before the break, which is the ID of the first child that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
