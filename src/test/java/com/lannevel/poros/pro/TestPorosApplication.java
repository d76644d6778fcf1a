package com.lannevel.poros.pro;

import android.content.ContentProvider;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

/**
 * The host's part of the app's start under Robolectric, which builds this in place of
 * PorosApplication by its name. On a device ARouter.init scans the app's dex for the classes that
 * ARouter's compiler generated and keeps their names in its cache; here there is no dex, so the
 * names that the build listed (arouter/ROUTER_MAP, from target/classes) go into that cache as a
 * scan of this version would have left them, and ARouter.init, as the app calls it, reads them.
 * Each test's app is a new process on a device: ARouter's state from an earlier test's app is
 * dropped first, so that init binds this app; so are the screens utilcode counts as shown.
 */
public class TestPorosApplication extends PorosApplication {
    @Override
    public void onCreate() {
        freshProcess();
        writeRouterCache();
        startProviders();
        super.onCreate();
    }

    /** A process makes the manifest's providers before the app's onCreate; Robolectric only when one is asked for. */
    private void startProviders() {
        try {
            for (ProviderInfo info : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void writeRouterCache() {
        Set<String> routes = new HashSet<>();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("arouter/ROUTER_MAP")) {
            if (in == null) {
                throw new IllegalStateException("arouter/ROUTER_MAP is missing: build with mvn test-compile");
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.trim().isEmpty()) {
                    routes.add(line.trim());
                }
            }
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            SharedPreferences cache = getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE);
            cache.edit().putStringSet("ROUTER_MAP", routes)
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode).commit();
        } catch (IOException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void freshProcess() {
        try {
            for (Class<?> type : new Class<?>[] {ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
                Field hasInit = type.getDeclaredField("hasInit");
                hasInit.setAccessible(true);
                hasInit.setBoolean(null, false);
            }
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
            // nor does a new process run an earlier test's voice service (a team or match call)
            com.netease.nim.uikit.api.NimUIKit.isServiceRunning = false;
            // nor a room chat an earlier test's lines
            com.netease.nim.uikit.business.chatroom.module.LiveRoomMsgListPanel.historyMessages.clear();
            // nor does utilcode count an earlier test's screens as shown, nor the popup gate hold one
            ReflectionHelpers.setStaticField(app.notify.dispatch.PopupDispatcher.class, "page", null);
            // nor the file provider an earlier test's folders
            ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(androidx.core.content.FileProvider.class, "sCache").clear();
            Object tracker = ReflectionHelpers.getStaticField(Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl"), "INSTANCE");
            ReflectionHelpers.setField(tracker, "mForegroundCount", 0);
            ReflectionHelpers.<java.util.List<?>>getField(tracker, "mActivityList").clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
