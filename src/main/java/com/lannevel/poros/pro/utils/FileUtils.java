package com.lannevel.poros.pro.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lannevel.base.utils.AppContextHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The app's working folders under its cache dir, and image compression for uploads.
 */
public class FileUtils {

    private static final int MAX_SIDE = 1280;

    public static String cacheDir;
    public static String imageDir;
    public static String compressDir;

    static {
        Context context = AppContextHolder.getContext();
        File base = context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
        cacheDir = base.getAbsolutePath();
        imageDir = new File(base, "image").getAbsolutePath();
        compressDir = new File(base, "compress").getAbsolutePath();
    }

    /**
     * Writes srcPath as a JPEG of the given quality to destPath, scaled down so that its longer
     * side is at most 1280 px, and returns destPath. When the source can't be decoded or written,
     * no file is left at destPath; callers then send the original.
     */
    public static String compressImage(String srcPath, String destPath, int quality) {
        File dest = new File(destPath);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return destPath;
        }
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(dest)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            dest.delete();
        } finally {
            bitmap.recycle();
        }
        return destPath;
    }
}
