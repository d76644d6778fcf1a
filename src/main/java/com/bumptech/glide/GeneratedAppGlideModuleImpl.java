package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.lannevel.poros.protwo.base.glide.AppRequestManager;
import com.lannevel.poros.protwo.base.glide.GlidePerformanceModule;

/**
 * What Glide's annotation processor generates for the app's {@code @GlideModule}: Glide loads this
 * class by name, applies GlidePerformanceModule and builds the app's AppRequestManager, which
 * GlideRequestManager casts to.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final GlidePerformanceModule appGlideModule = new GlidePerformanceModule();

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return AppRequestManager::new;
    }
}
