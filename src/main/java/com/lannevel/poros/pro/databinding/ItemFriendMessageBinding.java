/*
 * Holds typed references to the views of the item_friend_message layout: seven image views, nine
 * text views, a FrameLayout and the RelativeLayout root. The inflate overloads create the tree and
 * hand it to bind, which looks up each required child by ID in a fixed order and throws when the
 * first one is missing. Because the constructor runs only after all lookups succeed, every field
 * of a returned instance is non-null. The root is passed twice, so rlContent and rootView are the
 * same view. bind can also wrap a tree inflated elsewhere whose root is a RelativeLayout holding
 * these IDs. No state is kept beyond these references.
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

public final class ItemFriendMessageBinding implements ViewBinding {
    @NonNull
    public final ImageView hongBao;

    @NonNull
    public final ImageView ivCpTag;

    @NonNull
    public final ImageView ivFriendIcon;

    @NonNull
    public final ImageView ivGuardTag;

    @NonNull
    public final ImageView ivRelationTag;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final FrameLayout llFriendIcon;

    /**
     * Same object as rootView, because bind passes the root for both; it is not a nested layout
     * found by ID.
     */
    @NonNull
    public final RelativeLayout rlContent;

    /**
     * Returned by getRoot with its type narrowed to RelativeLayout, so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView roleTag;

    @NonNull
    public final TextView tvFree;

    @NonNull
    public final TextView tvFriendContent;

    @NonNull
    public final TextView tvFriendName;

    @NonNull
    public final TextView tvMessageTime;

    @NonNull
    public final TextView tvMessageTime1;

    @NonNull
    public final TextView tvMessageUnreadCount;

    @NonNull
    public final TextView tvOrderType;

    @NonNull
    public final TextView tvTempFriendTimer;

    @NonNull
    public final TextView tvUnionName;

    /**
     * Parameters are positional and many share a type: seven ImageView and nine TextView arguments
     * sit next to each other. Reordering them here or at the call in bind would compile but swap
     * which view each field refers to, so the two lists must change together.
     */
    private ItemFriendMessageBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull FrameLayout frameLayout, @NonNull RelativeLayout relativeLayout2, @NonNull ImageView imageView7, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9) {
        this.rootView = relativeLayout;
        this.hongBao = imageView;
        this.ivCpTag = imageView2;
        this.ivFriendIcon = imageView3;
        this.ivGuardTag = imageView4;
        this.ivRelationTag = imageView5;
        this.ivTag = imageView6;
        this.llFriendIcon = frameLayout;
        this.rlContent = relativeLayout2;
        this.roleTag = imageView7;
        this.tvFree = textView;
        this.tvFriendContent = textView2;
        this.tvFriendName = textView3;
        this.tvMessageTime = textView4;
        this.tvMessageTime1 = textView5;
        this.tvMessageUnreadCount = textView6;
        this.tvOrderType = textView7;
        this.tvTempFriendTimer = textView8;
        this.tvUnionName = textView9;
    }

    @NonNull
    public static ItemFriendMessageBinding bind(@NonNull View view) {
        // id is updated just before every lookup, so when a lookup returns null the exception
        // below names that exact view. The lookups are nested, and the first null skips every
        // later one. A view found with a type other than its cast throws ClassCastException. When
        // an ID appears more than once in the tree, findViewById returns the first match it finds.
        int id = R.id.hong_bao;
        ImageView imageView = (ImageView) view.findViewById(R.id.hong_bao);
        if (imageView != null) {
            id = R.id.iv_cp_tag;
            ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_cp_tag);
            if (imageView2 != null) {
                id = R.id.iv_friend_icon;
                ImageView imageView3 = (ImageView) view.findViewById(R.id.iv_friend_icon);
                if (imageView3 != null) {
                    id = R.id.iv_guard_tag;
                    ImageView imageView4 = (ImageView) view.findViewById(R.id.iv_guard_tag);
                    if (imageView4 != null) {
                        id = R.id.iv_relation_tag;
                        ImageView imageView5 = (ImageView) view.findViewById(R.id.iv_relation_tag);
                        if (imageView5 != null) {
                            id = R.id.iv_tag;
                            ImageView imageView6 = (ImageView) view.findViewById(R.id.iv_tag);
                            if (imageView6 != null) {
                                id = R.id.ll_friend_icon;
                                FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.ll_friend_icon);
                                if (frameLayout != null) {
                                    // The root is cast only after seven children are found, so any
                                    // of those missing is reported before a root of the wrong type
                                    // would throw ClassCastException. A missing role_tag or later
                                    // view can surface only once the root has passed this cast.
                                    RelativeLayout relativeLayout = (RelativeLayout) view;
                                    id = R.id.role_tag;
                                    ImageView imageView7 = (ImageView) view.findViewById(R.id.role_tag);
                                    if (imageView7 != null) {
                                        id = R.id.tv_free;
                                        TextView textView = (TextView) view.findViewById(R.id.tv_free);
                                        if (textView != null) {
                                            id = R.id.tv_friend_content;
                                            TextView textView2 = (TextView) view.findViewById(R.id.tv_friend_content);
                                            if (textView2 != null) {
                                                id = R.id.tv_friend_name;
                                                TextView textView3 = (TextView) view.findViewById(R.id.tv_friend_name);
                                                if (textView3 != null) {
                                                    id = R.id.tv_message_time;
                                                    TextView textView4 = (TextView) view.findViewById(R.id.tv_message_time);
                                                    if (textView4 != null) {
                                                        id = R.id.tv_message_time1;
                                                        TextView textView5 = (TextView) view.findViewById(R.id.tv_message_time1);
                                                        if (textView5 != null) {
                                                            id = R.id.tv_message_unread_count;
                                                            TextView textView6 = (TextView) view.findViewById(R.id.tv_message_unread_count);
                                                            if (textView6 != null) {
                                                                id = R.id.tv_order_type;
                                                                TextView textView7 = (TextView) view.findViewById(R.id.tv_order_type);
                                                                if (textView7 != null) {
                                                                    id = R.id.tv_temp_friend_timer;
                                                                    TextView textView8 = (TextView) view.findViewById(R.id.tv_temp_friend_timer);
                                                                    if (textView8 != null) {
                                                                        id = R.id.tv_union_name;
                                                                        TextView textView9 = (TextView) view.findViewById(R.id.tv_union_name);
                                                                        if (textView9 != null) {
                                                                            // relativeLayout is passed as both the first and the
                                                                            // ninth argument, so rootView and rlContent refer to
                                                                            // the same view.
                                                                            return new ItemFriendMessageBinding(relativeLayout, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, frameLayout, relativeLayout, imageView7, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_message_time is found but tv_message_time1 is not, id was last set to
        // R.id.tv_message_time1. The message then ends with that name in the form
        // package:id/tv_message_time1, and the unread count, order type, timer and union name
        // views are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * With a null parent the root's layout_ attributes are not turned into LayoutParams, and the
     * view stays detached.
     */
    @NonNull
    public static ItemFriendMessageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFriendMessageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies LayoutParams only. Attaching is left to the addView below, which
        // needs a non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_friend_message, viewGroup, false);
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
