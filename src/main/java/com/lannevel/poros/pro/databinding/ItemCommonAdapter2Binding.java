/*
 * Turns the item_common_adapter2 layout into a holder for its LinearLayout root, mute button, name
 * text and volume progress bar. Both inflate overloads inflate the layout and call bind, which
 * finds the three children in order or throws naming the first one absent.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ItemCommonAdapter2Binding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button btnMute;
    public final TextView name;
    public final ProgressBar pbVolume;

    private ItemCommonAdapter2Binding(LinearLayout rootView, Button btnMute, TextView name, ProgressBar pbVolume) {
        this.rootView = rootView;
        this.btnMute = btnMute;
        this.name = name;
        this.pbVolume = pbVolume;
    }

    /**
     * Lookups go btn_mute, name, pb_volume, and id is set before each. If btn_mute is found but
     * name is not, pb_volume is never searched and the message names name. The root is cast to
     * LinearLayout only after all three succeed.
     */
    public static ItemCommonAdapter2Binding bind(View rootView) {
        int id = R.id.btn_mute;
        Button btnMute = rootView.findViewById(id);
        if (btnMute != null) {
            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name != null) {
                id = R.id.pb_volume;
                ProgressBar pbVolume = rootView.findViewById(id);
                if (pbVolume != null) {
                    return new ItemCommonAdapter2Binding((LinearLayout) rootView, btnMute, name, pbVolume);
                }
            }
        }
        // Only reached when a lookup returned null; getResourceName turns the int id into a
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemCommonAdapter2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCommonAdapter2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; parent only supplies layout params and must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_common_adapter2, parent, false);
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
