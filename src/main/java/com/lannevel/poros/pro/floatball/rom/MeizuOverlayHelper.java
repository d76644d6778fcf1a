package com.lannevel.poros.pro.floatball.rom;

import android.content.Context;

/**
 * Overlay permission on the Meizu (Flyme) ROM, through the system's overlay settings screen.
 */
public class MeizuOverlayHelper {

    public static boolean checkPermission(Context context) {
        return OtherRomOverlayHelper.checkPermission(context);
    }

    public static boolean hasPermission(Context context) {
        return OtherRomOverlayHelper.hasPermission(context);
    }

    public static void applyPermission(Context context) {
        OtherRomOverlayHelper.applyPermission(context);
    }

    public static void requestPermission(Context context) {
        OtherRomOverlayHelper.requestPermission(context);
    }
}
