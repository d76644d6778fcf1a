/*
 * Binds the pop_live_apply_anchor layout. inflate creates the view tree, and bind resolves five
 * children before wrapping them with the ConstraintLayout root: an inner ConstraintLayout, two
 * ImageViews and two TextViews. Callers either inflate a fresh tree or call bind on a tree they
 * inflated themselves, and in both cases they get a holder whose fields are all non-null, or an
 * exception.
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

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class PopLiveApplyAnchorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found through the cl_container id. findViewById also checks the root itself, so this is the
   * root only if the root carries that id.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivApplyAnchor;

  @NonNull
  public final ImageView ivCloseApplyAnchor;

  @NonNull
  public final TextView tvLiveApplyAnchorContent;

  @NonNull
  public final TextView tvLiveApplyAnchorTitle;

  private PopLiveApplyAnchorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivApplyAnchor,
      @NonNull ImageView ivCloseApplyAnchor, @NonNull TextView tvLiveApplyAnchorContent,
      @NonNull TextView tvLiveApplyAnchorTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivApplyAnchor = ivApplyAnchor;
    this.ivCloseApplyAnchor = ivCloseApplyAnchor;
    this.tvLiveApplyAnchorContent = tvLiveApplyAnchorContent;
    this.tvLiveApplyAnchorTitle = tvLiveApplyAnchorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLiveApplyAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLiveApplyAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with false applies the parent's layout params without adding
    // the view. The branch below attaches it, and it needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.pop_live_apply_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLiveApplyAnchorBinding bind(@NonNull View rootView) {
    // Set before each of the five lookups. If cl_container and iv_apply_anchor resolve but
    // iv_close_apply_anchor does not, id still holds iv_close_apply_anchor and the two text
    // lookups never run.
    int id;
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_apply_anchor;
      ImageView ivApplyAnchor = rootView.findViewById(id);
      if (ivApplyAnchor == null) {
        break missingId;
      }

      id = R.id.iv_close_apply_anchor;
      ImageView ivCloseApplyAnchor = rootView.findViewById(id);
      if (ivCloseApplyAnchor == null) {
        break missingId;
      }

      id = R.id.tv_live_apply_anchor_content;
      TextView tvLiveApplyAnchorContent = rootView.findViewById(id);
      if (tvLiveApplyAnchorContent == null) {
        break missingId;
      }

      id = R.id.tv_live_apply_anchor_title;
      TextView tvLiveApplyAnchorTitle = rootView.findViewById(id);
      if (tvLiveApplyAnchorTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new PopLiveApplyAnchorBinding((ConstraintLayout) rootView, clContainer, ivApplyAnchor,
          ivCloseApplyAnchor, tvLiveApplyAnchorContent, tvLiveApplyAnchorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
