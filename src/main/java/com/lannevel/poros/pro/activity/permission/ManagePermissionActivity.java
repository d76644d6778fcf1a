/*
 * Shows six management permission check boxes and two channel picker entries, round-tripping a
 * list of integer permission codes. Each box's tag holds its code as a string. initView checks a
 * box when its code appears in the PERMISSIONS extra, and onPause rebuilds the list from the
 * checked boxes and posts it on the default EventBus. The ban-message and ban-user channel lists
 * go out to the picker on click and come back through onEvent. When revisable is false, the boxes
 * are disabled and the pickers cannot be opened.
 */
package com.lannevel.poros.pro.activity.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.activity.channel.ChooseChannelActivity;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.channel.GroupPermission;
import com.lannevel.poros.pro.utils.ClickUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import com.lannevel.poros.pro.R;

public class ManagePermissionActivity extends PorosBaseActivity {
    @BindView(R.id.cb_edit_group_info)
    public CheckBox cb_edit_group_info;

    @BindView(R.id.cb_kick_member)
    public CheckBox cb_kick_member;

    @BindView(R.id.cb_send_notification)
    public CheckBox cb_send_notification;

    @BindView(R.id.cb_edit_role)
    public CheckBox cb_edit_role;

    @BindView(R.id.cb_assign_role)
    public CheckBox cb_assign_role;

    @BindView(R.id.cb_edit_channel)
    public CheckBox cb_edit_channel;

    /**
     * Reused as the output list in onPause, where it is cleared and refilled. It is only replaced
     * when it is null.
     */
    private ArrayList<Integer> permissions;
    private ArrayList<String> banMsgChannels;
    private ArrayList<String> banUserChannels;
    private boolean revisable;

    @Override
    protected void readIntentExtras(Bundle extras) {
        // Missing extras leave these lists null. initView skips matching when permissions is null
        // or empty.
        permissions = extras.getIntegerArrayList("PERMISSIONS");
        banMsgChannels = extras.getStringArrayList("BAN_MSG_CHANNELS");
        banUserChannels = extras.getStringArrayList("BAN_USER_CHANNELS");
        revisable = extras.getBoolean("REVISABLE", true);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (permissions != null && permissions.size() > 0) {
            for (Integer permission : permissions) {
                // Every box's tag must be a String holding an int, or the cast or parseInt throws
                // here and again in onPause. The isChecked test only stops a box from being
                // matched again once it is set, so a box checked in the layout stays checked.
                if (!cb_edit_group_info.isChecked() && Integer.parseInt((String) cb_edit_group_info.getTag()) == permission) {
                    cb_edit_group_info.setChecked(true);
                }
                if (!cb_kick_member.isChecked() && Integer.parseInt((String) cb_kick_member.getTag()) == permission) {
                    cb_kick_member.setChecked(true);
                }
                if (!cb_send_notification.isChecked() && Integer.parseInt((String) cb_send_notification.getTag()) == permission) {
                    cb_send_notification.setChecked(true);
                }
                if (!cb_edit_role.isChecked() && Integer.parseInt((String) cb_edit_role.getTag()) == permission) {
                    cb_edit_role.setChecked(true);
                }
                if (!cb_assign_role.isChecked() && Integer.parseInt((String) cb_assign_role.getTag()) == permission) {
                    cb_assign_role.setChecked(true);
                }
                if (!cb_edit_channel.isChecked() && Integer.parseInt((String) cb_edit_channel.getTag()) == permission) {
                    cb_edit_channel.setChecked(true);
                }
            }

            // A list with exactly one entry equal to the ALL_PERMISSION code checks every box. For
            // example, if that single-entry list came in, onPause later posts the six tag codes
            // rather than the ALL_PERMISSION code. If that code comes with other entries, this
            // branch is skipped and only tag matches count.
            if (permissions.size() == 1 && permissions.get(0) == GroupPermission.ALL_PERMISSION.getCode()) {
                cb_edit_group_info.setChecked(true);
                cb_kick_member.setChecked(true);
                cb_send_notification.setChecked(true);
                cb_edit_role.setChecked(true);
                cb_assign_role.setChecked(true);
                cb_edit_channel.setChecked(true);
            }
        }

        // Runs after matching so the checked-box image is chosen from the final states. Unchecked
        // boxes are only disabled.
        if (!revisable) {
            cb_edit_group_info.setEnabled(false);
            if (cb_edit_group_info.isChecked()) {
                cb_edit_group_info.setButtonDrawable(R.mipmap.cb_invite_join_mi_0317);
            }
            cb_kick_member.setEnabled(false);
            if (cb_kick_member.isChecked()) {
                cb_kick_member.setButtonDrawable(R.mipmap.cb_invite_join_mi_0317);
            }
            cb_send_notification.setEnabled(false);
            if (cb_send_notification.isChecked()) {
                cb_send_notification.setButtonDrawable(R.mipmap.cb_invite_join_mi_0317);
            }
            cb_edit_role.setEnabled(false);
            if (cb_edit_role.isChecked()) {
                cb_edit_role.setButtonDrawable(R.mipmap.cb_invite_join_mi_0317);
            }
            cb_assign_role.setEnabled(false);
            if (cb_assign_role.isChecked()) {
                cb_assign_role.setButtonDrawable(R.mipmap.cb_invite_join_mi_0317);
            }
            cb_edit_channel.setEnabled(false);
            if (cb_edit_channel.isChecked()) {
                cb_edit_channel.setButtonDrawable(R.mipmap.cb_invite_join_mi_0317);
            }
        }
    }

    @OnClick
    public void onClick(View view) {
        // Fast repeat clicks and all clicks on a locked page stop here.
        if (ClickUtils.isFastClick()) return;
        if (!revisable) return;

        switch (view.getId()) {
            case R.id.ban_message_view:
                Bundle bundle = new Bundle();
                // CHOOSE_TYPE 7 and 8 are the same numbers onEvent uses to store the ban-message
                // and ban-user lists.
                bundle.putInt("CHOOSE_TYPE", 7);
                bundle.putStringArrayList("CHANNELS", banMsgChannels);
                openActivity(ChooseChannelActivity.class, bundle);
                break;
            case R.id.ban_user_view:
                bundle = new Bundle();
                bundle.putInt("CHOOSE_TYPE", 8);
                bundle.putStringArrayList("CHANNELS", banUserChannels);
                openActivity(ChooseChannelActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onEvent(Identified event) {
        if (event.getId() == 7) {
            // The event value is cast unchecked to a string list, and events with any other id are
            // ignored.
            banMsgChannels = (ArrayList<String>) event.getValue();
        } else if (event.getId() == 8) {
            banUserChannels = (ArrayList<String>) event.getValue();
        }
    }

    @Override
    protected String getPageName() {
        return "manage_permission";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_permission;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Creates a list when the extra was missing, so a list, possibly empty, is always posted.
        if (permissions == null) {
            permissions = new ArrayList<>();
        }

        // Clearing drops the incoming codes, so only the codes of checked boxes remain. An
        // incoming code that matches no box is gone after the first pause.
        permissions.clear();

        // Codes are added in box order. For example, with only the kick and edit-channel boxes
        // checked, the list holds just those two tag codes, kick first.
        if (cb_edit_group_info.isChecked()) {
            permissions.add(Integer.parseInt((String) cb_edit_group_info.getTag()));
        }
        if (cb_kick_member.isChecked()) {
            permissions.add(Integer.parseInt((String) cb_kick_member.getTag()));
        }
        if (cb_send_notification.isChecked()) {
            permissions.add(Integer.parseInt((String) cb_send_notification.getTag()));
        }
        if (cb_edit_role.isChecked()) {
            permissions.add(Integer.parseInt((String) cb_edit_role.getTag()));
        }
        if (cb_assign_role.isChecked()) {
            permissions.add(Integer.parseInt((String) cb_assign_role.getTag()));
        }
        if (cb_edit_channel.isChecked()) {
            permissions.add(Integer.parseInt((String) cb_edit_channel.getTag()));
        }

        // Posted under id 5 on every pause, even when no box changed, and the same list object is
        // posted each time.
        EventBus.getDefault().post(new Identified<>(5, permissions));
    }
}
