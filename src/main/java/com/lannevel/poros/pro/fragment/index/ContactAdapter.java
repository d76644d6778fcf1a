/*
 * Binds each Contact to one list row: nickname, circular avatar, an optional role-tag image, game
 * and zone in square brackets, an online/busy badge and an optional guild group. A tap on the row
 * opens a one-to-one chat with that contact's user id through P2PMessageActivity.
 * BaseRecyclerAdapter supplies the context field and calls bindItem for each position, and
 * GameHallFragment builds the adapter over its own contacts list.
 */
package com.lannevel.poros.pro.fragment.index;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.entity.Contact;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;

import java.util.List;

class ContactAdapter extends BaseRecyclerAdapter<Contact> {
    ContactAdapter(GameHallFragment gameHallFragment, Context context, int layoutResId, List<Contact> data) {
        super(context, layoutResId, data);
    }

    /**
     * Every branch sets both states of each toggled view (visible or gone, text and background),
     * because RecyclerView reuses holders and a row would otherwise keep the previous contact's
     * settings.
     */
    @Override
    public void bindItem(ItemViewHolder holder, Contact contact, int position) {
        holder.setText2(R.id.tv_contact_name, contact.getNick_name());

        ImageView iv_contact_avator = (ImageView) holder.getView(R.id.iv_contact_avator);


        // The avatar is decoded at a 50dp square and circle-cropped; the default avatar shows
        // while loading and again if the load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.avator_default)
                .override(ScreenUtil.dip2px(50), ScreenUtil.dip2px(50))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.mipmap.avator_default);
        Glide.with(context)
                .load(contact.getAvatar_url())
                .apply(options)
                .into(iv_contact_avator);

        ImageView iv_game_avator = (ImageView) holder.getView(R.id.iv_game_avator);

        // role_tags is loaded as an image source; when it is null or empty the view is hidden, so
        // a reused row never shows the previous contact's tag.
        if (!TextUtils.isEmpty(contact.getRole_tags())) {
            Glide.with(context)
                    .load(contact.getRole_tags())
                    .into(iv_game_avator);
            iv_game_avator.setVisibility(View.VISIBLE);
        } else {
            iv_game_avator.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind so the tap always refers to the contact now
        // shown in this holder.
        holder.itemView.setOnClickListener(new ChatClickListener(contact));

        holder.setText2(com.netease.nim.uikit.R.id.tv_game, "[" + contact.getGame() + "]");
        holder.setText2(R.id.tv_game_zone, "[" + contact.getGame_zone() + "]");


        // is_free picks the badge: true shows 在线 (online) and false shows 忙碌 (busy), each with its
        // own background.
        if (contact.isIs_free()) {
            holder.setText2(R.id.tv_grade, "在线");
            holder.setBackgroundRes(R.id.tv_grade, R.drawable.bg_ff2775f0_m);
        } else {
            holder.setText2(R.id.tv_grade, "忙碌");
            holder.setBackgroundRes(R.id.tv_grade, R.drawable.bg_ffffb100_m);
        }

        // A blank guild name hides the whole guild group; otherwise the group is shown and its
        // name filled in.
        if (StringUtils2.isBlank(contact.getGuild_name())) {
            holder.setVisibility2(R.id.gp_guild, View.GONE);
        } else {
            holder.setVisibility2(R.id.gp_guild, View.VISIBLE);
            holder.setText2(R.id.tv_guild_name, contact.getGuild_name());
        }

    }

    /**
     * Holds the contact captured at bind time; onClick passes the adapter's context, that
     * contact's user id, a default session customization, null and "other" to start the chat.
     */
    private class ChatClickListener implements View.OnClickListener {
        private final Contact contact;

        public ChatClickListener(Contact contact) {
            this.contact = contact;
        }

        @Override
        public void onClick(View v) {
            P2PMessageActivity.startWithCustomization(context, contact.getUser_id(), new DefaultP2PSessionCustomization(), null, "other");
        }
    }
}
