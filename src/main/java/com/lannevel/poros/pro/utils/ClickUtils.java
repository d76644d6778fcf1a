package com.lannevel.poros.pro.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Click guards: each reports true for a tap that comes within its window of the last tap it let
 * through, and the caller drops that tap. The first tap always passes, and so does a check made
 * while the tap a guard let through is still being handled (the same main-looper message), as when
 * a click handler checks once for every view and again for one. Each guard keeps its own last
 * time, shared by all the screens that call it.
 */
public class ClickUtils {

    private static final long FAST_CLICK_WINDOW = 500;
    private static final long DOUBLE_CLICK_WINDOW = 1000;
    private static final long RAPID_CLICK_WINDOW = 500;

    private static long lastFastClick = -1;
    private static long lastTimedClick = -1;
    private static long lastDoubleClick = -1;
    private static long lastRapidClick = -1;

    /** Counts the ends of the main-looper messages in which a guard let a tap through. */
    private static int tapsEnded;
    private static int fastClickTap = -1;
    private static int timedClickTap = -1;
    private static int doubleClickTap = -1;
    private static int rapidClickTap = -1;

    /** Marks the tap being let through: its mark equals tapsEnded until the current message ends. */
    private static int openTap() {
        new Handler(Looper.getMainLooper()).postAtFrontOfQueue(() -> {
            synchronized (ClickUtils.class) {
                tapsEnded++;
            }
        });
        return tapsEnded;
    }

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastFastClick >= 0 && now - lastFastClick < FAST_CLICK_WINDOW) {
            return fastClickTap != tapsEnded;
        }
        lastFastClick = now;
        fastClickTap = openTap();
        return false;
    }

    public static synchronized boolean isFastClick(long windowMillis) {
        long now = SystemClock.elapsedRealtime();
        if (lastTimedClick >= 0 && now - lastTimedClick < windowMillis) {
            return timedClickTap != tapsEnded;
        }
        lastTimedClick = now;
        timedClickTap = openTap();
        return false;
    }

    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastDoubleClick >= 0 && now - lastDoubleClick < DOUBLE_CLICK_WINDOW) {
            return doubleClickTap != tapsEnded;
        }
        lastDoubleClick = now;
        doubleClickTap = openTap();
        return false;
    }

    public static synchronized boolean isRapidClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastRapidClick >= 0 && now - lastRapidClick < RAPID_CLICK_WINDOW) {
            return rapidClickTap != tapsEnded;
        }
        lastRapidClick = now;
        rapidClickTap = openTap();
        return false;
    }

    /** The app's version name, or "" when the package can't be read. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The client's version and device as a JSON string. */
    public static String buildClientParams(Context context) {
        JSONObject params = new JSONObject();
        try {
            params.put("version_name", getVersionName(context));
            params.put("os", "android");
            params.put("os_version", Build.VERSION.RELEASE);
            params.put("model", Build.MODEL);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params.toString();
    }

    /** Gives the list the height of all its rows, each itemHeightDp high. */
    public static void setRecyclerViewHeight(RecyclerView recyclerView, int itemHeightDp) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        float density = recyclerView.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        int height = (int) (count * itemHeightDp * density + 0.5f);
        if (params == null) {
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            params.height = height;
            recyclerView.setLayoutParams(params);
        }
    }

    public static void setupRecyclerView(RecyclerView recyclerView, int itemHeightDp) {
        setRecyclerViewHeight(recyclerView, itemHeightDp);
    }
}
