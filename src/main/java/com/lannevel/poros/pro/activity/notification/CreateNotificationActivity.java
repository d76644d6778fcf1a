/*
 * Composes a group notice and sends it. The presenter loads the group's manage roles for groupId,
 * and showManageRoleInfo draws them as tappable tags in the flow layout. Two text watchers and the
 * target radio group keep the flags that updateSaveButton reads: titleFilled, descFilled, and
 * either roleSelected or allTarget. The selection is held in two parallel lists, names for
 * highlighting tags and ids for the request. Tapping save checks the input again, empties the id
 * list when the whole group is targeted, and passes title, body and ids to the presenter.
 * onPublishSuccess then shows a toast and closes the screen.
 */
package com.lannevel.poros.pro.activity.notification;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevel.base.utils.AppContextHolder;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.ManageRoleInfo;
import com.lannevel.poros.pro.manage.notice.NoticePublishPresenter;
import com.lannevel.poros.pro.manage.notice.NoticeView;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.widgets.FlowLayout;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class CreateNotificationActivity extends PorosBaseActivity implements NoticeView {
    @BindView(R.id.et_group_desc)
    public EditText et_group_desc;

    @BindView(R.id.et_notification_title)
    public EditText                  et_notification_title;
    @BindView(R.id.tv_send_roles)
    public TextView                  tv_send_roles;
    @BindView(R.id.tv_notification_num)
    public TextView                  tv_notification_count;
    @BindView(R.id.tv_desc_count)
    public TextView                  tv_desc_count;
    @BindView(R.id.tv_save)
    public TextView                  tv_save;
    @BindView(R.id.rg_target_user_group)
    public RadioGroup                rg_target_user_group;
    @BindView(R.id.rb_all_target)
    public RadioButton               rb_all_target;
    @BindView(R.id.rb_special_target)
    public RadioButton               rb_special_target;
    private NoticePublishPresenter presenter;
    /**
     * Role list from the last usable role response, or null until one arrives. The tag listeners
     * and the radio listener use it to map a role name back to its ids and to redraw the tags.
     */
    private List<ManageRoleInfo.Roles> roles;
    @BindView(R.id.fl_choose_role)
    public FlowLayout fl_choose_role;
    private String groupId;
    /**
     * Each flag is set only by its own listener, and every change ends in updateSaveButton, so the
     * button state follows the latest input.
     */
    private boolean titleFilled = false;
    private boolean descFilled = false;
    private boolean roleSelected = false;
    /**
     * Kept in step with selectedRoleIds by the tag clicks. isRoleSelected checks names to pick the
     * toggle direction, and only the ids are sent.
     */
    private ArrayList<String> selectedRoleNames = new ArrayList<>();//所选择的角色名字
    private ArrayList<String> selectedRoleIds = new ArrayList<>();//所选择的角色id
    private List<String> roleNames = new ArrayList<>();//所有的角色名字
    /**
     * Starts true to match the default "all" radio. While it is true, the save button can enable
     * without any role picked.
     */
    private boolean allTarget = true;

    /**
     * 根据数据状态更新发送按钮状态
     */
    private void updateSaveButton() {
        // The button needs non-blank title and body, plus either all-target mode or at least one
        // held role id. For example, title "a" with body "   " stays disabled, because descFilled
        // is false.
        if (titleFilled && descFilled && (roleSelected || allTarget)) {
            tv_save.setEnabled(true);
        } else {
            tv_save.setEnabled(false);
        }
    }

    /**
     * 展示标签角色
     */
    private void showRoles(List<ManageRoleInfo.Roles> roles) {
        // Each tag gets one of two fixed sizes, both 28dp tall: 80dp wide when the name is exactly
        // four characters long, and 66dp for any other length.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtil.dip2px(80), ScreenUtil.dip2px(28));
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ScreenUtil.dip2px(66), ScreenUtil.dip2px(28));
        // setMargins takes raw pixels, so these gaps are not scaled by density the way the dp
        // sizes are.
        params.setMargins(12, 5, 12, 5);
        params1.setMargins(12, 5, 12, 5);
        roleNames.clear();
        for (int i = 0; i < roles.size(); i++) {
            roleNames.add(roles.get(i).getRole_name());
        }
        // Only the name list and the old tags are reset here, so a redraw shows every tag
        // unselected except the default roles.
        selectedRoleNames.clear();
        fl_choose_role.removeAllViews();
        for (String roleName : roleNames) {
            TextView tag = new TextView(this);
            tag.setGravity(Gravity.CENTER);
            tag.setText("@" + roleName);
            tag.setMaxEms(10);
            tag.setTextSize(14);
            tag.setTextColor(getResources().getColor(R.color.tag_co_0276));
            tag.setBackground(getResources().getDrawable(R.drawable.tag_dr_0184));
            tag.setSingleLine();
            if (roleName.length() == 4) {
                tag.setLayoutParams(params);
            } else {
                tag.setLayoutParams(params1);
            }
            // Tags for these two names start highlighted and have their ids added. They get no
            // click listener, so the user cannot deselect them.
            if (roleName.equals("队长") || roleName.equals("公会长")) { //默认队长和公会长选中
                tag.setTextColor(getResources().getColor(R.color.white));
                tag.setBackground(getResources().getDrawable(R.drawable.tag_dr_0161));
                selectedRoleNames.add(roleName);
                // Matching is by name, so each role carrying this name adds its id.
                for (int i = 0; i < roles.size(); i++) {
                    if (roleName.equals(roles.get(i).getRole_name())) {
                        selectedRoleIds.add(roles.get(i).getRole_id());
                    }
                }
                // Recomputed after every default pick so the save button reflects the defaults
                // before any tap.
                roleSelected = selectedRoleIds != null && selectedRoleIds.size() > 0;
                updateSaveButton();
            } else {
                tag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Membership in selectedRoleNames decides the direction. The ids of every
                        // role with this name are then removed or added, which keeps both lists in
                        // step.
                        if (isRoleSelected(roleName)) {
                            //正在选中已经被选中的，变为未选中状态
                            tag.setTextColor(getResources().getColor(R.color.tag_co_0276));
                            tag.setBackground(getResources().getDrawable(R.drawable.tag_dr_0184));
                            for (int i = 0; i < roles.size(); i++) {
                                if (roleName.equals(roles.get(i).getRole_name())) {
                                    // List.remove(Object) drops only the first equal entry from
                                    // the id list.
                                    selectedRoleIds.remove(roles.get(i).getRole_id());
                                }
                            }
                            selectedRoleNames.remove(roleName);
                        } else {
                            //正在选中未选中的，变为已选中状态
                            tag.setTextColor(getResources().getColor(R.color.white));
                            tag.setBackground(getResources().getDrawable(R.drawable.tag_dr_0161));
                            for (int i = 0; i < roles.size(); i++) {
                                if (roleName.equals(roles.get(i).getRole_name())) {
                                    selectedRoleIds.add(roles.get(i).getRole_id());
                                }
                            }
                            selectedRoleNames.add(roleName);
                        }
                        roleSelected = selectedRoleIds != null && selectedRoleIds.size() > 0;
                        updateSaveButton();
                    }
                });
            }
            fl_choose_role.addView(tag);
        }
    }

    /**
     * 该标签是否被选中
     */
    private boolean isRoleSelected(String roleName) {
        // Linear scan using TextUtils.equals, so a null name matches only a null entry.
        for (String name : selectedRoleNames) {
            if (TextUtils.equals(roleName, name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The presenter is attached before loadManageRoles so that the result can reach
        // showManageRoleInfo on this view.
        presenter = new NoticePublishPresenter();
        presenter.attachView(this);
        presenter.loadManageRoles(groupId);
        et_notification_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the raw length, spaces included, while the fill flag below
                // ignores whitespace-only text.
                int itemNum = et_notification_title.getText().length();
                tv_notification_count.setText(String.format(getString(R.string.tv_notification_count_text_015a), itemNum));
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trim check makes a title of only spaces count as empty.
                if (et_notification_title.getText().length() > 0 && !TextUtils.isEmpty(s.toString().trim())) {
                    titleFilled = true;
                } else {
                    titleFilled = false;
                }
                updateSaveButton();
            }
        });
        et_group_desc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int itemNum = et_group_desc.getText().length();
                tv_desc_count.setText(String.format(getString(R.string.tv_desc_count_text_016b), itemNum));
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (et_group_desc.getText().length() > 0 && !TextUtils.isEmpty(s.toString().trim())) {
                    descFilled = true;
                } else {
                    descFilled = false;
                }
                updateSaveButton();
            }
        });

        rg_target_user_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching to "all" hides the tags. If roles were picked, both lists are emptied
                // and the tags are redrawn from roles, which restores the default highlights.
                if (checkedId == rb_all_target.getId()) {
                    fl_choose_role.setVisibility(View.GONE);
                    allTarget = true;
                    if (selectedRoleNames.size() > 0 && selectedRoleIds.size() > 0) {
                        selectedRoleNames.clear();
                        selectedRoleIds.clear();
                        showRoles(roles);//如果已经选了角色，切换到全体需要清空这些角色
                    }
                    //全体
                } else if (checkedId == rb_special_target.getId()) {
                    // In specific mode, save enables only once roleSelected is true, meaning at
                    // least one id is held.
                    allTarget = false;
                    fl_choose_role.setVisibility(View.VISIBLE);
                    //指定
                }
                updateSaveButton();
            }
        });
    }

    /**
     * 读取参数
     */
    @Override
    protected void readArguments(Bundle args) {
        // The same group_id feeds both the role load and the publish call.
        groupId = args.getString("group_id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_notification;
    }

    @Override
    protected String getPageName() {
        return "create_notification";
    }

    /**
     * 获取角色列表信息
     */
    @Override
    public void showManageRoleInfo(ManageRoleInfo manageRoleInfo) {
        // A null at any level of the response leaves roles and the existing tags unchanged.
        if (manageRoleInfo != null && manageRoleInfo.getData() != null && manageRoleInfo.getData().getRoles() != null) {
            roles = manageRoleInfo.getData().getRoles();
            showRoles(roles);
        }
    }

    /**
     * 发送通知成功
     */
    @Override
    public void onPublishSuccess() {
        ToastCompat.show2(AppContextHolder.getContext(), "发送成功", Toast.LENGTH_SHORT);
        finish();
    }

    @OnClick
    public void onClick(View view) {
        // The shared fast-click guard drops a tap that follows the previous one too quickly.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                String title = et_notification_title.getText().toString();
                String info = et_group_desc.getText().toString();
                // Blank title or body is rejected again here with a toast, and break skips the
                // publish.
                if (TextUtils.isEmpty(title.trim())) {
                    ToastCompat.show2(AppContextHolder.getContext(), "标题不能为空", Toast.LENGTH_SHORT);
                    break;
                }
                if (TextUtils.isEmpty(info.trim())) {
                    ToastCompat.show2(AppContextHolder.getContext(), "内容不能为空", Toast.LENGTH_SHORT);
                    break;
                }
                // In specific mode, an empty id list stops with a toast. In all-target mode the
                // ids are cleared, so the publish receives an empty id list.
                if (!allTarget) {
                    if (selectedRoleIds.size() == 0) {
                        ToastCompat.show2(AppContextHolder.getContext(), "请选择要发送的对象", Toast.LENGTH_SHORT);
                        break;
                    }
                } else {
                    selectedRoleIds.clear();
                }
                // A JSONException while building the id array is only printed: nothing is sent and
                // no message is shown.
                try {
                    presenter.publishNotice(groupId, title, info, toJsonArray(selectedRoleIds));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
