/*
 * Binds the item_user_on_mic_record layout, resolving one ImageView, one plain View and three
 * TextViews by id before wrapping the ConstraintLayout root. Both inflate overloads go through
 * bind, which checks the ids in order and throws NullPointerException naming the first one not
 * found. A returned binding therefore never holds a null child.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ItemUserOnMicRecordBinding implements ViewBinding {
    public final ImageView civAvatar;
    /**
     * Kept as a plain View, so bind stores whatever view carries this id without any cast.
     */
    public final View tvCpGiftRankLine;
    public final TextView tvNickName;
    public final TextView tvOnMicTime;
    public final TextView tvTime;
    private final ConstraintLayout rootView;

    private ItemUserOnMicRecordBinding(ConstraintLayout constraintLayout, ImageView imageView, View view, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.civAvatar = imageView;
        this.tvCpGiftRankLine = view;
        this.tvNickName = textView;
        this.tvOnMicTime = textView2;
        this.tvTime = textView3;
    }

    public static ItemUserOnMicRecordBinding bind(View view) {
        View view2;
        int id = R.id.civ_avatar;
        ImageView imageView = (ImageView) view.findViewById(id);
        // The second lookup runs inside the condition, and its assignment to id happens only after
        // the avatar is found. If civ_avatar is missing, id still holds civ_avatar; if
        // tv_cp_gift_rank_line is missing, id holds that id. Either way the message names the
        // right view.
        if (imageView != null && (view2 = view.findViewById((id = R.id.tv_cp_gift_rank_line))) != null) {
            id = R.id.tv_nick_name;
            TextView textView = (TextView) view.findViewById(id);
            if (textView != null) {
                id = R.id.tv_on_mic_time;
                TextView textView2 = (TextView) view.findViewById(id);
                if (textView2 != null) {
                    id = R.id.tv_time;
                    TextView textView3 = (TextView) view.findViewById(id);
                    if (textView3 != null) {
                        // The root cast to ConstraintLayout comes last, so a root of the wrong
                        // type fails only after every child has been found.
                        return new ItemUserOnMicRecordBinding((ConstraintLayout) view, imageView, view2, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemUserOnMicRecordBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed only for layout params. The view is attached manually when attachToParent is true,
     * which needs a non-null viewGroup.
     */
    public static ItemUserOnMicRecordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_user_on_mic_record, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
