/*
 * Binds a settings item layout rooted in a RelativeLayout with five required children: two
 * TextViews, two ImageViews and a nested RelativeLayout. The inflate overloads build the view and
 * defer to bind. bind checks each child in order and throws on the first one that is absent.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ItemPtaSettingBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView itemIvPtaName;
    public final ImageView itemIvPtaPreview;
    public final ImageView itemIvPtaSetting;
    public final TextView itemTvPtaAwardPoint;
    /**
     * A nested RelativeLayout found by ID, distinct from rootView, unlike the bindings that reuse
     * the root as a public field.
     */
    public final RelativeLayout rlPtaImage;

    private ItemPtaSettingBinding(RelativeLayout rootView, TextView itemIvPtaName, ImageView itemIvPtaPreview, ImageView itemIvPtaSetting, TextView itemTvPtaAwardPoint, RelativeLayout rlPtaImage) {
        this.rootView = rootView;
        this.itemIvPtaName = itemIvPtaName;
        this.itemIvPtaPreview = itemIvPtaPreview;
        this.itemIvPtaSetting = itemIvPtaSetting;
        this.itemTvPtaAwardPoint = itemTvPtaAwardPoint;
        this.rlPtaImage = rlPtaImage;
    }

    public static ItemPtaSettingBinding bind(View view) {
        // i tracks the ID currently being looked up. For example, if the name, preview and setting
        // views exist but item_tv_pta_award_point does not, control leaves the nested ifs with i
        // equal to that ID and the exception names it.
        int i = R.id.item_iv_pta_name;
        TextView itemIvPtaName = (TextView) view.findViewById(R.id.item_iv_pta_name);
        if (itemIvPtaName != null) {
            i = R.id.item_iv_pta_preview;
            // Each cast narrows the found View to the field's declared type. A view with this ID
            // of a different type throws ClassCastException instead of reaching the null check.
            ImageView itemIvPtaPreview = (ImageView) view.findViewById(R.id.item_iv_pta_preview);
            if (itemIvPtaPreview != null) {
                i = R.id.item_iv_pta_setting;
                ImageView itemIvPtaSetting = (ImageView) view.findViewById(R.id.item_iv_pta_setting);
                if (itemIvPtaSetting != null) {
                    i = R.id.item_tv_pta_award_point;
                    TextView itemTvPtaAwardPoint = (TextView) view.findViewById(R.id.item_tv_pta_award_point);
                    if (itemTvPtaAwardPoint != null) {
                        i = R.id.rl_pta_image;
                        RelativeLayout rlPtaImage = (RelativeLayout) view.findViewById(R.id.rl_pta_image);
                        if (rlPtaImage != null) {
                            // Reached only with all five children non-null. Here rootView and
                            // rlPtaImage are separate objects.
                            return new ItemPtaSettingBinding((RelativeLayout) view, itemIvPtaName, itemIvPtaPreview, itemIvPtaSetting, itemTvPtaAwardPoint, rlPtaImage);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemPtaSettingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemPtaSettingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for the root's layout params. addView attaches the item
        // afterwards if requested, and a null viewGroup with attachToParent true makes addView
        // throw NullPointerException.
        View view = layoutInflater.inflate(R.layout.item_pta_setting, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
