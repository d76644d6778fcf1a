/*
 * Background job for a web page share. It downloads the thumbnail image over HTTP and uses a
 * bundled resource image when that gives no bitmap. It then posts a BitmapDeliveryTask to the
 * activity's UI thread, which hands the bitmap and the stored share fields to
 * WxShareManager.shareWebpage. WxShareManager creates this task and runs it on a new thread.
 */
package com.lannevel.poros.pro.wxapi;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.lannevel.poros.pro.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class ShareImageTask implements Runnable {

    final String imageUrl;
    final int scene;
    final String webpageUrl;
    final String title;
    final String description;
    final Activity activity;
    final WxShareManager manager;

    ShareImageTask(WxShareManager manager, String imageUrl, Activity activity, int scene, String webpageUrl, String title, String description){
        this.manager = manager;
        this.imageUrl = imageUrl;
        this.activity = activity;
        this.scene = scene;
        this.webpageUrl = webpageUrl;
        this.title = title;
        this.description = description;
    }
    @Override
    public void run() {
        URL url = null;
        HttpURLConnection connection = null;
        Bitmap bmp = null;
        try {
            String shareImageUrl = imageUrl;
            // A null or empty URL skips the network entirely, and the bundled image is used.
            if (!TextUtils.isEmpty(shareImageUrl)) {
                try {
                    url = new URL(shareImageUrl);
                    connection = (HttpURLConnection) url.openConnection();
                    // Try-with-resources closes the stream and the finally below disconnects;
                    // decodeStream yields null for data it cannot decode.
                    try (InputStream inputStream = connection.getInputStream()) {
                        bmp = BitmapFactory.decodeStream(inputStream);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }

            // The fallback covers a failed decode as well as a bad URL or a network exception.
            if (bmp == null) {
                bmp = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.icon_share_placework);
            }

            Bitmap finalBmp = bmp;

            activity.runOnUiThread(new BitmapDeliveryTask(this,finalBmp));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
