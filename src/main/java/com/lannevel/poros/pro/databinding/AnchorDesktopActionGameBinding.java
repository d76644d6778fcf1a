/*
 * Binds a small layout whose RelativeLayout root holds one checkbox, cb_open_game. inflate creates
 * the tree and passes it to bind. bind returns a binding once the checkbox is found, or throws
 * with its resource name.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class AnchorDesktopActionGameBinding implements ViewBinding {
  /**
   * Kept as the concrete RelativeLayout type so getRoot returns it without a cast. bind's cast
   * fails if the root is another type.
   */
  private final RelativeLayout rootView;

  public final CheckBox cbOpenGame;

  private AnchorDesktopActionGameBinding(RelativeLayout rootView, CheckBox cbOpenGame) {
    this.rootView = rootView;
    this.cbOpenGame = cbOpenGame;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AnchorDesktopActionGameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AnchorDesktopActionGameBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.anchor_desktop_action_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AnchorDesktopActionGameBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // With a single required view, the only id a failure can report is cb_open_game.
      id = R.id.cb_open_game;
      CheckBox cbOpenGame = rootView.findViewById(id);
      if (cbOpenGame == null) {
        break missingId;
      }

      return new AnchorDesktopActionGameBinding((RelativeLayout) rootView, cbOpenGame);
    }
    // getResourceName gives the full package:type/entry name of the missing checkbox for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
