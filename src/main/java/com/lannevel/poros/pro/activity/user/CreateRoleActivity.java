/*
 * Builds a group role, either a new one or an edit of a role passed in as the "ROLE" extra, and
 * sends it through RolePresenter. The permission flags and channel lists are kept in fields. They
 * are seeded from the role when editing, and the two permission screens replace them wholesale
 * through Identified events; those screens are opened with the current values in a Bundle. Saving
 * folds the two join flags into the permission code list, builds one JSON body and calls
 * saveRoleSettings or saveRoles. On success, onOperationSuccess posts Identified(11) and closes
 * the screen.
 */
package com.lannevel.poros.pro.activity.user;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevel.base.utils.AppContextHolder;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.permission.ManageNormalPermissionActivity;
import com.lannevel.poros.pro.activity.permission.ManagePermissionActivity;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.channel.ChannelPermission;
import com.lannevel.poros.pro.channel.GroupPermission;
import com.lannevel.poros.pro.entity.ManageRoleInfo;
import com.lannevel.poros.pro.h.color.ColorPickerDialog;
import com.lannevel.poros.pro.manage.role.RolePresenter;
import com.lannevel.poros.pro.manage.role.RoleView;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建或编辑身份
 */

public class CreateRoleActivity extends PorosBaseActivity implements ColorPickerDialog.OnColorSelectedListener, RoleView {
    @BindView(R.id.view_color)
    public View view_color;

    @BindView(R.id.et_name)
    public EditText et_name;
    @BindView(R.id.create)
    public TextView tv_save;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    /**
     * Group the role belongs to, taken from the "group_id" argument and sent as group_id on every
     * save.
     */
    private String groupId;
    /**
     * From "GROUP_TYPE", defaulting to 0. It is only passed on to the normal permission screen.
     */
    private int groupType;

    private RolePresenter presenter;
    private ManageRoleInfo.Roles role;
    /**
     * Group permission codes. Event 5 replaces this list, and on save the invite and family codes
     * are added or removed to match the two flags.
     */
    private ArrayList<Integer> permissions = new ArrayList<>();
    private boolean inviteEnabled = false;  //邀请好友图入公会
    private boolean familyEnabled = true;   //加入公会
    /**
     * Channel lists. Events 7 to 10 replace them, and on save each is sent under its
     * ChannelPermission code as the JSON key.
     */
    private ArrayList<String> banMsgChannels = new ArrayList<>();
    private ArrayList<String> banUserChannels = new ArrayList<>();
    private ArrayList<String> enterChannels = new ArrayList<>();            //进入频道
    private ArrayList<String> speakChannels = new ArrayList<>();            //频道发言


    /**
     * 是否是修改身份
     */
    private boolean editMode = false;

    /**
     * Palette index the color picker opens at. onColorSelected and findColorIndex keep it in step
     * with colorValue.
     */
    private int colorIndex = 0;
    /**
     * Hex color sent as role_color. A new role uses this default until a color is picked.
     */
    private String colorValue = "#E9989F";


    /**
     * With TYPE_NULL and no focus the keyboard cannot change the text, while any text already set
     * stays visible.
     */
    private void setNameEditable(boolean enable, EditText editText) {
        editText.setFocusable(enable);
        editText.setFocusableInTouchMode(enable);
        if (enable) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            editText.setInputType(InputType.TYPE_NULL);
        }
    }


    /**
     * Searches the picker palette in order for colorValue. A color the palette lacks falls back to
     * index 0, so the picker opens at the first swatch while the saved color stays unchanged.
     */
    private int findColorIndex() {
        for (int i = 0; i < ColorPickerDialog.COLORS.length; i++) {
            if (colorValue.equals(ColorPickerDialog.COLORS[i])) {
                return i;
            }
        }
        return 0;
    }

    /**
     * True when the role's group permissions hold the family-join code or the all-permission code,
     * so a role with all permissions starts with familyEnabled on. It reads role, so it is only
     * called in edit mode.
     */
    private boolean hasFamilyPermission() {
        for (Integer code : role.getGroup_permissions()) {
            if (code.equals(GroupPermission.FMAILY_JOIN.getCode()) || code.equals(GroupPermission.ALL_PERMISSION.getCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same check as hasFamilyPermission, but for the invite code.
     */
    private boolean hasInvitePermission() {
        for (Integer code : role.getGroup_permissions()) {
            if (code.equals(GroupPermission.INVITE_JOIN.getCode()) || code.equals(GroupPermission.ALL_PERMISSION.getCode())) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected String getPageName() {
        return "create_role";
    }

    /**
     * Picker callback. It repaints the swatch with 6dp corners and records both the color string
     * and its index, for the next save and the next picker opening.
     */
    @Override
    public void onColorSelected(int index, String color) {

        GradientDrawable myGrad = new GradientDrawable();
        myGrad.setCornerRadius(ScreenUtil.dip2px(6));//设置4个角的弧度
        myGrad.setColor(Color.parseColor(color));
        view_color.setBackground(myGrad);

        colorValue = color;
        colorIndex = index;

    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {

        // Attached before anything else so presenter callbacks reach this screen; onDestroy clears
        // it.
        presenter = new RolePresenter();
        presenter.attach(this);
        if (getIntent() != null) {
            role = (ManageRoleInfo.Roles) getIntent().getSerializableExtra("ROLE");
            // Edit mode depends only on whether a "ROLE" extra is present.
            editMode = role != null;

        }

        if (editMode) {

            tv_save.setText("更新");

            // A role that is not revisable hides the save button, so it can be viewed but not
            // saved.
            tv_save.setVisibility(role.getRevisable() ? View.VISIBLE : View.GONE);

            et_name.setText(role.getRole_name());
            GradientDrawable myGrad = new GradientDrawable();
            myGrad.setCornerRadius(ScreenUtil.dip2px(6));//设置4个角的弧度
            // Color.parseColor throws IllegalArgumentException if the stored role color is not a
            // form it accepts, such as "#RRGGBB".
            myGrad.setColor(Color.parseColor(role.getRole_color()));
            view_color.setBackground(myGrad);

            colorValue = role.getRole_color();
            view_color.setBackground(myGrad);

            // These casts need the role's lists to be ArrayList instances; any other List type
            // throws ClassCastException here.
            permissions = (ArrayList<Integer>) role.getGroup_permissions();
            banMsgChannels = (ArrayList<String>) role.getBan_msg();
            banUserChannels = (ArrayList<String>) role.getBan_user();
            enterChannels = (ArrayList<String>) role.getEnter_channel();
            speakChannels = (ArrayList<String>) role.getSpeak_channel();
            // Runs after colorValue is set, because findColorIndex searches for that value.
            colorIndex = findColorIndex();

            inviteEnabled = hasInvitePermission();  //邀请好友图入公会
            familyEnabled = hasFamilyPermission();   //加入公会


            tv_title.setText(role.getRole_name());

            if (!role.getRevisable()) {
                //不可修改的身份，不可编辑名字
                setNameEditable(false, et_name);
            } else {
                setNameEditable(true, et_name);
            }


        } else {
            tv_save.setText("保存");
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.create_role;
    }


    @Override
    protected void onEventReceived(Identified identified) {
        // Each event id carries one value from the permission screens and overwrites the matching
        // field: 6 and 18 are the invite and family flags, 5 the permission codes, and 7 to 10 the
        // channel lists. Other ids are ignored. The casts rely on the poster sending the matching
        // type.
        if (identified.getId() == 6) {
            inviteEnabled = (boolean) identified.getValue();
        } else if (identified.getId() == 18) {
            familyEnabled = (boolean) identified.getValue();
        } else if (identified.getId() == 5) {
            permissions = (ArrayList<Integer>) identified.getValue();
        } else if (identified.getId() == 7) {
            banMsgChannels = (ArrayList<String>) identified.getValue();
        } else if (identified.getId() == 8) {
            banUserChannels = (ArrayList<String>) identified.getValue();
        } else if (identified.getId() == 9) {
            enterChannels = (ArrayList<String>) identified.getValue();
        } else if (identified.getId() == 10) {
            speakChannels = (ArrayList<String>) identified.getValue();
        }
    }

    @OnClick()
    public void onClick(View v) {

        // Rapid repeat taps are dropped before any branch runs.
        if (ClickUtils.isRapidClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.rl_color:
                // Opens the picker for a new role or a revisable one. For a new role editMode is
                // false, so the role == null check lets it through; a role that is not revisable
                // gets no picker.
                if (editMode && role.getRevisable() || role == null)
                    ColorPickerDialog.newInstance(colorIndex).show(getSupportFragmentManager(), "ChooseColorDialog");

                break;
            case R.id.close:
                finish();
                break;

            case R.id.rl_permission:
                Bundle bundle = new Bundle();
                bundle.putIntegerArrayList("PERMISSIONS", permissions);
                bundle.putStringArrayList("BAN_MSG_CHANNELS", banMsgChannels);
                bundle.putStringArrayList("BAN_USER_CHANNELS", banUserChannels);

                // REVISABLE is sent only when editing, so for a new role the key is absent from
                // the Bundle.
                if (editMode) {
                    bundle.putBoolean("REVISABLE", role.getRevisable());
                }

                openActivity(ManagePermissionActivity.class, bundle);
                break;

            case R.id.rl_normal_permission:
                bundle = new Bundle();
                bundle.putBoolean("HAS_JOIN_GROUP", inviteEnabled);
                bundle.putBoolean("CAN_JOIN_FMAILY", familyEnabled);
                bundle.putStringArrayList("ENTER_CHANNEL_CHANNELS", enterChannels);
                bundle.putStringArrayList("SPEAK_CHANNELS", speakChannels);
                bundle.putInt("GROUP_TYPE", groupType);

                if (editMode) {
                    bundle.putBoolean("REVISABLE", role.getRevisable());
                }

                openActivity(ManageNormalPermissionActivity.class, bundle);
                break;

            case R.id.create:


                String name = et_name.getText().toString();
                // A name made only of spaces is rejected, but the untrimmed text is what gets
                // sent.
                if (TextUtils.isEmpty(name.trim())) {
                    ToastCompat.show2(AppContextHolder.getContext(), "身份名称不能为空", Toast.LENGTH_SHORT);
                    return;
                }

                JSONObject json = new JSONObject();
                try {

                    // role_id is added only in edit mode. Together with the presenter method
                    // chosen below, it separates an update from a create.
                    json.put("token", UserManager.getInstance().getAccountToken());
                    json.put("group_id", groupId);

                    if (editMode) {
                        json.put("role_id", role.getRole_id());
                    }
                    json.put("role_name", name);
                    json.put("role_color", colorValue);

                    // Both flags are stored as codes inside group_permissions, and contains()
                    // keeps a code from being added twice.
                    if (inviteEnabled) {
                        if (!permissions.contains(GroupPermission.INVITE_JOIN.getCode()))
                            permissions.add(GroupPermission.INVITE_JOIN.getCode());
                    } else {
                        // Wrapping the code in Integer makes this remove(Object), which deletes by
                        // value. A bare int would call remove(int) and delete the element at that
                        // index; for a list [3, 9] and code 9, remove(Integer 9) leaves [3], while
                        // remove(9) would be out of range.
                        permissions.remove(new Integer(GroupPermission.INVITE_JOIN.getCode()));
                    }

                    if (familyEnabled) {
                        if (!permissions.contains(GroupPermission.FMAILY_JOIN.getCode()))
                            permissions.add(GroupPermission.FMAILY_JOIN.getCode());
                    } else {
                        permissions.remove(new Integer(GroupPermission.FMAILY_JOIN.getCode()));
                    }

                    json.put("group_permissions", toJsonArray(permissions));
                    // Each channel list is keyed by its ChannelPermission integer code written as
                    // a string.
                    json.put(String.valueOf(ChannelPermission.BAN_MSG.getCode()), toJsonArray(banMsgChannels));
                    json.put(String.valueOf(ChannelPermission.BAN_USER.getCode()), toJsonArray(banUserChannels));

                    json.put(String.valueOf(ChannelPermission.SPEAK.getCode()), toJsonArray(speakChannels));
                    json.put(String.valueOf(ChannelPermission.ENTER_CHANNEL.getCode()), toJsonArray(enterChannels));

                    // The result of either call comes back through onOperationSuccess.
                    if (editMode) {
                        presenter.saveRoleSettings(json);
                    } else {
                        presenter.saveRoles(json);
                    }


                } catch (JSONException e) {
                    // A JSON failure is only logged; nothing is sent and the screen stays open.
                    e.printStackTrace();
                }


                break;
        }

    }


    @Override
    protected void readArguments(Bundle b) {
        groupId = b.getString("group_id");
        // Read here and used later by setupViews and onClick.
        groupType = b.getInt("GROUP_TYPE", 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter may still be null if setupViews never ran.
        if (presenter != null)
            presenter.clear();
    }

    /**
     * Shows a toast that depends on the mode, then posts Identified(11), the same id
     * DeleteRoleActivity posts after a delete, so listeners can refresh. Finally it closes the
     * screen.
     */
    @Override
    public void onOperationSuccess() {

        if (editMode) {
            ToastCompat.show2(AppContextHolder.getContext(), "更新身份成功", Toast.LENGTH_SHORT);
        } else {
            ToastCompat.show2(AppContextHolder.getContext(), "创建身份成功", Toast.LENGTH_SHORT);
        }
        EventBus.getDefault().post(new Identified(11));
        finish();

    }


}
