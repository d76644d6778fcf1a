/*
 * Binds R.layout.fragment_sex, whose ConstraintLayout root holds two ImageButtons, a plain View
 * and two TextViews. bind resolves them by ID in one pass and stops at the first one that is
 * absent. inflate builds the tree and defers to bind. The resulting object holds all five, plus
 * the root, in final fields.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton femaleBt;

  /**
   * This field is typed as a plain View, so callers get only View methods on it without casting.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageButton maleBt;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView nextTip;

  private FragmentSexBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton femaleBt,
      @NonNull View line, @NonNull ImageButton maleBt, @NonNull TextView next,
      @NonNull TextView nextTip) {
    this.rootView = rootView;
    this.femaleBt = femaleBt;
    this.line = line;
    this.maleBt = maleBt;
    this.next = next;
    this.nextTip = nextTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, goes to bind, because attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.fragment_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSexBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource ID.
    int id;
    // Example: if femaleBt and line exist but maleBt does not, id is left at R.id.maleBt and the
    // exception names maleBt's resource. next and nextTip are never looked up.
    missingId: {
      id = R.id.femaleBt;
      ImageButton femaleBt = rootView.findViewById(R.id.femaleBt);
      if (femaleBt == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.maleBt;
      ImageButton maleBt = rootView.findViewById(R.id.maleBt);
      if (maleBt == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = rootView.findViewById(R.id.next);
      if (next == null) {
        break missingId;
      }

      id = R.id.nextTip;
      TextView nextTip = rootView.findViewById(R.id.nextTip);
      if (nextTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type throws ClassCastException here, after
      // all children were found.
      return new FragmentSexBinding((ConstraintLayout) rootView, femaleBt, line, maleBt, next,
          nextTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat appends the resource name to the fixed prefix. getResourceName throws
    // Resources.NotFoundException instead if the ID has no name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
