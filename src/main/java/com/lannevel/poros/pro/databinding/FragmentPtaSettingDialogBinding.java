/*
 * Gives typed access to the six required children of fragment_pta_setting_dialog: two
 * RelativeLayouts, two TextViews and two RecyclerViews. Callers use either inflate overload, which
 * builds the layout and passes its root to bind, or call bind directly on a tree they already
 * inflated. bind either returns a fully populated binding or throws, so no field is ever null.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class FragmentPtaSettingDialogBinding implements ViewBinding {
    public final RelativeLayout itemRlPtaShopTitle;

    public final TextView itemTvPtaPay;

    public final RelativeLayout rlBottom;

    /**
     * bind only locates the two RecyclerViews and sets no adapter or layout manager on them. The
     * caller has to supply those before either list can show items.
     */
    public final RecyclerView rvPtaSetting;

    public final RecyclerView rvPtaSettingDuration;

    public final TextView tvPtaAwardPoint;

    /**
     * Holds the view that was passed to bind, cast to RelativeLayout. The lookups searched this
     * same view, so each field is the root itself or one of its descendants.
     */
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

    public static FragmentPtaSettingDialogBinding bind(View view) {
        // i tracks the lookup in progress. For example, if the two item views and rl_bottom are
        // found but rv_pta_setting is missing, the code below reports R.id.rv_pta_setting.
        int i = R.id.item_rl_pta_shop_title;
        RelativeLayout relativeLayout1 = view.findViewById(R.id.item_rl_pta_shop_title);
        if (relativeLayout1 != null) {
            i = R.id.item_tv_pta_pay;
            TextView textView1 = view.findViewById(R.id.item_tv_pta_pay);
            if (textView1 != null) {
                i = R.id.rl_bottom;
                RelativeLayout relativeLayout2 = view.findViewById(R.id.rl_bottom);
                if (relativeLayout2 != null) {
                    i = R.id.rv_pta_setting;
                    RecyclerView recyclerView1 = view.findViewById(R.id.rv_pta_setting);
                    if (recyclerView1 != null) {
                        i = R.id.rv_pta_setting_duration;
                        RecyclerView recyclerView2 = view.findViewById(R.id.rv_pta_setting_duration);
                        if (recyclerView2 != null) {
                            i = R.id.tv_pta_award_point;
                            TextView textView2 = view.findViewById(R.id.tv_pta_award_point);
                            if (textView2 != null) {
                                // The argument order must match the constructor's parameters.
                                // Swapping the two RelativeLayouts, or the two RecyclerViews,
                                // would still compile but would bind the wrong views.
                                return new FragmentPtaSettingDialogBinding((RelativeLayout) view, relativeLayout1, textView1, relativeLayout2, recyclerView1, recyclerView2, textView2);
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        // Reports a missing child with a NullPointerException, so callers catching that type also
        // catch this case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentPtaSettingDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPtaSettingDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so that the returned view is the dialog's own
        // root. It is then added to parent by hand when requested.
        View view = inflater.inflate(R.layout.fragment_pta_setting_dialog, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
