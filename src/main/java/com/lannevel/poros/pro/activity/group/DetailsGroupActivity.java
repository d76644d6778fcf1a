/*
 * Shows the detail screen of one group, whose id comes from the "group_id" intent extra, and sends
 * each tap to the screen or server action it leads to. initViews creates a GroupPresenter,
 * attaches this activity as its view and asks once for the user's role. Each onResume asks again
 * for the group info and the notifications, and the presenter answers through showUserRole,
 * showGroupDetail and showNotification, which fill the views. groupInfo, groupType and isOwner are
 * set only inside showGroupDetail, so taps that arrive earlier see their defaults. Changing the
 * avatar goes through runtime permissions, a picker dialog, camera or gallery, a crop step and
 * then an upload through the presenter.
 */
package com.lannevel.poros.pro.activity.group;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.event.Identified;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.PorosApplication;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.channel.ManageChannelActivity;
import com.lannevel.poros.pro.activity.notification.NotificationCenterActivity;
import com.lannevel.poros.pro.activity.user.ManageRoleActivity;
import com.lannevel.poros.pro.activity.user.MembersActivity;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.channel.GroupPermission;
import com.lannevel.poros.pro.channel.RoomConfig;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.GroupChannelInfo;
import com.lannevel.poros.pro.entity.GroupDetailInfo;
import com.lannevel.poros.pro.entity.GroupInfo;
import com.lannevel.poros.pro.entity.MemberInfo;
import com.lannevel.poros.pro.entity.NotificationInfo;
import com.lannevel.poros.pro.entity.UserRoleInfo;
import com.lannevel.poros.pro.presenter.group2.GroupPresenter;
import com.lannevel.poros.pro.presenter.group2.GroupView;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.ImageUtils;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.widgets.BottomButtonDialog;
import com.lannevel.poros.pro.wxapi.WxShareManager;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;

import de.greenrobot.event.EventBus;

import java.util.List;

public class DetailsGroupActivity extends PorosBaseActivity implements GroupView {

    @BindView(R.id.view_line)
    public View view_line;
    @BindView(R.id.tv_dismiss)
    public TextView tv_dismiss;
    @BindView(R.id.tv_group_name)
    public TextView tv_group_name;
    @BindView(R.id.tv_desc)
    public TextView tv_desc;
    @BindView(R.id.iv_group_head)
    public ImageView iv_group_head;
    @BindView(R.id.iv_group_manager_border)
    public ImageView iv_group_manager_border;
    @BindView(R.id.iv_group_union_log)
    public ImageView iv_group_union_log;
    @BindView(R.id.rl_member_list)
    public RecyclerView rl_member_list;
    @BindView(R.id.tv_member_count)
    public TextView tv_member_count;
    @BindView(R.id.tv_group_number)
    public TextView tv_group_number;
    @BindView(R.id.iv_manager)
    public ImageView iv_manager;
    @BindView(R.id.ll_invite)
    public View ll_invite;
    @BindView(R.id.rl_notification)
    public View rl_notification;
    @BindView(R.id.tv_transfer_group)
    public View tv_transfer_group;
    @BindView(R.id.tv_unread_count)
    public TextView tv_unread_count;
    @BindView(R.id.tv_member_title)
    public TextView tv_member_title;
    @BindView(R.id.tv_notification_title)
    public TextView tv_notification_title;
    @BindView(R.id.tv_group_title)
    public TextView tv_group_title;
    @BindView(R.id.tv_group_desc)
    public TextView tv_group_desc;
    @BindView(R.id.tv_edit_group_desc)
    public TextView tv_edit_group_desc;
    @BindView(R.id.rl_group_name)
    RelativeLayout rlGroupName;
    @BindView(R.id.tv_name_log)
    TextView tv_name_log;
    @BindView(R.id.tv_group_role_manage)
    TextView tv_group_role_manage;
    @BindView(R.id.rl_group_manager)
    RelativeLayout rlGroupManager;
    @BindView(R.id.rl_group_role_manager)
    RelativeLayout rlGroupRoleManager;
    /**
     * Static, so it outlives this activity and holds the channel list of whichever group's detail
     * loaded last. It is overwritten on every successful showGroupDetail.
     */
    public static List<GroupChannelInfo> sGroupChannels;
    private String groupId;
    private GroupPresenter presenter;
    private GroupInfo groupInfo;
    private String groupTypeName;
    /**
     * Stays 0 until showGroupDetail runs. A value of 3 selects the union wording, the
     * rounded-square avatar and the exit-only dismiss button. A value of 2 can reveal the transfer
     * option.
     */
    private int groupType;
    /**
     * Set when the camera is launched and read back in onActivityResult under request code 100.
     */
    private Uri cameraUri;
    private String imagePath;
    private BottomButtonDialog pickerDialog;
    /**
     * Null until showUserRole arrives. Until then hasPermission returns false for every code.
     */
    private UserRoleInfo.Role role;
    /**
     * Only ever set to true, inside showGroupDetail when the current user is the group master. It
     * decides whether tv_dismiss disbands the group or leaves it.
     */
    private boolean isOwner = false;

    /**
     * A permission is held when its code is in the role's group_permissions list. For example,
     * with the list [1, 5], code 5 gives true and code 2 gives false. A missing role or list also
     * gives false, so every gated action stays off until the role is loaded.
     */
    private boolean hasPermission(int permission) {
        if (role != null && role.getGroup_permissions() != null) {
            return role.getGroup_permissions().contains(permission);
        }
        return false;
    }

    /**
     * Builds a bottom dialog with two buttons: the camera button uses request code 100 and the
     * gallery button uses 101. Each button, and cancel, dismisses pickerDialog. The listeners read
     * the field only when tapped, after it has been assigned below.
     */
    private void showAvatarPicker() {
        BottomButtonDialog.Builder builder = new BottomButtonDialog.Builder(this);
        builder.setCancelText("取消");
        builder.setCancelColor(Color.parseColor("#9EA4B0"));
        builder.setButtonColor(Color.parseColor("#1D1E20"));
        builder.addButton("拍照", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // takePhoto returns the Uri that the captured image should end up at. The Uri is
                // kept so that result 100 can crop from its path.
                cameraUri = ImageUtils.takePhoto(DetailsGroupActivity.this, 100);
                pickerDialog.dismiss();
            }
        });
        builder.addButton("从照片中选取", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Code 101 sends the picked image's Intent to the gallery branch of
                // onActivityResult.
                startActivityForResult(i, 101);
                pickerDialog.dismiss();
            }
        });
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickerDialog.dismiss();
            }
        });

        pickerDialog = builder.create();
    }

    @Override
    public void showUserRole(UserRoleInfo roleInfo) {
        // Replaces any earlier role. Only ALL_PERMISSION reveals the name, channel-manager and
        // role-manager rows and the edit-description button. Without it, nothing here hides them,
        // so they keep whatever visibility they already had.
        role = roleInfo.getData().getRole();
        if (hasPermission(GroupPermission.ALL_PERMISSION.getCode())) {
            rlGroupName.setVisibility(View.VISIBLE);
            rlGroupManager.setVisibility(View.VISIBLE);
            rlGroupRoleManager.setVisibility(View.VISIBLE);
            tv_edit_group_desc.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_details_group;
    }

    @Override
    public void onGroupIconUpdated(String groupId, String filepath) {
        // Uploads under the activity's own groupId field; the groupId argument is not used.
        presenter.updateGroupIcon(this.groupId, filepath);
    }

    @Override
    public void showGroupDetail(GroupDetailInfo groupDetailInfo) {
        // A null or non-success response leaves every view and field as it was.
        if (groupDetailInfo != null && groupDetailInfo.getCode() == BaseBean.SUCCESS) {
            this.groupInfo = groupDetailInfo.getData().getGroup_info();
            groupType = groupDetailInfo.getData().getGroup_info().getGroup_type();
            tv_group_title.setText(groupType == 3 ? "公会详情" : "战队详情");
            // The transfer option appears only when three things hold: the group is type 2, the
            // current user is the group master, and the user has enable_create_family. The master
            // id is compared with equals, so getGroup_master must not be null.
            if (groupType == 2 && groupInfo.getGroup_master().equals(UserManager.getInstance().getUserInfo().getUser_id()) && UserManager.getInstance().getUserInfo().isEnable_create_family()) {
                view_line.setVisibility(View.VISIBLE);
                tv_transfer_group.setVisibility(View.VISIBLE);
            }
            if (groupType == 3) {
                // Union avatars are resized to a 72dp square and get corners rounded at 45 px,
                // plus the union badge. Other groups get a circle crop and an optional border
                // overlay.
                RequestOptions options = new RequestOptions().placeholder(R.mipmap.in_default_img)
                        .override(ScreenUtil.dip2px(72f), ScreenUtil.dip2px(72f))
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(45))).error(R.mipmap.in_default_img);
                Glide.with(this).load(groupInfo.getGroup_icon()).apply(options).into(iv_group_head);
                iv_group_union_log.setVisibility(View.VISIBLE);
            } else {
                iv_group_union_log.setVisibility(View.GONE);
                RequestOptions options = new RequestOptions().placeholder(R.mipmap.in_default_img).transform(new CircleCrop())
                        .override(ScreenUtil.dip2px(72f), ScreenUtil.dip2px(72f)).error(R.mipmap.in_default_img);
                Glide.with(this).load(groupInfo.getGroup_icon()).apply(options).into(iv_group_head);
                if (!TextUtils.isEmpty(groupInfo.getAvatar_border())) {
                    iv_group_manager_border.setVisibility(View.VISIBLE);
                    // Each of the three known border names maps to its own drawable. Any other
                    // non-empty name leaves the border visible with whatever background it already
                    // had.
                    if (groupInfo.getAvatar_border().equals("group_border_1")) {
                        iv_group_manager_border.setBackgroundResource(R.mipmap.icon_group_border_1);
                    } else if (groupInfo.getAvatar_border().equals("group_border_2")) {
                        iv_group_manager_border.setBackgroundResource(R.mipmap.icon_group_border_2);
                    } else if (groupInfo.getAvatar_border().equals("group_border_3")) {
                        iv_group_manager_border.setBackgroundResource(R.mipmap.icon_group_border_3);
                    }
                } else {
                    iv_group_manager_border.setVisibility(View.GONE);
                }
            }
            // Fills the format strings with the member count and the group id. The union or group
            // number string is chosen by type.
            tv_member_count.setText(String.format(getString(R.string.members), groupInfo.getMember_count()));
            tv_group_number.setText(String.format(getString(groupType == 3 ? R.string.union_number : R.string.group_number), groupInfo.getGroup_id()));
            tv_member_title.setText(groupType == 3 ? "公会成员" : "战队成员");
            tv_notification_title.setText(groupType == 3 ? "公会通知中心" : "战队通知中心");
            tv_group_desc.setText(groupType == 3 ? "公会简介" : "战队简介");
            tv_name_log.setText(groupType == 3 ? "公会名称" : "战队名称");
            tv_group_role_manage.setText(groupType == 3 ? "公会身份管理" : "战队身份管理");
            tv_group_name.setText(groupInfo.getGroup_name());
            tv_desc.setText(groupInfo.getGroup_desc());
            // The owner sees "解散" (dismiss). A union owner has the button hidden altogether, so a
            // union cannot be disbanded from this screen.
            if (groupDetailInfo.getData().getGroup_info().getGroup_master().equals(UserManager.getInstance().getUserInfo().getUser_id())) {
                tv_dismiss.setText("解散");
                if (groupType == 3) {
                    tv_dismiss.setVisibility(View.GONE);
                }
                isOwner = true;
            }
            // Union members who are not the owner get the exit label. Non-owners of other group
            // types keep the label from the layout.
            if (groupType == 3 && !isOwner) {
                tv_dismiss.setText("退出公会");
            }
            // A new adapter is built on every successful load, which happens on every resume. It
            // shows the avatars from show_member_list, circle-cropped, with the default image as
            // placeholder and on error.
            BaseRecyclerAdapter<MemberInfo> groupAdapter = new BaseRecyclerAdapter<MemberInfo>(this, R.layout.item_member, groupInfo.getShow_member_list()) {
                @Override
                public void bindItem(ItemViewHolder holder, MemberInfo member, int position) {
                    ImageView headView = (ImageView) holder.getView(R.id.iv_head);
                    RequestBuilder<Drawable> drawableRequest = Glide.with(DetailsGroupActivity.this).load(member.getAvatar_url()).placeholder(R.mipmap.in_default_img).error(R.mipmap.in_default_img);
                    drawableRequest.circleCrop().into(headView);
                }
            };
            rl_member_list.setAdapter(groupAdapter);
            // Freezes the row so it cannot be scrolled or dragged, on top of the layout manager
            // that already refuses horizontal scrolling.
            rl_member_list.setLayoutFrozen(true);
            // Publishes the channel list through the static field.
            sGroupChannels = groupInfo.getGroup_channels();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // requestUserRole reads groupId, so readIntentArgs must already have run by the time
        // initViews is called.
        presenter = new GroupPresenter();
        presenter.attachView(this);
        presenter.requestUserRole(groupId);
        // Horizontal layout whose canScrollHorizontally returns false, so the member avatars form
        // a fixed preview strip.
        rl_member_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        rl_member_list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Puts a 10dp gap to the left of every item, the first one included.
                outRect.left = ScreenUtil.dip2px(10);
            }
        });
    }

    @Override
    protected void readIntentArgs(Bundle intentArgs) {
        // The same "group_id" key is passed on to every screen this activity opens.
        groupId = intentArgs.getString("group_id");
    }

    @Override
    public void onGroupExited() {
        // Only a union exit posts an Identified event carrying 97 before the screen closes. Other
        // types just finish.
        if (groupType == 3) {
            EventBus.getDefault().post(new Identified<>(97));
        }
        finish();
    }

    @Override
    protected String getPageName() {
        return "details_group";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled camera or picker, are ignored. Both
        // the camera (100) and the gallery (101) branches pass their image to the crop step under
        // code 102. So an upload only ever starts from a cropped path.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // A null cameraUri means no output location was recorded, so the user is told
                    // to retry instead of cropping.
                    if (cameraUri != null) {
                        ImageUtils.cropImage(this, cameraUri.getPath(), 102);
                    } else {
                        ToastCompat.show2(this, "没有获取到图片，请重试！", Toast.LENGTH_SHORT);
                    }
                    break;
                case 101:
                    // The gallery Intent is resolved to a file path, and the result is handed to
                    // the crop step without a blank check.
                    String path = ImageUtils.getImagePath(data, this);
                    ImageUtils.cropImage(this, path, 102);
                    break;
                case 102:
                    if (data != null) {
                        // The cropped file path is read from the "PARAMS_PATH" extra. Blank paths
                        // are skipped, so no upload is started for them.
                        imagePath = data.getStringExtra("PARAMS_PATH");
                        if (StringUtils2.isNotBlank(imagePath)) {
                            presenter.uploadGroupIcon(imagePath);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Both denial and never-ask-again for request 256 end in the same toast, and the picker is not
     * shown.
     */
    @OnMPermissionDenied(256)
    @OnMPermissionNeverAskAgain(256)
    @Override
    public void onBasicPermissionFailed() {
        ToastCompat.show2(this, "所需权限未正常打开，部分功能可能无法正常运行！", Toast.LENGTH_SHORT);
    }

    @OnMPermissionGranted(256)
    @Override
    public void onBasicPermissionSuccess() {
        // The picker is built only after request 256 is granted.
        showAvatarPicker();
    }

    @OnClick({R.id.btn_back, R.id.iv_group_head, R.id.ll_invite, R.id.ll_permission,
            R.id.rl_group_manager, R.id.rl_group_name, R.id.rl_group_role_manager,
            R.id.rl_notification, R.id.tv_dismiss, R.id.tv_edit_group_desc, R.id.tv_transfer_group})
    public void onClick(View view) {
        // Drops taps that come too soon after the previous one, for every id in the list.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.iv_group_head:
                // Changing the avatar needs EDIT_GROUP_INFO or ALL_PERMISSION. Without either, the
                // tap does nothing.
                if (hasPermission(GroupPermission.EDIT_GROUP_INFO.getCode()) || hasPermission(GroupPermission.ALL_PERMISSION.getCode())) {
                    String[] permissions = {
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA};
                    // Storage and camera permissions are requested together. The result comes back
                    // through onRequestPermissionsResult to the annotated methods.
                    requestBasicPermission(permissions);
                }

                break;
            case R.id.ll_invite:
                if (hasPermission(GroupPermission.INVITE_JOIN.getCode()) || hasPermission(GroupPermission.ALL_PERMISSION.getCode())) {
                    // Shares an invitation through WxShareManager built from groupId, the group
                    // name and the group icon. It reads groupInfo, which is set only once
                    // showGroupDetail has succeeded.
                    WxShareManager.getInstance(PorosApplication.getContext()).share
                            (this, 0,
                                    String.format(RoomConfig.FAVOUR_INDEX_URL, groupId),
                                    "我在圈子里等你，一起创建我们的圈子。",
                                    "下载进圈APP，搜索\"" + groupInfo.getGroup_name() + "\"加入我们。",
                                    groupInfo.getGroup_icon());
                }
                break;
            case R.id.ll_permission:
                // The member list always opens. IS_MANAGER tells it whether the user holds
                // ASSIGN_ROLE or ALL_PERMISSION.
                boolean hasPermission = (hasPermission(GroupPermission.ASSIGN_ROLE.getCode()) || hasPermission(GroupPermission.ALL_PERMISSION.getCode()));
                Bundle bundle = new Bundle();
                bundle.putString("group_id", groupId);
                bundle.putBoolean("IS_MANAGER", hasPermission);
                bundle.putInt("GROUP_TYPE", groupType);
                openActivity(MembersActivity.class, bundle);
                break;
            // This row, the name row and the role-manager row are not checked here. They rely on
            // showUserRole to show them only to ALL_PERMISSION holders.
            case R.id.rl_group_manager:
                Bundle bundle2 = new Bundle();
                bundle2.putString("group_id", groupId);
                bundle2.putInt("GROUP_TYPE", groupType);
                openActivity(ManageChannelActivity.class, bundle2);
                break;
            case R.id.rl_group_name:
                Bundle params = new Bundle();
                params.putString("group_id", groupId);
                params.putString("GROUP_NAME", tv_group_name.getText().toString());
                // PARAMS_TYPE 0 edits the name here, and 1 edits the description below. Both
                // prefill UpdateGroupInfoActivity through the GROUP_NAME key.
                params.putInt("PARAMS_TYPE", 0);
                params.putInt("GROUP_TYPE", groupType);
                openActivity(UpdateGroupInfoActivity.class, params);
                break;
            case R.id.rl_group_role_manager:
                Bundle roleBundle = new Bundle();
                roleBundle.putString("group_id", groupId);
                roleBundle.putInt("GROUP_TYPE", groupType);
                openActivity(ManageRoleActivity.class, roleBundle);
                break;
            case R.id.rl_notification:
                // The notification center always opens. SEND_NOTIFICATION tells it whether posting
                // is allowed.
                boolean isSendNotification = (hasPermission(GroupPermission.SEND_NOTIFICATION.getCode()) || hasPermission(GroupPermission.ALL_PERMISSION.getCode()));
                Bundle notificationBundle = new Bundle();
                notificationBundle.putString("group_id", groupId);
                notificationBundle.putBoolean("SEND_NOTIFICATION", isSendNotification);
                openActivity(NotificationCenterActivity.class, notificationBundle);
                break;
            case R.id.tv_dismiss:
                // The label is picked per tap from groupType. The owner gets a disband
                // confirmation and anyone else gets an exit confirmation. The presenter is called
                // only from onConfirm, and cancelling does nothing.
                groupTypeName = groupType == 3 ? "公会" : "战队";
                if (isOwner) {
                    DialogBuilder iosDialog = new DialogBuilder();
                    iosDialog.setTitle("确定解散" + groupTypeName + "？");
                    iosDialog.setDesc("解散" + groupTypeName + "后您将无法与" + groupTypeName + "成员联系");
                    iosDialog.setListener(new ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            presenter.disbandGroup(groupId);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    iosDialog.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                } else {
                    DialogBuilder iosDialog = new DialogBuilder();
                    iosDialog.setTitle("确定退出" + groupTypeName + "？");
                    iosDialog.setDesc("退出" + groupTypeName + "后您将无法与" + groupTypeName + "成员联系");
                    iosDialog.setListener(new ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            presenter.exitGroup(groupId);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    iosDialog.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                }
                break;
            case R.id.tv_edit_group_desc:
                Bundle descBundle = new Bundle();
                descBundle.putString("group_id", groupId);
                descBundle.putString("GROUP_NAME", tv_desc.getText().toString());
                // Same target as the name row, but type 1 and the current description text.
                descBundle.putInt("PARAMS_TYPE", 1);
                descBundle.putInt("GROUP_TYPE", groupType);
                openActivity(UpdateGroupInfoActivity.class, descBundle);
                break;
            case R.id.tv_transfer_group:
                Bundle tranBundle = new Bundle();
                tranBundle.putString("group_id", groupId);
                // Opens the member list in manager and transfer mode without a GROUP_TYPE extra.
                // This button is only made visible for type-2 owners.
                tranBundle.putBoolean("IS_MANAGER", true);
                tranBundle.putBoolean("IS_TRANSFER", true);
                openActivity(MembersActivity.class, tranBundle);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the activity is destroyed before initViews created
        // the presenter.
        if (presenter != null) {
            presenter.clear();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to MPermission so the methods annotated with 256 get called.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume lets edits made in the screens opened above show up on return.
        // It also refreshes the unread counter.
        this.presenter.refreshGroupInfo(groupId);
        this.presenter.requestNotification(groupId);
    }

    @Override
    public void showNotification(NotificationInfo notificationInfo) {
        if (notificationInfo.getData() != null) {
            // The badge shows only a count above zero; for example, 3 shows "3" and 0 hides it.
            // The text is set in both cases.
            tv_unread_count.setVisibility(notificationInfo.getData().getUnread_count() > 0 ? View.VISIBLE : View.GONE);
            tv_unread_count.setText(String.valueOf(notificationInfo.getData().getUnread_count()));
        } else {
            // A response without data hides the badge.
            tv_unread_count.setVisibility(View.GONE);
        }

    }
}
