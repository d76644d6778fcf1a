/*
 * Binds the activity_account_detail_exp layout to typed references. inflate builds the tree and
 * hands it to bind, which resolves seven child views by ID and passes them with the LinearLayout
 * root to the private constructor. Every field of a built instance is final and non-null. The
 * first required ID not found makes bind throw a NullPointerException naming it, so callers never
 * receive a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class ActivityAccountDetailExpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView moneyNumTv;

  /**
   * Declared as a TextView, so a layout holding another view class under this ID fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final TextView restart;

  @NonNull
  public final RecyclerView rvTxxian;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after all seven lookups succeed.
   */
  private ActivityAccountDetailExpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descTv, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull TextView moneyNumTv, @NonNull TextView restart, @NonNull RecyclerView rvTxxian,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.moneyNumTv = moneyNumTv;
    this.restart = restart;
    this.rvTxxian = rvTxxian;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDetailExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that parent
    // and returns the root itself for bind.
    View root = inflater.inflate(R.layout.activity_account_detail_exp, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDetailExpBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id holding that ID. If money_num_tv is absent, three lookups
    // pass, the fourth breaks, and the error names R.id.money_num_tv.
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.money_num_tv;
      TextView moneyNumTv = rootView.findViewById(id);
      if (moneyNumTv == null) {
        break missingId;
      }

      id = R.id.restart;
      TextView restart = rootView.findViewById(id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.rv_txxian;
      RecyclerView rvTxxian = rootView.findViewById(id);
      if (rvTxxian == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityAccountDetailExpBinding((LinearLayout) rootView, descTv, ivLeft, ivRight,
          moneyNumTv, restart, rvTxxian, tvTitle);
    }
    // An ID missing from these resources makes getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
