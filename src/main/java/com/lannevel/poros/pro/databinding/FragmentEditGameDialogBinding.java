/*
 * Binds the fragment_edit_game_dialog layout to delete, game-name and save TextViews, a divider
 * View and a RecyclerView under a ConstraintLayout root. inflate creates the tree and passes its
 * root to bind, which resolves the children by id in declaration order and throws on the first one
 * absent.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

public final class FragmentEditGameDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView delete;

  public final TextView gameName;

  public final ConstraintLayout layout;

  public final View line;

  public final RecyclerView rv;

  public final TextView save;

  private FragmentEditGameDialogBinding(ConstraintLayout rootView, TextView delete,
      TextView gameName, ConstraintLayout layout, View line, RecyclerView rv, TextView save) {
    this.rootView = rootView;
    this.delete = delete;
    this.gameName = gameName;
    this.layout = layout;
    this.line = line;
    this.rv = rv;
    this.save = save;
  }

  public static FragmentEditGameDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = com.lannevel.poros.pro.R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = com.lannevel.poros.pro.R.id.game_name;
      TextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      // layout is not looked up: it is the root cast to ConstraintLayout, so layout and rootView
      // refer to the same object. Because the cast comes after the delete and game_name lookups, a
      // missing one of those is reported before a wrong root type would throw ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // line's id comes from com.netease.nim.uikit.R, imported here as R. The other ids name
      // com.lannevel.poros.pro.R in full.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = com.lannevel.poros.pro.R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = com.lannevel.poros.pro.R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      return new FragmentEditGameDialogBinding((ConstraintLayout) rootView, delete, gameName, layout,
          line, rv, save);
    }
    // Reached only through a break; id names the first of delete, game_name, line, rv or save that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentEditGameDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEditGameDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout id is written in full because the plain R in this file is the uikit class.
    // Attaching is done below so that bind gets the layout root.
    View root = inflater.inflate(com.lannevel.poros.pro.R.layout.fragment_edit_game_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
