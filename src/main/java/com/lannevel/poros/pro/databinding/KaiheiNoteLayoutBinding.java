/*
 * Binds the kaihei_note_layout layout, which exposes no child views; the binding only holds its
 * LinearLayout root.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;
import com.lannevel.poros.pro.R;

public final class KaiheiNoteLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    private KaiheiNoteLayoutBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static KaiheiNoteLayoutBinding bind(View view) {
        // This is the only validation. A null view throws NullPointerException with message
        // rootView, and a root that is not a LinearLayout throws ClassCastException at the cast.
        Objects.requireNonNull(view, "rootView");
        return new KaiheiNoteLayoutBinding((LinearLayout) view);
    }

    public static KaiheiNoteLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation. The view is added afterwards
     * only when attachToParent is true, which then needs a non-null viewGroup.
     */
    public static KaiheiNoteLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.kaihei_note_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
