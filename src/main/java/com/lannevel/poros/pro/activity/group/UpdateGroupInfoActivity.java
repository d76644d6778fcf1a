/*
 * Lets the user edit one text value of a group, chosen by PARAMS_TYPE: the name, the description,
 * a user name or a channel name; GROUP_TYPE 3 switches the wording from team to guild.
 * readIntentArgs stores the extras, and initView then builds the presenter, the live character
 * counters and the one visible field from them. The save tap sends the text through
 * GroupInfoPresenterImpl, which calls back onProfileUpdated to close the screen. onDestroy clears
 * the presenter.
 */
package com.lannevel.poros.pro.activity.group;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevel.base.event.Identified;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.groupinfo.GroupInfoPresenterImpl;
import com.lannevel.poros.pro.groupinfo.GroupInfoView;
import com.lannevel.poros.pro.utils.ClickUtils;

public class UpdateGroupInfoActivity extends PorosBaseActivity implements GroupInfoView {

    @BindView(R.id.rl_name)
    public RelativeLayout rl_name;
    @BindView(R.id.et_name)
    public EditText et_name;
    @BindView(R.id.rl_desc)
    public RelativeLayout rl_desc;
    @BindView(R.id.et_group_desc)
    public EditText et_group_desc;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_name_count)
    public TextView tv_name_count;
    @BindView(R.id.tv_desc_count)
    public TextView tv_desc_count;

    private GroupInfoPresenterImpl presenter;
    private String groupId;
    private String groupName;
    private String roomId;
    // 0：名称 1：简介 2：用户名 3：频道名
    private int paramsType=0;
    private int groupType;


    @Override
    public void onProfileUpdated() {
        // Only name and description updates show a success toast, worded by groupType; user name
        // and channel name updates close without one.
        if (paramsType == 0 || paramsType == 1) {
            ToastCompat.show2(this, groupType == 3 ? "更新公会信息成功" : "更新战队信息成功", Toast.LENGTH_SHORT);
        }
        finish();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        presenter=new GroupInfoPresenterImpl();
        presenter.attachView(this);
        // The watchers are added before the fields are prefilled below, so that setText also fires
        // them and the counters start at the prefilled length instead of staying blank.
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count is the whole field's length, not the size of this edit, so typing,
                // pasting and deleting all leave the counter right.
                int awardCount = et_name.getText().length();
                tv_name_count.setText(String.format(getString(R.string.update_group_count),awardCount));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_group_desc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int gouneDesc = et_group_desc.getText().length();
                tv_desc_count.setText(String.format(getString(R.string.update_group_desc_count),gouneDesc));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Types 0, 2 and 3 reuse the name field with their own title and hint, while type 1 hides
        // it and shows the description block instead; any other value sets no title or hint.
        switch (paramsType){
            case 0:
                tv_title.setText(groupType==3?"更新公会名称":"更新战队名称");
                et_name.setHint(groupType==3?"请输入公会名称":"请输入战队名称");
                break;
            case 1:
                rl_desc.setVisibility(View.VISIBLE);
                rl_name.setVisibility(View.GONE);
                tv_title.setText(groupType==3?"更新公会简介":"更新战队简介");
                et_group_desc.setText(groupName);
                // Putting the cursor at the end lets the user append to the current text.
                et_group_desc.setSelection(groupName.length());
                break;
            case 2:
                tv_title.setText("更新用户名");
                et_name.setHint("请输入用户名");
                break;
            case 3:
                tv_title.setText("更新频道名");
                et_name.setHint("请输入频道名称");
                break;
        }
        // The name field is prefilled for every type except the description, with groupName
        // already cut to 10 characters for those types in readIntentArgs.
        if (paramsType!=1){
            et_name.setText(groupName);
            et_name.setSelection(groupName.length());
        }
    }

    @Override
    protected void onMessageEvent(Identified message) {
        super.onMessageEvent(message);
    }


    @Override
    protected void readIntentArgs(Bundle bundle) {
        groupId = bundle.getString("group_id");
        groupName = bundle.getString("GROUP_NAME");
        roomId = bundle.getString("room_id");
        paramsType=bundle.getInt("PARAMS_TYPE",0);
        groupType =bundle.getInt("GROUP_TYPE",0);
        // Any value but the description is cut to its first 10 characters: a 14-character name
        // keeps characters 0 to 9, and a name of exactly 10 comes back unchanged.
        if (groupName.length()>=10&&paramsType!=1){
            groupName=groupName.substring(0,10);
        }
    }

    @OnClick
    public void onClick(View view) {
        // Taps that ClickUtils.isFastClick reports as too quick are dropped, so a double tap on
        // save does not send two updates.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_save:
                String name = et_name.getText().toString();
                // For the description type the text comes from the description field, since the
                // name field is hidden then.
                if (paramsType==1){
                    name = et_group_desc.getText().toString();
                }
                if (TextUtils.isEmpty(name)) {
                    ToastCompat.show2(this, "不能为空", Toast.LENGTH_SHORT);
                } else {
                    // Channel names go through updateChannelName, which also needs roomId; every
                    // other type goes to updateInfo with paramsType so the presenter knows which
                    // value changes.
                    if (paramsType==3){
                        presenter.updateChannelName(groupId,roomId,name);
                    }else {
                        presenter.updateInfo(paramsType, groupId, name);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is only created in initView, hence the null check.
        if (presenter != null) {
            presenter.clear();
        }
    }

    @Override
    protected String getPageName() {
        return "update_group_name";
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_update_group_info;
    }
}
