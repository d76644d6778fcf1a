package com.lannevel.poros.pro.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.lannevel.base.utils.LogUtils;
import com.lannevel.library.retrofitx.RetrofitClient;
import com.lannevel.poros.pro.channel.RoomAction;
import com.lannevel.poros.pro.service.LiveVoiceService;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Small app-wide helpers: installing a downloaded APK, checking for an installed app, playing a
 * notice sound from a URL, sending a seat command for a room member, packing the logs for upload,
 * and memory use.
 */
public class ApkInstallUtils {

    public static void installApk(Activity activity, File apkFile) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** A separate list with the same items; null gives an empty list. */
    public static List<String> copyList(List<String> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Plays the sound at the URL once, releasing the player when done or on error. */
    public static void playVoiceUrl(String url) {
        MediaPlayer player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnCompletionListener(MediaPlayer::release);
        player.setOnErrorListener((mp, what, extra) -> {
            mp.release();
            return true;
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            player.release();
        }
    }

    /**
     * Asks the server to apply a seat action (RoomAction code) to a member of the room, the same
     * request the room presenter sends; the result is only logged.
     */
    public static void sendRoomCommand(String roomId, int action, String account, boolean invite) {
        try {
            JSONObject params = new JSONObject();
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("room_id", roomId);
            params.put("target_user_id", account);
            params.put("action", action);
            params.put("is_invite", invite);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.refreshLiveRoomSeats(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    LogUtils.log("sendRoomCommand " + action + " = " + response);
                }

                @Override
                public void onError(int code, String message) {
                    LogUtils.log("sendRoomCommand " + action + " failed: " + message);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Posts the account token to the card URL; the result is only logged. */
    public static void autoUseCard(String url) {
        RetrofitClient.newRequest(url).addParam("token", UserManager.getInstance().getAccountToken())
                .doPostJson(Schedulers.io())
                .subscribe(response -> LogUtils.log("autoUseCard = " + response), Throwable::printStackTrace);
    }

    /** Takes the account off the mic in the voice room the service is in, if any. */
    public static void handleOfflineMic(String account) {
        if (!TextUtils.isEmpty(LiveVoiceService.roomId)) {
            sendRoomCommand(LiveVoiceService.roomId, RoomAction.OUT_MIC.getCode(), account, false);
        }
    }

    /** Deletes everything inside the directory, keeping the directory itself. */
    public static void clearDirectory(String path) {
        File[] children = new File(path).listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                clearDirectory(child.getPath());
            }
            child.delete();
        }
    }

    /**
     * Packs the app's log folder (external storage / package name) into one zip in the cache dir
     * and returns its path. Runs file work, so callers keep it off the UI thread.
     */
    public static String getLogFilePath(Context context) {
        File logDir = new File(Environment.getExternalStorageDirectory(), context.getPackageName());
        File zip = new File(context.getCacheDir(), "log_" + System.currentTimeMillis() + ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            addToZip(out, logDir, "");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return zip.getPath();
    }

    private static void addToZip(ZipOutputStream out, File file, String prefix) throws IOException {
        File[] children = file.listFiles();
        if (children == null) {
            return;
        }
        byte[] buffer = new byte[8192];
        for (File child : children) {
            String name = prefix + child.getName();
            if (child.isDirectory()) {
                addToZip(out, child, name + "/");
                continue;
            }
            out.putNextEntry(new ZipEntry(name));
            try (InputStream in = new FileInputStream(child)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            out.closeEntry();
        }
    }

    /** The share of device memory in use, 0 to 100. */
    public static int getMemoryPercent(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        if (info.totalMem <= 0) {
            return 0;
        }
        return (int) ((info.totalMem - info.availMem) * 100 / info.totalMem);
    }
}
