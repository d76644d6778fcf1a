/*
 * Binds the activity_create_text_channel layout to a holder of seven typed child views under a
 * LinearLayout root. The views include a name field, a header row, back and save icons, and a
 * name-count label. inflate turns the layout resource into views and calls bind, which resolves
 * each id in a fixed order and stops at the first one it cannot find. The resulting object only
 * holds references and adds no behavior of its own.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityCreateTextChannelBinding implements ViewBinding {
  /**
   * Returned by getRoot; the caller installs it as the screen's content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances come only from bind, after all seven lookups have succeeded.
   */
  private ActivityCreateTextChannelBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull RelativeLayout head, @NonNull ImageView ivLeft, @NonNull ImageView ivSave,
      @NonNull RelativeLayout rlName, @NonNull TextView tvNameCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.head = head;
    this.ivLeft = ivLeft;
    this.ivSave = ivSave;
    this.rlName = rlName;
    this.tvNameCount = tvNameCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateTextChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the unattached case, where parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTextChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps root pointing at the layout's top view. Attachment is done
    // separately below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_create_text_channel, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTextChannelBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // Lookups run in field order, and the first null breaks here with id left at the failing
    // entry. For example, if tv_name_count is absent, the later tv_title lookup never runs, and
    // tv_name_count is the id that gets reported.
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.tv_name_count;
      TextView tvNameCount = rootView.findViewById(id);
      if (tvNameCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Needs a LinearLayout root, otherwise the cast throws ClassCastException before any holder
      // exists.
      return new ActivityCreateTextChannelBinding((LinearLayout) rootView, etName, head, ivLeft,
          ivSave, rlName, tvNameCount, tvTitle);
    }
    // Converts the numeric id to its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
