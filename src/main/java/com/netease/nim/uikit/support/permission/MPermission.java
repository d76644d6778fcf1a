/*
 * A request is built with with(), setRequestCode() and permissions(). request() then either
 * reports at once or hands the missing permissions to the system. The system's answer has to be
 * passed to the static onRequestPermissionsResult, which chooses the annotation to dispatch. Both
 * paths end in invoke(), which finds matching no-argument methods by reflection on the target's
 * class and its superclasses. The static side keeps no state, so the request code is the only link
 * between a request and its result.
 */
package com.netease.nim.uikit.support.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission requests whose outcome is delivered to the target's methods annotated with
 * the request code: OnMPermissionGranted when every permission is granted, otherwise
 * OnMPermissionNeverAskAgain when the system will no longer ask for one of the denied permissions
 * and OnMPermissionDenied in every other case. A method carrying both denial annotations is
 * called once.
 */
public class MPermission {

    private final Activity activity;
    /**
     * Defaults to 0 unless set; it is sent to the system and compared with each annotation's
     * value().
     */
    private int requestCode;
    /**
     * With no permissions set, request() finds nothing missing and calls the granted method
     * directly.
     */
    private String[] permissions = new String[0];

    private MPermission(Activity activity) {
        this.activity = activity;
    }

    public static MPermission with(Activity activity) {
        return new MPermission(activity);
    }

    public MPermission setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public MPermission permissions(String... permissions) {
        this.permissions = permissions == null ? new String[0] : permissions;
        return this;
    }

    /**
     * Asks the system only for the permissions not yet granted; when none is missing the granted
     * method is called at once.
     */
    public void request() {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            invoke(activity, OnMPermissionGranted.class, requestCode);
        } else {
            // Only the missing permissions are asked for, so the result arrays later hold just
            // those.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }

    public static void onRequestPermissionsResult(Object target, int requestCode, String[] permissions, int[] grantResults) {
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no matching result counts as denied, so shorter or empty
            // grantResults never read past the array.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // An empty permissions array, as a cancelled request can give, is not treated as granted;
        // it falls through to the denied call, since denied is empty and neverAsk stays false.
        if (denied.isEmpty() && permissions.length > 0) {
            invoke(target, OnMPermissionGranted.class, requestCode);
            return;
        }
        // Only an Activity or an androidx Fragment yields an activity to ask; any other target
        // skips the check and can only reach the denied method.
        Activity activity = target instanceof Activity ? (Activity) target
                : target instanceof Fragment ? ((Fragment) target).getActivity() : null;
        boolean neverAsk = false;
        if (activity != null) {
            for (String p : denied) {
                // For a permission that was just refused, a false here is taken to mean the system
                // will not ask again; one such permission is enough.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                    neverAsk = true;
                    break;
                }
            }
        }
        // The denied method runs when neverAsk is false, or when the target has no never-ask
        // method for this code. Example: neverAsk true with no OnMPermissionNeverAskAgain method
        // for this code means invoke returns false, so OnMPermissionDenied runs instead.
        if (!neverAsk || !invoke(target, OnMPermissionNeverAskAgain.class, requestCode)) {
            invoke(target, OnMPermissionDenied.class, requestCode);
        }
    }

    private static boolean invoke(Object target, Class<? extends Annotation> type, int requestCode) {
        boolean called = false;
        // The search walks from the target's own class up to but not including Object.
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Annotation a = m.getAnnotation(type);
                // Only no-argument methods whose annotation value equals requestCode are called;
                // all such methods in one class run, in getDeclaredMethods order.
                if (a == null || m.getParameterTypes().length != 0 || code(a) != requestCode) {
                    continue;
                }
                try {
                    // Lets private annotated methods be called.
                    m.setAccessible(true);
                    m.invoke(target);
                    called = true;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    // A RuntimeException from the called method is rethrown as it is; any other
                    // cause is wrapped in IllegalStateException.
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    throw new IllegalStateException(cause);
                }
            }
            // The search stops at the first class where something ran, so methods with the same
            // code in superclasses are not called.
            if (called) {
                return true;
            }
        }
        return false;
    }

    private static int code(Annotation a) {
        if (a instanceof OnMPermissionGranted) {
            return ((OnMPermissionGranted) a).value();
        }
        if (a instanceof OnMPermissionDenied) {
            return ((OnMPermissionDenied) a).value();
        }
        // Any annotation that is not granted or denied is cast as never-ask; invoke only passes
        // annotations of these three types.
        return ((OnMPermissionNeverAskAgain) a).value();
    }
}
