/*
 * Shows a list of roles whose selected flag picks each row's layout: item_user_role_selected for
 * selected rows, item_user_role for the rest. Tapping a row notifies OnRoleClickListener with its
 * role id, then makes that role the only selected one.
 */
package com.lannevel.poros.pro.adapter;

import android.content.Context;
import android.view.View;

import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.adapter.MultiTypeAdapter;
import com.lannevel.base.adapter.ViewTypeProvider;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.entity.ManageRoleInfo;

import java.util.List;

public class ManageRoleAdapter extends MultiTypeAdapter<ManageRoleInfo.Roles> {

    private OnRoleClickListener roleListener;
    private List<ManageRoleInfo.Roles> roles;

    public ManageRoleAdapter(Context context, List<ManageRoleInfo.Roles> list) {
        super(context, list, new ViewTypeProvider<ManageRoleInfo.Roles>() {
            @Override
            public int getViewType(int position, ManageRoleInfo.Roles roles) {
                return roles.isSelected() ? 1 : 0;
            }

            @Override
            public int getLayoutId(int viewType) {
                return viewType == 0 ? R.layout.item_user_role : R.layout.item_user_role_selected;
            }
        });
        // The caller's list is kept as is, so selection flags are set on the caller's role
        // objects. With a non-empty list, the first role starts selected.
        this.roles = list;
        if (list.size() > 0) {
            this.roles.get(0).setSelected(true);
        }
    }

    /**
     * Clears every flag before setting one, then refreshes all rows, because the previous and new
     * selections both change view type.
     */
    private void selectRole(int position) {
        for (ManageRoleInfo.Roles role : this.roles) {
            role.setSelected(false);
        }
        this.roles.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    @Override
    public void bindItem(ItemViewHolder holder, ManageRoleInfo.Roles role, final int position) {
        holder.setText2(R.id.tv_user_role_name, role.getRole_name());
        holder.setOnClick(R.id.user_role_item_container, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (roleListener != null) {
                    roleListener.onRoleClick(role.getRole_id());
                }
                selectRole(position);
            }
        });
    }

    /**
     * Returns the id of the first selected role, or null when none is selected, for example with
     * an empty list.
     */
    public String getSelectedRoleId() {
        for (ManageRoleInfo.Roles role : roles) {
            if (role.isSelected()) {
                return role.getRole_id();
            }
        }
        return null;
    }

    public interface OnRoleClickListener {
        void onRoleClick(String roleId);
    }

    public void setOnRoleClickListener(OnRoleClickListener listener) {
        roleListener = listener;
    }
}
