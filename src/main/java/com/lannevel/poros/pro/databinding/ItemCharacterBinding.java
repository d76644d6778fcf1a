/*
 * Binds the item_character layout, a LinearLayout root with one required TextView, through the
 * same inflate-then-bind path.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCharacterBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView character;

    private ItemCharacterBinding(LinearLayout rootView, TextView character) {
        this.rootView = rootView;
        this.character = character;
    }

    public static ItemCharacterBinding bind(View view) {
        // With only one lookup, the character id is used directly in the error instead of a
        // tracking variable.
        TextView textView = (TextView) view.findViewById(R.id.character);
        if (textView != null)
            return new ItemCharacterBinding((LinearLayout) view, textView);
        // Thrown when the layout lacks that child; the message holds the id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.character)));
    }

    public static ItemCharacterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCharacterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so bind receives the LinearLayout root itself; a true
        // attachToParent requires a non-null parent.
        View view = inflater.inflate(R.layout.item_character, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
