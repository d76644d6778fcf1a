/*
 * Binds the four views of the fragment_open_live_tips_dialog layout, rooted at a RelativeLayout,
 * to final fields. The inflate methods create the root and pass it to bind, which resolves each id
 * in order and throws on the first one not found.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentOpenLiveTipsDialogBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final View lineTips;

  public final LinearLayout llTips;

  public final TextView tvKnow;

  public final TextView tvTips;

  private FragmentOpenLiveTipsDialogBinding(RelativeLayout rootView, View lineTips,
      LinearLayout llTips, TextView tvKnow, TextView tvTips) {
    this.rootView = rootView;
    this.lineTips = lineTips;
    this.llTips = llTips;
    this.tvKnow = tvKnow;
    this.tvTips = tvTips;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes get no container to resolve
   * against, and the view comes back unattached.
   */
  public static FragmentOpenLiveTipsDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOpenLiveTipsDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_open_live_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOpenLiveTipsDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.line_tips;
      View lineTips = rootView.findViewById(id);
      if (lineTips == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException after all lookups have passed.
      return new FragmentOpenLiveTipsDialogBinding((RelativeLayout) rootView, lineTips, llTips,
          tvKnow, tvTips);
    }
    // Turns the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
