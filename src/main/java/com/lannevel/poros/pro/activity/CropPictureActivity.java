/*
 * Shows an image for cropping and hands the cropped result back to the caller as a saved file
 * path. The source path arrives in the launch bundle under PARAMS_PATH and is passed to
 * ImageCropView together with the progress bar. Without a path the screen shows a short toast and
 * closes. Confirming saves the cropped bitmap on a worker thread and returns its path with
 * RESULT_OK under the same PARAMS_PATH key; cancelling returns RESULT_CANCELED.
 */
package com.lannevel.poros.pro.activity;

import com.lannevel.poros.pro.R;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.lannevel.base.utils.AppContextHolder;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.utils.ImageUtils;
import com.lannevel.poros.pro.widgets.crop.ImageCropView;

import java.io.File;

public class CropPictureActivity extends PorosBaseActivity {
    @BindView(R.id.image)
    public ImageCropView imageCropView;
    @BindView(com.netease.nim.uikit.R.id.loading)
    public ProgressBar loaging;
    /**
     * Set only by readParams. initView needs it to be non-null, or it closes the screen.
     */
    private String imagePath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crop_picture;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        try {

            if (imagePath != null) {
                imageCropView.setImagePath(imagePath, loaging);

            } else {
                ToastCompat.show2(AppContextHolder.getContext(),"无法获取图片路径",Toast.LENGTH_SHORT);
                finish();
            }

        }catch (Exception e){
            ToastCompat.show2(AppContextHolder.getContext(),"无法获取图片路径",Toast.LENGTH_SHORT);
            finish();
        }

    }

    @Override
    protected void readParams(Bundle intent) {

        imagePath=intent.getString("PARAMS_PATH");
    }

    @Override
    protected String getPageName() {
        return "crop_picture";
    }


    public void onCancel(View v) {
        setResult(RESULT_CANCELED);
        finish();
    }

    public void onSure(View v) {
        // Taps while the crop view is still processing are ignored, so a second save cannot start
        // over a running one.
        if (!imageCropView.isProcessing()) {

            loaging.setVisibility(View.VISIBLE);

            // The bitmap is taken on the UI thread; only the file write runs on the worker thread.
            final Bitmap bitmap = imageCropView.getCroppedImage();

            //这里开启子线程存储数据
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // If the activity is already finishing or destroyed, the worker does nothing
                    // and no result is set.
                    if(!isDestroyed()&&!isFinishing()) {
                        File file=null;
                        if(bitmap!=null){
                            file=  ImageUtils.saveBitmap(bitmap);
                        }
                        if(file!=null){
                            Intent intent = new Intent();
                            intent.putExtra("PARAMS_PATH", file.getPath());
                            setResult(RESULT_OK, intent);
                            finish();
                        }else{
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loaging.setVisibility(View.GONE);
                                    ToastCompat.show2(AppContextHolder.getContext(),"裁剪失败,请重试",Toast.LENGTH_SHORT);
                                }
                            });

                        }
                    }
                }
            }).start();

        }
    }

}
