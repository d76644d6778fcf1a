package com.lannevel.poros.pro.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Camera capture, picked-image paths, the crop screen and bitmap decoding for the avatar and cover
 * pickers. The camera writes into FileUtils.imageDir through the app's FileProvider
 * (authority: package name + ".fileprovider"); the file's own Uri is handed back, so getPath() is
 * the file path.
 */
public class ImageUtils {

    private static final String CROP_ACTIVITY = "com.lannevel.poros.pro.activity.CropPictureActivity";
    private static final String PARAMS_PATH = "PARAMS_PATH";

    /** Opens the camera for a result; null when no camera app can take it. */
    public static Uri takePhoto(Activity activity, int requestCode) {
        File dir = new File(FileUtils.imageDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File photo = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        Uri output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            return null;
        }
        return Uri.fromFile(photo);
    }

    public static Uri openCamera(Activity activity, int requestCode) {
        return takePhoto(activity, requestCode);
    }

    /** The file path of an image picked from the gallery, or null. */
    public static String getImagePath(Intent data, Activity activity) {
        if (data == null || data.getData() == null) {
            return null;
        }
        Uri uri = data.getData();
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        }
        return null;
    }

    public static String getPathFromIntent(Intent data, Activity activity) {
        return getImagePath(data, activity);
    }

    public static String getImagePathFromIntent(Intent data, Activity activity) {
        return getImagePath(data, activity);
    }

    /** Opens the crop screen on the image; its result carries the cropped file in "PARAMS_PATH". */
    public static void cropImage(Activity activity, String imagePath, int requestCode) {
        Intent intent = new Intent();
        intent.setClassName(activity, CROP_ACTIVITY);
        intent.putExtra(PARAMS_PATH, imagePath);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startCrop(Activity activity, String imagePath, int requestCode) {
        cropImage(activity, imagePath, requestCode);
    }

    public static void startCropImage(Activity activity, String imagePath, int requestCode) {
        cropImage(activity, imagePath, requestCode);
    }

    /** Decodes the file subsampled to about the requested size (a size of 0 means full size). */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        if (reqWidth > 0 && reqHeight > 0) {
            while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
                sample *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap decodeScaled(String path, int reqWidth, int reqHeight) {
        return decodeSampledBitmap(path, reqWidth, reqHeight);
    }

    /** Saves the bitmap as a JPEG in FileUtils.imageDir; null when it can't be written. */
    public static File saveBitmap(Bitmap bitmap) {
        File dir = new File(FileUtils.imageDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                file.delete();
                return null;
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
    }
}
