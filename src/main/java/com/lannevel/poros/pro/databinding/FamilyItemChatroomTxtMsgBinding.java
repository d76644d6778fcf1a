/*
 * Binds the text chat-message layout, whose only view is a TextView root, so callers reach it as
 * messageContent. Either inflate overload inflates the layout detached, optionally adds it to the
 * given parent, then hands it to bind.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class FamilyItemChatroomTxtMsgBinding implements ViewBinding {
    private final TextView rootView;

    
    public final TextView messageContent;

    private FamilyItemChatroomTxtMsgBinding(TextView rootView, TextView messageContent) {
        this.rootView = rootView;
        this.messageContent = messageContent;
    }

    public TextView getRoot() {
        return this.rootView;
    }

    public static FamilyItemChatroomTxtMsgBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FamilyItemChatroomTxtMsgBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup lets the inflater apply the parent's layout params. Passing false
        // keeps the returned view as the layout root, so the cast in bind works.
        View inflate = layoutInflater.inflate(R.layout.family_item_chatroom_txt_msg, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FamilyItemChatroomTxtMsgBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        return new FamilyItemChatroomTxtMsgBinding(textView, textView);
    }
}
