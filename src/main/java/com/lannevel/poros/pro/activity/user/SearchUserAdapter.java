package com.lannevel.poros.pro.activity.user;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.entity.MemberInfo;
import com.lannevel.poros.pro.utils.UserManager;

import java.util.List;

/**
 * Binds one member row. Mode flags, mic users and the selection are read from the activity at bind
 * time, so a row reflects them only when rebound.
 */
class SearchUserAdapter extends BaseRecyclerAdapter<MemberInfo> {
    final SearchUserActivity activity;
    SearchUserAdapter(final SearchUserActivity activity, Context context, int item, List<MemberInfo> list){
        super(context,item,list);
        this.activity=activity;
    }

    @Override
    public void convert(ItemViewHolder holder, final MemberInfo info, int pos) {
        ImageView userHead = (ImageView) holder.getView(R.id.iv_head);
        Glide.with(activity).load(info.getAvatar_url())
                .placeholder(com.chatroom.android.R.drawable.default_head_round)
                .error(com.chatroom.android.R.drawable.default_head_round)
                .circleCrop()
                .into(userHead);
        holder.getView(R.id.tv_role_label).setVisibility(!TextUtils.isEmpty(info.getGroup_role()) ? View.VISIBLE : View.GONE);
        holder.setText2(R.id.tv_role_label, info.getGroup_role());
        // Batch mode shows the checkbox instead of the manager icon. The check further down can
        // still hide the icon.
        if(activity.isBatch){
            holder.getView(R.id.iv_manager).setVisibility(View.GONE);
            holder.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.iv_manager).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_select).setVisibility(View.GONE);
        }
        if (activity.isInvite) {
            holder.setText2(R.id.tv_invite, info.isInvite() ? "已邀请" : "发送邀请");
            // The invite button is hidden for users already on mic, matched by IM account.
            holder.setVisibility2(R.id.tv_invite, activity.isInvite && !activity.usersOnMic.contains(info.getIm_account()) ? View.VISIBLE : View.GONE);
        }
        // This runs after the invite block, so channel-manager text wins if both flags are set.
        // Here mic users are matched by user id, not IM account.
        if (activity.isChannelManager) {
            holder.setText2(R.id.tv_invite, info.isInvite() || activity.usersOnMic.contains(info.getUser_id()) ? "已经设置" : "设置");
            holder.setVisibility2(R.id.tv_invite, View.VISIBLE);
        }
        holder.setOnClick(R.id.tv_invite, new SearchInviteClickListener(this,info, holder));
        final ImageView selectImg = (ImageView) holder.getView(R.id.iv_select);
        if (activity.selectedUserIds.contains(info.getUser_id())) {
            selectImg.setImageResource(R.drawable.icon_selected);
        } else {
            selectImg.setImageResource(R.drawable.icon_un_select);
        }
        selectImg.setOnClickListener(new SearchSelectClickListener(this, info, selectImg));
        holder.setText2(R.id.tv_name, info.getNick_name());
        // The manager icon never shows for non-managers or on the current user's own row, whatever
        // the batch branch set.
        if (!activity.isManager || info.getUser_id().equals(UserManager.getInstance().getUserId())) {
            holder.getView(R.id.iv_manager).setVisibility(View.GONE);
        }
        holder.setOnClick(R.id.rl_item,new SearchItemClickListener(this,info));
    }
}
