/*
 * Gives typed access to the ten child views of the activity_cp_live layout, whose root is a
 * RelativeLayout. Callers either inflate R.layout.activity_cp_live through one of the inflate
 * overloads, both of which end in bind, or call bind on a tree they already have. bind checks each
 * ID in turn, stops at the first one not found and reports it by resource name in a
 * NullPointerException. Otherwise it fills every field through the private constructor.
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class ActivityCpLiveBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EditText etCpLiveDesc;

  public final ImageView ivCpLiveCover;

  public final ImageView ivLeft;

  public final ImageView ivUserHead;

  public final LinearLayout llRoomType;

  public final RecyclerView rvRoomType;

  public final TextView tvCpLiveDescCount;

  public final TextView tvRoomDescription;

  public final TextView tvStartCpLive;

  public final TextView tvUserNickname;

  /**
   * Private so that instances come only from bind, which never passes null for any argument.
   */
  private ActivityCpLiveBinding(RelativeLayout rootView, EditText etCpLiveDesc,
      ImageView ivCpLiveCover, ImageView ivLeft, ImageView ivUserHead, LinearLayout llRoomType,
      RecyclerView rvRoomType, TextView tvCpLiveDescCount, TextView tvRoomDescription,
      TextView tvStartCpLive, TextView tvUserNickname) {
    this.rootView = rootView;
    this.etCpLiveDesc = etCpLiveDesc;
    this.ivCpLiveCover = ivCpLiveCover;
    this.ivLeft = ivLeft;
    this.ivUserHead = ivUserHead;
    this.llRoomType = llRoomType;
    this.rvRoomType = rvRoomType;
    this.tvCpLiveDescCount = tvCpLiveDescCount;
    this.tvRoomDescription = tvRoomDescription;
    this.tvStartCpLive = tvStartCpLive;
    this.tvUserNickname = tvUserNickname;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityCpLiveBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no layout parameters
    // from a container and is not added to one.
    return inflate(inflater, null, false);
  }

  public static ActivityCpLiveBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only supplies layout
    // parameters, and attaching waits for the attachToParent check.
    View root = inflater.inflate(R.layout.activity_cp_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the returned object wraps the same root that may now sit in
    // parent.
    return bind(root);
  }

  public static ActivityCpLiveBinding bind(View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // IDs here mix snake case, camel case and both in one name, such as et_cpLiveDesc; each
      // constant must match the layout's ID exactly as written.
      id = R.id.et_cpLiveDesc;
      EditText etCpLiveDesc = rootView.findViewById(id);
      if (etCpLiveDesc == null) {
        break missingId;
      }

      id = R.id.iv_cpLiveCover;
      ImageView ivCpLiveCover = rootView.findViewById(id);
      if (ivCpLiveCover == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_userHead;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.llRoomType;
      LinearLayout llRoomType = rootView.findViewById(id);
      if (llRoomType == null) {
        break missingId;
      }

      // When rvRoomType is absent the lookup stops here, leaving the four text views after it
      // unchecked.
      id = R.id.rvRoomType;
      RecyclerView rvRoomType = rootView.findViewById(id);
      if (rvRoomType == null) {
        break missingId;
      }

      id = R.id.tv_cpLiveDesc_count;
      TextView tvCpLiveDescCount = rootView.findViewById(id);
      if (tvCpLiveDescCount == null) {
        break missingId;
      }

      id = R.id.tvRoomDescription;
      TextView tvRoomDescription = rootView.findViewById(id);
      if (tvRoomDescription == null) {
        break missingId;
      }

      id = R.id.tv_startCpLive;
      TextView tvStartCpLive = rootView.findViewById(id);
      if (tvStartCpLive == null) {
        break missingId;
      }

      id = R.id.tv_userNickname;
      TextView tvUserNickname = rootView.findViewById(id);
      if (tvUserNickname == null) {
        break missingId;
      }

      return new ActivityCpLiveBinding((RelativeLayout) rootView, etCpLiveDesc, ivCpLiveCover,
          ivLeft, ivUserHead, llRoomType, rvRoomType, tvCpLiveDescCount, tvRoomDescription,
          tvStartCpLive, tvUserNickname);
    }
    // For example, with the first nine views present and tv_userNickname missing, id is
    // R.id.tv_userNickname, and the exception message is the fixed prefix followed by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
