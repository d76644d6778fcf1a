/*
 * Binds the fragment_voice_online_list layout, whose ConstraintLayout root holds a
 * PullToRefreshLayout and a RecyclerView. inflate inflates the layout and passes its root to bind.
 * bind finds both views by id, casts the root and returns a binding, or throws with the name of
 * the first missing id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;

public final class FragmentVoiceOnlineListBinding implements ViewBinding {

    /**
     * Found by id under the root and declared as the project's PullToRefreshLayout type, so a view
     * of another class at that id fails with ClassCastException on assignment.
     */
    @NonNull
    public final PullToRefreshLayout container;

    @NonNull
    public final RecyclerView rvVoiceList;

    @NonNull
    private final ConstraintLayout rootView;

    private FragmentVoiceOnlineListBinding(@NonNull ConstraintLayout rootView,
            @NonNull PullToRefreshLayout container, @NonNull RecyclerView rvVoiceList) {
        this.rootView = rootView;
        this.container = container;
        this.rvVoiceList = rvVoiceList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVoiceOnlineListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVoiceOnlineListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply the root's layout params
        // while keeping the returned view the layout root. The inflater would return the parent
        // instead if it attached.
        View root = inflater.inflate(R.layout.fragment_voice_online_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVoiceOnlineListBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.container;
            PullToRefreshLayout container = rootView.findViewById(R.id.container);
            if (container == null) {
                break missingId;
            }

            id = R.id.rv_voice_list;
            RecyclerView rvVoiceList = rootView.findViewById(R.id.rv_voice_list);
            if (rvVoiceList == null) {
                break missingId;
            }

            // Both lookups have passed here, so the cast of the root to ConstraintLayout is the
            // last step that can throw.
            return new FragmentVoiceOnlineListBinding((ConstraintLayout) rootView, container,
                    rvVoiceList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
