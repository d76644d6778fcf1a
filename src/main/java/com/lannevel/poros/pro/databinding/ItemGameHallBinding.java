/*
 * Holds typed references to the nine child views of the item_game_hall layout and to its
 * LinearLayout root. Either inflate overload builds the tree and passes it to bind, which finds
 * each required view by ID in a fixed order and throws at the first one missing. Every field of a
 * returned instance is non-null. unionRl comes from its own lookup and is a nested RelativeLayout,
 * separate from the root. bind can also wrap a tree inflated elsewhere whose root is a
 * LinearLayout holding these IDs. The class keeps no other state.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemGameHallBinding implements ViewBinding {
    @NonNull
    public final ImageView contactHead;

    @NonNull
    public final TextView contactName;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final TextView tvFree;

    @NonNull
    public final TextView tvGame;

    @NonNull
    public final TextView tvGameZone;

    /**
     * Exposed through getRoot as a LinearLayout, so callers do not need to cast the root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout unionRl;

    @NonNull
    public final TextView unionTv;

    private ItemGameHallBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView5) {
        this.rootView = linearLayout;
        this.contactHead = imageView;
        this.contactName = textView;
        this.iv = imageView2;
        this.ivTag = imageView3;
        this.tvFree = textView2;
        this.tvGame = textView3;
        this.tvGameZone = textView4;
        this.unionRl = relativeLayout;
        this.unionTv = textView5;
    }

    @NonNull
    public static ItemGameHallBinding bind(@NonNull View view) {
        // id is set just before each lookup, so the message names whichever view was not found.
        // The lookups are nested, and a null result skips all later ones. A found view whose type
        // does not match its cast throws ClassCastException instead.
        int id = R.id.contact_head;
        ImageView imageView = (ImageView) view.findViewById(R.id.contact_head);
        if (imageView != null) {
            id = R.id.contact_name;
            TextView textView = (TextView) view.findViewById(R.id.contact_name);
            if (textView != null) {
                id = R.id.iv;
                ImageView imageView2 = (ImageView) view.findViewById(R.id.iv);
                if (imageView2 != null) {
                    id = R.id.iv_tag;
                    ImageView imageView3 = (ImageView) view.findViewById(R.id.iv_tag);
                    if (imageView3 != null) {
                        // The IDs are looked up exactly as the layout spells them, mixing forms
                        // such as tvFree and tv_game. Each one must match the layout's ID
                        // character for character, or the lookup returns null and bind throws.
                        id = R.id.tvFree;
                        TextView textView2 = (TextView) view.findViewById(R.id.tvFree);
                        if (textView2 != null) {
                            id = R.id.tv_game;
                            TextView textView3 = (TextView) view.findViewById(R.id.tv_game);
                            if (textView3 != null) {
                                id = R.id.tvGameZone;
                                TextView textView4 = (TextView) view.findViewById(R.id.tvGameZone);
                                if (textView4 != null) {
                                    id = R.id.union_rl;
                                    RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.union_rl);
                                    if (relativeLayout != null) {
                                        id = R.id.union_tv;
                                        TextView textView5 = (TextView) view.findViewById(R.id.union_tv);
                                        if (textView5 != null) {
                                            // The root is cast only here, after all nine lookups
                                            // succeed. A root that is not a LinearLayout therefore
                                            // throws ClassCastException only when every child is
                                            // present, and any missing child is reported first.
                                            return new ItemGameHallBinding((LinearLayout) view, imageView, textView, imageView2, imageView3, textView2, textView3, textView4, relativeLayout, textView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if union_rl is present but union_tv is not, id was last set to
        // R.id.union_tv, and the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * With a null parent the root's layout_ attributes produce no LayoutParams, and nothing is
     * attached.
     */
    @NonNull
    public static ItemGameHallBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemGameHallBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only shapes LayoutParams here. attachToParent true with a null viewGroup throws
        // NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.item_game_hall, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
