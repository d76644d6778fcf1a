/*
 * Wraps one inflated layout with a RelativeLayout root and three children: an ImageView, a
 * ProgressBar and a TextView. inflate always hands the inflated root to bind. bind finds each
 * child by id, then calls the private constructor, which stores them. A missing child stops bind
 * with a NullPointerException naming the first absent id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class LayoutFooterBinding implements ViewBinding {
  /**
   * getRoot returns this with its RelativeLayout type.
   */
  private final RelativeLayout rootView;

  public final ImageView headerArrow;

  public final ProgressBar headerProgress;

  public final TextView headerTv;

  private LayoutFooterBinding(RelativeLayout rootView, ImageView headerArrow,
      ProgressBar headerProgress, TextView headerTv) {
    this.rootView = rootView;
    this.headerArrow = headerArrow;
    this.headerProgress = headerProgress;
    this.headerTv = headerTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutFooterBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is returned detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static LayoutFooterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so the return value is the layout's root. attachToParent only
    // controls the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFooterBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order of checks is arrow, progress, then text. If header_progress and header_tv are both
    // absent, the message names header_progress.
    missingId: {
      id = R.id.header_arrow;
      ImageView headerArrow = (ImageView) rootView.findViewById(id);
      if (headerArrow == null) {
        break missingId;
      }

      id = R.id.header_progress;
      ProgressBar headerProgress = (ProgressBar) rootView.findViewById(id);
      if (headerProgress == null) {
        break missingId;
      }

      id = R.id.header_tv;
      TextView headerTv = (TextView) rootView.findViewById(id);
      if (headerTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutFooterBinding((RelativeLayout) rootView, headerArrow, headerProgress,
          headerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
