/*
 * Holds typed references to the item_small_game_subject layout, a ConstraintLayout root with two
 * images, a text view and a background view. inflate creates the view and bind resolves the four
 * children by ID. bind returns a binding only when all four exist and throws naming the first
 * absent one otherwise.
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

public final class ItemSmallGameSubjectBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView itemIvGameSubject;

    public final ImageView itemIvGameSubjectHead;

    public final TextView itemTvGameSubject;

    /**
     * Typed as plain View, so any view class with this ID satisfies the lookup. The other fields
     * require an ImageView or TextView.
     */
    public final View itemViewGameSubjectBg;

    private ItemSmallGameSubjectBinding(ConstraintLayout rootView, ImageView itemIvGameSubject,
                                        ImageView itemIvGameSubjectHead, TextView itemTvGameSubject,
                                        View itemViewGameSubjectBg) {
        this.rootView = rootView;
        this.itemIvGameSubject = itemIvGameSubject;
        this.itemIvGameSubjectHead = itemIvGameSubjectHead;
        this.itemTvGameSubject = itemTvGameSubject;
        this.itemViewGameSubjectBg = itemViewGameSubjectBg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * i is set to each ID just before it is looked up, so the message names the first missing
     * child. For example, if both images and the text are present but item_view_game_subject_bg is
     * not, the message names item_view_game_subject_bg. The root cast to ConstraintLayout happens
     * last and throws ClassCastException if the root has another type.
     */
    public static ItemSmallGameSubjectBinding bind(View rootView) {
        int i = R.id.item_iv_game_subject;
        ImageView itemIvGameSubject = rootView.findViewById(R.id.item_iv_game_subject);
        if (itemIvGameSubject != null) {
            i = R.id.item_iv_game_subject_head;
            ImageView itemIvGameSubjectHead = rootView.findViewById(R.id.item_iv_game_subject_head);
            if (itemIvGameSubjectHead != null) {
                i = R.id.item_tv_game_subject;
                TextView itemTvGameSubject = rootView.findViewById(R.id.item_tv_game_subject);
                if (itemTvGameSubject != null) {
                    i = R.id.item_view_game_subject_bg;
                    View itemViewGameSubjectBg = rootView.findViewById(R.id.item_view_game_subject_bg);
                    if (itemViewGameSubjectBg != null) {
                        return new ItemSmallGameSubjectBinding((ConstraintLayout) rootView, itemIvGameSubject,
                                itemIvGameSubjectHead, itemTvGameSubject, itemViewGameSubjectBg);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(i)));
    }

    public static ItemSmallGameSubjectBinding inflate(LayoutInflater inflater) {
        // No parent is supplied, so the root is inflated without container layout parameters and
        // stays detached.
        return inflate(inflater, null, false);
    }

    public static ItemSmallGameSubjectBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflation uses parent only for layout parameters. The view is added to parent afterwards
        // when attachToParent is true, and that requires a non-null parent.
        View view = inflater.inflate(R.layout.item_small_game_subject, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
