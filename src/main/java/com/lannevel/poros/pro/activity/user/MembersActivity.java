/*
 * Shows a group's members split by role, with paging, pull-to-refresh and a batch mode for picking
 * members and then changing their role or removing them. Launch arguments set the mode flags. The
 * presenter loads roles first, then the first role's members, and each result comes back through
 * the GroupMemberView callbacks. The selection state lives here and is read and changed directly
 * by MemberAdapter and its click listeners, which is why those fields are package-visible. Each
 * reload sets pageIndex back to 0, so the next result replaces the list instead of appending to
 * it.
 */
package com.lannevel.poros.pro.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.event.Identified;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.adapter.ManageRoleAdapter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.h.color.RoleSelectDialog;
import com.lannevel.poros.pro.entity.GroupMembersInfo;
import com.lannevel.poros.pro.entity.ManageRoleInfo;
import com.lannevel.poros.pro.entity.MemberInfo;
import com.lannevel.poros.pro.group.member.GroupMemberPresenter;
import com.lannevel.poros.pro.group.member.GroupMemberView;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.lannevel.poros.pro.widgets.pulltorefresh.RefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MembersActivity extends PorosBaseActivity implements GroupMemberView, ManageRoleAdapter.OnRoleClickListener,
        RoleSelectDialog.OnRoleSelectedListener, RefreshListener {

    @BindView(R.id.rv_members)
    public RecyclerView rv_members;
    @BindView(R.id.rv_roles)
    public RecyclerView rv_roles;
    @BindView(R.id.tv_batch)
    public TextView tv_batch;
    @BindView(R.id.rl_all_batch)
    public View rl_batch;
    @BindView(R.id.iv_check_select)
    public ImageView iv_check;
    @BindView(R.id.ll_batch_users)
    public View ll_batch_users;
    @BindView(R.id.tv_user_count)
    public TextView tv_user_count;
    @BindView(com.netease.nim.uikit.R.id.container)
    public PullToRefreshLayout container;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    GroupMemberPresenter presenter;
    ManageRoleAdapter roleAdapter;
    /**
     * Created on the first member page in showRoleMembers and null until then, which the batch
     * button checks.
     */
    private BaseRecyclerAdapter<MemberInfo> memberAdapter;
    String groupId;
    /**
     * Zero-based page of the role member list last requested; onLoadMore increments it and every
     * reload sets it back to 0.
     */
    private int pageIndex = 0;
    /**
     * User ids picked for batch actions; every add checks contains first, so the ids stay unique.
     */
    List<String> selectedUserIds = new ArrayList<>();
    /**
     * Role ids whose whole member list is marked selected; when the role on show is listed, every
     * row shows as checked.
     */
    List<String> selectedRoleIds = new ArrayList<>();
    boolean batchMode = false;
    /**
     * True when the select-all header is on for the role on show.
     */
    boolean allSelected = false;
    /**
     * Static so MemberActionCallback can pass the same list to the role picker; showManageRoles
     * sets it once.
     */
    public static List<ManageRoleInfo.Roles> roleList;
    boolean isManager;
    boolean isTransfer = false, isChoose = false, isInvite = false, isChannelManager = false;
    private boolean isAit = false;
    /**
     * Filled from the USERS_ON_MIC argument; a member whose account is listed never shows the
     * invite label.
     */
    ArrayList<String> usersOnMic = new ArrayList<>();
    int groupType;
    private List<MemberInfo> members;
    /**
     * Total member count per role id, stored from the first response seen for that role and not
     * updated afterwards.
     */
    private HashMap<String, Integer> roleMemberCounts = new HashMap<>();


    /**
     * In batch mode, adds every loaded member's id to the selection, skipping ids already there;
     * otherwise clears the whole selection. It then redraws the list. Only loaded pages are
     * covered.
     */
    private void syncSelectedUsers() {
        if (batchMode) {
            List<MemberInfo> list = memberAdapter.getItems();
            for (int i = 0; i < list.size(); ++i) {
                MemberInfo user = list.get(i);
                if (!selectedUserIds.contains(user.getUser_id())) {
                    selectedUserIds.add(user.getUser_id());
                }
            }
        } else {
            selectedUserIds.clear();
        }
        memberAdapter.notifyDataSetChanged();
    }

    /**
     * Returns true only if every loaded member's id is in selectedUserIds; an empty list gives
     * true.
     */
    final boolean isAllUsersSelected() {
        List<MemberInfo> list = memberAdapter.getItems();
        for (int i = 0; i < list.size(); i++) {
            MemberInfo info = list.get(i);
            if (!selectedUserIds.contains(info.getUser_id())) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected String getPageName() {
        return "members";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Uses groupId, so readArguments must have run first; the role result arrives later
        // through showManageRoles.
        presenter = new GroupMemberPresenter();
        presenter.attachView(this);
        presenter.loadManageRoles(groupId);
        rv_roles.setLayoutManager(new LinearLayoutManager(this));
        rv_members.setLayoutManager(new LinearLayoutManager(this));
        // Batch mode is offered only to managers in plain list mode.
        if (!isManager || isTransfer || isChoose || isInvite || isChannelManager) {
            tv_batch.setVisibility(View.GONE);
        }
        tv_title.setText(isAit ? "选择提醒人" : "成员列表");
        container.setRefreshListener(this);
    }

    /**
     * Marks the role whose id equals roleId as the group default and clears the flag on all
     * others; with no match, every role ends up false.
     */
    final void setDefaultRole(String roleId) {
        for (ManageRoleInfo.Roles role : roleList) {
            if (role.getRole_id().equals(roleId)) {
                role.setGroup_default_role(true);
            } else {
                role.setGroup_default_role(false);
            }
        }
    }

    @Override
    protected void readArguments(Bundle args) {
        groupId = args.getString("group_id");
        // Missing booleans default to false and a missing group type defaults to 0.
        isManager = args.getBoolean("IS_MANAGER", false);
        isTransfer = args.getBoolean("IS_TRANSFER", false);
        isChoose = args.getBoolean("IS_CHOOSE", false);
        isAit = args.getBoolean("IS_AIT", false);
        isInvite = args.getBoolean("IS_INVITE", false);
        isChannelManager = args.getBoolean("IS_CHANNEL_MANAGER", false);
        usersOnMic = args.getStringArrayList("USERS_ON_MIC");
        groupType = args.getInt("GROUP_TYPE", 0);
    }

    @Override
    public void onKickSuccess() {
        ToastCompat.show2(this, "移出用户成功", Toast.LENGTH_SHORT);
        // Reloads from the first page.
        pageIndex = 0;
        presenter.loadRoleMembers(roleAdapter.getSelectedRoleId(), pageIndex);
    }

    @Override
    public void showManageRoles(ManageRoleInfo manageRoleInfo) {
        // Only the first roles result is used; later ones are ignored once the adapter exists, and
        // a result without data or roles is dropped.
        if (roleAdapter == null) {
            if (manageRoleInfo.getData() == null) return;
            if (manageRoleInfo.getData().getRoles() == null) return;
            roleList = manageRoleInfo.getData().getRoles();
            roleAdapter = new ManageRoleAdapter(this, roleList);
            // Members of the first role in the list are requested as soon as the roles arrive.
            presenter.loadRoleMembers(manageRoleInfo.getData().getRoles().get(0).getRole_id(), pageIndex);
            roleAdapter.setOnRoleClickListener(this);
            rv_roles.setAdapter(roleAdapter);
        }
    }

    @Override
    public void onRoleClick(String roleId) {
        pageIndex = 0;
        presenter.loadRoleMembers(roleId, pageIndex);
        // The header check shows whether this role was fully selected earlier, so a per-role
        // selection survives switching tabs.
        allSelected = selectedRoleIds.contains(roleId);
        iv_check.setImageResource(allSelected ? R.drawable.p21_icon_selected : R.drawable.btn_unselected);
    }

    @Override
    public void onRoleSelected(String roleId) {
        // Does nothing when the picked role equals the role on show or when nothing is selected.
        if (!roleAdapter.getSelectedRoleId().equals(roleId) && selectedUserIds.size() > 0) {
            if (isTransfer) {
                // Transfer mode acts on the first selected user only.
                presenter.setMemberRole(groupId, selectedUserIds.get(0));
            } else if (TextUtils.isEmpty(roleId)) {
                // An empty role id sends the selected members to deleteMembers instead of a role
                // update.
                presenter.deleteMembers(groupId, selectedUserIds);
            } else {
                presenter.updateMemberRoles(groupId, roleId, selectedUserIds, selectedRoleIds);
            }
        }
    }

    @OnClick
    public void onClick(View view) {
        // This guard works alongside the debouncing listeners the binding installs.
        if (ClickUtils.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.rv_role_choose:
                RoleSelectDialog.newInstance(roleList, isTransfer).show(getSupportFragmentManager(), "ChooseRole");
                break;
            case R.id.tv_batch:
                // Leaving batch mode clears all selections, so re-entering starts empty. Before
                // the first member page there is nothing to pick yet.
                if (memberAdapter == null)
                    break;
                batchMode = !batchMode;
                rl_batch.setVisibility(batchMode ? View.VISIBLE : View.GONE);
                ll_batch_users.setVisibility(batchMode ? View.VISIBLE : View.GONE);
                tv_batch.setText(batchMode ? "取消" : "批量处理");
                if (!batchMode) {
                    allSelected = false;
                    selectedRoleIds.clear();
                    selectedUserIds.clear();
                }
                tv_user_count.setText(selectedUserIds.size() + "人");
                memberAdapter.notifyDataSetChanged();
                break;
            case R.id.rl_all_batch:
                allSelected = !allSelected;
                iv_check.setImageResource(allSelected ? R.drawable.p21_icon_selected : R.drawable.btn_unselected);
                // In batch mode this first adds every loaded member, even when allSelected has
                // just turned off; the loop below then removes them again. Outside batch mode it
                // clears the whole selection, including users picked under other roles.
                syncSelectedUsers();
                if (allSelected) {
                    if (!selectedRoleIds.contains(roleAdapter.getSelectedRoleId())) {
                        selectedRoleIds.add(roleAdapter.getSelectedRoleId());
                    }
                } else {
                    selectedRoleIds.remove(roleAdapter.getSelectedRoleId());
                }

                for (MemberInfo user : memberAdapter.getItems()) {
                    if (allSelected) {
                        if (!selectedUserIds.contains(user.getUser_id())) {
                            selectedUserIds.add(user.getUser_id());
                        }
                    } else {
                        selectedUserIds.remove(user.getUser_id());
                    }
                }
                // a fully selected role shows the role's total member count
                if (allSelected) {
                    // For example, a role with 120 members and 20 loaded shows 120 here, even
                    // though selectedUserIds holds 20 ids.
                    tv_user_count.setText(roleMemberCounts.get(roleAdapter.getSelectedRoleId()) + "人");
                } else {
                    tv_user_count.setText(selectedUserIds.size() + "人");
                }
                memberAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_member_search:
                if (roleAdapter == null)
                    break;
                // The launch extras are passed on with the current role id and group type added.
                Bundle args = getIntent().getExtras();
                args.putString("ROLE_ID", roleAdapter.getSelectedRoleId());
                args.putInt("GROUP_TYPE", groupType);
                openActivity(SearchUserActivity.class, args);
                break;
        }
    }

    @Override
    public void showRoleMembers(GroupMembersInfo members) {
        // Spinners are stopped before any early return, so a failed or empty response still ends
        // the refresh.
        container.finishRefresh();
        container.finishLoadMore();
        if (members == null) return;
        // The count is cached under the role selected when the response arrives, even if the code
        // check below then rejects the response.
        if (members.getData() != null && !roleMemberCounts.containsKey(roleAdapter.getSelectedRoleId())) {
            roleMemberCounts.put(roleAdapter.getSelectedRoleId(), members.getData().getRole_member_count());
        }
        if (members.getCode() != BaseBean.SUCCESS || members.getData() == null || members.getData().getUser_list() == null) return;
        this.members = members.getData().getUser_list();
        // The first accepted page creates the adapter; after that, page 0 replaces the rows and
        // later pages are appended.
        if (memberAdapter == null) {
            memberAdapter = new MemberAdapter(this, this, R.layout.item_channel_member, this.members);
            rv_members.setAdapter(memberAdapter);
        } else {
            if (pageIndex == 0) {
                memberAdapter.replaceItems(members.getData().getUser_list());
            } else {
                memberAdapter.appendItems(members.getData().getUser_list());
            }
        }
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, so showRoleMembers sees a non-zero page and
        // appends.
        pageIndex++;
        presenter.loadRoleMembers(roleAdapter.getSelectedRoleId(), pageIndex);
    }

    @Override
    public void refresh() {
        pageIndex = 0;
        presenter.loadRoleMembers(roleAdapter.getSelectedRoleId(), pageIndex);
    }

    @Override
    protected void onBusEvent(Identified msg) {
        super.onBusEvent(msg);
        // Event ids 12, 13 and 19 are handled here; others only reach the base class.
        if (msg.getId() == 12) {
            // user ids picked elsewhere join the current selection
            List<String> list = (List<String>) msg.getValue();
            for (String id : list) {
                if (!selectedUserIds.contains(id)) {
                    selectedUserIds.add(id);
                }
            }
            // The counter is updated only in batch mode, but the rows redraw in any mode, so
            // merged ids show as checked.
            if (batchMode) {
                tv_user_count.setText(selectedUserIds.size() + "人");
            }
            memberAdapter.notifyDataSetChanged();
        } else if (msg.getId() == 13) {
            pageIndex = 0;
            presenter.loadRoleMembers(roleAdapter.getSelectedRoleId(), pageIndex);
        } else if (msg.getId() == 19) {
            finish();
        }
    }

    @Override
    public void onSingleSuccess() {
        ToastCompat.show2(this, "转让战队成功", Toast.LENGTH_SHORT);
        finish();
    }

    @Override
    public void onBatchSuccess() {
        // Leaves batch mode after a batch action and reloads from the first page. The selection
        // lists are cleared.
        batchMode = false;
        allSelected = false;
        selectedRoleIds.clear();
        selectedUserIds.clear();
        rl_batch.setVisibility(View.GONE);
        // batchMode is already false here, so these expressions always pick the unselected icon,
        // the non-batch label and GONE.
        iv_check.setImageResource(batchMode ? R.drawable.p21_icon_selected : R.drawable.btn_unselected);
        tv_batch.setText(batchMode ? "取消" : "批量处理");
        ll_batch_users.setVisibility(batchMode ? View.VISIBLE : View.GONE);
        pageIndex = 0;
        presenter.loadRoleMembers(roleAdapter.getSelectedRoleId(), pageIndex);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_members;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is cleared only if initViews created it.
        if (presenter != null) {
            presenter.clear();
        }
    }
}
