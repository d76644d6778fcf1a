/*
 * Builds one anonymous ImageEngine whose four loaders each start a Glide request that puts a URL's
 * image into the given ImageView, keeping no state between calls. Folder and grid thumbnails are
 * center-cropped; plain loads are not. The long-image loader decodes to a Bitmap. It hands that
 * bitmap to a visible SubsamplingScaleImageView or sets it on the ImageView, and it hides the
 * caller's loading indicator when the load succeeds or fails.
 */
package com.netease.nim.uikit.support.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The picture selector's image loading, done by Glide.
 */
public class GlideEngineUtil {

    public static ImageEngine createGlideEngine() {
        return new ImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                Glide.with(context).load(url).into(imageView);
            }

            @Override
            public void loadImage(Context context, String url, ImageView imageView,
                                  final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
                // asBitmap makes the resource a Bitmap, which both ImageView.setImageBitmap and
                // ImageSource.bitmap accept.
                Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // ImageViewTarget also passes null here when a load starts or is cleared;
                        // skipping null leaves the view and the loading indicator as they are.
                        if (resource == null) {
                            return;
                        }
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        // The long-image view is used only while it is visible; otherwise the
                        // bitmap goes to the ImageView this target wraps, held in its view field.
                        if (longImageView != null && longImageView.getVisibility() == View.VISIBLE) {
                            longImageView.setImage(ImageSource.bitmap(resource));
                        } else {
                            view.setImageBitmap(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // super puts the error drawable, if there is one, on the ImageView before
                        // the indicator is hidden.
                        super.onLoadFailed(errorDrawable);
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }
                });
            }

            @Override
            public void loadFolderImage(Context context, String url, ImageView imageView) {
                Glide.with(context).load(url).centerCrop().into(imageView);
            }

            @Override
            public void loadGridImage(Context context, String url, ImageView imageView) {
                Glide.with(context).load(url).centerCrop().into(imageView);
            }
        };
    }
}
