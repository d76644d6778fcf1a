/*
 * Runnable run on the UI thread that passes a fetched bitmap, plus the scene, URL, title and
 * description held by its ShareImageTask, to that task manager's shareWebpage.
 */
package com.lannevel.poros.pro.wxapi;

import android.graphics.Bitmap;

class BitmapDeliveryTask implements Runnable {
    final ShareImageTask shareImageTask;
    final Bitmap bitmap;
    BitmapDeliveryTask(ShareImageTask shareImageTask,Bitmap bitmap){
        this.shareImageTask = shareImageTask;
        this.bitmap = bitmap;
    };
    @Override
    public void run() {
        shareImageTask.manager.shareWebpage(shareImageTask.scene, shareImageTask.webpageUrl, shareImageTask.title, shareImageTask.description, bitmap);
    }
}
