/*
 * Binds the multi-page gift sender layout, whose root is a LinearLayout holding a MagicIndicator
 * tab strip inside a RelativeLayout container and a CustomViewPager. bind resolves the three
 * children in order and fails on the first one that is absent. The indicator and pager are exposed
 * as separate fields, so any coupling between them is done by callers.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.CustomViewPager;

import androidx.viewbinding.ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewSendGiftMultiBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final RelativeLayout magicIndicatorContainer;

    public final MagicIndicator magicIndicatorTab;

    public final CustomViewPager viewpagerContainer;

    private ViewSendGiftMultiBinding(LinearLayout rootView, RelativeLayout magicIndicatorContainer, MagicIndicator magicIndicatorTab, CustomViewPager viewpagerContainer) {
        this.rootView = rootView;
        this.magicIndicatorContainer = magicIndicatorContainer;
        this.magicIndicatorTab = magicIndicatorTab;
        this.viewpagerContainer = viewpagerContainer;
    }

    public static ViewSendGiftMultiBinding bind(View rootView) {
        int id = R.id.magic_indicator_container;
        final RelativeLayout magicIndicatorContainer = rootView.findViewById(id);
        if (magicIndicatorContainer != null) {
            id = R.id.magic_indicator_tab;
            final MagicIndicator magicIndicatorTab = rootView.findViewById(id);
            if (magicIndicatorTab != null) {
                id = R.id.viewpager_container;
                final CustomViewPager viewpagerContainer = rootView.findViewById(id);
                if (viewpagerContainer != null) {
                    // The root is cast only after all three lookups succeed, so a missing child is
                    // reported before a wrong root type would be.
                    return new ViewSendGiftMultiBinding((LinearLayout) rootView, magicIndicatorContainer, magicIndicatorTab, viewpagerContainer);
                }
            }
        }
        // For example, if the container and the tab are present but viewpager_container is not, id
        // equals R.id.viewpager_container here and the message names it.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewSendGiftMultiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewSendGiftMultiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout params come from parent when it is given, but the view is attached only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_send_gift_multi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
