/*
 * Lists a group's roles in two lists and lets the user pick the group's default role, create a
 * role, or open existing roles for editing or deletion. initView attaches a MemberRolePresenter
 * and requests the roles for groupId. showRoleInfo then keeps the full list in roles, shows the
 * default role's name and splits the list by getIs_default into the fixed and custom lists. An
 * Identified event with id 11 reloads the roles. groupType 3, as opposed to any other value, picks
 * the alternative titles and hides rl_container.
 */
package com.lannevel.poros.pro.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.h.color.RoleSelectDialog;
import com.lannevel.poros.pro.entity.ManageRoleInfo;
import com.lannevel.poros.pro.manage.role.MemberRolePresenter;
import com.lannevel.poros.pro.manage.role.MemberRoleView;
import com.lannevel.poros.pro.utils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class ManageRoleActivity extends PorosBaseActivity implements MemberRoleView, RoleSelectDialog.OnRoleSelectedListener {

    @BindView(R.id.tv_default_role)
    public TextView tv_default_role;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    /**
     * Both lists are filled in by ManageRoleActivity_ViewBinding, which looks up rv_custom_roles
     * under its own id.
     */
    @BindView(R.id.rv_fixed_roles)
    public RecyclerView rv_custom_roles, rv_fixed_roles;
    @BindView(R.id.tv_role_name)
    TextView tv_role_name;
    @BindView(R.id.rl_container)
    View rl_container;
    /**
     * Read from the group_id argument and passed to every presenter call and to
     * CreateRoleActivity.
     */
    private String groupId;
    private BaseRecyclerAdapter<ManageRoleInfo.Roles> fixedRolesAdapter;
    private BaseRecyclerAdapter<ManageRoleInfo.Roles> customRolesAdapter;
    private MemberRolePresenter presenter;
    /**
     * Full role list from the last load, fixed and custom roles together. It is null until the
     * first load, which the edit button checks for.
     */
    private List<ManageRoleInfo.Roles> roles;
    /**
     * The GROUP_TYPE argument, 0 when absent; 3 switches both titles and hides rl_container.
     */
    private int groupType;

    /**
     * Returns the first role flagged as group default, or null when there is none, which the
     * caller shows as an empty name.
     */
    private ManageRoleInfo.Roles findDefaultRole(List<ManageRoleInfo.Roles> roles) {
        for (ManageRoleInfo.Roles role : roles) {
            if (role.getGroup_default_role()) {
                return role;
            }
        }
        return null;
    }

    /**
     * Builds a new list of the roles whose getIs_default equals isDefault, keeping their order;
     * true gives the fixed list and false the custom list.
     */
    private List<ManageRoleInfo.Roles> filterRoles(List<ManageRoleInfo.Roles> roles, boolean isDefault) {
        List<ManageRoleInfo.Roles> list = new ArrayList<>();
        for (ManageRoleInfo.Roles role : roles) {
            if (role.getIs_default() == isDefault) {
                list.add(role);
            }
        }
        return list;
    }

    /**
     * Roles are requested before the lists get their layout managers; the adapters themselves are
     * only created in showRoleInfo.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        presenter = new MemberRolePresenter();
        presenter.attachView(this);
        presenter.loadRoles(groupId);
        rv_fixed_roles.setLayoutManager(new LinearLayoutManager(this));
        rv_custom_roles.setLayoutManager(new LinearLayoutManager(this));
        tv_title.setText(groupType == 3 ? "公会身份管理" : "战队身份管理");
        tv_role_name.setText(groupType == 3 ? "新进公会默认身份" : "新进战队默认身份");
        if (groupType == 3) {
            rl_container.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onEventReceived(Identified event) {
        // Only event id 11 triggers a reload; other ids are ignored.
        if (event.getId() == 11) {
            presenter.loadRoles(groupId);
        }
    }

    @Override
    protected void readArguments(Bundle arguments) {
        groupId = arguments.getString("group_id");
        groupType = arguments.getInt("GROUP_TYPE", 0);
    }

    /**
     * Ignores a response without data or roles and keeps the previous lists. The first load
     * creates both adapters; later loads keep them and swap in freshly filtered items, so the
     * RecyclerViews never get new adapters.
     */
    @Override
    public void showRoleInfo(ManageRoleInfo info) {
        if (info.getData() == null || info.getData().getRoles() == null) {
            return;
        }
        roles = info.getData().getRoles();
        ManageRoleInfo.Roles defaultRole = findDefaultRole(roles);
        tv_default_role.setText(defaultRole != null ? defaultRole.getRole_name() : "");
        if (fixedRolesAdapter == null) {
            fixedRolesAdapter = new BaseRecyclerAdapter<ManageRoleInfo.Roles>(this, R.layout.item_fixed_role, filterRoles(roles, true)) {
                @Override
                public void bindItem(ItemViewHolder holder, final ManageRoleInfo.Roles role, int position) {
                    holder.setText2(R.id.tv_role_name, role.getRole_name());
                    // Fixed-role rows always hide their default tag, while custom rows leave that
                    // view as the layout defines it.
                    holder.getView(R.id.tv_default_role).setVisibility(View.GONE);
                    // Tapping a row opens CreateRoleActivity with the role itself under ROLE, plus
                    // the group id and type. The create button sends the same extras without ROLE.
                    holder.setOnClick(R.id.rl_container, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.isRapidClick()) {
                                return;
                            }
                            Bundle arguments = new Bundle();
                            arguments.putSerializable("ROLE", role);
                            arguments.putString("group_id", groupId);
                            arguments.putInt("GROUP_TYPE", groupType);
                            launchActivity(CreateRoleActivity.class, arguments);
                        }
                    });
                }
            };
            rv_fixed_roles.setAdapter(fixedRolesAdapter);
        } else {
            fixedRolesAdapter.replaceItems(filterRoles(info.getData().getRoles(), true));
        }
        if (customRolesAdapter == null) {
            customRolesAdapter = new BaseRecyclerAdapter<ManageRoleInfo.Roles>(this, R.layout.item_fixed_role, filterRoles(roles, false)) {
                @Override
                public void bindItem(ItemViewHolder holder, final ManageRoleInfo.Roles role, int position) {
                    holder.setText2(R.id.tv_role_name, role.getRole_name());
                    holder.setOnClick(R.id.rl_container, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.isRapidClick()) {
                                return;
                            }
                            Bundle arguments = new Bundle();
                            arguments.putSerializable("ROLE", role);
                            arguments.putString("group_id", groupId);
                            arguments.putInt("GROUP_TYPE", groupType);
                            launchActivity(CreateRoleActivity.class, arguments);
                        }
                    });
                }
            };
            rv_custom_roles.setAdapter(customRolesAdapter);
        } else {
            customRolesAdapter.replaceItems(filterRoles(info.getData().getRoles(), false));
        }
        ClickUtils.setRecyclerViewHeight(rv_custom_roles, 43);
    }

    /**
     * Callback from RoleSelectDialog with the chosen role's id, which the presenter assigns for
     * this group.
     */
    @Override
    public void onRoleSelected(String role_id) {
        presenter.assignRole(groupId, role_id);
    }

    /**
     * This rapid-click check runs on top of the debouncing listeners that
     * ManageRoleActivity_ViewBinding attaches to the four ids.
     */
    @OnClick
    public void onClick(View view) {
        if (ClickUtils.isRapidClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_default_role:
                // The dialog gets the full role list, with fixed and custom roles together.
                RoleSelectDialog.newInstance(roles, false).show(getSupportFragmentManager(), "ChooseRoleDialog");
                break;
            case R.id.tv_create_role: {
                Bundle arguments = new Bundle();
                arguments.putString("group_id", groupId);
                arguments.putInt("GROUP_TYPE", groupType);
                launchActivity(CreateRoleActivity.class, arguments);
            }
            break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_edit_role: {
                // Before the first load roles is null, and the tap does nothing.
                if (roles == null) {
                    break;
                }
                // The custom roles reach DeleteRoleActivity through its static roles field rather
                // than the argument bundle, so the field must be set before the launch.
                DeleteRoleActivity.roles = filterRoles(roles, false);
                Bundle arguments = new Bundle();
                arguments.putInt("GROUP_TYPE", groupType);
                launchActivity(DeleteRoleActivity.class, arguments);
            }
            break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    protected String getPageName() {
        return "manage_role";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_role;
    }
}
