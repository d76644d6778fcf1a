/*
 * Binds an integral-addition list item: two text labels and two plain views inside a
 * ConstraintLayout root, which is also exposed as root. inflate builds the tree and passes it to
 * bind. bind resolves each child by id in turn and throws naming the first one it cannot find. All
 * fields are final and set once by the private constructor.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bun.miitmdid.R;

import androidx.viewbinding.ViewBinding;

public final class ItemIntegralAdditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addition;

  @NonNull
  public final View bottom;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  /**
   * The root field is the root view itself; it is distinct from the local variable root in
   * inflate, which holds the inflated but not yet bound view.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemIntegralAdditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addition, @NonNull View bottom, @NonNull View line, @NonNull TextView name,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.addition = addition;
    this.bottom = bottom;
    this.line = line;
    this.name = name;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralAdditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the view is attached below when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_integral_addition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralAdditionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // Four lookups run in order: addition, bottom, line, name. For example, if addition and bottom
    // are found but line is missing, id holds the line id and name is never searched.
    missingId: {
      id = R.id.addition;
      TextView addition = (TextView) rootView.findViewById(id);
      if (addition == null) {
        break missingId;
      }

      id = R.id.bottom;
      // bottom is stored as a plain View, so no cast can fail on it.
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = com.netease.nim.uikit.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root needs no lookup and no null check; it is cast directly, and a root of another
      // type throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemIntegralAdditionBinding((ConstraintLayout) rootView, addition, bottom, line,
          name, root);
    }
    // getResourceName renders the last attempted id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
