/*
 * Binds the game-category item layout: a game image and a name label inside a ConstraintLayout
 * root. inflate creates the view tree and passes it to bind, which looks up the two children by
 * id, reuses the root for the layout field and throws with the resource name of the first view it
 * cannot find.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ItemGuideGameCateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gameIv;

  @NonNull
  public final TextView gameNameTv;

  /**
   * layout is the root view itself, so it and getRoot() always refer to the same object.
   */
  @NonNull
  public final ConstraintLayout layout;

  private ItemGuideGameCateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView gameIv,
      @NonNull TextView gameNameTv, @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.gameIv = gameIv;
    this.gameNameTv = gameNameTv;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideGameCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideGameCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is added to it manually
    // after inflation.
    View root = inflater.inflate(R.layout.item_guide_game_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideGameCateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // game_iv is checked before game_name_tv. If both are absent, only game_iv appears in the
    // exception message.
    missingId: {
      id = R.id.game_iv;
      ImageView gameIv = (ImageView) rootView.findViewById(id);
      if (gameIv == null) {
        break missingId;
      }

      id = R.id.game_name_tv;
      TextView gameNameTv = (TextView) rootView.findViewById(id);
      if (gameNameTv == null) {
        break missingId;
      }

      // The root needs no null check here because it was already dereferenced by the lookups
      // above; a non-ConstraintLayout root fails at this cast.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new ItemGuideGameCateBinding((ConstraintLayout) rootView, gameIv, gameNameTv, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
