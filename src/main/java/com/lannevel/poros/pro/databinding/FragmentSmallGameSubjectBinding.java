/*
 * Binds R.layout.fragment_small_game_subject, whose ConstraintLayout root holds a Barrier, a
 * RecyclerView, a RoundProgressView, five TextViews and two plain Views. inflate builds the tree
 * and hands the root to bind. bind resolves all ten children by ID in field order, throws on the
 * first absent one, and otherwise returns one object holding them all. Callers reach the children
 * through the public final fields and show the tree through getRoot.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.RoundProgressView;

import androidx.viewbinding.ViewBinding;

public final class FragmentSmallGameSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that is itself a View. findViewById therefore finds it,
   * and bind requires it like any visible child.
   */
  @NonNull
  public final Barrier bBarrier;

  @NonNull
  public final RecyclerView rlSubject;

  /**
   * RoundProgressView is a project widget. bind only requires a view of that class under
   * R.id.rpvProgressTimer.
   */
  @NonNull
  public final RoundProgressView rpvProgressTimer;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSubjectContent;

  @NonNull
  public final TextView tvSubjectPosition;

  @NonNull
  public final TextView tvSubjectRewardTip;

  @NonNull
  public final TextView tvSubjectScore;

  @NonNull
  public final View viewSubjectBg;

  @NonNull
  public final View viewSubjectScoreBg;

  /**
   * The constructor is private and only stores references. All null checks happen in bind before
   * it is called.
   */
  private FragmentSmallGameSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bBarrier, @NonNull RecyclerView rlSubject,
      @NonNull RoundProgressView rpvProgressTimer, @NonNull TextView tvProgress,
      @NonNull TextView tvSubjectContent, @NonNull TextView tvSubjectPosition,
      @NonNull TextView tvSubjectRewardTip, @NonNull TextView tvSubjectScore,
      @NonNull View viewSubjectBg, @NonNull View viewSubjectScoreBg) {
    this.rootView = rootView;
    this.bBarrier = bBarrier;
    this.rlSubject = rlSubject;
    this.rpvProgressTimer = rpvProgressTimer;
    this.tvProgress = tvProgress;
    this.tvSubjectContent = tvSubjectContent;
    this.tvSubjectPosition = tvSubjectPosition;
    this.tvSubjectRewardTip = tvSubjectRewardTip;
    this.tvSubjectScore = tvSubjectScore;
    this.viewSubjectBg = viewSubjectBg;
    this.viewSubjectScoreBg = viewSubjectScoreBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmallGameSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmallGameSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so it can be handed to bind. The parent, if any,
    // only gives it layout params.
    View root = inflater.inflate(R.layout.fragment_small_game_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmallGameSubjectBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource ID.
    int id;
    // Each step records id, looks up the view and breaks on null. Example: with bBarrier and
    // rlSubject present but rpvProgressTimer absent, id stays R.id.rpvProgressTimer and the seven
    // later lookups are skipped.
    missingId: {
      id = R.id.bBarrier;
      Barrier bBarrier = rootView.findViewById(R.id.bBarrier);
      if (bBarrier == null) {
        break missingId;
      }

      id = R.id.rlSubject;
      RecyclerView rlSubject = rootView.findViewById(R.id.rlSubject);
      if (rlSubject == null) {
        break missingId;
      }

      id = R.id.rpvProgressTimer;
      // findViewById is generic, so this assignment casts the result. A view with this ID of
      // another class throws ClassCastException here instead of being reported as missing.
      RoundProgressView rpvProgressTimer = rootView.findViewById(R.id.rpvProgressTimer);
      if (rpvProgressTimer == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(R.id.tvProgress);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvSubjectContent;
      TextView tvSubjectContent = rootView.findViewById(R.id.tvSubjectContent);
      if (tvSubjectContent == null) {
        break missingId;
      }

      id = R.id.tvSubjectPosition;
      TextView tvSubjectPosition = rootView.findViewById(R.id.tvSubjectPosition);
      if (tvSubjectPosition == null) {
        break missingId;
      }

      id = R.id.tvSubjectRewardTip;
      TextView tvSubjectRewardTip = rootView.findViewById(R.id.tvSubjectRewardTip);
      if (tvSubjectRewardTip == null) {
        break missingId;
      }

      id = R.id.tvSubjectScore;
      TextView tvSubjectScore = rootView.findViewById(R.id.tvSubjectScore);
      if (tvSubjectScore == null) {
        break missingId;
      }

      id = R.id.viewSubjectBg;
      View viewSubjectBg = rootView.findViewById(R.id.viewSubjectBg);
      if (viewSubjectBg == null) {
        break missingId;
      }

      id = R.id.viewSubjectScoreBg;
      View viewSubjectScoreBg = rootView.findViewById(R.id.viewSubjectScoreBg);
      if (viewSubjectScoreBg == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last. A root of another type therefore fails only after
      // all ten children were found.
      return new FragmentSmallGameSubjectBinding((ConstraintLayout) rootView, bBarrier, rlSubject,
          rpvProgressTimer, tvProgress, tvSubjectContent, tvSubjectPosition, tvSubjectRewardTip,
          tvSubjectScore, viewSubjectBg, viewSubjectScoreBg);
    }
    // The failing ID becomes its resource name, for example
    // com.lannevel.poros.pro:id/viewSubjectScoreBg, so the message points at the view to restore
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
