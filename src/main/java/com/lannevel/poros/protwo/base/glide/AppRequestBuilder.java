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

/**
 * Every override narrows the return type so chained calls keep the AppRequestBuilder type, and
 * behavior stays the parent's.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * This constructor is package-private, so only classes in this package, such as
     * AppRequestManager, can create builders.
     */
    AppRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> m0(@Nullable RequestListener<TranscodeType> requestListener) {
        // The casts hold because the parent returns this builder or a clone of it, and both keep
        // this class.
        return (AppRequestBuilder<TranscodeType>) super.m0(requestListener);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> other) {
        return (AppRequestBuilder<TranscodeType>) super.apply(other);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> c() {
        return (AppRequestBuilder<TranscodeType>) super.c();
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> d() {
        return (AppRequestBuilder<TranscodeType>) super.d();
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> clone() {
        // clone keeps the runtime class, so copies of an AppRequestBuilder are still
        // AppRequestBuilders.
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
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> j(int timeout) {
        return (AppRequestBuilder<TranscodeType>) super.j(timeout);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> load(@Nullable Bitmap model) {
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> A0(@Nullable Drawable model) {
        return (AppRequestBuilder<TranscodeType>) super.A0(model);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> load(@Nullable Integer model) {
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> C0(@Nullable Object model) {
        return (AppRequestBuilder<TranscodeType>) super.C0(model);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> load(@Nullable String model) {
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> O() {
        // Returns this directly instead of casting the parent's result.
        super.O();
        return this;
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> P() {
        return (AppRequestBuilder<TranscodeType>) super.P();
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> Q() {
        return (AppRequestBuilder<TranscodeType>) super.Q();
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> R() {
        return (AppRequestBuilder<TranscodeType>) super.R();
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> U(int errorId) {
        return (AppRequestBuilder<TranscodeType>) super.U(errorId);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> override(int overrideWidth, int overrideHeight) {
        return (AppRequestBuilder<TranscodeType>) super.override(overrideWidth, overrideHeight);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> W(int overrideWidth) {
        return (AppRequestBuilder<TranscodeType>) super.W(overrideWidth);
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
        return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> e0(boolean skipMemoryCache) {
        return (AppRequestBuilder<TranscodeType>) super.e0(skipMemoryCache);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> f0(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.f0(transformation);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> j0(@NonNull Transformation<Bitmap>... transformations) {
        // This override has no @SafeVarargs, unlike AppRequestOptions, so calls with generic
        // varargs raise unchecked warnings.
        return (AppRequestBuilder<TranscodeType>) super.j0(transformations);
    }

    @Override
    public @NonNull
    AppRequestBuilder<TranscodeType> l0(boolean isTransformationRequired) {
        return (AppRequestBuilder<TranscodeType>) super.l0(isTransformationRequired);
    }
}
