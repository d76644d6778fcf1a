/*
 * RequestManager subclass whose builders are AppRequestBuilder and whose stored options are
 * AppRequestOptions. as() is the one place a builder is constructed. asBitmap, asDrawable, asGif
 * and the load overloads go through the superclass, which builds via as(), so their casts hold.
 * The casts in GlideRequestManager hold only when Glide creates managers of this type.
 */
package com.lannevel.poros.protwo.base.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class AppRequestManager extends RequestManager{

    public AppRequestManager(Glide glide,Lifecycle lifecycle,
                             RequestManagerTreeNode treeNode,
                             Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @NonNull
    public AppRequestBuilder<Drawable> loadBitmap(@Nullable Bitmap bitmap) {
        // A separately named method rather than a load(Bitmap) override; the superclass loads the
        // bitmap into a Drawable request.
        return (AppRequestBuilder<Drawable>) super.load(bitmap);
    }

    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (AppRequestBuilder<Drawable>) super.load(drawable);
    }

    @NonNull
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // glide and context are the values the superclass was built with, so each builder shares
        // this manager's Glide instance and context.
        return new AppRequestBuilder<>(glide,this,resourceClass,context);
    }

    @NonNull
    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    @Override
    public AppRequestBuilder<GifDrawable> asGif() {
        return (AppRequestBuilder<GifDrawable>) super.asGif();
    }

    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable Integer resourceId) {
        return (AppRequestBuilder<Drawable>) super.load(resourceId);
    }

    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable Object model) {
        return (AppRequestBuilder<Drawable>) super.load(model);
    }

    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable String string) {
        return (AppRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        if (toSet instanceof AppRequestOptions){
            super.setRequestOptions(toSet);
        }else {
            // Applying toSet to a fresh AppRequestOptions copies its values without changing
            // toSet, so the stored options are always the subclass.
            super.setRequestOptions(new AppRequestOptions().apply(toSet));
        }
    }

    @NonNull
    @Override
    public synchronized AppRequestManager applyDefaultRequestOptions(@NonNull RequestOptions toApply) {
        super.applyDefaultRequestOptions(toApply);
        // Returns this instead of casting the superclass result; the method stays synchronized on
        // this manager.
        return this;
    }
}
