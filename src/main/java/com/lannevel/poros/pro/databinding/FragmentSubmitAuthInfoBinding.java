/*
 * Holds direct references to the views of the fragment_submit_auth_info layout, so callers can
 * reach them without repeated lookups. Callers get an instance either from inflate, which inflates
 * the layout and passes its root to bind, or from bind on a view that is already inflated. bind
 * looks up seven child views by ID and builds the immutable holder only when every one is found.
 * The root must be a RelativeLayout, because bind casts it to that type.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSubmitAuthInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  private FragmentSubmitAuthInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etIdcard, @NonNull EditText etPhone, @NonNull EditText etUserName,
      @NonNull TextView title, @NonNull TextView title1, @NonNull TextView tvCancel,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etIdcard = etIdcard;
    this.etPhone = etPhone;
    this.etUserName = etUserName;
    this.title = title;
    this.title1 = title1;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmitAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always left to the explicit addView below, so both paths end in bind.
    View root = inflater.inflate(R.layout.fragment_submit_auth_info, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. The one-argument inflate passes null and false, so it never reaches
    // this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitAuthInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. At the first missing view the break leaves
    // the block with id naming exactly that view, and the message below reports it. Views after
    // the first missing one are never checked.
    missingId: {
      id = R.id.et_idcard;
      EditText etIdcard = rootView.findViewById(id);
      if (etIdcard == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws a ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentSubmitAuthInfoBinding((RelativeLayout) rootView, etIdcard, etPhone,
          etUserName, title, title1, tvCancel, tvSubmit);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the exception names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
