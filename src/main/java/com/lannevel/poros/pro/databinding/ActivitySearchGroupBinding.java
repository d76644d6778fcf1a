/*
 * Wraps the inflated activity_search_group layout and exposes seven of its child views as final
 * fields; one of them, llEmpty, holds a nested EmptyResultBinding rather than a plain view. Both
 * inflate overloads inflate the layout and pass it to bind, which looks up each ID in order and
 * throws a NullPointerException naming the first missing one. Otherwise bind casts the root to
 * LinearLayout and hands everything to the private constructor.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.FlowLayout;

@SuppressWarnings("All")
public final class ActivitySearchGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final FlowLayout flHistory;
    @NonNull
    public final ImageView ivClose;
    /**
     * Holds the binding built over the view found under ll_empty, not that View itself.
     */
    @NonNull
    public final EmptyResultBinding llEmpty;
    @NonNull
    public final LinearLayout llHistory;
    @NonNull
    public final RecyclerView rvGroup;
    @NonNull
    public final TextView tvCancel;

    private ActivitySearchGroupBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
                                       @NonNull FlowLayout flHistory, @NonNull ImageView ivClose,
                                       @NonNull EmptyResultBinding llEmpty, @NonNull LinearLayout llHistory,
                                       @NonNull RecyclerView rvGroup, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.flHistory = flHistory;
        this.ivClose = ivClose;
        this.llEmpty = llEmpty;
        this.llHistory = llHistory;
        this.rvGroup = rvGroup;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here and attachment is done by addView below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_search_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchGroupBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.et_search;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.fl_history;
            FlowLayout flHistory = rootView.findViewById(id);
            if (flHistory == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.ll_empty;
            // Found as a plain View because the ID names the root of an included layout; it is
            // wrapped on the next line, and that EmptyResultBinding.bind call runs before
            // ll_history is looked up, so any exception it throws surfaces before later lookups.
            View llEmpty = rootView.findViewById(id);
            if (llEmpty == null) {
                break missingId;
            }
            EmptyResultBinding binding_llEmpty = EmptyResultBinding.bind(llEmpty);
            id = R.id.ll_history;
            LinearLayout llHistory = rootView.findViewById(id);
            if (llHistory == null) {
                break missingId;
            }
            id = R.id.rv_group;
            RecyclerView rvGroup = rootView.findViewById(id);
            if (rvGroup == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a LinearLayout;
            // binding_llEmpty is passed in place of the raw view.
            return new ActivitySearchGroupBinding((LinearLayout) rootView, etSearch, flHistory,
                    ivClose, binding_llEmpty, llHistory, rvGroup, tvCancel);
        }
        // id holds the ID whose lookup returned null, for example R.id.rv_group when the four
        // views before it were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
