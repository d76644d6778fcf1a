/*
 * Binds the wage payment confirmation layout to typed fields: a RelativeLayout root with a close
 * image, a title, a total text and a confirm text. inflate builds the tree and passes it to bind,
 * which checks the four children in order and throws on the first absent one. Every id, and the
 * layout id, comes from the imported R class except the confirm text's. That id is read from a
 * second, fully qualified R class, so the inflated layout must contain a view whose id equals that
 * class's tv_confirm value.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.hms.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentConfirmWagePaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTotalNum;

  private FragmentConfirmWagePaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView title, @NonNull TextView tvConfirm,
      @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmWagePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmWagePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes root the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_confirm_wage_payment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmWagePaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these checks decides which id is named when several views are missing:
      // iv_close first, tv_total_num last.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This is the only lookup using the other R class. If its tv_confirm value matches no view
      // in this tree, the lookup returns null and bind takes the error path with this id.
      id = com.netease.nim.uikit.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // Only reached when all four views were found. The root cast requires a RelativeLayout root.
      return new FragmentConfirmWagePaymentBinding((RelativeLayout) rootView, ivClose, title,
          tvConfirm, tvTotalNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
