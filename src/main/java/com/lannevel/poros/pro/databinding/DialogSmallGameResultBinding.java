/*
 * Wraps the dialog_small_game_result layout so callers reach its background image, score text and
 * title text through typed fields instead of repeated lookups. Both inflate overloads end in bind.
 * bind searches the root for each child by id and builds the binding only when all three are
 * found. Otherwise it throws, naming the first absent id.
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

/**
 * Holds final references to one root ConstraintLayout and three views found under it; getRoot
 * hands back that root.
 */
public final class DialogSmallGameResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSmallGameResultBg;

  @NonNull
  public final TextView tvSmallGameResultScore;

  @NonNull
  public final TextView tvSmallGameResultTitle;

  private DialogSmallGameResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSmallGameResultBg, @NonNull TextView tvSmallGameResultScore,
      @NonNull TextView tvSmallGameResultTitle) {
    this.rootView = rootView;
    this.ivSmallGameResultBg = ivSmallGameResultBg;
    this.tvSmallGameResultScore = tvSmallGameResultScore;
    this.tvSmallGameResultTitle = tvSmallGameResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmallGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmallGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout root rather than the parent,
    // while a non-null parent still supplies matching layout params. Attaching is done by hand
    // below. If attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.dialog_small_game_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmallGameResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and fail below.
    int id;
    missingId: {
      id = R.id.iv_small_game_result_bg;
      ImageView ivSmallGameResultBg = rootView.findViewById(id);
      if (ivSmallGameResultBg == null) {
        break missingId;
      }

      id = R.id.tv_small_game_result_score;
      TextView tvSmallGameResultScore = rootView.findViewById(id);
      if (tvSmallGameResultScore == null) {
        break missingId;
      }

      id = R.id.tv_small_game_result_title;
      TextView tvSmallGameResultTitle = rootView.findViewById(id);
      if (tvSmallGameResultTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogSmallGameResultBinding((ConstraintLayout) rootView, ivSmallGameResultBg,
          tvSmallGameResultScore, tvSmallGameResultTitle);
    }
    // id still holds the failed lookup. For example, a layout without the score text breaks out
    // with id at tv_small_game_result_score, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
