/*
 * Binds the fragment_age layout: a ConstraintLayout root with a DatePicker, two plain Views and
 * two text views. bind fetches each child by ID in order, casting it to its widget type. It
 * constructs the binding only if all five are present; otherwise it throws, naming the first
 * missing ID.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentAgeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    
    public final DatePicker datePicker;

    
    /**
     * Held as a plain View, so bind performs no cast for line1 or line2 and accepts any view type
     * with that ID.
     */
    public final View line1;

    
    public final View line2;

    
    public final TextView next;

    
    public final TextView nextTip;

    private FragmentAgeBinding(ConstraintLayout rootView, DatePicker datePicker, View line1, View line2, TextView next, TextView nextTip) {
        this.rootView = rootView;
        this.datePicker = datePicker;
        this.line1 = line1;
        this.line2 = line2;
        this.next = next;
        this.nextTip = nextTip;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentAgeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentAgeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_age, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentAgeBinding bind(View view) {
        // i tracks the ID being looked up. Example: if next_tip is the missing one, the four
        // earlier checks pass and the exception names next_tip.
        int i = R.id.date_picker;
        DatePicker datePicker = (DatePicker) view.findViewById(R.id.date_picker);
        if (datePicker != null) {
            i = R.id.line1;
            View findViewById = view.findViewById(R.id.line1);
            if (findViewById != null) {
                i = R.id.line2;
                View findViewById2 = view.findViewById(R.id.line2);
                if (findViewById2 != null) {
                    i = R.id.next;
                    TextView textView = (TextView) view.findViewById(R.id.next);
                    if (textView != null) {
                        i = R.id.next_tip;
                        TextView textView2 = (TextView) view.findViewById(R.id.next_tip);
                        if (textView2 != null) {
                            // The root is cast only here, after all children have been found. A
                            // non-ConstraintLayout root throws ClassCastException at this point.
                            return new FragmentAgeBinding((ConstraintLayout) view, datePicker, findViewById, findViewById2, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
