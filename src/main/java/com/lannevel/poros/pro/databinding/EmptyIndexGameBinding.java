/*
 * Binds the empty_index_game layout, exposing its root LinearLayout and one text view,
 * emptyTeamGame. inflate creates the tree and passes it to bind. bind looks up that single child
 * by id and throws a NullPointerException with its resource name if it is absent.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class EmptyIndexGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reached by id lookup. Its absence is the sole way bind reports a missing view.
   */
  @NonNull
  public final TextView emptyTeamGame;

  private EmptyIndexGameBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyTeamGame) {
    this.rootView = rootView;
    this.emptyTeamGame = emptyTeamGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyIndexGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyIndexGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root for bind. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.empty_index_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyIndexGameBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and fail below.
    int id;
    missingId: {
      // With a single lookup, the break is taken only when empty_team_game is absent from the
      // tree.
      id = R.id.empty_team_game;
      TextView emptyTeamGame = rootView.findViewById(id);
      if (emptyTeamGame == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after the
      // lookup succeeds.
      return new EmptyIndexGameBinding((LinearLayout) rootView, emptyTeamGame);
    }
    // Only one id can fail here, so the message always names empty_team_game.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
