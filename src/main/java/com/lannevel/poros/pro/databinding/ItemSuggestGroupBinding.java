package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * rootView and rlGroup are the same LinearLayout, because bind passes the cast root for both.
 */
public final class ItemSuggestGroupBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView ivDiscoverBorder;

    public final ImageView ivGroupHead;

    public final RelativeLayout rlDiscoverGroupBorder;

    public final LinearLayout rlGroup;

    public final TextView tvDesc;

    public final TextView tvJoin;

    public final TextView tvMembers;

    public final TextView tvName;

    private ItemSuggestGroupBinding(LinearLayout rootView, ImageView ivDiscoverBorder,
                                    ImageView ivGroupHead, RelativeLayout rlDiscoverGroupBorder,
                                    LinearLayout rlGroup, TextView tvDesc, TextView tvJoin,
                                    TextView tvMembers, TextView tvName) {
        this.rootView = rootView;
        this.ivDiscoverBorder = ivDiscoverBorder;
        this.ivGroupHead = ivGroupHead;
        this.rlDiscoverGroupBorder = rlDiscoverGroupBorder;
        this.rlGroup = rlGroup;
        this.tvDesc = tvDesc;
        this.tvJoin = tvJoin;
        this.tvMembers = tvMembers;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The lookups stop at the first null. i is reassigned before each lookup, so the
     * NullPointerException names the missing view rather than an earlier one.
     */
    public static ItemSuggestGroupBinding bind(View rootView) {
        int i = 2131362996;
        ImageView ivDiscoverBorder = rootView.findViewById(2131362996);
        if (ivDiscoverBorder != null) {
            i = 2131363019;
            ImageView ivGroupHead = rootView.findViewById(2131363019);
            if (ivGroupHead != null) {
                i = 2131363868;
                RelativeLayout rlDiscoverGroupBorder = rootView.findViewById(2131363868);
                if (rlDiscoverGroupBorder != null) {
                    // The root is cast here, between lookups. A root that is not a LinearLayout
                    // therefore throws ClassCastException only if the first three views were
                    // found, while an earlier missing view still gives NullPointerException.
                    LinearLayout rlGroup = (LinearLayout) rootView;
                    i = 2131364522;
                    TextView tvDesc = rootView.findViewById(2131364522);
                    if (tvDesc != null) {
                        i = 2131364638;
                        TextView tvJoin = rootView.findViewById(2131364638);
                        if (tvJoin != null) {
                            i = 2131364686;
                            TextView tvMembers = rootView.findViewById(2131364686);
                            if (tvMembers != null) {
                                i = 2131364709;
                                TextView tvName = rootView.findViewById(2131364709);
                                if (tvName != null) {
                                    // rlGroup is passed twice because it serves as both the root
                                    // and the rlGroup field.
                                    return new ItemSuggestGroupBinding(rlGroup, ivDiscoverBorder, ivGroupHead,
                                            rlDiscoverGroupBorder, rlGroup, tvDesc, tvJoin, tvMembers, tvName);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(i)));
    }

    public static ItemSuggestGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so the inflated view, not parent, reaches bind. Passing
     * attachToParent true requires a non-null parent.
     */
    public static ItemSuggestGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        View view = inflater.inflate(2131558886, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
