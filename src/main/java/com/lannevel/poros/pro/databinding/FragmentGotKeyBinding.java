/*
 * Binds a fragment_got_key tree: a ConstraintLayout root and five required child views, two
 * ImageViews and three TextViews. Inflation always goes through inflate and then bind. bind looks
 * the five ids up in a fixed order and stops at the first one that is absent. The resulting object
 * only holds final references and does no work of its own.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class FragmentGotKeyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final TextView descEveryday;

    @NonNull
    public final ImageView keyIv;

    @NonNull
    public final TextView keyNumTv;

    @NonNull
    public final ImageView titleIv;

    private FragmentGotKeyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirmTv,
                                  @NonNull TextView descEveryday, @NonNull ImageView keyIv, @NonNull TextView keyNumTv,
                                  @NonNull ImageView titleIv) {
        this.rootView = rootView;
        this.confirmTv = confirmTv;
        this.descEveryday = descEveryday;
        this.keyIv = keyIv;
        this.keyNumTv = keyNumTv;
        this.titleIv = titleIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGotKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGotKeyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's root rather than parent, which is
        // what bind must receive; parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_got_key, parent, false);
        if (attachToParent) {
            // Attaching is done here instead; passing true with a null parent throws
            // NullPointerException from addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGotKeyBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.confirm_tv;
            // A view found under this id but of another type fails the cast with
            // ClassCastException, not with the missing-view message below.
            TextView confirmTv = (TextView) rootView.findViewById(id);
            if (confirmTv == null) {
                break missingId;
            }

            id = R.id.desc_everyday;
            TextView descEveryday = (TextView) rootView.findViewById(id);
            if (descEveryday == null) {
                break missingId;
            }

            id = R.id.key_iv;
            ImageView keyIv = (ImageView) rootView.findViewById(id);
            if (keyIv == null) {
                break missingId;
            }

            id = R.id.key_num_tv;
            TextView keyNumTv = (TextView) rootView.findViewById(id);
            if (keyNumTv == null) {
                break missingId;
            }

            id = R.id.title_iv;
            ImageView titleIv = (ImageView) rootView.findViewById(id);
            if (titleIv == null) {
                break missingId;
            }

            // All five lookups succeeded. The cast throws ClassCastException if bind was given a
            // root that is not a ConstraintLayout.
            return new FragmentGotKeyBinding((ConstraintLayout) rootView, confirmTv, descEveryday, keyIv, keyNumTv,
                    titleIv);
        }
        // Example: with confirm_tv, desc_everyday and key_iv present but key_num_tv absent, id is
        // R.id.key_num_tv here and title_iv is never looked up. getResourceName turns that id into
        // its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
