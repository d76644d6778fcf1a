/*
 * Singleton wrapper around the WeChat API that shares web pages. share starts a thread running
 * ShareImageTask, which fetches the thumbnail and has BitmapDeliveryTask call shareWebpage on the
 * UI thread. shareWebpage builds a webpage message with a 150x150 PNG thumbnail and a time-stamped
 * transaction id, sends it, and shows a toast when sending returns false. WXEntryActivity uses the
 * same API object for callbacks.
 */
package com.lannevel.poros.pro.wxapi;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.PorosApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WxShareManager {
    private static WxShareManager instance;
    private IWXAPI api = null;

    private WxShareManager(Context context) {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * The first caller's context creates the API and registers the app; later calls return that
     * instance and ignore their argument.
     */
    public static WxShareManager getInstance(Context ctx) {
        if (instance == null) {
            instance = new WxShareManager(ctx);
        }

        return instance;
    }

    public IWXAPI getApi(){
        return api;
    }

    /**
     * The fixed 150x150 size ignores aspect ratio, so a 600x300 image is scaled by 0.25 across and
     * 0.5 down; PNG is lossless, so the quality of 100 has no effect.
     */
    private static byte[] bitmapToThumb(Bitmap bitmap) {
        int width = 150;
        int height = 150;
        Bitmap resizeBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        resizeBitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        byte[] result = bos.toByteArray();
        resizeBitmap.recycle();
        try {
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    private void fetchThumbAndShare(Activity activity, final int scene, final String webpageUrl, final String title, final String description, final String imageUrl) {
        new Thread(new ShareImageTask(this, imageUrl,activity, scene, webpageUrl, title, description)).start();
    }

    public void shareWebpage(int scene, String webpageUrl, String title, String description, Bitmap bitmap) {
        final WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;

        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        msg.thumbData = bitmapToThumb(bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.transaction = buildTransaction("webpage");
        req.scene = scene;
        if (!api.sendReq(req)) {
            ToastCompat.show2(PorosApplication.getContext(), "调起微信失败，请检查是否安装了最新版微信", Toast.LENGTH_SHORT);
        }
    }

    private String buildTransaction(@Nullable String type) {
        // The type prefixes the current time in milliseconds, so "webpage" at 12345 ms gives
        // "webpage12345", and a null type gives just the number.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Passes url, tename and brief on as the page URL, title and description, and avatar as the
     * thumbnail image URL.
     */
    public void share(Activity activity,int scene, String url, String tename,String brief,String avatar){
        fetchThumbAndShare(activity,scene,url,tename,brief,avatar);
    }

}
