/*
 * Binds the cp_user_info_photo layout, whose root is a NestedScrollView, to its single rvPics1
 * RecyclerView. inflate builds the tree and passes it to bind, which looks up the list and either
 * returns an instance holding both views or throws if the list is absent.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class CpUserInfoPhotoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvPics1;

  private CpUserInfoPhotoBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvPics1) {
    this.rootView = rootView;
    this.rvPics1 = rvPics1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CpUserInfoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes produce no LayoutParams; set them when adding
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpUserInfoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only shapes LayoutParams; a true attachToParent
    // with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.cp_user_info_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpUserInfoPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Keeping id set before the lookup lets the break path report which view was missing.
    missingId: {
      id = R.id.rv_pics1;
      RecyclerView rvPics1 = (RecyclerView) rootView.findViewById(id);
      if (rvPics1 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root passed in is a NestedScrollView.
      return new CpUserInfoPhotoBinding((NestedScrollView) rootView, rvPics1);
    }
    // getResourceName maps the int ID to a package:id/rv_pics1 style name used in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
