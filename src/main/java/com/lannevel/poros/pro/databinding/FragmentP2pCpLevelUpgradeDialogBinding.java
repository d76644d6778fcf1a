/*
 * Binds the five required children of fragment_p2p_cp_level_upgrade_dialog (three TextViews and
 * two ImageViews) to public final fields. inflate creates the view tree and delegates to bind.
 * bind resolves each child by ID, casts the root to ConstraintLayout and returns the binding, or
 * throws if any child is absent.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class FragmentP2pCpLevelUpgradeDialogBinding implements ViewBinding {
    public final TextView button;

    public final TextView des;

    public final TextView tipTv;

    public final ImageView topIv;

    public final ImageView topIvBg;

    private final ConstraintLayout rootView;

    private FragmentP2pCpLevelUpgradeDialogBinding(ConstraintLayout rootView, TextView button,
                                                   TextView des, TextView tipTv, ImageView topIv,
                                                   ImageView topIvBg) {
        this.rootView = rootView;
        this.button = button;
        this.des = des;
        this.tipTv = tipTv;
        this.topIv = topIv;
        this.topIvBg = topIvBg;
    }

    public static FragmentP2pCpLevelUpgradeDialogBinding bind(View view) {
        // Lookups run in the order button, des, tip_tv, top_iv, top_iv_bg and stop at the first
        // null. Because i is updated before each lookup, the error names only that first missing
        // view, even if later ones are also absent.
        int i = R.id.button;
        TextView textView1 = view.findViewById(R.id.button);
        if (textView1 != null) {
            i = R.id.des;
            TextView textView2 = view.findViewById(R.id.des);
            if (textView2 != null) {
                i = R.id.tip_tv;
                TextView textView3 = view.findViewById(R.id.tip_tv);
                if (textView3 != null) {
                    i = R.id.top_iv;
                    ImageView imageView1 = view.findViewById(R.id.top_iv);
                    if (imageView1 != null) {
                        i = R.id.top_iv_bg;
                        ImageView imageView2 = view.findViewById(R.id.top_iv_bg);
                        if (imageView2 != null)
                            return new FragmentP2pCpLevelUpgradeDialogBinding((ConstraintLayout) view, textView1, textView2, textView3, imageView1, imageView2);
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. getResourceName gives the ID in
        // package:type/entry form for the message.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentP2pCpLevelUpgradeDialogBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until it is
        // added to one.
        return inflate(inflater, null, false);
    }

    public static FragmentP2pCpLevelUpgradeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_p2p_cp_level_upgrade_dialog, parent, false);
        // Attachment happens only here, after inflation, so parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
