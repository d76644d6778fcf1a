/*
 * Toggles one member's checkbox in batch mode. It flips the user id in the activity's selection
 * and sets the row icon at once without redrawing the list. It then brings the counter, the
 * select-all header icon and the role-level selection in line with the loaded rows.
 */
package com.lannevel.poros.pro.activity.user;

import android.view.View;
import android.widget.ImageView;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.entity.MemberInfo;

class SelectClickListener implements View.OnClickListener {

    final MemberAdapter adapter;
    final MemberInfo info;
    final ImageView imageView;

    SelectClickListener(MemberAdapter adapter, MemberInfo info, ImageView imageView) {
        this.adapter = adapter;
        this.info = info;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        if (adapter.activity.selectedUserIds.contains(info.getUser_id())) {
            imageView.setImageResource(R.drawable.btn_unselected);
            adapter.activity.selectedUserIds.remove(info.getUser_id());
        } else {
            imageView.setImageResource(R.drawable.p21_icon_selected);
            if (!adapter.activity.selectedUserIds.contains(info.getUser_id())) {
                adapter.activity.selectedUserIds.add(info.getUser_id());
            }
        }
        adapter.activity.tv_user_count.setText(adapter.activity.selectedUserIds.size() + "人");
        // Because isAllUsersSelected checks only loaded members, checking every loaded row marks
        // the whole role as selected, and unchecking any row removes the role from
        // selectedRoleIds.
        adapter.activity.iv_check.setImageResource(adapter.activity.isAllUsersSelected() ? R.drawable.p21_icon_selected : R.drawable.btn_unselected);
        if (adapter.activity.isAllUsersSelected()) {
            if (!adapter.activity.selectedRoleIds.contains(adapter.activity.roleAdapter.getSelectedRoleId())) {
                adapter.activity.selectedRoleIds.add(adapter.activity.roleAdapter.getSelectedRoleId());
            }
        } else {
            adapter.activity.selectedRoleIds.remove(adapter.activity.roleAdapter.getSelectedRoleId());
        }
    }
}
