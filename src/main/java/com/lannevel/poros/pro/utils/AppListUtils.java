/*
 * Asks the package manager for installed applications on every call and builds one text value from
 * their labels, keeping no state between calls.
 */
package com.lannevel.poros.pro.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class AppListUtils {

    /** The labels of the user-installed (non-system) apps, joined with ",". */
    public static String getInstalledAppNames(Context context) {
        PackageManager pm = context.getPackageManager();
        List<String> names = new ArrayList<>();
        for (ApplicationInfo app : pm.getInstalledApplications(0)) {
            // Apps that carry FLAG_SYSTEM are skipped and every other app is kept.
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                names.add(String.valueOf(pm.getApplicationLabel(app)));
            }
        }
        // With no user apps the result is an empty string, not null.
        return String.join(",", names);
    }
}
