/*
 * Binds a fragment_integral tree, a ConstraintLayout root holding one RecyclerView. Both inflate
 * overloads delegate to bind, which does a single lookup before building the binding.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class FragmentIntegralBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView integralRv;

    private FragmentIntegralBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView integralRv) {
        this.rootView = rootView;
        this.integralRv = integralRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is false so the layout's root is returned rather than parent.
        View root = inflater.inflate(R.layout.fragment_integral, parent, false);
        if (attachToParent) {
            // Manual attach; parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIntegralBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.integralRv;
            // A view with this id that is not a RecyclerView fails the cast with
            // ClassCastException rather than reaching the missing-view message.
            RecyclerView integralRv = (RecyclerView) rootView.findViewById(id);
            if (integralRv == null) {
                break missingId;
            }

            // The root cast runs only after integralRv is found and throws ClassCastException for
            // any root type other than ConstraintLayout.
            return new FragmentIntegralBinding((ConstraintLayout) rootView, integralRv);
        }
        // integralRv's id is the only one that can reach this point, so the message always names
        // that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
