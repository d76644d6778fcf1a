package com.lannevel.poros.pro.wxapi;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.lannevel.poros.pro.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Runs off the main thread. It loads the thumbnail, falls back to a bundled image, then hands off
 * to the UI thread.
 */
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
            String shareImageUrl = "shareImageUrl";
            if (!TextUtils.isEmpty(shareImageUrl)) {
                url = new URL(imageUrl);
                connection = (HttpURLConnection) url.openConnection();
                InputStream inputStream = connection.getInputStream();
                // decodeStream returns null for data it cannot decode, and that triggers the
                // fallback below.
                bmp = BitmapFactory.decodeStream(inputStream);
            }

            // The fallback covers only a failed decode. A bad URL or a network exception jumps to
            // the catch, and nothing is shared.
            if (bmp == null) {
                bmp = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.icon_share_placework);
            }

            Bitmap finalBmp = bmp;

            // shareWebpage calls the SDK and shows toasts, so it is posted to the activity's UI
            // thread.
            activity.runOnUiThread(new BitmapDeliveryTask(this,finalBmp));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
