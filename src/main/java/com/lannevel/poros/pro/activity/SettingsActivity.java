/*
 * Settings screen that shows the current user's avatar and nickname, a push toggle and a three-way
 * invite rule, and sends every change through a UserInfoPresenter that answers through the
 * UserInfoView callbacks here. Changing the avatar is a chain of steps: a permission request, a
 * source chooser, a camera shot (request 100) or gallery pick (101), a crop (102), an upload, and
 * finally showAvatarUploaded. Logging out also takes two steps: the confirm dialog asks the
 * presenter to clear the invite state, and only onP2pInviteCleared performs the logout. The
 * presenter lives from initView to onDestroy, and the avatar and nickname are reloaded from
 * UserManager on every onResume.
 */
package com.lannevel.poros.pro.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.lannevel.base.event.Identified;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.debug.DebugInfoActivity;
import com.lannevel.poros.pro.activity.group.UpdateGroupInfoActivity;
import com.lannevel.poros.pro.activity.mine.AboutPorosActivity;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.P2pInviteInfo;
import com.lannevel.poros.pro.entity.PorosUserInfo;
import com.lannevel.poros.pro.user.presenter.UserInfoPresenter;
import com.lannevel.poros.pro.user.presenter.UserInfoView;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.ImageUtils;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.widgets.BottomButtonDialog;
import com.lannevel.poros.protwo.base.glide.GlideRequestManager;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;

public class SettingsActivity extends PorosBaseActivity implements UserInfoView {

    /**
     * Created and attached in initView and released in onDestroy; every request and its callback
     * go through it.
     */
    private UserInfoPresenter presenter;
    @BindView(R.id.id_setting_image)
    public ImageView iv_user_head;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.cb_edit_push)
    public CheckBox cb_edit_push;
    @BindView(R.id.invite_all)
    public RadioButton invite_all;
    @BindView(R.id.invite_friend)
    public RadioButton invite_friend;
    @BindView(R.id.invite_none)
    public RadioButton invite_none;
    @BindView(R.id.rg_group)
    public RadioGroup rg_group;

    @BindView(R.id.tv_goto_debug)
    public TextView tv_goto_debug;

    /**
     * Read from the "type" argument and 0 when absent; a value of 1 makes canShowOrderDialog
     * return false.
     */
    private int pageType = 0;
    /**
     * Last rule chosen in rg_group: 1 for invite_all, 2 for invite_friend, 3 for anything else,
     * the same codes showP2pInviteInfo reads.
     */
    private int inviteRule = 1;
    /**
     * Camera output location returned by ImageUtils.openCamera; onActivityResult reads it for
     * request code 100 and shows a retry toast when it is null.
     */
    private Uri photoUri;

    /**
     * Kept in a field so that the button listeners, which are built before the dialog exists, can
     * dismiss it when they run.
     */
    private BottomButtonDialog imageDialog;

    /**
     * Builds the avatar source chooser: the camera button uses request code 100 and the gallery
     * button 101, and onActivityResult sends both results to cropping. Each button dismisses the
     * dialog after starting its activity.
     */
    private void showImageSourceDialog() {
        BottomButtonDialog.Builder builder = new BottomButtonDialog.Builder(this);
        builder.setCancelText("取消");
        builder.setCancelColor(Color.parseColor("#9EA4B0"));
        builder.setButtonColor(Color.parseColor("#1D1E20"));
        builder.addButton("拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoUri = ImageUtils.openCamera(SettingsActivity.this, 100);
                imageDialog.dismiss();
            }
        });
        builder.addButton("从照片中选取", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 101);
                imageDialog.dismiss();
            }
        });
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog.dismiss();
            }
        });
        imageDialog = builder.create();
    }

    @Override
    public void showAvatarUploaded(String localPath, String url) {
        presenter.updateAvatarUrl(url);
        GlideRequestManager.with(this).load(url).transform(new CircleCrop()).into(iv_user_head);
    }

    @Override
    public void onP2pInviteCleared() {
        UserManager.getInstance().logout(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        presenter = new UserInfoPresenter();
        presenter.attachView(this);
        // The checkbox is the inverse of push_fans_msg, so checked means push is off. It is set
        // before the listener is attached, so this initial state sends no request.
        boolean pushEnable = UserManager.getInstance().getUserInfo().isPush_fans_msg();
        cb_edit_push.setChecked(!pushEnable);
        cb_edit_push.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked (push off) sends 0; unchecked sends 1.
                presenter.setPushEnabled(isChecked ? 0 : 1);
            }
        });

        // Fires whenever the checked button changes, including when showP2pInviteInfo checks the
        // button for the fetched rule.
        rg_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == invite_all.getId()){
                    inviteRule = 1;
                }else if (checkedId == invite_friend.getId()){
                    inviteRule = 2;
                }else {
                    inviteRule = 3;
                }
                //拉取接口 更改
                presenter.setP2pInviteRule(inviteRule);
            }
        });

        // Asynchronous; the answer arrives in showP2pInviteInfo, which selects the matching radio
        // button.
        presenter.fetchP2pInviteInfo();

        // Hidden, so the debug branch of onClick cannot be reached from this screen unless the
        // visibility is changed.
        tv_goto_debug.setVisibility(View.GONE);
    }

    @Override
    protected boolean canShowOrderDialog(){
        return pageType != 1;
    }

    @Override
    protected String getPageName() {
        return "settings";
    }

    @Override
    protected void onPreCreate(Identified identified) {
        super.onPreCreate(identified);
    }

    @Override
    protected void readArguments(Bundle arguments) {
        if (arguments != null){
            pageType = arguments.getInt("type", 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored for all three request codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 拍照
                case 100:
                    if (photoUri != null) {
                        // The cropped image comes back under request code 102.
                        ImageUtils.cropImage(this, photoUri.getPath(), 102);
                    } else {
                        ToastCompat.show2(this, "没有获取到图片，请重试！", Toast.LENGTH_SHORT);
                    }

                    break;
                // 从相册中选取
                case 101:
                    // Gets the picked image's path from the returned intent and sends it to the
                    // same crop step the camera uses.
                    String path = ImageUtils.getImagePath(data, this);
                    ImageUtils.cropImage(this, path, 102);

                    break;
                // 图片裁剪结束
                case 102:
                    // The cropper returns the saved file in "PARAMS_PATH"; a null intent or a
                    // blank path means nothing is uploaded.
                    if (data != null) {
                        String clipPath = data.getStringExtra("PARAMS_PATH");
                        if (StringUtils2.isNotBlank(clipPath)) {
                            presenter.uploadAvatar(clipPath);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    @OnMPermissionDenied(256)
    @OnMPermissionNeverAskAgain(256)
    public void onBasicPermissionFailed() {
        ToastCompat.show2(this, "所需权限未正常打开，部分功能可能无法正常运行！", Toast.LENGTH_SHORT);

    }

    @Override
    @OnMPermissionGranted(256)
    public void onBasicPermissionSuccess() {
        showImageSourceDialog();
    }

    @OnClick({R.id.tv_goto_debug, R.id.tv_log_out, R.id.tv_group_photo, R.id.tv_group_info, R.id.tv_about})
    public void onClick(View v) {
        // Extra guard on top of the debouncing listeners in the binding class; a rapid repeat
        // click is dropped before any dialog or activity opens.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_about:
                openActivity(AboutPorosActivity.class);
                break;
            case R.id.tv_group_info:
                // Passes the displayed name and PARAMS_TYPE 2 to the editor; onResume reloads the
                // name when the user comes back.
                Bundle bundle = new Bundle();
                bundle.putString("GROUP_NAME", tv_name.getText().toString());
                bundle.putInt("PARAMS_TYPE", 2);
                openActivityWithBundle(UpdateGroupInfoActivity.class, bundle);
                break;
            case R.id.tv_group_photo:
                // The answer comes back through onRequestPermissionsResult and MPermission to the
                // methods annotated with 256.
                requestBasicPermissions(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                });
                break;
            case R.id.tv_log_out:
                // Confirm does not log out directly: it asks the presenter to clear the invite
                // state, and onP2pInviteCleared logs out once that finishes. Cancel does nothing.
                final DialogBuilder dialog = new DialogBuilder();
                dialog.setWithCancel(true);
                dialog.setTitle("确认退出登录？");
                dialog.setListener(new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        StatisticsReporter.logEvent("b_exit_login");
                        presenter.clearP2pInvite();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                break;
            case R.id.tv_goto_debug:
                openActivity(DebugInfoActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Still null if initView never ran.
        if (presenter != null) {
            presenter.clear();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the answer to MPermission so it can call the method annotated for the matching
        // request code.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen becomes visible, so a name or avatar changed on another screen
        // appears on return.
        PorosUserInfo userInfo = UserManager.getInstance().getUserInfo();

        GlideRequestManager.with(this).load(userInfo.getAvatar_url()).transform(new CircleCrop()).into(iv_user_head);
        tv_name.setText(userInfo.getNick_name());
    }

    @Override
    public void showP2pInviteInfo(P2pInviteInfo info) {
        // Only a successful response with data changes the selection; a failure or an unknown rule
        // leaves the group as it is. Checking a button here also fires rg_group's listener.
        if (info.getCode() == BaseBean.SUCCESS && info.getData() != null){
            switch (info.getData().getP2p_invite_rule()){
                // 邀请规则，1：允许所有人；2：允许我的关注；3：全部拒绝
                case 1:
                    invite_all.setChecked(true);
                    break;
                case 2:
                    invite_friend.setChecked(true);
                    break;
                case 3:
                    invite_none.setChecked(true);
                    break;
                default:
                    break;
            }
        }
    }
}
