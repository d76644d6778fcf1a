/*
 * Binds the activity_grant_award layout to two EditTexts, an ImageView, a RecyclerView and three
 * TextViews under a LinearLayout root. Its ids are camelCase and identical to the field names,
 * such as R.id.etAwardNumber. Both inflate overloads pass the inflated root to bind. bind checks
 * each id in declaration order and throws, naming the first one that is absent.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class ActivityGrantAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAwardNumber;

  @NonNull
  public final EditText etAwardReason;

  @NonNull
  public final ImageView ivAddMember;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final TextView tvConfirmGrant;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDescCount;

  /**
   * Private; reached only from bind once all seven views have been found.
   */
  private ActivityGrantAwardBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAwardNumber, @NonNull EditText etAwardReason,
      @NonNull ImageView ivAddMember, @NonNull RecyclerView rvMembers,
      @NonNull TextView tvConfirmGrant, @NonNull TextView tvCount, @NonNull TextView tvDescCount) {
    this.rootView = rootView;
    this.etAwardNumber = etAwardNumber;
    this.etAwardReason = etAwardReason;
    this.ivAddMember = ivAddMember;
    this.rvMembers = rvMembers;
    this.tvConfirmGrant = tvConfirmGrant;
    this.tvCount = tvCount;
    this.tvDescCount = tvDescCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, as bind cast it.
    return rootView;
  }

  @NonNull
  public static ActivityGrantAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrantAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so bind receives the inflated root rather than the parent; a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_grant_award, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrantAwardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Because the ids match the field names, an error message reads like the field, for instance
      // package:id/etAwardNumber.
      id = R.id.etAwardNumber;
      // The generic lookup casts to EditText on assignment, so a plain TextView under this id
      // throws ClassCastException.
      EditText etAwardNumber = rootView.findViewById(id);
      if (etAwardNumber == null) {
        break missingId;
      }

      id = R.id.etAwardReason;
      EditText etAwardReason = rootView.findViewById(id);
      if (etAwardReason == null) {
        break missingId;
      }

      id = R.id.ivAddMember;
      ImageView ivAddMember = rootView.findViewById(id);
      if (ivAddMember == null) {
        break missingId;
      }

      id = R.id.rvMembers;
      RecyclerView rvMembers = rootView.findViewById(id);
      if (rvMembers == null) {
        break missingId;
      }

      id = R.id.tvConfirmGrant;
      TextView tvConfirmGrant = rootView.findViewById(id);
      if (tvConfirmGrant == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDescCount;
      TextView tvDescCount = rootView.findViewById(id);
      if (tvDescCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws, even when all seven children exist.
      return new ActivityGrantAwardBinding((LinearLayout) rootView, etAwardNumber, etAwardReason,
          ivAddMember, rvMembers, tvConfirmGrant, tvCount, tvDescCount);
    }
    // Reports only the first missing id; later absent ids are found only on a subsequent bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
