/*
 * Final RequestOptions subclass that narrows the return type of Glide's option methods to
 * AppRequestOptions, so chained calls keep that type. Each override calls the superclass and
 * casts, relying on the superclass returning this object or a copy of it. lock returns this
 * directly. AppRequestManager wraps default options in it.
 */
package com.lannevel.poros.protwo.base.glide;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions implements Cloneable{

    @Override
    public @NonNull
    AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public @NonNull AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    public @NonNull AppRequestOptions optionalCircleCrop() {
        return (AppRequestOptions) super.optionalCircleCrop();
    }

    @Override
    public @NonNull AppRequestOptions override(int overrideWidth, int overrideHeight) {
        // Fixes the decode size, e.g. override(300, 200) decodes at 300x200 whatever the view's
        // size.
        return (AppRequestOptions) super.override(overrideWidth, overrideHeight);
    }

    @Override
    public @NonNull AppRequestOptions placeholder(int overrideWidth) {
        return (AppRequestOptions) super.placeholder(overrideWidth);
    }

    @Override
    public @NonNull AppRequestOptions priority(@NonNull Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    public @NonNull <Y> AppRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        // Y links the option's type to its value's, so a wrongly typed value does not compile.
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public @NonNull AppRequestOptions signature(@NonNull Key signature) {
        return (AppRequestOptions) super.signature(signature);
    }

    @Override
    public @NonNull AppRequestOptions sizeMultiplier(float sizeMultiplier) {
        // Values from 0 to 1 scale the target size, so 0.25 on a 400x400 target gives 100x100.
        return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public @NonNull AppRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (AppRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public @NonNull AppRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    @SuppressWarnings("unchecked")
    @Override
    final @SafeVarargs
    public @NonNull AppRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // Java allows @SafeVarargs on an instance method only when it is final or private, so the
        // method is marked final even though the class already is.
        return (AppRequestOptions) super.transform(transformations);
    }

    @SuppressWarnings("unchecked")
    @Override
    @Deprecated
    final @SafeVarargs
    public @NonNull AppRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Overrides the deprecated superclass method so that it too returns AppRequestOptions.
        return (AppRequestOptions) super.transforms(transformations);
    }

    @Override
    public @NonNull AppRequestOptions useAnimationPool(boolean isTransformationRequired) {
        return (AppRequestOptions) super.useAnimationPool(isTransformationRequired);
    }

    @Override
    public @NonNull AppRequestOptions apply(@NonNull BaseRequestOptions<?> other) {
        // Merges other into this object, with other's set values taking precedence.
        return (AppRequestOptions) super.apply(other);
    }

    @Override
    public @NonNull AppRequestOptions centerCrop() {
        // Scales so the image fills the target size and crops the overflow, whereas centerInside
        // scales it to fit inside.
        return (AppRequestOptions) super.centerCrop();
    }

    @Override
    public @NonNull AppRequestOptions centerInside() {
        return (AppRequestOptions) super.centerInside();
    }

    @Override
    public @NonNull AppRequestOptions clone() {
        // The clone is independent and unlocked, so changing it leaves this object, locked or not,
        // unchanged.
        return (AppRequestOptions) super.clone();
    }

    @Override
    public @NonNull AppRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @Override
    public @NonNull AppRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public @NonNull AppRequestOptions dontAnimate() {
        // Turns off the transition animation when the resource is shown.
        return (AppRequestOptions) super.dontAnimate();
    }

    @Override
    public @NonNull AppRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (AppRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    public @NonNull AppRequestOptions error(int timeout) {
        return (AppRequestOptions) super.error(timeout);
    }

    @Override
    public @NonNull AppRequestOptions lock(){
        super.lock();
        // super.lock() is called for its effect and this is returned directly, since locking
        // changes no type.
        return this;
    }
}
