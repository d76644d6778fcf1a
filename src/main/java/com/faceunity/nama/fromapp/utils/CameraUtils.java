package com.faceunity.nama.fromapp.utils;

import android.hardware.Camera;

/**
 * Camera helpers for the renderer's input.
 */
public class CameraUtils {

    /**
     * Orientation in degrees of the first camera facing the given way (Camera.CameraInfo facing:
     * 0 back, 1 front), or 0 when the device has none.
     */
    public static int getCameraOrientation(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return info.orientation;
            }
        }
        return 0;
    }
}
