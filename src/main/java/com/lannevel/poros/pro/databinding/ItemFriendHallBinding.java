/*
 * Holds typed references to the nine child views of the item_friend_hall layout and to its
 * RelativeLayout root. Either inflate overload creates the tree and passes it to bind, which
 * searches for each required ID in a fixed order and throws on the first one missing. Every field
 * of a returned instance is non-null, and rootView and rlFriendContent are distinct views because
 * each comes from its own lookup. bind also accepts a tree inflated elsewhere, as long as its root
 * is a RelativeLayout that contains these IDs. The class keeps no state beyond these references.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemFriendHallBinding implements ViewBinding {
    @NonNull
    public final ImageView contactHead;

    @NonNull
    public final TextView contactName;

    @NonNull
    public final ImageView ivLeaderTag;

    @NonNull
    public final ImageView ivRelationTag;

    @NonNull
    public final FrameLayout llFriendIcon;

    /**
     * Found by its own ID, so unlike the root this is a nested RelativeLayout inside the tree.
     */
    @NonNull
    public final RelativeLayout rlFriendContent;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvGameHallZone;

    @NonNull
    public final TextView tvOrderType;

    @NonNull
    public final TextView tvUnionName;

    private ItemFriendHallBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull FrameLayout frameLayout, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = relativeLayout;
        this.contactHead = imageView;
        this.contactName = textView;
        this.ivLeaderTag = imageView2;
        this.ivRelationTag = imageView3;
        this.llFriendIcon = frameLayout;
        this.rlFriendContent = relativeLayout2;
        this.tvGameHallZone = textView2;
        this.tvOrderType = textView3;
        this.tvUnionName = textView4;
    }

    @NonNull
    public static ItemFriendHallBinding bind(@NonNull View view) {
        // id is set just before each lookup and keeps its last value when a lookup returns null.
        // The exception below then names exactly the view that was missing. A view with the right
        // ID but another widget type throws ClassCastException at its cast instead.
        int id = R.id.contact_head;
        ImageView imageView = (ImageView) view.findViewById(R.id.contact_head);
        if (imageView != null) {
            id = R.id.contact_name;
            TextView textView = (TextView) view.findViewById(R.id.contact_name);
            if (textView != null) {
                id = R.id.iv_leader_tag;
                ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_leader_tag);
                if (imageView2 != null) {
                    id = R.id.iv_relation_tag;
                    ImageView imageView3 = (ImageView) view.findViewById(R.id.iv_relation_tag);
                    if (imageView3 != null) {
                        id = R.id.ll_friend_icon;
                        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.ll_friend_icon);
                        if (frameLayout != null) {
                            // The root is cast after five children are found. A missing
                            // contact_head is therefore reported before a root that is not a
                            // RelativeLayout would throw ClassCastException.
                            RelativeLayout relativeLayout = (RelativeLayout) view;
                            id = R.id.rl_friend_content;
                            RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.rl_friend_content);
                            if (relativeLayout2 != null) {
                                id = R.id.tv_game_hall_zone;
                                TextView textView2 = (TextView) view.findViewById(R.id.tv_game_hall_zone);
                                if (textView2 != null) {
                                    id = R.id.tv_order_type;
                                    TextView textView3 = (TextView) view.findViewById(R.id.tv_order_type);
                                    if (textView3 != null) {
                                        id = R.id.tv_union_name;
                                        TextView textView4 = (TextView) view.findViewById(R.id.tv_union_name);
                                        if (textView4 != null) {
                                            return new ItemFriendHallBinding(relativeLayout, imageView, textView, imageView2, imageView3, frameLayout, relativeLayout2, textView2, textView3, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with every view before tv_order_type present and tv_order_type absent, id
        // was last set to R.id.tv_order_type. The message therefore names that view, and
        // tv_union_name is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Uses a null parent, so the root's layout_ attributes yield no LayoutParams, and the view is
     * returned unattached.
     */
    @NonNull
    public static ItemFriendHallBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFriendHallBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // LayoutParams come from viewGroup when it is non-null. With attachToParent true, a null viewGroup
        // throws NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.item_friend_hall, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
