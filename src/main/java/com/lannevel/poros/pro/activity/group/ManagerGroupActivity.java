/*
 * Runs the screen for managing one guild or team: it shows the group's icon and name, lets the
 * user change the icon, and opens the screens for editing the name and description, managing
 * channels and managing roles. Arguments from readArguments fill the initial fields, and initViews
 * creates the GroupPresenter and draws them. Changing the icon runs as a chain: permission grant,
 * then the picker dialog, then camera or gallery, then crop, then upload, then onGroupIconUpdated.
 * The GroupView callbacks and event id 1 refresh the shown data. The presenter is cleared in
 * onDestroy.
 */
package com.lannevel.poros.pro.activity.group;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.lannevel.base.event.Identified;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.activity.channel.ManageChannelActivity;
import com.lannevel.poros.pro.activity.user.ManageRoleActivity;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.GroupDetailInfo;
import com.lannevel.poros.pro.entity.NotificationInfo;
import com.lannevel.poros.pro.entity.UserRoleInfo;
import com.lannevel.poros.pro.presenter.group2.GroupPresenter;
import com.lannevel.poros.pro.presenter.group2.GroupView;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.ImageUtils;
import com.lannevel.base.util.StringUtils2;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.widgets.CustomHeader;
import com.lannevel.poros.pro.widgets.BottomButtonDialog;
import com.lannevel.poros.protwo.base.glide.GlideRequestManager;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;
import com.lannevel.poros.pro.R;

/**
 * 管理公会/战队
 */
public class ManagerGroupActivity extends PorosBaseActivity implements GroupView {
    @BindView(R.id.iv_group_head)
    ImageView ivGroupHead;
    @BindView(R.id.rl_group_head)
    RelativeLayout rlGroupHead;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.rl_group_name)
    RelativeLayout rlGroupName;
    @BindView(R.id.rl_group_desc)
    RelativeLayout rlGroupDesc;
    @BindView(R.id.rl_group_manager)
    RelativeLayout rlGroupManager;
    @BindView(R.id.rl_group_role_manager)
    RelativeLayout rlGroupRoleManager;
    @BindView(R.id.ch_header)
    CustomHeader ch_header;
    @BindView(R.id.tv_head)
    TextView tv_head;
    @BindView(R.id.tv_name_log)
    TextView tv_name_log;
    @BindView(R.id.tv_group_desc)
    TextView tv_group_desc;
    @BindView(R.id.tv_group_role_manage)
    TextView tv_group_role_manage;
    /**
     * Starts from the launch arguments. showGroupDetail later overwrites groupType and groupDesc,
     * so the name, description, channel and role screens receive the most recently loaded values.
     */
    private String groupId;
    private String groupHead;
    private String groupName;
    private String groupDesc;
    /**
     * Local path of the cropped image, taken from the crop result's PARAMS_PATH extra.
     */
    private String imagePath;
    private int groupType;
    /**
     * Set when the camera opens and read back in the request-code-100 branch, because that branch
     * takes the photo location from here and not from the result intent.
     */
    private Uri photoUri;
    /**
     * Kept in a field so that every button listener in the picker can dismiss the dialog that
     * holds it.
     */
    private BottomButtonDialog pickerDialog;

    private GroupPresenter presenter;

    @Override
    protected int layoutId() {
        return R.layout.activity_manager_group;
    }

    @Override
    protected void readArguments(Bundle params) {
        groupId = params.getString("group_id");
        groupHead = params.getString("GROUP_HEAD");
        groupName = params.getString("GROUP_NAME");
        groupDesc = params.getString("GROUP_DESC");
        // A missing type defaults to 0. Only type 3 selects the 公会 wording, so 0 shows the 战队
        // labels.
        groupType = params.getInt("GROUP_TYPE", 0);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Created and attached before anything else, because later callbacks, event handling and
        // clicks all go through presenter.
        presenter = new GroupPresenter();
        presenter.attachView(this);

        GlideRequestManager.with(this).load(groupHead).transform(new CircleCrop()).into(ivGroupHead);
        tvGroupName.setText(groupName);
        // Type 3 gets the 公会 titles and labels, and every other value gets 战队. For example,
        // GROUP_TYPE 2 shows 战队管理.
        ch_header.setTitile(groupType == 3 ? "公会管理" : "战队管理");
        tv_head.setText(groupType == 3 ? "公会头像" : "战队头像");
        tv_name_log.setText(groupType == 3 ? "公会名称" : "战队名称");
        tv_group_desc.setText(groupType == 3 ? "公会简介" : "战队简介");
        tv_group_role_manage.setText(groupType == 3 ? "公会身份管理" : "战队身份管理");
    }

    @Override
    protected void handleEvent(Identified event) {
        super.handleEvent(event);
        // Event id 1 reloads the group from the server. SearchGroupActivity.onGroupCreated posts
        // this same id, and the reload result arrives in showGroupDetail.
        if (event.getId() == 1) {
            presenter.refreshGroupInfo(groupId);
        }
    }

    /**
     * Reached only from onBasicPermissionSuccess, so the camera and storage permissions have been
     * granted before either source is offered.
     */
    private void showAvatarPicker() {
        BottomButtonDialog.Builder builder = new BottomButtonDialog.Builder(this);
        builder.setCancelText("取消");
        builder.setCancelColor(Color.parseColor("#9EA4B0"));
        builder.setButtonColor(Color.parseColor("#1D1E20"));
        builder.addButton("拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 marks a camera result in onActivityResult. The returned Uri is
                // kept because the photo's path is needed for cropping.
                photoUri = ImageUtils.openCamera(ManagerGroupActivity.this, 100);
                pickerDialog.dismiss();
            }
        });
        builder.addButton("从照片中选取", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Request code 101 marks a gallery pick. Here the image location does come back in
                // the result intent.
                startActivityForResult(intent, 101);
                pickerDialog.dismiss();
            }
        });
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerDialog.dismiss();
            }
        });
        // show() returns the dialog, and it is stored here. The button listeners only run after
        // this assignment, so pickerDialog is set by the time they call dismiss().
        pickerDialog = builder.show();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for all three request codes, so backing out of
        // the camera, gallery or crop screen does nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (photoUri != null) {
                        // Both image sources end in the same crop step, request code 102. Only the
                        // crop result triggers the upload.
                        ImageUtils.startCrop(this, photoUri.getPath(), 102);
                    } else {
                        ToastCompat.show2(this, "没有获取到图片，请重试！", Toast.LENGTH_SHORT);
                    }
                    break;
                case 101:
                    String pickedPath = ImageUtils.getImagePath(data, this); // 获取图片所在的绝对路径
                    ImageUtils.startCrop(this, pickedPath, 102);
                    break;
                case 102:
                    if (data != null) {
                        // An empty or missing crop path skips the upload and leaves the current
                        // icon as it is.
                        imagePath = data.getStringExtra("PARAMS_PATH");
                        if (StringUtils2.isNotEmpty(imagePath)) {
                            presenter.uploadGroupIcon(imagePath);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onGroupIconUpdated(String iconPath, String iconUrl) {
        // The upload has produced iconUrl, and this second presenter call saves that URL as the
        // group's icon on the server.
        presenter.updateGroupIcon(groupId, iconUrl);
        // The local crop file is decoded at the view's current size to show the new icon at once,
        // without waiting for a reload of the remote URL.
        ivGroupHead.setImageBitmap(ImageUtils.decodeSampledBitmap(iconPath, ivGroupHead.getWidth(), ivGroupHead.getHeight()));

    }

    @Override
    public void showGroupDetail(GroupDetailInfo groupDetailInfo) {
        // A null response or any code other than SUCCESS leaves the shown icon, name and cached
        // type and description unchanged.
        if (groupDetailInfo != null && groupDetailInfo.getCode() == BaseBean.SUCCESS) {
            groupType = groupDetailInfo.getData().getGroup_info().getGroup_type();
            groupDesc = groupDetailInfo.getData().getGroup_info().getGroup_desc();
            GlideRequestManager.with(this).load(groupDetailInfo.getData().getGroup_info().getGroup_icon()).transform(new CircleCrop()).into(ivGroupHead);
            tvGroupName.setText(groupDetailInfo.getData().getGroup_info().getGroup_name());
        }
    }

    @Override
    public void showUserRole(UserRoleInfo userRoleInfo) {

    }

    @Override
    public void showNotification(NotificationInfo notificationInfo) {

    }

    @Override
    public void onGroupExited() {

    }

    @Override
    protected String getPageName() {
        return "manage_group";
    }

    @Override
    @OnMPermissionDenied(256)
    @OnMPermissionNeverAskAgain(256)
    public void onBasicPermissionFailed() {
        // A denial and a "never ask again" show the same toast, and the picker is not opened.
        ToastCompat.show2(this, "所需权限未正常打开，部分功能可能无法正常运行！", Toast.LENGTH_SHORT);
    }

    /**
     * 权限通过后的回调方法
     */
    @Override
    @OnMPermissionGranted(256)
    public void onBasicPermissionSuccess() {
        // Successful permission requests for request code 256 end here and open the camera or
        // gallery picker.
        showAvatarPicker();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is passed to MPermission, which dispatches it to the methods annotated with
        // the matching code: onBasicPermissionSuccess on grant, onBasicPermissionFailed otherwise.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @OnClick({R.id.rl_group_head, R.id.rl_group_name, R.id.rl_group_desc, R.id.rl_group_manager, R.id.rl_group_role_manager})
    public void onClick(View view) {
        // A rapid repeat tap is dropped before any Bundle is built, so a row cannot open two
        // screens at once.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_group_head:
                // The icon row does not open the picker directly. It first requests storage and
                // camera access, and the picker opens from onBasicPermissionSuccess.
                requestBasicPermission(
                        new String[] {
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                        });

                break;
            case R.id.rl_group_name:
                bundle.putString("group_id", groupId);
                // The name row sends the text currently shown in tvGroupName, so a name loaded by
                // showGroupDetail is the one being edited. PARAMS_TYPE 0 selects name editing.
                bundle.putString("GROUP_NAME", tvGroupName.getText().toString());
                bundle.putInt("PARAMS_TYPE", 0);
                bundle.putInt("GROUP_TYPE", groupType);
                launchActivity(UpdateGroupInfoActivity.class, bundle);
                break;
            case R.id.rl_group_desc:
                bundle.putString("group_id", groupId);
                // The description also travels under the GROUP_NAME key. PARAMS_TYPE 1 tells
                // UpdateGroupInfoActivity that the value is the description.
                bundle.putString("GROUP_NAME", groupDesc);
                bundle.putInt("PARAMS_TYPE", 1);
                bundle.putInt("GROUP_TYPE", groupType);
                launchActivity(UpdateGroupInfoActivity.class, bundle);
                break;
            case R.id.rl_group_manager:
                bundle.putString("group_id", groupId);
                bundle.putInt("GROUP_TYPE", groupType);
                launchActivity(ManageChannelActivity.class, bundle);
                break;
            case R.id.rl_group_role_manager:
                bundle.putString("group_id", groupId);
                bundle.putInt("GROUP_TYPE", groupType);
                launchActivity(ManageRoleActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against a destroy that happens before initViews has created the presenter.
        if (presenter != null) {
            presenter.clear();
        }
    }
}
