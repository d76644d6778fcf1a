/*
 * Wraps a layout whose root is a BeautyUnionView, which is exposed both as rootView and as
 * fuUnionView. bind does no child lookups and only rejects a null root. Both inflate methods
 * inflate the layout and hand its root to bind.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.faceunity.nama.ui.control.BeautyUnionView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

/**
 * 美颜弹窗
 */
public final class FragmentUpdateMakeUpDialogBinding implements ViewBinding {
    private final BeautyUnionView rootView;

    public final BeautyUnionView fuUnionView;

    private FragmentUpdateMakeUpDialogBinding(BeautyUnionView rootView, BeautyUnionView fuUnionView) {
        this.rootView = rootView;
        this.fuUnionView = fuUnionView;
    }

    public static FragmentUpdateMakeUpDialogBinding bind(View rootView) {
        // The same object fills both fields, so getRoot() and fuUnionView return the identical
        // instance; a root of another type throws ClassCastException.
        if (rootView != null)
            return new FragmentUpdateMakeUpDialogBinding((BeautyUnionView)rootView, (BeautyUnionView)rootView);
        // Unlike the other bindings, the message here is the parameter name rather than a resource
        // name, since no id was looked up.
        throw new NullPointerException("rootView");
    }

    public static FragmentUpdateMakeUpDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    public static FragmentUpdateMakeUpDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attached) {
        View root = layoutInflater.inflate(R.layout.fragment_update_make_up_dialog, viewGroup, false);
        if (attached)
            viewGroup.addView(root);
        return bind(root);
    }

    public BeautyUnionView getRoot() {
        return this.rootView;
    }
}
