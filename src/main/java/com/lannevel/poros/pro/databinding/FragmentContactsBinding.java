/*
 * Binds the contacts layout to typed fields: a LinearLayout root containing a RecyclerView list, a
 * RelativeLayout container, a LetterView, an included empty-state block and a text label. inflate
 * creates the tree and hands it to bind, which resolves the children in order. The empty-state
 * view is wrapped in its own EmptyFriendsBinding, so its inner views are reached through
 * llEmptyFriends rather than directly. Any absent child makes bind throw with that child's
 * resource name.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.widgets.LetterView;
import com.netease.nim.uikit.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contactList;

  @NonNull
  public final RelativeLayout container;

  /**
   * Typed as the project's LetterView, so the view under letterView must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LetterView letterView;

  /**
   * A nested binding for the included block rather than a plain View; its root is the view found
   * under ll_empty_friends.
   */
  @NonNull
  public final EmptyFriendsBinding llEmptyFriends;

  @NonNull
  public final TextView tvContactPoint;

  private FragmentContactsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contactList, @NonNull RelativeLayout container,
      @NonNull LetterView letterView, @NonNull EmptyFriendsBinding llEmptyFriends,
      @NonNull TextView tvContactPoint) {
    this.rootView = rootView;
    this.contactList = contactList;
    this.container = container;
    this.letterView = letterView;
    this.llEmptyFriends = llEmptyFriends;
    this.tvContactPoint = tvContactPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes root the layout's own LinearLayout; the optional attach below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.contact_list;
      RecyclerView contactList = rootView.findViewById(id);
      if (contactList == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.letterView;
      LetterView letterView = rootView.findViewById(id);
      if (letterView == null) {
        break missingId;
      }

      id = R.id.ll_empty_friends;
      // Looked up as a plain View because only its subtree is needed; it is handed to
      // EmptyFriendsBinding.bind below.
      View llEmptyFriends = rootView.findViewById(id);
      if (llEmptyFriends == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before tv_contact_point is looked up. The
      // nested binding, not the raw view, is what gets stored in the field.
      EmptyFriendsBinding binding_llEmptyFriends = EmptyFriendsBinding.bind(llEmptyFriends);

      id = R.id.tv_contact_point;
      TextView tvContactPoint = rootView.findViewById(id);
      if (tvContactPoint == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new FragmentContactsBinding((LinearLayout) rootView, contactList, container, letterView,
          binding_llEmptyFriends, tvContactPoint);
    }
    // For example, if everything but tv_contact_point is present, the message ends in
    // id/tv_contact_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
