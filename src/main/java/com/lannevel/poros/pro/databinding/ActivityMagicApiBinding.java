/*
 * Holds typed references to the views of the activity_magic_api layout: an add button, a URL
 * field, a list, tabs and two text views under a LinearLayout root. inflate builds the view tree
 * without attaching it during inflation, optionally adds it to a parent, then hands it to bind.
 * bind looks up each child by id and either returns a filled binding or throws. The fields are
 * final and set once in the private constructor, so a binding refers to the single tree it was
 * bound to.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMagicApiBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button btnAdd;
    public final EditText etUrl;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final TextView tvResetApi;
    public final TextView tvSave;

    private ActivityMagicApiBinding(LinearLayout linearLayout, Button button, EditText editText, RecyclerView recyclerView2, TabLayout tabLayout2, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.btnAdd = button;
        this.etUrl = editText;
        this.recyclerView = recyclerView2;
        this.tabLayout = tabLayout2;
        this.tvResetApi = textView;
        this.tvSave = textView2;
    }

    /**
     * Looks up the six children in a fixed order and stops at the first null. id is reassigned
     * before each lookup so the exception names the view that failed. For example, if btn_add and
     * et_url are found but recyclerView is absent, id holds R.id.recyclerView at the throw and the
     * message gives that resource name. Each cast fails with ClassCastException if a view with
     * that id has another type.
     */
    public static ActivityMagicApiBinding bind(View view) {
        // Id of the view currently looked up, reported if it is missing
        int id = R.id.btn_add;
        Button button = (Button) view.findViewById(R.id.btn_add);
        if (button != null) {
            id = R.id.et_url;
            EditText editText = (EditText) view.findViewById(R.id.et_url);
            if (editText != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView2 = (RecyclerView) view.findViewById(R.id.recyclerView);
                if (recyclerView2 != null) {
                    id = R.id.tab_layout;
                    TabLayout tabLayout2 = (TabLayout) view.findViewById(R.id.tab_layout);
                    if (tabLayout2 != null) {
                        id = R.id.tv_reset_api;
                        TextView textView = (TextView) view.findViewById(R.id.tv_reset_api);
                        if (textView != null) {
                            id = R.id.tv_save;
                            TextView textView2 = (TextView) view.findViewById(R.id.tv_save);
                            if (textView2 != null) {
                                // The root is cast to LinearLayout only after every child is
                                // found, so a wrong root type shows up here as a
                                // ClassCastException rather than as the missing-view exception.
                                return new ActivityMagicApiBinding((LinearLayout) view, button, editText, recyclerView2, tabLayout2, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the layout's root layout parameters are not resolved against a
     * parent and nothing is attached.
     */
    public static ActivityMagicApiBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The root is never attached during inflation. With attachToParent true it is added to viewGroup
     * afterwards, so viewGroup must not be null then.
     */
    public static ActivityMagicApiBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_magic_api, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same view object that bind received.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
