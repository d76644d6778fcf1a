/*
 * Binds the money_iitem layout: a LinearLayout root, exposed again as container, holding two
 * TextViews found by the ids desc_tv and moeny_num. inflate builds the tree and delegates to bind.
 * bind checks desc_tv first and then moeny_num, and throws on the first one absent with a message
 * naming its id. The fields are final and non-null once construction succeeds.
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

public final class MoneyIitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView moenyNum;

  private MoneyIitemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView descTv, @NonNull TextView moenyNum) {
    this.rootView = rootView;
    this.container = container;
    this.descTv = descTv;
    this.moenyNum = moenyNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyIitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyIitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. When attachToParent is true it must
    // be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.money_iitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyIitemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id that was not found.
    int id;
    missingId: {
      // container is the root itself, cast before any lookup. A root that is not a LinearLayout
      // therefore throws a ClassCastException before id is ever assigned, and no break can reach
      // the message code with id unset.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.desc_tv;
      TextView descTv = (TextView) rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.moeny_num;
      TextView moenyNum = (TextView) rootView.findViewById(id);
      if (moenyNum == null) {
        break missingId;
      }

      return new MoneyIitemBinding((LinearLayout) rootView, container, descTv, moenyNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
