/*
 * Finds the five views ContactsFragment uses in its inflated layout and writes them into the
 * fragment's fields; unbind sets them to null again and may run only once. The container view is
 * looked up with an id from the NIM UI kit's resources rather than the app's own R, matching the
 * fragment's annotation. No click listeners are attached, so unbind only clears fields.
 */
package com.lannevel.poros.pro.fragment.message;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.LetterView;

public class ContactsFragment_ViewBinding implements Unbinder {
    private ContactsFragment target;

    public ContactsFragment_ViewBinding(ContactsFragment target, View
            source) {
        this.target = target;

        target.contactList = Utils.findRequiredViewAsType(source, R.id.contact_list, "field 'contactList'", RecyclerView.class);
        target.letterView = Utils.findRequiredViewAsType(source, R.id.letter_view, "field 'letterView'", LetterView.class);
        target.tv_contact_point = Utils.findRequiredViewAsType(source, R.id.tv_contact_point, "field 'tv_contact_point'", TextView.class);
        // findRequiredView throws if no view with this id exists in the layout.
        target.container = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.container, "field 'container'");
        target.ll_empty_friends = Utils.findRequiredView(source, R.id.ll_empty_friends, "field 'll_empty_friends'");
    }

    @Override
    public void unbind() {
        ContactsFragment target = this.target;
        // A second call to unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contactList = null;
        target.letterView = null;
        target.tv_contact_point = null;
        target.container = null;
        target.ll_empty_friends = null;

    }
}
