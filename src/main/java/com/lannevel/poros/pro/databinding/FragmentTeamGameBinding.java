/*
 * Binds the fragment_team_game layout: a LinearLayout root with an empty-state TextView and a
 * RecyclerView. Callers use inflate, which passes the inflated root to bind, or call bind directly
 * on an existing view. bind finds both children by ID and throws a NullPointerException naming the
 * first one missing.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentTeamGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyTeamGame;

  @NonNull
  public final RecyclerView gameRoomsList;

  private FragmentTeamGameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyTeamGame, @NonNull RecyclerView gameRoomsList) {
    this.rootView = rootView;
    this.emptyTeamGame = emptyTeamGame;
    this.gameRoomsList = gameRoomsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_team_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamGameBinding bind(@NonNull View rootView) {
    int id;
    // The empty-state view is checked before the list. If both are missing, the error names
    // empty_team_game.
    missingId: {
      id = R.id.empty_team_game;
      TextView emptyTeamGame = rootView.findViewById(id);
      if (emptyTeamGame == null) {
        break missingId;
      }

      id = R.id.game_rooms_list;
      RecyclerView gameRoomsList = rootView.findViewById(id);
      if (gameRoomsList == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new FragmentTeamGameBinding((LinearLayout) rootView, emptyTeamGame, gameRoomsList);
    }
    // Converts the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
