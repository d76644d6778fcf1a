/*
 * Wraps an inflated sticker chat-message layout whose root is itself an ImageView, giving callers
 * typed access to it. The inflate overloads create the view and pass it to bind, which casts the
 * root and stores that same object as both rootView and stickerIv.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class FamilyItemChatroomStickerMsgBinding implements ViewBinding {
    private final ImageView rootView;

    
    /**
     * Same instance as rootView, because the layout consists of a single ImageView.
     */
    public final ImageView stickerIv;

    private FamilyItemChatroomStickerMsgBinding(ImageView rootView, ImageView stickerIv) {
        this.rootView = rootView;
        this.stickerIv = stickerIv;
    }

    public ImageView getRoot() {
        return this.rootView;
    }

    public static FamilyItemChatroomStickerMsgBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FamilyItemChatroomStickerMsgBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here. It is attached below when attachToParent is true, which
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.family_item_chatroom_sticker_msg, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FamilyItemChatroomStickerMsgBinding bind(View view) {
        // A null view fails here with the message rootView. A root that is not an ImageView fails
        // at the cast below with ClassCastException instead.
        Objects.requireNonNull(view, "rootView");
        ImageView imageView = (ImageView) view;
        return new FamilyItemChatroomStickerMsgBinding(imageView, imageView);
    }
}
