/*
 * Wraps R.layout.fragment_request_perm_dialog. inflate builds the view tree and passes its root to
 * bind. bind looks up four child views by ID and stores them, with the root, in final fields.
 * Callers show the tree through getRoot and reach the children through the public fields, without
 * further findViewById calls.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentRequestPermDialogBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree. bind casts it to RelativeLayout, so a layout with a
   * different root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTitle;

  private FragmentRequestPermDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout line, @NonNull TextView tvDesc, @NonNull TextView tvNotice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tvDesc = tvDesc;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestPermDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestPermDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that LayoutInflater returns the inflated root rather than the parent. The
    // parent, when given, still supplies the root's layout params. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_request_perm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestPermDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource ID.
    int id;
    // Each lookup sets id before calling findViewById, so a break leaves id on the view that was
    // not found. The return inside the block is reached only when all four lookups succeed.
    missingId: {
      id = R.id.line;
      LinearLayout line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(R.id.tv_notice);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentRequestPermDialogBinding((RelativeLayout) rootView, line, tvDesc,
          tvNotice, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, for example
    // com.lannevel.poros.pro:id/tv_notice, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
