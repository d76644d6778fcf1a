/*
 * Binds the fragment_game layout, a ConstraintLayout holding a RecyclerView and a TextView, using
 * ids from the com.lannevel.poros.pro R class. inflate creates the tree and forwards it to bind,
 * which either returns a binding with both views set or throws naming the missing id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class FragmentGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gameRv;

  @NonNull
  public final TextView next;

  private FragmentGameBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView gameRv,
      @NonNull TextView next) {
    this.rootView = rootView;
    this.gameRv = gameRv;
    this.next = next;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the call returns the new root; adding it
    // to the parent happens afterwards.
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // game_rv is checked before next, so when both are missing the message names game_rv.
    missingId: {
      id = R.id.game_rv;
      RecyclerView gameRv = rootView.findViewById(id);
      if (gameRv == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, else the cast throws ClassCastException.
      return new FragmentGameBinding((ConstraintLayout) rootView, gameRv, next);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
