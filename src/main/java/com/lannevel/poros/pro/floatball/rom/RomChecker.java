package com.lannevel.poros.pro.floatball.rom;

import android.os.Build;

/**
 * Tells which vendor ROM the device runs, by its manufacturer, so overlay permission can be asked
 * for the way that ROM expects.
 */
public class RomChecker {

    private static boolean manufacturerIs(String... names) {
        for (String name : names) {
            if (name.equalsIgnoreCase(Build.MANUFACTURER)) return true;
        }
        return false;
    }

    public static boolean isMiui() {
        return manufacturerIs("Xiaomi");
    }

    public static boolean isMeizu() {
        return manufacturerIs("Meizu");
    }

    public static boolean isHuawei() {
        return manufacturerIs("HUAWEI", "HONOR");
    }

    public static boolean isQihoo360() {
        return manufacturerIs("QiKU", "360");
    }

    public static boolean is360() {
        return isQihoo360();
    }

    public static boolean isOtherRom() {
        return !isMiui() && !isMeizu() && !isHuawei() && !isQihoo360();
    }
}
