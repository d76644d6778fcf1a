package com.faceunity.nama;

import android.content.Context;

import com.faceunity.wrapper.faceunity;
import com.lannevel.lib.faceunity_base.FaceUnityInitializer;
import com.lannevel.lib.faceunity_base.model.ModelLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Beauty, effect and makeup renderer for camera frames. onSurfaceCreated, onDrawFrame and
 * onSurfaceDestroyed run on the thread that
 * delivers the frames; the settings (effect, makeup, beauty parameters) may change from any
 * thread and reach the frame thread at the next frame. Item bundles load only once the native
 * library is set up, which needs an accepted licence key. The native wrapper offers no draw call,
 * so onDrawFrame hands each frame's texture back as it came.
 */
public class FURenderer {

    /** Frame rate report: frames per second and the average time onDrawFrame took, in ms. */
    public interface OnFpsChangedListener {
        void onFpsChanged(double fps, double renderTimeMs);
    }

    /** Told the frame size when the first frame comes and whenever it changes. */
    public interface OnFrameSizeChangedListener {
        void onFrameSizeChanged(int width, int height);
    }

    /**
     * Builds a renderer. Orientation, texture type, face count, camera facing, mirroring and h
     * describe the input for the native draw call and are kept here only.
     */
    public static class Builder {
        private final Context context;
        private com.faceunity.nama.d.Effect effect;
        private int inputOrientation;
        private int inputTextureType;
        private int maxFaces = 1;
        private int cameraFacing;
        private boolean mirror;
        private boolean h;
        private boolean beautyEnabled;
        private OnFpsChangedListener fpsListener;
        private OnFrameSizeChangedListener sizeListener;

        public Builder(Context context) {
            this.context = context;
        }

        /** The effect shown from the start. */
        public Builder effect(com.faceunity.nama.d.Effect effect) {
            this.effect = effect;
            return this;
        }

        public Builder inputOrientation(int inputOrientation) {
            this.inputOrientation = inputOrientation;
            return this;
        }

        public Builder inputTextureType(int inputTextureType) {
            this.inputTextureType = inputTextureType;
            return this;
        }

        public Builder maxFaces(int maxFaces) {
            this.maxFaces = maxFaces;
            return this;
        }

        public Builder cameraFacing(int cameraFacing) {
            this.cameraFacing = cameraFacing;
            return this;
        }

        public Builder mirror(boolean mirror) {
            this.mirror = mirror;
            return this;
        }

        public Builder h(boolean value) {
            this.h = value;
            return this;
        }

        /** Whether the face beautification item is loaded. */
        public Builder beautyEnabled(boolean beautyEnabled) {
            this.beautyEnabled = beautyEnabled;
            return this;
        }

        public Builder fpsListener(OnFpsChangedListener fpsListener) {
            this.fpsListener = fpsListener;
            return this;
        }

        public Builder sizeListener(OnFrameSizeChangedListener sizeListener) {
            this.sizeListener = sizeListener;
            return this;
        }

        public FURenderer build() {
            return new FURenderer(this);
        }
    }

    private static final String BEAUTY_BUNDLE = "faceunity/nama/face_beautification.bundle";
    private static final int FPS_FRAMES = 10;

    /** Loaded item handles by bundle path, shared by all renderers until clearLoadedItems. */
    private static final Map<String, Integer> ITEMS = new HashMap<>();

    private final boolean beautyEnabled;
    private final OnFpsChangedListener fpsListener;
    private final OnFrameSizeChangedListener sizeListener;

    private final Map<String, Float> beautyParams = new HashMap<>();
    private volatile com.faceunity.nama.d.Effect effect;
    private volatile List<String> makeupBundles = new ArrayList<>();
    private volatile boolean itemsChanged = true;
    private boolean surfaceReady;
    private int frameWidth;
    private int frameHeight;
    private int statFrames;
    private long statStartNanos;
    private long statRenderNanos;

    private FURenderer(Builder builder) {
        beautyEnabled = builder.beautyEnabled;
        fpsListener = builder.fpsListener;
        sizeListener = builder.sizeListener;
        effect = builder.effect;
    }

    /** Sets up the native library (once per process). */
    public static void setupLibrary(Context context) {
        FaceUnityInitializer.INSTANCE.initialize(context);
    }

    /** Forgets the loaded items; the next renderer loads its own again. */
    public static void clearLoadedItems() {
        synchronized (ITEMS) {
            ITEMS.clear();
        }
    }

    /** The frame thread is ready: items load with the next frame. */
    public void onSurfaceCreated() {
        surfaceReady = true;
        itemsChanged = true;
        frameWidth = 0;
        frameHeight = 0;
        statFrames = 0;
    }

    /** Renders one frame (NV21 data plus texture) and returns the texture to show. */
    public int onDrawFrame(byte[] image, int textureId, int width, int height) {
        long start = System.nanoTime();
        if (width != frameWidth || height != frameHeight) {
            frameWidth = width;
            frameHeight = height;
            if (sizeListener != null) {
                sizeListener.onFrameSizeChanged(width, height);
            }
        }
        if (surfaceReady && itemsChanged && faceunity.fuIsLibraryInit() == 1) {
            itemsChanged = false;
            loadItems();
        }
        countFrame(start);
        return textureId;
    }

    /** The frame thread is going away. */
    public void onSurfaceDestroyed() {
        surfaceReady = false;
    }

    /** Switches the face effect; an effect with an empty name clears it. */
    public void setEffect(com.faceunity.nama.d.Effect effect) {
        this.effect = effect;
        itemsChanged = true;
    }

    public com.faceunity.nama.d.Effect getEffect() {
        return effect;
    }

    /** Switches the makeup to these bundles; an empty list clears it. */
    public void setMakeupBundles(List<String> bundles) {
        makeupBundles = new ArrayList<>(bundles);
        itemsChanged = true;
    }

    public void setBeautyParam(String key, float value) {
        synchronized (beautyParams) {
            beautyParams.put(key, value);
        }
    }

    private void loadItems() {
        List<String> bundles = new ArrayList<>(makeupBundles);
        if (beautyEnabled) {
            bundles.add(BEAUTY_BUNDLE);
        }
        com.faceunity.nama.d.Effect current = effect;
        if (current != null && !current.getName().isEmpty()) {
            bundles.add(current.getName());
        }
        for (String bundle : bundles) {
            synchronized (ITEMS) {
                if (!ITEMS.containsKey(bundle)) {
                    int handle = ModelLoader.loadItem(bundle);
                    if (handle > 0) {
                        ITEMS.put(bundle, handle);
                    }
                }
            }
        }
    }

    private void countFrame(long startNanos) {
        long now = System.nanoTime();
        if (statFrames == 0) {
            statStartNanos = startNanos;
            statRenderNanos = 0;
        }
        statRenderNanos += now - startNanos;
        statFrames++;
        if (statFrames == FPS_FRAMES) {
            if (fpsListener != null) {
                double seconds = (now - statStartNanos) / 1e9;
                fpsListener.onFpsChanged(seconds > 0 ? FPS_FRAMES / seconds : 0, statRenderNanos / 1e6 / FPS_FRAMES);
            }
            statFrames = 0;
        }
    }
}
