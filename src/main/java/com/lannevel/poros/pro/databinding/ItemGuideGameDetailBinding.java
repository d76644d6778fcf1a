/*
 * Binds the game-detail item layout: a title label, a RecyclerView for the detail entries and a
 * bottom view, all under a ConstraintLayout root. inflate creates the tree and calls bind. bind
 * resolves the three children in order, then constructs the binding. A missing child stops bind
 * with an exception naming that child's resource.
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

import com.bun.miitmdid.R;

import androidx.viewbinding.ViewBinding;

public final class ItemGuideGameDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottom is kept as a plain View, so whatever view class carries that id satisfies the lookup
   * and no cast can fail.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final RecyclerView gameDetailItemRv;

  @NonNull
  public final TextView gameTitleTv;

  private ItemGuideGameDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull RecyclerView gameDetailItemRv, @NonNull TextView gameTitleTv) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.gameDetailItemRv = gameDetailItemRv;
    this.gameTitleTv = gameTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only if attachToParent is set; a null
    // parent with true throws when addView is called.
    View root = inflater.inflate(R.layout.item_guide_game_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideGameDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // Checks run bottom, then game_detail_item_rv, then game_title_tv. For example, if the first
    // two exist and the title does not, id holds R.id.game_title_tv and the message names it.
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.game_detail_item_rv;
      RecyclerView gameDetailItemRv = (RecyclerView) rootView.findViewById(id);
      if (gameDetailItemRv == null) {
        break missingId;
      }

      id = R.id.game_title_tv;
      TextView gameTitleTv = (TextView) rootView.findViewById(id);
      if (gameTitleTv == null) {
        break missingId;
      }

      // Only the root cast remains after the lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemGuideGameDetailBinding((ConstraintLayout) rootView, bottom, gameDetailItemRv,
          gameTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
