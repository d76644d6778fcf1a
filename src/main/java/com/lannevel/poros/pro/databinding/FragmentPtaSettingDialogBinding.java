package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds six children under a RelativeLayout root. The two RecyclerViews get no adapter or layout
 * manager here; a RecyclerView without a layout manager shows no items.
 */
public final class FragmentPtaSettingDialogBinding implements ViewBinding {
    public final RelativeLayout itemRlPtaShopTitle;

    public final TextView itemTvPtaPay;

    public final RelativeLayout rlBottom;

    public final RecyclerView rvPtaSetting;

    public final RecyclerView rvPtaSettingDuration;

    public final TextView tvPtaAwardPoint;

    private final RelativeLayout rootView;

    private FragmentPtaSettingDialogBinding(RelativeLayout rootView, RelativeLayout itemRlPtaShopTitle,
                                            TextView itemTvPtaPay, RelativeLayout rlBottom,
                                            RecyclerView rvPtaSetting, RecyclerView rvPtaSettingDuration,
                                            TextView tvPtaAwardPoint) {
        this.rootView = rootView;
        this.itemRlPtaShopTitle = itemRlPtaShopTitle;
        this.itemTvPtaPay = itemTvPtaPay;
        this.rlBottom = rlBottom;
        this.rvPtaSetting = rvPtaSetting;
        this.rvPtaSettingDuration = rvPtaSettingDuration;
        this.tvPtaAwardPoint = tvPtaAwardPoint;
    }

    /**
     * The cast of view throws ClassCastException if the root is not a RelativeLayout.
     */
    public static FragmentPtaSettingDialogBinding bind(View view) {
        // i follows the current lookup, so the exception names the first view found missing.
        int i = 2131362872;
        RelativeLayout relativeLayout1 = view.findViewById(2131362872);
        if (relativeLayout1 != null) {
            i = 2131362900;
            TextView textView1 = view.findViewById(2131362900);
            if (textView1 != null) {
                i = 2131363856;
                RelativeLayout relativeLayout2 = view.findViewById(2131363856);
                if (relativeLayout2 != null) {
                    i = 2131364014;
                    RecyclerView recyclerView1 = view.findViewById(2131364014);
                    if (recyclerView1 != null) {
                        // Both lists are RecyclerViews, so mixing up their IDs or argument order
                        // would bind each field to the other's view with no error at run time.
                        i = 2131364015;
                        RecyclerView recyclerView2 = view.findViewById(2131364015);
                        if (recyclerView2 != null) {
                            i = 2131364766;
                            TextView textView2 = view.findViewById(2131364766);
                            if (textView2 != null) {
                                return new FragmentPtaSettingDialogBinding((RelativeLayout) view, relativeLayout1, textView1, relativeLayout2, recyclerView1, recyclerView2, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Only reached on a null lookup; i still holds that view's ID.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentPtaSettingDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPtaSettingDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects.
        // Attaching happens explicitly below.
        View view = inflater.inflate(2131558724, parent, false);
        // Needs a non-null parent.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
