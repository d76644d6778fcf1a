/*
 * Screen that gathers a host, a cover image and a name for a new channel, then creates the channel
 * in two steps through ChannelPresenter. The host arrives as a MemberInfo in an event with id 19.
 * The cover comes from the camera or the gallery and then goes through a crop step. The name comes
 * from the text field. Each source sets its own flag and calls updateSubmitState, so the submit
 * view is enabled only once all three are present. Submitting uploads the cropped cover first, and
 * only the upload callback onImageUploaded calls createChannel with the returned URL;
 * onChannelCreated then finishes with RESULT_OK.
 */
package com.lannevel.poros.pro.activity.channel;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.event.Identified;
import com.lannevel.base.utils.AppContextHolder;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.user.MembersActivity;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.MemberInfo;
import com.lannevel.poros.pro.interaction.ChannelPresenter;
import com.lannevel.poros.pro.interaction.ChannelView;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.ImageUtils;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.widgets.BottomButtonDialog;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;

public class CreateVoiceChannelActivity extends PorosBaseActivity implements ChannelView {

    @BindView(R.id.iv_host_head)
    public ImageView cv_host_head;
    @BindView(R.id.tv_host_name)
    public TextView tv_host_name;
    @BindView(R.id.iv_add_icon)
    public ImageView iv_add_icon;
    @BindView(R.id.et_channel_name)
    public EditText et_channel_name;
    @BindView(R.id.tv_create_channel)
    public TextView tv_create_channel;

    /**
     * Local path of the cropped cover image, read from the crop result under "PARAMS_PATH"; it is
     * uploaded on submit and stays null until a crop succeeds.
     */
    private String coverPath;
    private ChannelPresenter presenter;
    /**
     * User id of the chosen host, taken from the MemberInfo event and passed to createChannel; it
     * stays null if no host event has arrived.
     */
    private String hostUserId;
    /**
     * Camera output location returned by ImageUtils.takePhoto; it is kept in a field because the
     * camera result (request 100) arrives in a later callback that needs this path for cropping.
     */
    private Uri photoUri;
    /**
     * hasHost, hasName and hasCover are the three conditions that updateSubmitState combines; each
     * one is set only by its own input path.
     */
    private boolean hasHost = false;
    private boolean hasName = false;
    private boolean hasCover = false;
    /**
     * Group the new channel belongs to, read from the "group_id" intent argument and forwarded
     * unchanged to createChannel.
     */
    private String groupId;

    /**
     * Held in a field so the dialog's own button listeners can dismiss it; they read the field
     * only when clicked, which is after create() has assigned it.
     */
    private BottomButtonDialog photoDialog;

    /**
     * Enables submit only when host, cover and name are all present, e.g. with a host and name but
     * no cover the view stays disabled; each setter of a flag must call this afterwards.
     */
    private void updateSubmitState() {
        tv_create_channel.setEnabled(hasHost && hasCover && hasName);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_voice_channel;
    }

    @OnClick
    public void onClick(View view) {

        // Drops a second tap that comes too quickly, so a double tap cannot open two pickers or
        // start two uploads.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.rl_choose_host: {
                // Reuses the extras this screen was opened with and adds IS_CHOOSE=true before
                // opening MembersActivity, so that page receives the same arguments plus the
                // choose flag.
                Bundle b = getIntent().getExtras();
                b.putBoolean("IS_CHOOSE", true);
                startPage(MembersActivity.class, b);
                break;
            }
            case R.id.iv_add_icon: {
                // Asks for storage and camera access first; the photo dialog is built only from
                // the granted callback, so both picture sources are reached after the request
                // succeeds.
                requestBasicPermission(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
                });
                break;
            }
            case R.id.tv_create_channel: {
                // Checks the cover again even though submit is gated by the flags; with a path it
                // starts the upload, and the channel itself is created later in onImageUploaded.
                // Without a path it only shows a toast.
                if (StringUtils2.isNotBlank(coverPath))
                    presenter.uploadChannelCover(coverPath);
                else
                    ToastCompat.show2(AppContextHolder.getContext(), "频道头像不能为空", Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Called through MPermission for request code 256 once the requested permissions are granted;
     * it opens the camera/gallery choice.
     */
    @Override
    @OnMPermissionGranted(256)
    public void onBasicPermissionSuccess() {
        showPhotoDialog();
    }

    /**
     * Handles both a denial and a never-ask-again result for the same request code by showing a
     * toast; no picker is opened in either case.
     */
    @Override
    @OnMPermissionDenied(256)
    @OnMPermissionNeverAskAgain(256)
    public void onBasicPermissionFailed() {
        ToastCompat.show2(AppContextHolder.getContext(), "所需权限未正常打开，部分功能可能无法正常运行！", Toast.LENGTH_SHORT);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system result on to MPermission, which dispatches it to the methods above
        // that are annotated with the matching request code; without this call neither handler
        // would run.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Builds a bottom dialog with a camera button (result code 100), a gallery button (result code
     * 101) and a cancel button; every button dismisses the dialog after acting.
     */
    private void showPhotoDialog() {
        BottomButtonDialog.Builder builder = new BottomButtonDialog.Builder(this);
        builder.setCancelText("取消");
        builder.setCancelColor(Color.parseColor("#9EA4B0"));
        builder.setButtonColor(Color.parseColor("#1D1E20"));
        builder.addButton("拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launches the camera and remembers the returned URI so the result handler can
                // crop the photo from its path.
                photoUri = ImageUtils.takePhoto(CreateVoiceChannelActivity.this, 100);
                photoDialog.dismiss();
            }
        });
        builder.addButton("从照片中选取", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // The dialog is assigned only here, after the listeners that dismiss it have been
        // registered.
        photoDialog = builder.create();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored entirely, so the current cover and flags stay as
        // they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 拍照返回
                case 100:
                    // If the camera URI was never obtained, there is nothing to crop, and the user
                    // is asked to retry.
                    if (photoUri != null) {
                        ImageUtils.cropImage(this, photoUri.getPath(), 102);
                    } else {
                        ToastCompat.show2(AppContextHolder.getContext(), "没有获取到图片，请重试！", Toast.LENGTH_SHORT);
                    }
                    break;
                // 相册返回
                case 101:
                    // Turns the gallery intent into a file path and sends it to the same crop
                    // request (102) that the camera path uses, so both sources end up in the same
                    // handler.
                    String path = ImageUtils.getPathFromIntent(data, this);
                    ImageUtils.cropImage(this, path, 102);
                    break;
                // 裁剪返回
                case 102:
                    if (data != null) {
                        // The cropped file path is the cover; it is shown with 15px rounded
                        // corners, and only then is hasCover set and submit re-evaluated.
                        coverPath = data.getStringExtra("PARAMS_PATH");
                        Glide.with(this).load(coverPath).apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).into(iv_add_icon);
                        hasCover = true;
                        updateSubmitState();
                    }
                    break;
            }
        }
    }

    @Override
    protected void onEventReceived(Identified event) {
        super.onEventReceived(event);
        // Only event id 19 is handled here; its value is cast to MemberInfo, and a null value
        // leaves the host unchanged.
        switch (event.getId()) {
            case 19:
                MemberInfo memberInfo = (MemberInfo) event.getValue();
                if (memberInfo != null) {
                    // Reveals the host avatar and name views and fills them from the member,
                    // loading the avatar cropped to a circle with a default portrait as
                    // placeholder and error image.
                    cv_host_head.setVisibility(View.VISIBLE);
                    tv_host_name.setVisibility(View.VISIBLE);
                    tv_host_name.setText(memberInfo.getNick_name());
                    hostUserId = memberInfo.getUser_id();
                    RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_portrait).error(R.mipmap.default_portrait);
                    Glide.with(this).load(memberInfo.getAvatar_url()).transform(new CircleCrop()).apply(options).into(cv_host_head);
                    hasHost = true;
                    updateSubmitState();
                }
                break;
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The presenter is attached to this view before any click can reach it, so its upload and
        // create callbacks land in this activity.
        presenter = new ChannelPresenter();
        presenter.attachView(this);
        et_channel_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A name counts only if it has non-whitespace text, e.g. "   " sets hasName false
                // while " a " sets it true; submit is re-evaluated on every edit.
                if (et_channel_name.getText().length() > 0 && !TextUtils.isEmpty(s.toString().trim())) {
                    hasName = true;
                } else {
                    hasName = false;
                }
                updateSubmitState();
            }
        });
    }

    @Override
    protected void readIntentArgs(Bundle args) {
        // Stores the target group id; it is used only when the channel is created.
        groupId = args.getString("group_id");
    }

    @Override
    public void onChannelCreated() {
        // Reports success to whoever started this screen for a result and closes it.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onImageUploaded(String remotePath, String url) {
        // Reads the name at upload completion, not at tap time, and creates the channel with the
        // uploaded cover URL, the chosen host, the group id and the fixed value 1.
        String name = et_channel_name.getText().toString();
        presenter.createChannel(url, hostUserId, groupId, name, 1);
    }

    @Override
    protected String getPageName() {
        return "create_voice_channel";
    }
}
