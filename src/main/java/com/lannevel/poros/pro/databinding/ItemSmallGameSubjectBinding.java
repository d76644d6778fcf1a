package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * bind casts the root to ConstraintLayout, so a layout with any other root type throws
 * ClassCastException.
 */
public final class ItemSmallGameSubjectBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView itemIvGameSubject;

    public final ImageView itemIvGameSubjectHead;

    public final TextView itemTvGameSubject;

    /**
     * This field is typed as plain View, so the layout may use any view class under this id.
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
     * There are four lookups in order, and the first one that returns null ends the chain. i still
     * holds that view's id, so the exception names exactly the missing one. The root cast happens
     * only after all four are found.
     */
    public static ItemSmallGameSubjectBinding bind(View rootView) {
        int i = 2131362858;
        ImageView itemIvGameSubject = rootView.findViewById(2131362858);
        if (itemIvGameSubject != null) {
            i = 2131362859;
            ImageView itemIvGameSubjectHead = rootView.findViewById(2131362859);
            if (itemIvGameSubjectHead != null) {
                i = 2131362888;
                TextView itemTvGameSubject = rootView.findViewById(2131362888);
                if (itemTvGameSubject != null) {
                    i = 2131362901;
                    View itemViewGameSubjectBg = rootView.findViewById(2131362901);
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
        return inflate(inflater, null, false);
    }

    /**
     * parent only provides layout params during inflation. The item is added to parent afterwards,
     * and only when attachToParent is true.
     */
    public static ItemSmallGameSubjectBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        View view = inflater.inflate(2131558884, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
