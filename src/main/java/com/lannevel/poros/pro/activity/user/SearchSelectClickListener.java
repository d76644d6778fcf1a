/*
 * Toggles a member in the activity's shared selectedUserIds list and keeps the checkbox image and
 * the cancel button in step with it.
 */
package com.lannevel.poros.pro.activity.user;

import android.view.View;
import android.widget.ImageView;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.entity.MemberInfo;

class SearchSelectClickListener implements View.OnClickListener {
    final ImageView selectImg;
    final MemberInfo info;
    final SearchUserAdapter adapter;
    SearchSelectClickListener(final SearchUserAdapter adapter,final MemberInfo info,final ImageView img){
        this.adapter=adapter;
        this.info=info;
        this.selectImg=img;
    }

    @Override
    public void onClick(View v) {
        if (adapter.activity.selectedUserIds.contains(info.getUser_id())) {
            selectImg.setImageResource(R.drawable.icon_un_select);
            adapter.activity.selectedUserIds.remove(info.getUser_id());
        } else {
            selectImg.setImageResource(R.drawable.icon_selected);
            if (!adapter.activity.selectedUserIds.contains(info.getUser_id())) {
                adapter.activity.selectedUserIds.add(info.getUser_id());
            }
        }
        // Tag 1 and the done label appear only in batch mode with at least one pick. For example,
        // selecting one user gives size 1 and tag 1, and deselecting that user drops it back to
        // tag 0 and the cancel label.
        if (adapter.activity.isBatch && adapter.activity.selectedUserIds.size() > 0) {
            adapter.activity.tv_cancel.setTag(1);
            adapter.activity.tv_cancel.setText("完成");
        } else {
            adapter.activity.tv_cancel.setTag(0);
            adapter.activity.tv_cancel.setText("取消");
        }
    }
}
