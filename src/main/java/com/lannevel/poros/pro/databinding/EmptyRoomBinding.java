/*
 * Binds the empty_room layout: a start-game text view plus the RelativeLayout root, which is
 * exposed again as rlGameLayout. Inflating or binding an existing root both go through bind, which
 * throws a NullPointerException naming tv_start_game if the layout lacks it. rlGameLayout and
 * getRoot always return the same object.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class EmptyRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlGameLayout;

  @NonNull
  public final TextView tvStartGame;

  private EmptyRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlGameLayout, @NonNull TextView tvStartGame) {
    this.rootView = rootView;
    this.rlGameLayout = rlGameLayout;
    this.tvStartGame = tvStartGame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there are no container layout params and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the view is added below, which needs a non-null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.empty_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRoomBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // This cast runs before the lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before tv_start_game is checked.
      RelativeLayout rlGameLayout = (RelativeLayout) rootView;

      id = R.id.tv_start_game;
      TextView tvStartGame = rootView.findViewById(id);
      if (tvStartGame == null) {
        break missingId;
      }

      return new EmptyRoomBinding((RelativeLayout) rootView, rlGameLayout, tvStartGame);
    }
    // Reached only through the break, so the name reported is always that of tv_start_game.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
