/*
 * Holds typed references to the views of the activity_search_member layout so screen code can
 * reach them without repeated lookups. inflate builds the layout using the R class imported from
 * com.netease.nim.uikit, optionally adds it to a parent, and hands the root to bind. bind looks up
 * each required child by id in a fixed order and constructs the binding only when every lookup
 * succeeds; otherwise it throws with the missing view's resource name. All fields are final and
 * set once in the private constructor, so one binding instance describes one inflated view tree.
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

import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.netease.nim.uikit.R;

public final class ActivitySearchMemberBinding implements ViewBinding {
    public final PullToRefreshLayout container;
    /**
     * Nested binding for the included empty-result layout; bind finds the include's root here and
     * lets EmptyResultBinding.bind resolve the children inside it.
     */
    public final EmptyResultBinding emptyResult;
    public final EditText etSearch;
    public final ImageView ivSearch;
    public final LinearLayout llSearch;
    /**
     * The root view itself rather than a child; bind casts whatever view it receives to
     * LinearLayout, and getRoot returns this same object.
     */
    private final LinearLayout rootView;
    public final RecyclerView rvMembers;
    public final RecyclerView rvSearch;
    public final RecyclerView rvUsers;
    public final TextView tvCancel;
    public final TextView tvDone;
    public final TextView tvTitle;

    private ActivitySearchMemberBinding(LinearLayout linearLayout, PullToRefreshLayout pullToRefreshLayout, EmptyResultBinding emptyResultBinding, EditText editText, ImageView imageView, LinearLayout linearLayout2, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.container = pullToRefreshLayout;
        this.emptyResult = emptyResultBinding;
        this.etSearch = editText;
        this.ivSearch = imageView;
        this.llSearch = linearLayout2;
        this.rvMembers = recyclerView;
        this.rvSearch = recyclerView2;
        this.rvUsers = recyclerView3;
        this.tvCancel = textView;
        this.tvDone = textView2;
        this.tvTitle = textView3;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passing a null parent means the root gets no layout parameters from a container, so the
     * caller has to attach getRoot() itself, for example through setContentView.
     */
    public static ActivitySearchMemberBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true the inflated view is added to viewGroup, so viewGroup must then be non-null.
     * viewGroup is passed with attachToRoot false so the parent can supply layout parameters
     * without attaching. Attaching happens through addView only when attachToParent asks for it.
     */
    public static ActivitySearchMemberBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_search_member, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivitySearchMemberBinding bind(View view) {
        String missingId;
        // i is reassigned before every lookup, so when a lookup returns null and control drops out
        // of the nested ifs, i still holds the id of the view that was missing.
        int i = R.id.container;
        PullToRefreshLayout pullToRefreshLayout = (PullToRefreshLayout) view.findViewById(i);
        if (pullToRefreshLayout != null) {
            i = R.id.empty_result;
            View findViewById = view.findViewById(i);
            if (findViewById != null) {
                // The include is only checked for presence here; a null from findViewById is
                // reported below with the empty_result id.
                EmptyResultBinding bind = EmptyResultBinding.bind(findViewById);
                i = R.id.et_search;
                EditText editText = (EditText) view.findViewById(i);
                if (editText != null) {
                    i = R.id.iv_search;
                    ImageView imageView = (ImageView) view.findViewById(i);
                    if (imageView != null) {
                        i = R.id.ll_search;
                        LinearLayout linearLayout = (LinearLayout) view.findViewById(i);
                        if (linearLayout != null) {
                            i = R.id.rv_members;
                            RecyclerView recyclerView = (RecyclerView) view.findViewById(i);
                            if (recyclerView != null) {
                                i = R.id.rv_search;
                                RecyclerView recyclerView2 = (RecyclerView) view.findViewById(i);
                                if (recyclerView2 != null) {
                                    i = R.id.rv_users;
                                    RecyclerView recyclerView3 = (RecyclerView) view.findViewById(i);
                                    if (recyclerView3 != null) {
                                        i = R.id.tv_cancel;
                                        TextView textView = (TextView) view.findViewById(i);
                                        if (textView != null) {
                                            i = R.id.tv_done;
                                            TextView textView2 = (TextView) view.findViewById(i);
                                            if (textView2 != null) {
                                                i = R.id.tv_title;
                                                TextView textView3 = (TextView) view.findViewById(i);
                                                if (textView3 != null) {
                                                    // The root cast runs only after all eleven children
                                                    // are found, so a missing child is reported before a
                                                    // wrong root type would raise ClassCastException.
                                                    LinearLayout linearLayout2 = (LinearLayout) view;
                                                    return new ActivitySearchMemberBinding(linearLayout2, pullToRefreshLayout, bind, editText, imageView, linearLayout, recyclerView, recyclerView2, recyclerView3, textView, textView2, textView3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if rv_users is absent, i equals
        // R.id.rv_users and getResourceName yields its full package:type/entry name, which is
        // appended to the message.
        missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
