/*
 * RequestBuilder subclass that narrows the return type of Glide's fluent methods, so a chain such
 * as load(...).override(...).circleCrop() keeps the AppRequestBuilder type. Each override calls
 * the superclass method and casts its result. The cast holds as long as the superclass returns
 * this builder or a copy of it, and no override adds behavior of its own. AppRequestManager.as
 * creates instances through the package-private constructor.
 */
package com.lannevel.poros.protwo.base.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Arguments go straight to RequestBuilder; transcodeClass fixes the resource type the request
     * delivers, e.g. Bitmap for asBitmap.
     */
    AppRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Adds to any listeners already set rather than replacing them.
        return (AppRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> other) {
        // Copies the options set in other onto this builder, with other's values winning where
        // both set one.
        return (AppRequestBuilder<TranscodeType>) super.apply(other);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> centerInside() {
        return (AppRequestBuilder<TranscodeType>) super.centerInside();
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> circleCrop() {
        return (AppRequestBuilder<TranscodeType>) super.circleCrop();
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> clone() {
        // The copy is a separate builder, so options changed on it leave this one as it was.
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        // Decides what the disk cache stores for this load; DiskCacheStrategy.NONE stores nothing.
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> error(int timeout) {
        return (AppRequestBuilder<TranscodeType>) super.error(timeout);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> load(@Nullable Bitmap model) {
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> load(@Nullable Drawable model) {
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> load(@Nullable Integer model) {
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> load(@Nullable Object model) {
        // The model's runtime type picks the loader Glide uses, so a String, Uri or File typed as
        // Object all go through this overload.
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> load(@Nullable String model) {
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> lock() {
        super.lock();
        // super.lock() is called for its effect and this is returned directly, so no cast is
        // needed.
        return this;
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> optionalCenterCrop() {
        // The optional variants skip resource types that have no matching transformation instead
        // of failing on them.
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> optionalCenterInside() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> override(int errorId) {
        return (AppRequestBuilder<TranscodeType>) super.override(errorId);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> override(int overrideWidth, int overrideHeight) {
        // Fixes the decode size instead of using the target's measured size, e.g. override(100,
        // 50) loads at 100x50 before any transformation.
        return (AppRequestBuilder<TranscodeType>) super.override(overrideWidth, overrideHeight);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> placeholder(int overrideWidth) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(overrideWidth);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public @NonNull
    <Y> AppRequestBuilder<TranscodeType> set(@NonNull Option<Y> option,
                                            @NonNull Y value) {
        // Sets a typed decoding option; Y ties the value's type to the option's, so a mismatched
        // value does not compile.
        return (AppRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> signature(@NonNull Key signature) {
        return (AppRequestBuilder<TranscodeType>) super.signature(signature);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // Glide accepts values from 0 to 1 and scales the target size by them, so 0.5 on a 200x100
        // target loads at 100x50.
        return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        // Passing true keeps the result out of the memory cache; disk caching still follows
        // diskCacheStrategy.
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        // Several transformations run in the order given, each working on the previous one's
        // output.
        return (AppRequestBuilder<TranscodeType>) super.transform(transformations);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> useAnimationPool(boolean isTransformationRequired) {
        return (AppRequestBuilder<TranscodeType>) super.useAnimationPool(isTransformationRequired);
    }
}
