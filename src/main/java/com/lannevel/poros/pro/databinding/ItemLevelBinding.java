/*
 * Binds a level list row: a text view, a level icon and a name label inside a LinearLayout root.
 * inflate builds the tree and hands it to bind. bind resolves the three children in order,
 * constructs the binding, and throws naming the first missing view.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ItemLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btCpButton is held as a TextView, so any TextView subclass carrying that id passes the cast.
   */
  @NonNull
  public final TextView btCpButton;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView name;

  private ItemLevelBinding(@NonNull LinearLayout rootView, @NonNull TextView btCpButton,
      @NonNull ImageView levelIcon, @NonNull TextView name) {
    this.rootView = rootView;
    this.btCpButton = btCpButton;
    this.levelIcon = levelIcon;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView below, because the view is
    // inflated unattached.
    View root = inflater.inflate(R.layout.item_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // Checks run bt_cp_button, level_icon, name. For example, if the first two are found but name
    // is not, id holds R.id.name and the message reports it.
    missingId: {
      id = R.id.bt_cp_button;
      TextView btCpButton = (TextView) rootView.findViewById(id);
      if (btCpButton == null) {
        break missingId;
      }

      id = R.id.level_icon;
      ImageView levelIcon = (ImageView) rootView.findViewById(id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds; a root of another type
      // throws ClassCastException here.
      return new ItemLevelBinding((LinearLayout) rootView, btCpButton, levelIcon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
