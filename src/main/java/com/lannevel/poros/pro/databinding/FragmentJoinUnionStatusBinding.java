/*
 * Binds the fragment_join_union_status layout, with a LinearLayout root and four required
 * children: one image view and three text views. inflate builds the tree and passes its root to
 * bind. bind looks up the children in a fixed order and throws, naming the first ID whose view is
 * not found. getRoot returns the root passed to bind.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentJoinUnionStatusBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivStatus;

  public final TextView tvConfirm;

  public final TextView tvDesc;

  public final TextView tvTitle;

  private FragmentJoinUnionStatusBinding(LinearLayout rootView, ImageView ivStatus,
      TextView tvConfirm, TextView tvDesc, TextView tvTitle) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public static FragmentJoinUnionStatusBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress. When a null result makes control leave this block, the
    // exception names the view that was not found.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(R.id.iv_status);
      if (ivStatus != null) {
        id = R.id.tv_confirm;
        TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
        if (tvConfirm != null) {
          // These two IDs are written in camel case, tvDesc and tvTitle, unlike the other IDs
          // here, so a layout that renames them to snake case would make this lookup fail.
          // R.id.tvDesc is also looked up by FragmentLeadVideoRoomBinding.
          id = R.id.tvDesc;
          TextView tvDesc = rootView.findViewById(R.id.tvDesc);
          if (tvDesc != null) {
            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle != null) {
              // The three TextView arguments must keep this order to match the constructor, since
              // swapping them would still compile. A root that is not a LinearLayout fails the
              // cast here.
              return new FragmentJoinUnionStatusBinding((LinearLayout) rootView, ivStatus,
                  tvConfirm, tvDesc, tvTitle);
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  public static FragmentJoinUnionStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentJoinUnionStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the root is added to the parent only by the addView
    // below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_join_union_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs last, a lookup failure surfaces after any attachment to the parent.
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
