/*
 * Binds the fragment_game_detail layout: a ConstraintLayout root with a RecyclerView and a
 * TextView named next, resolved from the com.lannevel.poros.pro R class. Both inflate overloads go
 * through bind, and the one-argument form inflates with no parent and never attaches.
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

public final class FragmentGameDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gameDetailRv;

  @NonNull
  public final TextView next;

  private FragmentGameDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView gameDetailRv, @NonNull TextView next) {
    this.rootView = rootView;
    this.gameDetailRv = gameDetailRv;
    this.next = next;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and attachToParent false
    // keeps the null parent from reaching addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_detail, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.game_detail_rv;
      RecyclerView gameDetailRv = rootView.findViewById(id);
      if (gameDetailRv == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      return new FragmentGameDetailBinding((ConstraintLayout) rootView, gameDetailRv, next);
    }
    // id holds the id of the lookup that broke out, game_detail_rv or next, which is turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
