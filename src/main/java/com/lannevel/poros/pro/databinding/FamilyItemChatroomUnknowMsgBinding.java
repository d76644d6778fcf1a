/*
 * Binds the family_item_chatroom_unknow_msg layout, a single TextView that serves as both root and
 * messageContent. Creation goes through inflate, which delegates to bind. bind can also wrap a
 * view inflated elsewhere, as long as that view is a TextView.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class FamilyItemChatroomUnknowMsgBinding implements ViewBinding {
    private final TextView rootView;

    
    public final TextView messageContent;

    private FamilyItemChatroomUnknowMsgBinding(TextView rootView, TextView messageContent) {
        this.rootView = rootView;
        this.messageContent = messageContent;
    }

    public TextView getRoot() {
        return this.rootView;
    }

    public static FamilyItemChatroomUnknowMsgBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, nothing is attached and the root's layout_ attributes are not resolved
        // against any container.
        return inflate(layoutInflater, null, false);
    }

    public static FamilyItemChatroomUnknowMsgBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so the caller controls attachment. Passing attachToParent true with a null
        // viewGroup throws at addView.
        View inflate = layoutInflater.inflate(R.layout.family_item_chatroom_unknow_msg, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FamilyItemChatroomUnknowMsgBinding bind(View view) {
        // Null input throws NullPointerException naming rootView before the cast is attempted.
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        return new FamilyItemChatroomUnknowMsgBinding(textView, textView);
    }
}
