/*
 * Gives typed access to the views of the activity_search_user layout, including a nested binding
 * for its empty-result include. inflate creates the layout, optionally attaches it to a parent,
 * and passes the root to bind, which checks each required child by id in order and builds the
 * binding only if none is missing. A missing child produces a NullPointerException naming that
 * child's resource, and the root must be a LinearLayout.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.widgets.FlowLayout;
import com.lannevel.poros.pro.R;

public final class ActivitySearchUserBinding implements ViewBinding {
    public final EditText etSearch;
    public final FlowLayout flHistory;
    public final ImageView ivClearHistory;
    public final ImageView ivClose;
    /**
     * Nested binding built from the ll_empty include's root by EmptyResultBinding.bind, not a
     * plain view reference.
     */
    public final EmptyResultBinding llEmpty;
    public final LinearLayout llHistory;
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    private final LinearLayout rootView;
    public final RecyclerView rvUsers;
    public final TextView tvCancel;

    private ActivitySearchUserBinding(LinearLayout linearLayout, EditText editText, FlowLayout flowLayout, ImageView imageView, ImageView imageView2, EmptyResultBinding emptyResultBinding, LinearLayout linearLayout2, RecyclerView recyclerView, TextView textView) {
        this.rootView = linearLayout;
        this.etSearch = editText;
        this.flHistory = flowLayout;
        this.ivClearHistory = imageView;
        this.ivClose = imageView2;
        this.llEmpty = emptyResultBinding;
        this.llHistory = linearLayout2;
        this.rvUsers = recyclerView;
        this.tvCancel = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses no parent and no attaching, so the caller must place getRoot() into a hierarchy itself.
     */
    public static ActivitySearchUserBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup must be non-null when attachToParent is true, since addView is called on it. It is passed to
     * inflate without attaching so the parent can supply layout parameters.
     */
    public static ActivitySearchUserBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_search_user, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivitySearchUserBinding bind(View view) {
        String missingId;
        // i is set to each id just before its lookup, so the throw below can report exactly which
        // view was absent.
        int i = R.id.et_search;
        EditText editText = (EditText) view.findViewById(i);
        if (editText != null) {
            i = R.id.fl_history;
            FlowLayout flowLayout = (FlowLayout) view.findViewById(i);
            if (flowLayout != null) {
                i = R.id.iv_clear_history;
                ImageView imageView = (ImageView) view.findViewById(i);
                if (imageView != null) {
                    i = R.id.iv_close;
                    ImageView imageView2 = (ImageView) view.findViewById(i);
                    if (imageView2 != null) {
                        i = R.id.ll_empty;
                        // The include is fetched as a plain View because only its presence is
                        // checked here; its children are bound by EmptyResultBinding.
                        View findViewById = view.findViewById(i);
                        if (findViewById != null) {
                            EmptyResultBinding bind = EmptyResultBinding.bind(findViewById);
                            i = R.id.ll_history;
                            LinearLayout linearLayout = (LinearLayout) view.findViewById(i);
                            if (linearLayout != null) {
                                i = R.id.rv_users;
                                RecyclerView recyclerView = (RecyclerView) view.findViewById(i);
                                if (recyclerView != null) {
                                    i = R.id.tv_cancel;
                                    TextView textView = (TextView) view.findViewById(i);
                                    if (textView != null) {
                                        // The cast comes after all eight children are found; a
                                        // root of another type fails here with ClassCastException
                                        // instead of the missing-id message.
                                        LinearLayout linearLayout2 = (LinearLayout) view;
                                        return new ActivitySearchUserBinding(linearLayout2, editText, flowLayout, imageView, imageView2, bind, linearLayout, recyclerView, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached on a null lookup; with fl_history absent, for example, i is R.id.fl_history
        // and its full resource name ends the message.
        missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
