/*
 * Binds the activity_delete_role layout: a LinearLayout root, three TextViews, a RecyclerView and
 * an included layout wrapped in its own binding. inflate builds the tree and passes it to bind.
 * bind resolves each id in turn, hands the included view to EmptyReceiptsResultBinding.bind, and
 * throws a NullPointerException naming the first missing id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class ActivityDeleteRoleBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * A nested binding rather than a View, so callers reach the included layout's views through
     * llEmpty's own fields.
     */
    public final EmptyReceiptsResultBinding llEmpty;

    public final RecyclerView rvRoles;

    public final TextView tvCancel;

    public final TextView tvTitle;

    public final TextView tvUpdate;

    private ActivityDeleteRoleBinding(LinearLayout rootView, EmptyReceiptsResultBinding llEmpty,
            RecyclerView rvRoles, TextView tvCancel, TextView tvTitle, TextView tvUpdate) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
        this.rvRoles = rvRoles;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
        this.tvUpdate = tvUpdate;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDeleteRoleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDeleteRoleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so bind receives the layout's root; a true attachToParent
        // then calls addView on parent, which must not be null.
        View root = inflater.inflate(R.layout.activity_delete_role, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDeleteRoleBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.ll_empty;
            // Looked up as a plain View with no cast, so here only the presence of ll_empty is
            // checked.
            View llEmpty = rootView.findViewById(id);
            if (llEmpty == null) {
                break missingId;
            }
            // The included view is wrapped before the remaining lookups run. If rv_roles is later
            // missing, this nested binding has already been built and is discarded with the
            // exception.
            EmptyReceiptsResultBinding binding_llEmpty = EmptyReceiptsResultBinding.bind(llEmpty);

            id = R.id.rv_roles;
            RecyclerView rvRoles = rootView.findViewById(id);
            if (rvRoles == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_update;
            TextView tvUpdate = rootView.findViewById(id);
            if (tvUpdate == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root must be a LinearLayout for the
            // cast to pass.
            return new ActivityDeleteRoleBinding((LinearLayout) rootView, binding_llEmpty, rvRoles,
                    tvCancel, tvTitle, tvUpdate);
        }
        // After a break, id names the first missing view. For example, a missing tv_update gives a
        // message ending in id/tv_update.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
