/*
 * Holds typed references to the four child views of the item_cp_card_days layout. inflate hands
 * the root to bind, which looks each child up by id and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class ItemCpCardDaysBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView cpDiscount;

  public final ImageView deleteDays;

  public final ImageView icSelectedTag;

  public final TextView tvCpDays;

  private ItemCpCardDaysBinding(ConstraintLayout rootView, TextView cpDiscount,
      ImageView deleteDays, ImageView icSelectedTag, TextView tvCpDays) {
    this.rootView = rootView;
    this.cpDiscount = cpDiscount;
    this.deleteDays = deleteDays;
    this.icSelectedTag = icSelectedTag;
    this.tvCpDays = tvCpDays;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCpCardDaysBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCpCardDaysBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached, so the root is returned; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_cp_card_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCpCardDaysBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cpDiscount;
      TextView cpDiscount = rootView.findViewById(id);
      if (cpDiscount == null) {
        break missingId;
      }

      // Field names are camel case while some layout ids, such as delete_days and ic_selected_tag,
      // are snake case; the lookup must use the id as spelled in the layout.
      id = R.id.delete_days;
      ImageView deleteDays = rootView.findViewById(id);
      if (deleteDays == null) {
        break missingId;
      }

      id = R.id.ic_selected_tag;
      ImageView icSelectedTag = rootView.findViewById(id);
      if (icSelectedTag == null) {
        break missingId;
      }

      id = R.id.tvCpDays;
      TextView tvCpDays = rootView.findViewById(id);
      if (tvCpDays == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout then
      // throws ClassCastException rather than the missing-view error.
      return new ItemCpCardDaysBinding((ConstraintLayout) rootView, cpDiscount, deleteDays,
          icSelectedTag, tvCpDays);
    }
    // The message carries the resource name, not the field name: a missing ic_selected_tag is
    // reported as id/ic_selected_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
