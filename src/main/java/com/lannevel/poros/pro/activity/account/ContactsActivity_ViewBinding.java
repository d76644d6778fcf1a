/*
 * Assigns the five views ContactsActivity uses, looking up each id in source and failing if it is
 * absent or of the wrong type; no click listeners are set. unbind nulls the same five fields and
 * throws IllegalStateException if the binding was already cleared.
 */
package com.lannevel.poros.pro.activity.account;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.widgets.LetterView;
import com.netease.nim.uikit.R;

public class ContactsActivity_ViewBinding implements Unbinder {
  private ContactsActivity target;

  public ContactsActivity_ViewBinding(ContactsActivity target, View source) {
    this.target = target;

    target.contactList = Utils.findRequiredViewAsType(source, R.id.contact_list, "field 'contactList'", RecyclerView.class);
    target.letterView = Utils.findRequiredViewAsType(source, R.id.letter_view, "field 'letterView'", LetterView.class);
    target.tv_contact_point = Utils.findRequiredViewAsType(source, R.id.tv_contact_point, "field 'tv_contact_point'", TextView.class);
    // container and ll_empty_friends are bound as plain View because the activity only toggles
    // their visibility.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.ll_empty_friends = Utils.findRequiredView(source, R.id.ll_empty_friends, "field 'll_empty_friends'");
  }

  @Override
  public void unbind() {
    ContactsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target before the fields makes a repeat unbind fail at the null check.
    this.target = null;

    target.contactList = null;
    target.letterView = null;
    target.tv_contact_point = null;
    target.container = null;
    target.ll_empty_friends = null;
  }
}
