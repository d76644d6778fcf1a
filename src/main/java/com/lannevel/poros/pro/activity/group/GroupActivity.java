package com.lannevel.poros.pro.activity.group;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.base.PorosBaseActivity;

/**
 * The group screen that callers open with a "group_id" extra (optionally "room_id", "CHANNEL_POS",
 * "CAN_INVITE", "CAN_JOIN_FMAILY"). It shows the group's id in the header.
 */
public class GroupActivity extends PorosBaseActivity {

    public TextView tv_group_name;
    public TextView tv_current_channel;
    public View fl_group;
    public TextView tv_to_newest_msg;
    public View ll_to_newest_msg;
    public ViewGroup ll_container;
    public View ll_header;
    public ImageView iv_group_notice;
    public View view_error;

    private String groupId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group;
    }

    @Override
    protected void readArguments(Bundle extras) {
        groupId = extras.getString("group_id");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tv_group_name.setText(groupId);
    }

    public String getGroupId() {
        return groupId;
    }

    public void onClick(View v) {
        if (v.getId() == R.id.iv_left) {
            finish();
        }
    }
}
