package com.lannevel.poros.pro.activity.user;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.entity.MemberInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.List;

/**
 * Binds one member row. It reads selection and mode flags directly from the owning activity, so
 * the activity must call notifyDataSetChanged after changing them.
 */
class MemberAdapter extends BaseRecyclerAdapter<MemberInfo> {

    final MembersActivity activity;

    MemberAdapter(MembersActivity activity, Context context, int layoutResId, List data) {
        super(context, layoutResId, data);
        this.activity = activity;
    }

    @Override
    public void convert(final ItemViewHolder holder, final MemberInfo item, int position) {
        ImageView ivAvatar = (ImageView) holder.getView(R.id.civ_avatar);
        RequestOptions options = new RequestOptions().placeholder(R.drawable.default_user_avatar)
                .transform(new CircleCrop()).error(R.drawable.default_user_avatar);
        Glide.with(activity)
                .load(item.getAvatar_url()).override(ScreenUtil.dip2px(48), ScreenUtil.dip2px(48))
                .apply(options).into(ivAvatar);
        holder.setImageRes(R.id.iv_online, item.isIs_online() ? R.drawable.icon_online : R.drawable.icon_offline);
        // While selecting, the check box replaces the per-row actions.
        if (activity.batchMode || activity.allSelected) {
            holder.getView(R.id.ll_user_oper).setVisibility(View.GONE);
            holder.getView(R.id.iv_check_select).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.ll_user_oper).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_check_select).setVisibility(View.GONE);
        }
        // In invite mode the button hides once the member is invited or their IM account is in
        // usersOnMic. usersOnMic must be non-null here.
        if (activity.isInvite) {
            holder.setText2(R.id.tv_role, item.isInvite() ? "已邀请" : "发送邀请");
            holder.setVisibility2(R.id.tv_role, activity.isInvite && !activity.usersOnMic.contains(item.getIm_account()) && !item.isInvite() ? View.VISIBLE : View.GONE);
        }
        if (activity.isChannelManager) {
            // For channel managers, usersOnMic is matched by user id rather than IM account.
            holder.setText2(R.id.tv_role, item.isInvite() || activity.usersOnMic.contains(item.getUser_id()) ? "已经设置" : "设置");
            holder.setVisibility2(R.id.tv_role, View.VISIBLE);
        }
        holder.setOnClick(R.id.tv_role, new InviteClickListener(this, item, holder));
        ImageView ivSelect = (ImageView)holder.getView(R.id.iv_check_select);
        // A row shows as checked when picked individually or when the current role is marked fully
        // selected.
        if (activity.selectedUserIds.contains(item.getUser_id()) || activity.selectedRoleIds.contains(activity.roleAdapter.getSelectedRoleId())) {
            ivSelect.setImageResource(R.drawable.p21_icon_selected);
        } else {
            ivSelect.setImageResource(R.drawable.btn_unselected);
        }
        holder.setOnClick(R.id.iv_check_select, new SelectClickListener(this, item, ivSelect));
        holder.setText2(R.id.tv_name, item.getNick_name());
        // For non-managers and for the signed-in user's own row, actions are hidden, overriding
        // the batch branch above.
        if (!activity.isManager || item.getUser_id().equals(UserManager.getInstance().getUserId())) {
            holder.getView(R.id.ll_user_oper).setVisibility(View.GONE);
        }
        holder.setOnClick(R.id.ll_user, new ItemClickListener(this, item));
    }
}
