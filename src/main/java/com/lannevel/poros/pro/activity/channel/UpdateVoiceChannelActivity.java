/*
 * Edits a voice channel's name, host and cover picture. Name and host work as in
 * UpdateVideoChannelActivity, and here event 1 also updates a second name label. A cover change
 * runs step by step through callbacks. A tap asks for storage and camera permissions; on grant the
 * photo picker dialog is built. Camera (request 100) or gallery (101) results go to cropping
 * (102), and the cropped file goes to uploadRoomImage. onImageUploaded passes the returned URL to
 * updateRoomCover, and onRoomUpdated shows the cropped local file. photoUri and photoPath carry
 * state between these steps.
 */
package com.lannevel.poros.pro.activity.channel;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.event.Identified;
import com.lannevel.base.utils.ToastHelper2;
import com.lannevel.poros.pro.activity.group.UpdateGroupInfoActivity;
import com.lannevel.poros.pro.activity.user.MembersActivity;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.GroupChannelInfo;
import com.lannevel.poros.pro.entity.MemberInfo;
import com.lannevel.poros.pro.interaction.EditRoomPresenter;
import com.lannevel.poros.pro.interaction.EditRoomView;
import com.lannevel.poros.pro.service.LiveVoiceService;
import com.lannevel.poros.pro.utils.ImageUtils;
import com.lannevel.poros.pro.utils.TeamPlayHelper;
import com.lannevel.poros.pro.widgets.BottomButtonDialog;
import com.lannevel.poros.protwo.base.glide.GlideRequestManager;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;

import de.greenrobot.event.EventBus;
import com.lannevel.poros.pro.R;

public class UpdateVoiceChannelActivity extends PorosBaseActivity implements EditRoomView {

    @BindView(R.id.iv_channel_icon)
    public ImageView iv_channel_icon;
    @BindView(R.id.tv_channel_name)
    public TextView tv_channel_name;
    @BindView(R.id.cv_host_head)
    public ImageView cv_host_head;
    @BindView(R.id.tv_host_name)
    public TextView tv_host_name;
    @BindView(R.id.tv_channel_name1)
    public TextView tv_channel_name1;

    private EditRoomPresenter channelPresenter;

    private GroupChannelInfo channelInfo;
    private String groupId;

    /**
     * photoUri is set by the camera button and read when result 100 returns; photoPath is set from
     * the crop result and loaded again in onRoomUpdated.
     */
    private Uri photoUri;
    private String photoPath;
    /**
     * Built in showPhotoPicker; each of its listeners dismisses it through this field.
     */
    private BottomButtonDialog photoDialog;

    @Override
    protected void handleEvent(Identified event) {
        super.handleEvent(event);
        // Event 1 updates both name labels; null or empty names are ignored.
        if (event.getId() == 1) {
            String channelName = (String) event.getValue();
            if (!TextUtils.isEmpty(channelName)) {
                tv_channel_name.setText(channelName);
                tv_channel_name1.setText(channelName);
            }
        } else if (event.getId() == 19) {
            MemberInfo memberInfo = (MemberInfo) event.getValue();
            if (memberInfo != null) {
                channelPresenter.changeHost(channelInfo.getRoom_id(), memberInfo.getUser_id(), memberInfo);
            }
        }
    }

    @Override
    protected void readIntentData(Bundle mBundle) {
        channelInfo = (GroupChannelInfo) mBundle.getSerializable("CHANNEL_INFO");
        groupId = mBundle.getString("group_id");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tv_channel_name.setText(channelInfo.getRoom_name());
        tv_channel_name1.setText(channelInfo.getRoom_name());

        // The host avatar is circle-cropped here, while onHostChanged loads it with placeholder
        // options instead.
        GlideRequestManager.with(this).load(channelInfo.getAnchor_nick_avatar()).transform(new CircleCrop()).into(cv_host_head);
        tv_host_name.setText(channelInfo.getAnchor_nick_name());

        // The same RoundedCorners(15) transform is used in onRoomUpdated, so the cover looks alike before and
        // after an update.
        Glide.with(this).load(channelInfo.getRoom_cover())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                .into(iv_channel_icon);

        channelPresenter = new EditRoomPresenter();
        channelPresenter.attachView(this);
    }

    /**
     * photoDialog is assigned at the end, before any button can be tapped, so the dismiss calls
     * inside the listeners find it set.
     */
    private void showPhotoPicker() {
        BottomButtonDialog.Builder builder = new BottomButtonDialog.Builder(this);
        builder.setCancelText("取消");
        builder.setCancelColor(Color.parseColor("#9EA4B0"));
        builder.setButtonColor(Color.parseColor("#1D1E20"));
        builder.addButton("拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera result comes back in onActivityResult as request 100; the URI is kept
                // for that step.
                photoUri = ImageUtils.openCamera(UpdateVoiceChannelActivity.this, 100);
                photoDialog.dismiss();
            }
        });
        builder.addButton("从照片中选取", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery result comes back as request 101.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 101);
                photoDialog.dismiss();
            }
        });
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoDialog.dismiss();
            }
        });
        photoDialog = builder.create();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_voice_channel;
    }

    @OnClick({R.id.ll_change_anchor, R.id.ll_channel_name, R.id.ll_update_channel_icon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_update_channel_icon:
                // No picker is built here; it only appears through onBasicPermissionSuccess once
                // permission is granted.
                requestBasicPermission(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"});
                break;

            case R.id.ll_channel_name:
                Bundle bundle = new Bundle();
                bundle.putString("GROUP_NAME", channelInfo.getRoom_name());
                bundle.putString("group_id", groupId);
                bundle.putString("room_id", channelInfo.getRoom_id());
                bundle.putInt("PARAMS_TYPE", 3);
                openActivity(UpdateGroupInfoActivity.class, bundle);
                break;

            case R.id.ll_change_anchor:
                Bundle bundle2 = getIntent().getExtras();
                bundle2.putBoolean("IS_CHOOSE", true);
                openActivity(MembersActivity.class, bundle2);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (channelPresenter != null) {
            channelPresenter.clear();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving photoUri and photoPath as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // 拍照
                    if (photoUri != null) {
                        ImageUtils.startCropImage(this, photoUri.getPath(),
                                102);
                    } else {
                        ToastHelper2.showTextAt("没有获取到图片，请重试", 0);
                    }
                    break;

                case 101:
                    // 图库
                    ImageUtils.startCropImage(this, ImageUtils.getPathFromIntent(data, this), 102);
                    break;

                case 102:
                    // 裁剪
                    if (data != null) {
                        photoPath = data.getStringExtra("PARAMS_PATH");
                        channelPresenter.uploadRoomImage(photoPath);
                    }
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passes the result to MPermission, which calls the method annotated for the outcome.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    @OnMPermissionGranted(256)
    public void onBasicPermissionSuccess() {
        // Both permission callbacks carry request code 256 in their annotations.
        showPhotoPicker();
    }

    @Override
    @OnMPermissionDenied(256)
    @OnMPermissionNeverAskAgain(256)
    public void onBasicPermissionFailed() {
        // A plain denial and "never ask again" both end here with the same toast.
        ToastHelper2.showTextAt("所需权限未正常打开，部分功能可能无法正常运行", 0);
    }

    @Override
    public void onHostChanged(MemberInfo memberInfo) {
        tv_host_name.setText(memberInfo.getNick_name());

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.img_default_avatar)
                .error(R.mipmap.img_default_avatar);
        Glide.with(this).load(memberInfo.getAvatar_url()).apply(requestOptions).into(cv_host_head);

        // Same steps as in UpdateVideoChannelActivity: stop the service, post event 40, then send
        // the forced channel change.
        LiveVoiceService.stopLiveService(this);
        EventBus.getDefault().post(new Identified(40));
        TeamPlayHelper.getInstance().sendForceChangeVoiceChannel(channelInfo.getIm_room_id(), "", 0);
    }

    @Override
    protected String getPageName() {
        return "update_voice_channel";
    }

    @Override
    public void onRoomUpdated() {
        // Loads the local cropped file in photoPath, not the uploaded URL, with the same 15-pixel
        // rounded corners as initViews.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(15));
        Glide.with(this).load(photoPath)
                .apply(options)
                .into(iv_channel_icon);
        ToastHelper2.showTextAt("更新频道头像成功", 0);
    }

    @Override
    public void onImageUploaded(String path, String url) {
        // Only the uploaded URL is used; it goes to updateRoomCover with the group id and room id,
        // and the path argument is ignored.
        channelPresenter.updateRoomCover(url, groupId, channelInfo.getRoom_id());
    }
}
