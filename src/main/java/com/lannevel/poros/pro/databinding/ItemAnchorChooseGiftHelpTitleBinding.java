/*
 * Exposes the two required text views of the item_anchor_choose_gift_help_title layout together
 * with its ConstraintLayout root. inflate builds the tree and passes the root to bind, which finds
 * both children by id and constructs the holder. A missing child makes bind throw a
 * NullPointerException that names it.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class ItemAnchorChooseGiftHelpTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemChooseGiftTip;

    @NonNull
    public final TextView itemChooseGiftTitle;

    /**
     * Private so that both text views are guaranteed non-null, because only bind, after its
     * checks, calls it.
     */
    private ItemAnchorChooseGiftHelpTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView itemChooseGiftTip, @NonNull TextView itemChooseGiftTitle) {
        this.rootView = rootView;
        this.itemChooseGiftTip = itemChooseGiftTip;
        this.itemChooseGiftTitle = itemChooseGiftTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAnchorChooseGiftHelpTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the view is returned detached and its root layout parameters are not
        // resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAnchorChooseGiftHelpTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done after inflation so the returned root, not parent, goes to bind;
        // parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_anchor_choose_gift_help_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAnchorChooseGiftHelpTitleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // item_choose_gift_tip is searched before item_choose_gift_title, so if both are absent
        // the error names the tip.
        missingId:
        {
            id = R.id.item_choose_gift_tip;
            TextView itemChooseGiftTip = rootView.findViewById(id);
            if (itemChooseGiftTip == null) {
                break missingId;
            }

            id = R.id.item_choose_gift_title;
            TextView itemChooseGiftTitle = rootView.findViewById(id);
            if (itemChooseGiftTitle == null) {
                break missingId;
            }

            // The root's type is checked only by this cast, so a root of another type fails with
            // ClassCastException after both lookups succeed.
            return new ItemAnchorChooseGiftHelpTitleBinding((ConstraintLayout) rootView,
                    itemChooseGiftTip, itemChooseGiftTitle);
        }
        // getResourceName converts the id left by the break into its readable resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
