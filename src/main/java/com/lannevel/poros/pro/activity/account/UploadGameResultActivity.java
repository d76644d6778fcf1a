/*
 * Lets the user pick a game result image from the gallery and upload it for the record id passed
 * in the "RECORD_ID" extra. Tapping the image requests storage and camera permissions. MPermission
 * sends the results to the methods annotated with 256, and the grant opens the gallery.
 * onActivityResult stores the picked path, previews it and enables upload; tapping upload posts a
 * multipart form. A successful response clears recordId, disables upload and shows a PrizeDialog,
 * so after that further taps on the image do nothing.
 */
package com.lannevel.poros.pro.activity.account;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.PrizeInfoModel;
import com.lannevel.poros.pro.fragment.channel.PrizeDialog;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.ImageUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadGameResultActivity extends PorosBaseActivity {

    @BindView(R.id.iv_game_result)
    ImageView ivGameResult;

    @BindView(R.id.tv_upload_image)
    TextView tvUploadImage;

    private String recordId;
    /**
     * Never changed in this class; it is always passed to PrizeDialog as true.
     */
    private boolean isPortrait = true;

    /**
     * Null until a gallery pick succeeds; it is replaced by each later pick.
     */
    private String imagePath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_game_result;
    }

    @Override
    protected String getPageName() {
        return "upload_game";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        recordId = bundle.getString("RECORD_ID");
    }

    @OnClick
    public void onClick(View view) {
        // Taps that ClickUtils reports as too quick are dropped before either branch runs.
        if (ClickUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_game_result:
                // With no record id (the extra was missing, or an upload already succeeded),
                // tapping the image does nothing.
                if (!TextUtils.isEmpty(recordId)){
                    StatisticsReporter.logEvent("b_click_get_picture");
                    requestBasicPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA});
                }

                break;
            case R.id.tv_upload_image:
                StatisticsReporter.logEvent("b_click_upload_picture");
                uploadImage(imagePath);
                break;
            default:
                break;
        }
    }

    @OnMPermissionGranted(256)
    @Override
    public void onBasicPermissionSuccess() {
        openGallery();
    }

    /**
     * Both a denial and "never ask again" end here; only a toast is shown and the gallery is not
     * opened.
     */
    @OnMPermissionDenied(256)
    @OnMPermissionNeverAskAgain(256)
    @Override
    public void onBasicPermissionFailed() {
        ToastCompat.show2(this, "所需权限未正常打开，部分功能可能无法正常运行！", Toast.LENGTH_SHORT);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to MPermission, which calls the method annotated for the matching
        // request code.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    private void openGallery() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 101 must match the check in onActivityResult, or the picked image is
        // ignored.
        startActivityForResult(galleryIntent, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or any other request code leaves imagePath and the upload button
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 101) {
            imagePath = ImageUtils.getImagePath(data, this);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.upload_game_result_activity_006d)
                    .error(R.mipmap.upload_game_result_activity_006d);

            Glide.with(this)
                    .load(imagePath)
                    .apply(options)
                    .into(ivGameResult);
            // Upload becomes possible only after an image has been picked here.
            tvUploadImage.setEnabled(true);
        }
    }

    public void uploadImage(String filePath) {
        // Paired with the onFinish calls in both network callbacks below.
        onNavigate();
        try {
            MultipartBody.Builder buildbilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

            File file = new File(filePath);
            // The file is sent with the media type image/jpg, whatever format the picked file
            // actually has.
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            buildbilder.addFormDataPart("token", UserManager.getInstance().getAccountToken());
            buildbilder.addFormDataPart("image_file", file.getName(), fileBody);
            // The form carries the account token, the image under "image_file", and the current
            // recordId.
            buildbilder.addFormDataPart("record_id", recordId);

            MultipartBody postBodyImage = buildbilder.build();

            ApiClient.getInstance().apiService
                    .uploadGameResult(postBodyImage)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onError(int code, String message) {
                            // The reply may arrive after the screen has closed; in that case no UI
                            // work is done.
                            if (isDestroyed() || isFinishing()) {
                                return;
                            }
                            UploadGameResultActivity.this.onFinish();
                            ToastCompat.show2(UploadGameResultActivity.this, "上传失败", Toast.LENGTH_SHORT);
                        }

                        @Override
                        public void onSuccess(String response) {
                            if (isDestroyed() || isFinishing()) {
                                return;
                            }
                            UploadGameResultActivity.this.onFinish();
                            PrizeInfoModel prizeInfoModel = JsonUtils.fromJson(response, PrizeInfoModel.class);
                            // On a success code, the prize dialog is told whether withdraw_cnt is
                            // above zero, and the prize coin is passed as text. For example, a
                            // count of 2 and 5 coins become true and "5".
                            if (prizeInfoModel.getCode() == BaseBean.SUCCESS) {
                                recordId = null;
                                tvUploadImage.setEnabled(false);
                                PrizeDialog.newInstance(isPortrait,
                                        prizeInfoModel.getData().getWithdraw_cnt() > 0,
                                        String.valueOf(prizeInfoModel.getData().getPrize_coin()))
                                        .show(getSupportFragmentManager(), PrizeDialog.class.getSimpleName());
                            } else {
                                ToastCompat.show2(UploadGameResultActivity.this, "上传失败", Toast.LENGTH_SHORT);
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
