/*
 * Binds the six child views of the activity_bind_phone layout to public final fields that stay
 * fixed for the life of the object. Callers get an instance from one of the inflate overloads,
 * which inflate R.layout.activity_bind_phone and delegate to bind, or by calling bind on an
 * existing root. bind looks up the views in a fixed order and either builds the object through the
 * private constructor or throws, naming the first missing ID.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etPhoneCode;

  public final EditText etPhoneNumber;

  public final LinearLayout llPhone;

  public final TextView tvBindPhone;

  public final TextView tvGetPhoneCode;

  public final TextView tvShowPhoneNumber;

  private ActivityBindPhoneBinding(LinearLayout rootView, EditText etPhoneCode,
      EditText etPhoneNumber, LinearLayout llPhone, TextView tvBindPhone, TextView tvGetPhoneCode,
      TextView tvShowPhoneNumber) {
    this.rootView = rootView;
    this.etPhoneCode = etPhoneCode;
    this.etPhoneNumber = etPhoneNumber;
    this.llPhone = llPhone;
    this.tvBindPhone = tvBindPhone;
    this.tvGetPhoneCode = tvGetPhoneCode;
    this.tvShowPhoneNumber = tvShowPhoneNumber;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBindPhoneBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityBindPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBindPhoneBinding bind(View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_phone_code;
      // The generic findViewById casts to the declared type, so a view with this ID but of another
      // class throws ClassCastException instead of the missing-view error.
      EditText etPhoneCode = rootView.findViewById(id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = rootView.findViewById(id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_get_phone_code;
      TextView tvGetPhoneCode = rootView.findViewById(id);
      if (tvGetPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_show_phone_number;
      TextView tvShowPhoneNumber = rootView.findViewById(id);
      if (tvShowPhoneNumber == null) {
        break missingId;
      }

      return new ActivityBindPhoneBinding((LinearLayout) rootView, etPhoneCode, etPhoneNumber,
          llPhone, tvBindPhone, tvGetPhoneCode, tvShowPhoneNumber);
    }
    // id still holds the ID tried last, so the name reported is the view that failed; for example,
    // if et_phone_code and et_phone_number are found but ll_phone is not, the message ends with
    // the full resource name of ll_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
