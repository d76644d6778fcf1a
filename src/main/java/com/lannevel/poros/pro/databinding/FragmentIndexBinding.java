/*
 * Binds a fragment_index tree: a RelativeLayout root with an ImageView, three LinearLayouts, two
 * RecyclerViews, a TextView and an included network-error view. bind looks the eight ids up in
 * order, wraps the last one in a NetworkErrorBinding, and passes everything to the private
 * constructor. Callers reach the included view's children through viewError rather than through
 * fields of this class.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class FragmentIndexBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCreateGameRoom;

    @NonNull
    public final LinearLayout llAddGroup;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView rvGroup;

    @NonNull
    public final RecyclerView rvSuggestGroup;

    @NonNull
    public final TextView tvCreateGroup;

    /**
     * Nested binding for the included view, built by NetworkErrorBinding.bind from the view whose
     * id is view_error.
     */
    @NonNull
    public final NetworkErrorBinding viewError;

    private FragmentIndexBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCreateGameRoom,
                                 @NonNull LinearLayout llAddGroup, @NonNull LinearLayout llContainer,
                                 @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvGroup,
                                 @NonNull RecyclerView rvSuggestGroup, @NonNull TextView tvCreateGroup,
                                 @NonNull NetworkErrorBinding viewError) {
        this.rootView = rootView;
        this.ivCreateGameRoom = ivCreateGameRoom;
        this.llAddGroup = llAddGroup;
        this.llContainer = llContainer;
        this.llEmpty = llEmpty;
        this.rvGroup = rvGroup;
        this.rvSuggestGroup = rvSuggestGroup;
        this.tvCreateGroup = tvCreateGroup;
        this.viewError = viewError;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is false so the RelativeLayout root is returned instead of parent; parent
        // still builds its layout params.
        View root = inflater.inflate(R.layout.fragment_index, parent, false);
        if (attachToParent) {
            // Manual attach; parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIndexBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ivCreateGameRoom;
            ImageView ivCreateGameRoom = (ImageView) rootView.findViewById(id);
            if (ivCreateGameRoom == null) {
                break missingId;
            }

            id = R.id.ll_add_group;
            LinearLayout llAddGroup = (LinearLayout) rootView.findViewById(id);
            if (llAddGroup == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout llEmpty = (LinearLayout) rootView.findViewById(id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.rv_group;
            // rv_group and rv_suggest_group are separate lookups, so the layout must contain both
            // RecyclerViews even if one of them is never shown.
            RecyclerView rvGroup = (RecyclerView) rootView.findViewById(id);
            if (rvGroup == null) {
                break missingId;
            }

            id = R.id.rv_suggest_group;
            RecyclerView rvSuggestGroup = (RecyclerView) rootView.findViewById(id);
            if (rvSuggestGroup == null) {
                break missingId;
            }

            id = R.id.tv_create_group;
            TextView tvCreateGroup = (TextView) rootView.findViewById(id);
            if (tvCreateGroup == null) {
                break missingId;
            }

            id = R.id.view_error;
            // Fetched as a plain View because its type is handled by NetworkErrorBinding; a
            // missing view_error still goes through the missingId path like the others.
            View viewError = rootView.findViewById(id);
            if (viewError == null) {
                break missingId;
            }
            // Any exception thrown by NetworkErrorBinding.bind propagates from here unchanged
            // instead of going through the message below.
            NetworkErrorBinding binding_viewError = NetworkErrorBinding.bind(viewError);

            // The root is cast to RelativeLayout only here, after all eight lookups and the nested
            // bind have passed.
            return new FragmentIndexBinding((RelativeLayout) rootView, ivCreateGameRoom, llAddGroup, llContainer,
                    llEmpty, rvGroup, rvSuggestGroup, tvCreateGroup, binding_viewError);
        }
        // Example: with the first six ids found but tv_create_group missing, id is
        // R.id.tv_create_group, and view_error is neither searched nor bound.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
