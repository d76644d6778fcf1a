/*
 * Binds the item_anchor_gift_help_setting layout: a Barrier, an AddSubNumberView from the app's
 * widgets package, a frame layout, an image view and three text views, with the ConstraintLayout
 * root available through getRoot(). inflate builds the tree and hands it to bind, which finds
 * every child by id before the private constructor runs, so no field is ever null. A child missing
 * from the layout makes bind throw a NullPointerException naming its id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.AddSubNumberView;

public final class ItemAnchorGiftHelpSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up by R.id.barrier, the same id used in ItemAnchorGiftHelpDetailsBinding; each lookup
     * searches only its own root, so the two bindings never find each other's barrier.
     */
    @NonNull
    public final Barrier barrier;

    /**
     * findViewById infers AddSubNumberView here, so a view with this id of any other class throws
     * ClassCastException in bind rather than the missing-id error.
     */
    @NonNull
    public final AddSubNumberView itemAddSubNumber;

    @NonNull
    public final TextView itemAnchorHelpChangeGift;

    @NonNull
    public final FrameLayout itemFlAnchorHelpGift;

    @NonNull
    public final ImageView itemIvAnchorHelpGift;

    @NonNull
    public final TextView itemTvAnchorHelpGiftPoint;

    @NonNull
    public final TextView itemTvAnchorHelpGiftTitle;

    /**
     * Private so that instances exist only after bind has found all seven children.
     */
    private ItemAnchorGiftHelpSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier, @NonNull AddSubNumberView itemAddSubNumber,
            @NonNull TextView itemAnchorHelpChangeGift,
            @NonNull FrameLayout itemFlAnchorHelpGift, @NonNull ImageView itemIvAnchorHelpGift,
            @NonNull TextView itemTvAnchorHelpGiftPoint,
            @NonNull TextView itemTvAnchorHelpGiftTitle) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.itemAddSubNumber = itemAddSubNumber;
        this.itemAnchorHelpChangeGift = itemAnchorHelpChangeGift;
        this.itemFlAnchorHelpGift = itemFlAnchorHelpGift;
        this.itemIvAnchorHelpGift = itemIvAnchorHelpGift;
        this.itemTvAnchorHelpGiftPoint = itemTvAnchorHelpGiftPoint;
        this.itemTvAnchorHelpGiftTitle = itemTvAnchorHelpGiftTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAnchorGiftHelpSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAnchorGiftHelpSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater's result the new root for bind; when attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_anchor_gift_help_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAnchorGiftHelpSettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is updated before each lookup in the order barrier, itemAddSubNumber,
        // itemAnchorHelpChangeGift, itemFlAnchorHelpGift, itemIvAnchorHelpGift,
        // itemTvAnchorHelpGiftPoint, itemTvAnchorHelpGiftTitle, so the first absent child in that
        // order is the one reported.
        missingId:
        {
            id = R.id.barrier;
            Barrier barrier = rootView.findViewById(id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.itemAddSubNumber;
            AddSubNumberView itemAddSubNumber = rootView.findViewById(id);
            if (itemAddSubNumber == null) {
                break missingId;
            }

            id = R.id.itemAnchorHelpChangeGift;
            TextView itemAnchorHelpChangeGift = rootView.findViewById(id);
            if (itemAnchorHelpChangeGift == null) {
                break missingId;
            }

            id = R.id.itemFlAnchorHelpGift;
            FrameLayout itemFlAnchorHelpGift = rootView.findViewById(id);
            if (itemFlAnchorHelpGift == null) {
                break missingId;
            }

            id = R.id.itemIvAnchorHelpGift;
            ImageView itemIvAnchorHelpGift = rootView.findViewById(id);
            if (itemIvAnchorHelpGift == null) {
                break missingId;
            }

            id = R.id.itemTvAnchorHelpGiftPoint;
            TextView itemTvAnchorHelpGiftPoint = rootView.findViewById(id);
            if (itemTvAnchorHelpGiftPoint == null) {
                break missingId;
            }

            id = R.id.itemTvAnchorHelpGiftTitle;
            TextView itemTvAnchorHelpGiftTitle = rootView.findViewById(id);
            if (itemTvAnchorHelpGiftTitle == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups, so a root that is not a
            // ConstraintLayout fails with ClassCastException at this point.
            return new ItemAnchorGiftHelpSettingBinding((ConstraintLayout) rootView, barrier,
                    itemAddSubNumber, itemAnchorHelpChangeGift, itemFlAnchorHelpGift,
                    itemIvAnchorHelpGift, itemTvAnchorHelpGiftPoint, itemTvAnchorHelpGiftTitle);
        }
        // Reached only through a break; getResourceName turns the id left from the failed lookup
        // into its readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
