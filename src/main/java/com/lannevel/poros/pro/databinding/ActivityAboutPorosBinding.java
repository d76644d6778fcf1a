/*
 * Binds the activity_about_poros layout to typed references. inflate builds the tree and passes it
 * to bind, which resolves eight child views by ID and hands them, with the RelativeLayout root, to
 * the private constructor. Every field is final and non-null once built, so the references stay
 * valid for the life of the binding. A layout missing any required ID stops bind with a
 * NullPointerException naming the first one not found.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class ActivityAboutPorosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlRcvRule;

  @NonNull
  public final RelativeLayout rlUploadError;

  @NonNull
  public final RelativeLayout rlUserProtocol;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Typed as plain View, so a view of any class under this ID satisfies the lookup; using
   * widget-specific methods needs a cast.
   */
  @NonNull
  public final View viewTixian;

  /**
   * Reached only from bind after all eight lookups succeed.
   */
  private ActivityAboutPorosBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUserHead, @NonNull RelativeLayout rlPrivacyPolicy,
      @NonNull RelativeLayout rlRcvRule, @NonNull RelativeLayout rlUploadError,
      @NonNull RelativeLayout rlUserProtocol, @NonNull TextView tvChannelName,
      @NonNull TextView tvVersionName, @NonNull View viewTixian) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlRcvRule = rlRcvRule;
    this.rlUploadError = rlUploadError;
    this.rlUserProtocol = rlUserProtocol;
    this.tvChannelName = tvChannelName;
    this.tvVersionName = tvVersionName;
    this.viewTixian = viewTixian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutPorosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutPorosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root its layout params but returns
    // the root itself, which bind requires.
    View root = inflater.inflate(R.layout.activity_about_poros, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutPorosBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // If rl_upload_error is absent, the first three lookups succeed, the fourth breaks out with id
    // equal to R.id.rl_upload_error, and the thrown message names that resource.
    missingId: {
      id = R.id.iv_user_head;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.rl_privacy_policy;
      RelativeLayout rlPrivacyPolicy = rootView.findViewById(id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_rcv_rule;
      RelativeLayout rlRcvRule = rootView.findViewById(id);
      if (rlRcvRule == null) {
        break missingId;
      }

      id = R.id.rl_upload_error;
      RelativeLayout rlUploadError = rootView.findViewById(id);
      if (rlUploadError == null) {
        break missingId;
      }

      id = R.id.rl_user_protocol;
      RelativeLayout rlUserProtocol = rootView.findViewById(id);
      if (rlUserProtocol == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = rootView.findViewById(id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.view_tixian;
      View viewTixian = rootView.findViewById(id);
      if (viewTixian == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityAboutPorosBinding((RelativeLayout) rootView, ivUserHead, rlPrivacyPolicy,
          rlRcvRule, rlUploadError, rlUserProtocol, tvChannelName, tvVersionName, viewTixian);
    }
    // An ID unknown to these resources makes getResourceName throw Resources.NotFoundException
    // before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
