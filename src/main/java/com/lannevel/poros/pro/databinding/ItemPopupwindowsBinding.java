/*
 * Binds a popup item layout with two required TextViews, for camera and photo, inside a
 * LinearLayout root. The root is returned by getRoot and is also the public field llPopup; both
 * are the same object. bind reports the first missing TextView by its resource name.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ItemPopupwindowsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView itemPopupwindowsCamera;
    public final TextView itemPopupwindowsPhoto;
    public final LinearLayout llPopup;

    private ItemPopupwindowsBinding(LinearLayout rootView, TextView itemPopupwindowsCamera, TextView itemPopupwindowsPhoto, LinearLayout llPopup) {
        this.rootView = rootView;
        this.itemPopupwindowsCamera = itemPopupwindowsCamera;
        this.itemPopupwindowsPhoto = itemPopupwindowsPhoto;
        this.llPopup = llPopup;
    }

    public static ItemPopupwindowsBinding bind(View view) {
        // i starts at the camera ID and moves to the photo ID only after the camera view is found.
        // If the camera view is missing, the message names item_popupwindows_camera even when the
        // photo view is also absent.
        int i = R.id.item_popupwindows_camera;
        TextView itemPopupwindowsCamera = (TextView) view.findViewById(R.id.item_popupwindows_camera);
        if (itemPopupwindowsCamera != null) {
            i = R.id.item_popupwindows_photo;
            TextView itemPopupwindowsPhoto = (TextView) view.findViewById(R.id.item_popupwindows_photo);
            if (itemPopupwindowsPhoto != null) {
                // The root is cast only after both TextViews are found. A root that is not a
                // LinearLayout therefore throws ClassCastException only when both children are
                // present.
                LinearLayout llPopup = (LinearLayout) view;
                // llPopup is passed twice, once as rootView and once as the public llPopup field.
                return new ItemPopupwindowsBinding(llPopup, itemPopupwindowsCamera, itemPopupwindowsPhoto, llPopup);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemPopupwindowsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemPopupwindowsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The third argument, false, stops the inflater from attaching the view, so the returned
        // view is the popup item and not the parent. When attachToParent is true, addView attaches
        // it next.
        View view = layoutInflater.inflate(R.layout.item_popupwindows, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
