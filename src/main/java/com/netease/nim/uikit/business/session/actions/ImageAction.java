package com.netease.nim.uikit.business.session.actions;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

/**
 * Picks a picture for the session: type 1 takes one with the camera, type 2 chooses one from the
 * gallery. The result comes back to the panel's fragment under getRequestCode().
 */
public class ImageAction extends BaseAction {

    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_GALLERY = 2;

    private final int type;

    public ImageAction(int type, int iconResId, int titleId) {
        super(iconResId, titleId);
        this.type = type;
    }

    public int getRequestCode() {
        return 0x100 + type;
    }

    @Override
    public void onClick() {
        Fragment fragment = getFragment();
        if (fragment == null) {
            return;
        }
        Intent intent;
        if (type == TYPE_CAMERA) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
        }
        fragment.startActivityForResult(intent, getRequestCode());
    }
}
