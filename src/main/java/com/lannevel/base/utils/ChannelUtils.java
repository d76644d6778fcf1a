/*
 * Works out which distribution channel the installed APK belongs to and caches the answer in a
 * static field for the process. getChannel returns a non-empty cached value at once; otherwise
 * loadChannel runs readChannelFromApk, which looks through the APK's zip entries for a META-INF
 * file whose name starts with the prefix and takes the text after the first underscore. If no such
 * entry exists, getChannel falls back to an application metadata value. The result can then stay
 * at the marker "unknown_channel".
 */
package com.lannevel.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * APK 内部渠道工具，动态获取渠道来源
 * 1. 通过META-INF/channel_xxxx文件动态获取
 * 2. 读取不到时使用 AndroidManifest 中 BUGLY_APP_CHANNEL 元数据的值
 */
public class ChannelUtils {


    /**
     * Copied once, when this class is first loaded, so later changes to DeviceInfo.debugEnabled do
     * not reach this class.
     */
    private static boolean debugEnabled = DeviceInfo.debugEnabled;
    /**
     * Shared cache that loadChannel overwrites on every scan and the metadata fallback may
     * replace. Both "unknown_channel" and "" count as not cached, so either one makes the next
     * getChannel call scan again.
     */
    private static String cachedChannel = "unknown_channel";

    /**
     * Returns "unknown_channel" when the context is null, the APK cannot be read, or no entry
     * matches. Returns "" when a matching entry has no underscore. Otherwise it returns the text
     * after the first underscore.
     */
    private static String readChannelFromApk(Context context, String prefix) {
        if (context == null)
            return "unknown_channel";

        String channel = "unknown_channel";
        final String channelPrefix = "META-INF/" + prefix;
        String metaInfChannel = "";
        String value = "";
        ZipFile zipfile = null;
        long started = System.currentTimeMillis();
        try {
            ApplicationInfo appinfo = context.getApplicationInfo();
            String sourceDir = appinfo.sourceDir;
            // sourceDir is the path of the installed base APK, which is opened as an ordinary zip
            // archive.
            zipfile = new ZipFile(sourceDir);

            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                value = entry.getName();
                // Only the first entry in zip order that matches is used; the break stops the scan
                // there.
                if (value.startsWith(channelPrefix)) {
                    metaInfChannel = value;
                    break;
                }
            }
        } catch (IOException e) {
            // On a read failure metaInfChannel stays "", so the code below picks
            // "unknown_channel".
            e.printStackTrace();
        } finally {
            try {
                if (zipfile != null) {
                    // Closing in finally releases the file handle even when reading the entries
                    // failed part way.
                    zipfile.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(metaInfChannel)) {
            // 文件名中没有 "_" 时渠道号为空
            channel = "";
            // Example: the entry "META-INF/channel_store_a" splits into ["META-INF/channel",
            // "store", "a"]. substring(16 + 1) keeps everything after the first underscore,
            // "store_a", so later underscores stay in the channel.
            String[] split = metaInfChannel.split("_");
            if (split != null && split.length >= 2) {
                channel = metaInfChannel.substring(split[0].length() + 1);
            }
            if (debugEnabled) {
                Log.d("ChannelUtils", "-----------------------------");
                Log.d("ChannelUtils", "渠道号：" + channel + "，解压获取渠道号耗时:" + (System.currentTimeMillis() - started) + "ms");
                Log.d("ChannelUtils", "-----------------------------");
            }
        } else {

            if (debugEnabled) {
                Log.d("ChannelUtils", "未解析到相应的渠道号，使用默认内部渠道号");
            }
            channel = "unknown_channel";
        }
        return channel;
    }

    /**
     * Assigns the scan result to the cache even when it is "unknown_channel" or "", and returns
     * it.
     */
    private static String loadChannel(Context context) {
        String channelPrefix = "channel";
        cachedChannel = readChannelFromApk(context, channelPrefix);
        return cachedChannel;
    }

    /**
     * A cache hit returns early. Otherwise the APK is scanned. The metadata fallback is tried only
     * when the scan gives "unknown_channel". An empty scan result is returned as is.
     */
    public static String getChannel(Context context) {
        if (!"unknown_channel".equals(cachedChannel) && !TextUtils.isEmpty(cachedChannel)) {
            if (debugEnabled) {
                Log.d("ChannelUtils", "channel 1---------------=" + cachedChannel);
            }
            return cachedChannel;
        }
        String loadChannel = "";
        try {
            loadChannel = loadChannel(context);
            if (debugEnabled) {
                Log.d("ChannelUtils", "channel 2---------------=" + cachedChannel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Also reached when loadChannel threw, because loadChannel then keeps "" and not
        // "unknown_channel". In that case "" is returned below.
        if ("unknown_channel".equals(loadChannel)) {
            // A null context skips the metadata lookup, and the call returns "unknown_channel".
            if (TextUtils.equals("unknown_channel", cachedChannel) && context != null) {
                ApplicationInfo appInfo = null;
                try {
                    appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                } catch (Exception ignored) {
                }
                if (appInfo != null) {
                    try {
                        if (appInfo.metaData != null && appInfo.metaData.containsKey("BUGLY_APP_CHANNEL")) {
                            // String.valueOf turns a metadata value that is not text, such as an
                            // integer, into its decimal text. Once set, later calls return it from
                            // the cache check at the top.
                            cachedChannel = String.valueOf(appInfo.metaData.get("BUGLY_APP_CHANNEL"));
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
            if (debugEnabled) {
                Log.d("ChannelUtils", "channel 3-------------=" + cachedChannel);
            }
            return cachedChannel;
        }
        return loadChannel;
    }


}
