/*
 * Binds the item_video layout to eleven typed child views plus its RelativeLayout root. bind
 * resolves the children in a fixed order, with each lookup nested under the success of the one
 * before. The first null ends the chain with a NullPointerException naming that id. The inflate
 * overloads build the tree from item_video and then delegate to bind, so every instance holds all
 * eleven children non-null, and callers reach them through the public final fields.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.widgets.HorizontalLoadingProgressbar;
import com.netease.nim.uikit.R;

public final class ItemVideoBinding implements ViewBinding {
    public final Button btnChat;
    public final Button btnGame;
    public final FrameLayout flVideo;
    public final ImageView icLeaderHead;
    public final ImageView ivCover;
    public final ImageView ivGameRegion;
    public final ImageView ivHpjyLabel;
    public final LinearLayout llLeaderInfo;
    /**
     * A custom progress bar from the app's widgets package. bind casts the view with id pbLoading
     * to this type, so the layout has to declare that class for this id.
     */
    public final HorizontalLoadingProgressbar pbLoading;
    public final TextView tvDesc;
    public final TextView tvLeaderName;
    private final RelativeLayout rootView;

    /**
     * The parameter order matches the lookup order in bind. The constructor is private, so bind is
     * its only caller.
     */
    private ItemVideoBinding(RelativeLayout relativeLayout, Button button, Button button2, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout, HorizontalLoadingProgressbar horizontalLoadingProgressbar, TextView textView, TextView textView2) {
        this.rootView = relativeLayout;
        this.btnChat = button;
        this.btnGame = button2;
        this.flVideo = frameLayout;
        this.icLeaderHead = imageView;
        this.ivCover = imageView2;
        this.ivGameRegion = imageView3;
        this.ivHpjyLabel = imageView4;
        this.llLeaderInfo = linearLayout;
        this.pbLoading = horizontalLoadingProgressbar;
        this.tvDesc = textView;
        this.tvLeaderName = textView2;
    }

    public static ItemVideoBinding bind(View view) {
        // Each step overwrites id before calling findViewById, so when a lookup returns null the
        // throw after the nest uses that id. For example, if btn_chat through iv_cover are found
        // and iv_game_region is missing, the message names iv_game_region and no later id is
        // checked.
        int id = R.id.btn_chat;
        Button button = (Button) view.findViewById(id);
        if (button != null) {
            id = R.id.btn_game;
            Button button2 = (Button) view.findViewById(id);
            if (button2 != null) {
                id = R.id.fl_video;
                FrameLayout frameLayout = (FrameLayout) view.findViewById(id);
                if (frameLayout != null) {
                    id = R.id.ic_leader_head;
                    ImageView imageView = (ImageView) view.findViewById(id);
                    if (imageView != null) {
                        id = R.id.iv_cover;
                        ImageView imageView2 = (ImageView) view.findViewById(id);
                        if (imageView2 != null) {
                            id = R.id.iv_game_region;
                            ImageView imageView3 = (ImageView) view.findViewById(id);
                            if (imageView3 != null) {
                                id = R.id.iv_hpjy_label;
                                ImageView imageView4 = (ImageView) view.findViewById(id);
                                if (imageView4 != null) {
                                    id = R.id.ll_leader_info;
                                    LinearLayout linearLayout = (LinearLayout) view.findViewById(id);
                                    if (linearLayout != null) {
                                        // A view of another class under this id throws
                                        // ClassCastException at the cast below, not the missing-id
                                        // message.
                                        id = R.id.pbLoading;
                                        HorizontalLoadingProgressbar horizontalLoadingProgressbar = (HorizontalLoadingProgressbar) view.findViewById(id);
                                        if (horizontalLoadingProgressbar != null) {
                                            id = R.id.tv_desc;
                                            TextView textView = (TextView) view.findViewById(id);
                                            if (textView != null) {
                                                id = R.id.tv_leader_name;
                                                TextView textView2 = (TextView) view.findViewById(id);
                                                if (textView2 != null) {
                                                    // The root is cast to RelativeLayout only after all
                                                    // eleven children are found.
                                                    return new ItemVideoBinding((RelativeLayout) view, button, button2, frameLayout, imageView, imageView2, imageView3, imageView4, linearLayout, horizontalLoadingProgressbar, textView, textView2);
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
        // Reached only when some lookup returned null. getResourceName turns the id held at that
        // moment into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemVideoBinding inflate(LayoutInflater layoutInflater) {
        // Null parent and no attachment, so the root's XML layout params are not applied and the
        // caller must add getRoot() itself.
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is false so the inflated root keeps params built for viewGroup. With attachToParent true,
     * viewGroup must be non-null.
     */
    public static ItemVideoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_video, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
