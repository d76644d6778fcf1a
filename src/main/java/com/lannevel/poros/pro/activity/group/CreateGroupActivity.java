/*
 * Drives a form for creating a group from a name, a description, a type checkbox and a cropped
 * icon. Two text watchers and the crop result set three flags, and the create button is enabled
 * only while all three are true. Tapping the icon asks for storage and camera permissions. On
 * grant, a bottom dialog offers camera or gallery, and both lead through a crop step tied together
 * by request codes 100, 101 and 102. Creating first uploads the icon through GroupPresenter, whose
 * onImageUploaded callback then creates the group, and onGroupCreated opens GroupActivity, posts
 * an Identified event and finishes this screen.
 */
package com.lannevel.poros.pro.activity.group;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.lannevel.base.event.Identified;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.base.utils.AppContextHolder;
import com.lannevel.poros.R;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.chat.group.GroupInfoView;
import com.lannevel.poros.pro.chat.group.GroupPresenter;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.ImageUtils;
import com.lannevel.base.util.StringUtils2;
import com.lannevel.poros.pro.widgets.BottomButtonDialog;
import com.lannevel.poros.protwo.base.glide.GlideRequestManager;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;

import de.greenrobot.event.EventBus;

/**
 * Serves as the GroupInfoView of its own GroupPresenter, so the upload and creation results come
 * back through the overridden callbacks below.
 */
public class CreateGroupActivity extends PorosBaseActivity implements GroupInfoView {

    @BindView(R.id.cb_edit_group_type)
    CheckBox cb_edit_group_type;
    @BindView(R.id.et_group_desc)
    public EditText et_group_desc;
    @BindView(R.id.et_group_name)
    public EditText et_group_name;


    @BindView(R.id.iv_add_icon)
    public ImageView iv_add_icon;
    @BindView(R.id.tv_create_group)
    public View tv_create_group;
    @BindView(R.id.tv_desc_count)
    public TextView tv_desc_count;
    @BindView(R.id.tv_group_status)
    TextView tv_group_status;
    @BindView(R.id.tv_group_status_log)
    TextView tv_group_status_log;

    @BindView(R.id.tv_group_name_count)
    public TextView tv_group_name_count;



    /**
     * Created and attached in initData and cleared in onDestroy, so it is null before initData
     * runs.
     */
    private GroupPresenter presenter;

    /**
     * The button listeners read this field when clicked rather than capturing a dialog, so each
     * dismisses whichever dialog showIconPicker built last.
     */
    private BottomButtonDialog optionsDialog;
    //拍照得到的图片
    private Uri photoUri;


    /**
     * Holds 0 or 1 as set by the checkbox listener, and starts at 0 until the box is first
     * toggled; it is passed to createGroup and checked again in onGroupCreated.
     */
    private int groupType = 0;
    //战队名字是否校验通过
    private boolean nameValid = false;
    //战队简介是否校验通过
    private boolean descValid = false;
    //选择图标
    private boolean iconSelected = false;
    //创建按钮可用状态
    private void updateCreateButton() {
        // Example: a name and description typed but no cropped icon yet leaves iconSelected false,
        // so the button stays disabled.
        if (iconSelected && descValid && nameValid) {
            tv_create_group.setEnabled(true);
        } else {
            tv_create_group.setEnabled(false);
        }
    }

    private void showIconPicker() {
        BottomButtonDialog.Builder builder = new BottomButtonDialog.Builder(this);
        builder.setCancelText("取消");
        builder.setCancelColor(Color.parseColor("#9EA4B0"));
        builder.setButtonColor(Color.parseColor("#1D1E20"));
        builder.addButton("拍照", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The returned URI is kept because the camera result for request 100 arrives later
                // in onActivityResult, which crops from this URI's path.
                photoUri = ImageUtils.takePhoto(CreateGroupActivity.this, 100);
                optionsDialog.dismiss();
            }
        });
        builder.addButton("从照片中选取", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Request 101 routes the picked image to the gallery branch of onActivityResult,
                // which resolves a file path and starts the crop.
                startActivityForResult(intent, 101);
                optionsDialog.dismiss();
            }
        });
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionsDialog.dismiss();
            }
        });
        optionsDialog = builder.create();
    }

    @Override
    public void onImageUploaded(String path, String url) {
        // Name and description are read when the upload finishes, not when create was tapped, so
        // edits made during the upload are sent.
        String groupName = et_group_name.getText().toString();
        String desc = et_group_desc.getText().toString();
        presenter.createGroup(desc,url,groupType,groupName);
    }

    @Override
    public void onGroupCreated(String tid) {
        Bundle bundle = new Bundle();
        bundle.putString("group_id", tid);
        bundle.putBoolean("CAN_INVITE", true);
        // The flag is true only when groupType equals 2 at the moment the group is created.
        bundle.putBoolean("CAN_JOIN_FMAILY", groupType == 2);
        openActivity(GroupActivity.class, bundle);
        // The event is posted before finish so subscribers learn of the new group while this
        // screen closes.
        EventBus.getDefault().post(new Identified(1));
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_group;
    }

    @Override
    protected void parseIntentArgs(Bundle args) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new GroupPresenter();
        // The view must be attached before any upload or create call so the presenter can deliver
        // its callbacks here.
        presenter.attachView(this);
        et_group_desc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counts the full text, spaces included, into the formatted counter.
                int len = et_group_desc.getText().length();
                tv_desc_count.setText(String.format(getString(R.string.group_desc_count_edit),len));
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace alone does not count: "   " has length 3 but trims to empty, so
                // descValid becomes false and the button is disabled.
                if (et_group_desc.getText().length() > 0  && !TextUtils.isEmpty(editable.toString().trim())) {
                    descValid = true;
                } else {
                    descValid = false;
                }
                updateCreateButton();
            }
        });
        et_group_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int len = et_group_name.getText().length();
                tv_group_name_count.setText(String.format(getString(R.string.group_name_count), len));
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule as the description: text is valid only if something remains after
                // trimming.
                if (et_group_name.getText().length() > 0 && !TextUtils.isEmpty(editable.toString().trim())) {
                    nameValid = true;
                } else {
                    nameValid = false;
                }
                updateCreateButton();
            }
        });
        cb_edit_group_type.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked maps to 0 and unchecked to 1.
                groupType = b ? 0 : 1;
            }
        });
    }

    @OnClick({R.id.iv_add_icon, R.id.tv_create_group})
    public void onClick(View view) {
        // Taps that ClickUtils reports as too fast are dropped, on top of the binding's own
        // debouncing.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_add_icon:
                // The picker is shown only from the permission-granted callback, not here.
                requestBasicPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA});
                break;
            case R.id.tv_create_group:
                // iconPath is set only by a successful crop, so tapping create before cropping
                // shows a toast instead of uploading.
                if (StringUtils2.isNotEmpty(iconPath)) {
                    presenter.uploadGroupIcon(iconPath);
                } else {
                    ToastCompat.show2(AppContextHolder.getAppContext(), "战队头像不能为空", Toast.LENGTH_SHORT);
                }
                break;
        }
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running when initData never created the presenter.
        if (presenter != null) {
            presenter.clear();
        }
    }

    @Override
    protected void onEventReceived(Identified s) {
        // Adds no handling of its own beyond the superclass.
        super.onEventReceived(s);
    }

    /**
     * Local path of the cropped icon, filled from the crop result's PARAMS_PATH extra and uploaded
     * on create.
     */
    private String iconPath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results for any request code are ignored, leaving the earlier icon
        // state in place.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // 相机获取的图片，开启剪切功能
                    if (photoUri != null) {
                        // Crops from the path of the URI saved when the camera was launched, and
                        // sends the result back under request 102.
                        ImageUtils.startCrop(CreateGroupActivity.this, photoUri.getPath(), 102);
                    } else {
                        ToastCompat.show2(AppContextHolder.getAppContext(), "没有获取到图片，请重试！", Toast.LENGTH_SHORT);
                    }
                    break;
                case 101:
                    // 选择器选择的图片，开启剪切功能
                    String localSelectImagePath = ImageUtils.getPathFromIntent(data, this);
                    // The gallery result is resolved to a local path first because the crop step
                    // takes a path, not a URI.
                    ImageUtils.startCrop(CreateGroupActivity.this, localSelectImagePath, 102);
                    break;
                case 102:
                    // 获取剪切后的图片
                    if (data != null) {
                        //头像选择完毕
                        iconSelected = true;
                        // iconSelected is set before iconPath is read, so the button can turn on
                        // even if the extra turns out to be missing.
                        updateCreateButton();
                        iconPath = data.getStringExtra("PARAMS_PATH");
                        // Decodes the cropped file scaled to the icon view's current size, then
                        // shows it circle-cropped in that view.
                        GlideRequestManager.with(CreateGroupActivity.this).load(ImageUtils.decodeScaled(iconPath, iv_add_icon.getWidth(), iv_add_icon.getHeight())).transform(new CircleCrop()).into(iv_add_icon);
                    } else {
                        // A crop result with no data leaves the icon state unchanged.
                        return;
                    }
                    break;
            }
        }
    }

    /**
     * 权限申请结果回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system result to MPermission, which the annotated callbacks below rely on.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * 授权全部成功权限回调
     */
    @Override
    @OnMPermissionGranted(256)
    public void onBasicPermissionSuccess() {
        // Only a full grant opens the camera or gallery choice.
        showIconPicker();
    }

    /**
     * 授权失败权限回调
     */
    @Override
    @OnMPermissionDenied(256)
    @OnMPermissionNeverAskAgain(256)
    public void onBasicPermissionFailed() {
        // Denial and never-ask-again share this toast, and no picker is shown.
        ToastCompat.show2(AppContextHolder.getAppContext(), "所需权限未正常打开，部分功能可能无法正常运行！", Toast.LENGTH_SHORT);
    }

    @Override
    protected String getPageName() {
        // Fixed page name reported to the base activity.
        return "create_group";
    }
}
