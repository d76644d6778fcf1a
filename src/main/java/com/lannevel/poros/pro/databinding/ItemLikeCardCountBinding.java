/*
 * Binds the item_like_card_count layout, whose root LinearLayout is also exposed as llPiece, with
 * one DrawableCenterTextView child found by ID. inflate builds the tree and passes it to bind,
 * which either returns the holder or throws naming the missing ID.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.DrawableCenterTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemLikeCardCountBinding implements ViewBinding {

    private final LinearLayout rootView;


    public final LinearLayout llPiece;

    public final DrawableCenterTextView tvPiece;


    private ItemLikeCardCountBinding(LinearLayout rootView,
                                     LinearLayout llPiece,
                                     DrawableCenterTextView tvPiece) {
        this.rootView = rootView;
        this.llPiece = llPiece;
        this.tvPiece = tvPiece;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


    public static ItemLikeCardCountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here; a requested attach is done by addView below, so parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.item_like_card_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static ItemLikeCardCountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static ItemLikeCardCountBinding bind(View rootView) {
        int id;
        missingId:
        {

            // The root is cast before the lookup, so a root of another type throws
            // ClassCastException.
            LinearLayout llPiece = (LinearLayout) rootView;

            id = R.id.tv_piece;
            // The generic findViewById casts the found view on assignment, so a view with this ID
            // that is not a DrawableCenterTextView throws ClassCastException.
            DrawableCenterTextView tvPiece = rootView.findViewById(R.id.tv_piece);
            if (tvPiece != null) {
                return new ItemLikeCardCountBinding((LinearLayout) rootView, llPiece, tvPiece);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown only when tv_piece is absent, with its full resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
