/*
 * Wraps a fragment_git tree whose root is a FrameLayout and exposes only that root. Both inflate
 * overloads end in bind, which checks for null and then casts.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class FragmentGitBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentGitBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGitBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // inflate returns the FrameLayout root, not parent, because attachToRoot is false; a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_git, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGitBinding bind(@NonNull View rootView) {
        // Rejects null explicitly, since casting null to FrameLayout succeeds and would leave
        // getRoot returning null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentGitBinding((FrameLayout) rootView);
    }
}
