/*
 * Wraps the views of the activity_contacts layout under a LinearLayout root, including a nested
 * binding for the view with ID ll_empty_friends. inflate builds the tree from
 * R.layout.activity_contacts and calls bind, which resolves five IDs in order. For
 * ll_empty_friends, bind hands the found view to EmptyFriendsBinding.bind and stores the result.
 * Any absent ID ends in a NullPointerException naming it.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.LetterView;

public final class ActivityContactsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView contactList;

  public final RelativeLayout container;

  public final LetterView letterView;

  /**
   * Holds the EmptyFriendsBinding built from the view found under ll_empty_friends, not the view
   * itself.
   */
  public final EmptyFriendsBinding llEmptyFriends;

  public final TextView tvContactPoint;

  private ActivityContactsBinding(LinearLayout rootView, RecyclerView contactList,
      RelativeLayout container, LetterView letterView, EmptyFriendsBinding llEmptyFriends,
      TextView tvContactPoint) {
    this.rootView = rootView;
    this.contactList = contactList;
    this.container = container;
    this.letterView = letterView;
    this.llEmptyFriends = llEmptyFriends;
    this.tvContactPoint = tvContactPoint;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityContactsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityContactsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityContactsBinding bind(View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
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

      id = R.id.letter_view;
      LetterView letterView = rootView.findViewById(id);
      if (letterView == null) {
        break missingId;
      }

      id = R.id.ll_empty_friends;
      // Kept as a plain View because the field stores the nested binding, not this view; the null
      // check runs before EmptyFriendsBinding.bind, so a missing view is reported here by its own
      // ID.
      View llEmptyFriends = rootView.findViewById(id);
      if (llEmptyFriends == null) {
        break missingId;
      }
      EmptyFriendsBinding binding_llEmptyFriends = EmptyFriendsBinding.bind(llEmptyFriends);

      // tv_contact_point is looked up only after the nested binding is built, so a failure inside
      // EmptyFriendsBinding.bind surfaces before this ID is checked.
      id = R.id.tv_contact_point;
      TextView tvContactPoint = rootView.findViewById(id);
      if (tvContactPoint == null) {
        break missingId;
      }

      return new ActivityContactsBinding((LinearLayout) rootView, contactList, container,
          letterView, binding_llEmptyFriends, tvContactPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
