/*
 * Binds the crop screen's two views from the inflated layout into the activity's fields, and
 * clears them again on unbind.
 */
package com.lannevel.poros.pro.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bun.miitmdid.R;
import com.lannevel.poros.pro.widgets.crop.ImageCropView;

public class CropPictureActivity_ViewBinding implements Unbinder {
    private CropPictureActivity target;

    public CropPictureActivity_ViewBinding(CropPictureActivity target, View source) {
        this.target = target;

        target.imageCropView = Utils.findRequiredViewAsType(source,R.id.image,"field 'imageCropView'", ImageCropView.class);
        target.loaging = Utils.findRequiredViewAsType(source,com.netease.nim.uikit.R.id.loading,"field 'loaging'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        CropPictureActivity target = this.target;
        // A second unbind call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.imageCropView = null;
        target.loaging = null;
    }
}
