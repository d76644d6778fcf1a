/*
 * Holds typed references to the views of the activity_bind_alipay layout so callers need no
 * lookups of their own. Either inflate overload builds the view tree and hands it to bind. bind
 * finds the three required children, checks each for null and passes them with the root to the
 * private constructor. bind can also be called directly on a tree inflated elsewhere.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.CustomHeader;

public final class ActivityBindAlipayBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EditText etAlipay;

  public final CustomHeader head;

  public final TextView tvSubmit;

  private ActivityBindAlipayBinding(RelativeLayout rootView, EditText etAlipay, CustomHeader head,
      TextView tvSubmit) {
    this.rootView = rootView;
    this.etAlipay = etAlipay;
    this.head = head;
    this.tvSubmit = tvSubmit;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityBindAlipayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBindAlipayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters and
    // attaching is done separately below; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_bind_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBindAlipayBinding bind(View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_alipay;
      EditText etAlipay = rootView.findViewById(id);
      if (etAlipay == null) {
        break missingId;
      }

      id = R.id.head;
      CustomHeader head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBindAlipayBinding((RelativeLayout) rootView, etAlipay, head, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
