/*
 * Holds typed references to the item_room_type layout: a RelativeLayout root with a check image
 * and a title text. inflate creates the view and bind resolves both children by ID. bind throws if
 * either child is missing, naming the first one not found.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ItemRoomTypeBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivCreateRoomCheck;

    public final TextView tvCreateRoomTitle;

    private ItemRoomTypeBinding(RelativeLayout rootView, ImageView ivCreateRoomCheck,
                                TextView tvCreateRoomTitle) {
        this.rootView = rootView;
        this.ivCreateRoomCheck = ivCreateRoomCheck;
        this.tvCreateRoomTitle = tvCreateRoomTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * i tracks the ID being looked up, so if the check image is missing the message names
     * iv_create_room_check, and the title is not searched. If the image is found but the title is
     * not, it names tv_create_room_title. The root must be a RelativeLayout or the cast fails.
     */
    public static ItemRoomTypeBinding bind(View rootView) {
        int i = R.id.iv_create_room_check;
        ImageView ivCreateRoomCheck = rootView.findViewById(R.id.iv_create_room_check);
        if (ivCreateRoomCheck != null) {
            i = R.id.tv_create_room_title;
            TextView tvCreateRoomTitle = rootView.findViewById(R.id.tv_create_room_title);
            if (tvCreateRoomTitle != null) {
                return new ItemRoomTypeBinding((RelativeLayout) rootView, ivCreateRoomCheck, tvCreateRoomTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(i)));
    }

    public static ItemRoomTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRoomTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // Passing parent with attach false lets the parent supply layout parameters. addView then
        // attaches only on request, and that needs a non-null parent.
        View view = inflater.inflate(R.layout.item_room_type, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
