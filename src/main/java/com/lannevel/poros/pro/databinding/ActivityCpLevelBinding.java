/*
 * Collects the views of the activity_cp_level layout into typed fields: images, texts, a progress
 * bar, a header, divider views, a constraint Group, an inner ConstraintLayout and two ViewStubs.
 * The inflate overloads build the tree from R.layout.activity_cp_level and pass its root to bind.
 * bind looks up all 22 IDs in a fixed order and calls the private constructor only when every
 * lookup has succeeded. A failed lookup stops the sequence and raises a NullPointerException
 * naming that ID, and the root itself must be a ConstraintLayout or the final cast throws.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.CustomHeader;

public final class ActivityCpLevelBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView bar;

  public final TextView bottomTv;

  /**
   * Refers to the stub itself. Once a ViewStub is inflated it replaces itself in the hierarchy, so
   * this field then points to a view no longer in the tree, and the inflated content must be
   * reached through the view returned by inflate.
   */
  public final ViewStub content;

  /**
   * The same ViewStub rule as content applies: inflating it removes the stub from the tree, and a
   * second inflate call on it throws an IllegalStateException.
   */
  public final ViewStub contentTest;

  public final TextView currentLevel;

  public final ImageView currentLevelIv;

  /**
   * A ConstraintLayout Group sets visibility on every view it references, so changing this one
   * changes all of them together; the referenced views are listed by the Group, not here.
   */
  public final Group groupGiftBoxTip;

  public final ImageView headIv;

  public final ImageView ivGiftBoxTip;

  public final ImageView levelTipIv;

  public final TextView levelTipTv;

  public final TextView levelTv;

  /**
   * Typed as plain View, so only base View methods are available through line, line1 and line4
   * without a cast.
   */
  public final View line;

  public final View line1;

  public final View line4;

  public final TextView nextLevel;

  public final ImageView nextLevelIv;

  public final ImageView otherHeadIv;

  public final ProgressBar progressBar;

  public final CustomHeader title;

  /**
   * Found by the ID top; not to be confused with getRoot, which returns the view that bind
   * received.
   */
  public final ConstraintLayout top;

  public final TextView tvGiftBoxTip;

  private ActivityCpLevelBinding(ConstraintLayout rootView, ImageView bar, TextView bottomTv,
      ViewStub content, ViewStub contentTest, TextView currentLevel, ImageView currentLevelIv,
      Group groupGiftBoxTip, ImageView headIv, ImageView ivGiftBoxTip, ImageView levelTipIv,
      TextView levelTipTv, TextView levelTv, View line, View line1, View line4, TextView nextLevel,
      ImageView nextLevelIv, ImageView otherHeadIv, ProgressBar progressBar, CustomHeader title,
      ConstraintLayout top, TextView tvGiftBoxTip) {
    this.rootView = rootView;
    this.bar = bar;
    this.bottomTv = bottomTv;
    this.content = content;
    this.contentTest = contentTest;
    this.currentLevel = currentLevel;
    this.currentLevelIv = currentLevelIv;
    this.groupGiftBoxTip = groupGiftBoxTip;
    this.headIv = headIv;
    this.ivGiftBoxTip = ivGiftBoxTip;
    this.levelTipIv = levelTipIv;
    this.levelTipTv = levelTipTv;
    this.levelTv = levelTv;
    this.line = line;
    this.line1 = line1;
    this.line4 = line4;
    this.nextLevel = nextLevel;
    this.nextLevelIv = nextLevelIv;
    this.otherHeadIv = otherHeadIv;
    this.progressBar = progressBar;
    this.title = title;
    this.top = top;
    this.tvGiftBoxTip = tvGiftBoxTip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCpLevelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCpLevelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so layout parameters come from parent if one is given; with
    // attachToParent true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_cp_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCpLevelBinding bind(View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // Lookups run from bar through tv_giftBoxTip; each success moves id forward, so when the
      // block is left early, id names the failing view.
      id = R.id.bar;
      ImageView bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.bottom_tv;
      TextView bottomTv = rootView.findViewById(id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.content;
      // bind expects this stub to be still uninflated; after inflation the stub is no longer in
      // the tree, so the lookup here does not return it.
      ViewStub content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_test;
      ViewStub contentTest = rootView.findViewById(id);
      if (contentTest == null) {
        break missingId;
      }

      id = R.id.current_level;
      TextView currentLevel = rootView.findViewById(id);
      if (currentLevel == null) {
        break missingId;
      }

      id = R.id.current_level_iv;
      ImageView currentLevelIv = rootView.findViewById(id);
      if (currentLevelIv == null) {
        break missingId;
      }

      id = R.id.groupGiftBoxTip;
      Group groupGiftBoxTip = rootView.findViewById(id);
      if (groupGiftBoxTip == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.ivGiftBoxTip;
      ImageView ivGiftBoxTip = rootView.findViewById(id);
      if (ivGiftBoxTip == null) {
        break missingId;
      }

      id = R.id.level_tip_iv;
      ImageView levelTipIv = rootView.findViewById(id);
      if (levelTipIv == null) {
        break missingId;
      }

      id = R.id.level_tip_tv;
      TextView levelTipTv = rootView.findViewById(id);
      if (levelTipTv == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = rootView.findViewById(id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.next_level;
      TextView nextLevel = rootView.findViewById(id);
      if (nextLevel == null) {
        break missingId;
      }

      id = R.id.next_level_iv;
      ImageView nextLevelIv = rootView.findViewById(id);
      if (nextLevelIv == null) {
        break missingId;
      }

      id = R.id.other_head_iv;
      ImageView otherHeadIv = rootView.findViewById(id);
      if (otherHeadIv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      CustomHeader title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_giftBoxTip;
      TextView tvGiftBoxTip = rootView.findViewById(id);
      if (tvGiftBoxTip == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found their view; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityCpLevelBinding((ConstraintLayout) rootView, bar, bottomTv, content,
          contentTest, currentLevel, currentLevelIv, groupGiftBoxTip, headIv, ivGiftBoxTip,
          levelTipIv, levelTipTv, levelTv, line, line1, line4, nextLevel, nextLevelIv, otherHeadIv,
          progressBar, title, top, tvGiftBoxTip);
    }
    // For example, if bar through line_4 are found but next_level is missing, id equals
    // R.id.next_level and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
