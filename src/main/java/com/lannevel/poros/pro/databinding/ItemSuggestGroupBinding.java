/*
 * Holds typed references to the item_suggest_group layout, a LinearLayout root holding two images,
 * a bordered RelativeLayout and four text views. inflate creates the view and bind resolves the
 * children by ID in a fixed order. bind throws naming the first missing one. The root is exposed
 * twice, through getRoot and through rlGroup, which refer to one object.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ItemSuggestGroupBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView ivDiscoverBorder;

    public final ImageView ivGroupHead;

    public final RelativeLayout rlDiscoverGroupBorder;

    /**
     * Despite its prefix this is a LinearLayout, and bind fills it with the root view itself
     * rather than looking it up by ID.
     */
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
     * Each lookup stores its ID in i first, so the throw names exactly the first missing view. For
     * example, with both images and the border present but tv_join missing, i holds R.id.tv_join
     * and tv_members and tv_name are never searched.
     */
    public static ItemSuggestGroupBinding bind(View rootView) {
        int i = R.id.iv_discover_border;
        ImageView ivDiscoverBorder = rootView.findViewById(R.id.iv_discover_border);
        if (ivDiscoverBorder != null) {
            i = R.id.iv_group_head;
            ImageView ivGroupHead = rootView.findViewById(R.id.iv_group_head);
            if (ivGroupHead != null) {
                i = R.id.rl_discover_group_border;
                RelativeLayout rlDiscoverGroupBorder = rootView.findViewById(R.id.rl_discover_group_border);
                if (rlDiscoverGroupBorder != null) {
                    // The root is cast to LinearLayout only after the first three lookups succeed.
                    // A root of another type throws ClassCastException here instead of the
                    // missing-view exception.
                    LinearLayout rlGroup = (LinearLayout) rootView;
                    i = R.id.tv_desc;
                    TextView tvDesc = rootView.findViewById(R.id.tv_desc);
                    if (tvDesc != null) {
                        i = R.id.tv_join;
                        TextView tvJoin = rootView.findViewById(R.id.tv_join);
                        if (tvJoin != null) {
                            i = R.id.tv_members;
                            TextView tvMembers = rootView.findViewById(R.id.tv_members);
                            if (tvMembers != null) {
                                i = R.id.tv_name;
                                TextView tvName = rootView.findViewById(R.id.tv_name);
                                if (tvName != null) {
                                    // rlGroup is passed both as rootView and as the rlGroup field,
                                    // so getRoot() and rlGroup return the same LinearLayout.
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
        // Without a parent the root gets no container layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    public static ItemSuggestGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // parent is used only for layout parameters during inflation. addView attaches afterwards,
        // and attachToParent true with a null parent would fail on that call.
        View view = inflater.inflate(R.layout.item_suggest_group, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
