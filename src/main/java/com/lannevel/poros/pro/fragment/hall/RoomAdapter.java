/*
 * Binds each couple room to a grid card: type badges, the mic user's name, age and games when
 * someone is on the mic, a cover or avatar image, and the anchor's avatar and name. Covers load
 * through Glide with a 12dp rounded-corner transform and the anchor avatar with a circle crop, all
 * falling back to the same error image. Each bind attaches a new RoomItemClickListener, which
 * reaches CoupleFragment through the fragment field.
 */
package com.lannevel.poros.pro.fragment.hall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.poros.pro.channel.RoomKind;
import com.lannevel.poros.pro.entity.CoupleRoomListInfo;
import com.lannevel.poros.pro.widgets.RoundedCornerTransform;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.List;
import com.lannevel.poros.pro.R;

class RoomAdapter extends BaseRecyclerAdapter<CoupleRoomListInfo.CoupleRoomInfo> {

    final CoupleFragment fragment;

    RoomAdapter(CoupleFragment fragment, Context context, int layoutId, List<CoupleRoomListInfo.CoupleRoomInfo> datas) {
        super(context, layoutId, datas);
        this.fragment = fragment;
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void bindItem(ItemViewHolder holder, CoupleRoomListInfo.CoupleRoomInfo info, int position) {
        // The anchor is dereferenced here and below without a check, so binding requires every
        // room to have an anchor.
        holder.itemView.setTag(info.getAnchor().getUser_id());
        ImageView bgImage = holder.getView(R.id.iv_room_cover);
        // The transform is built once per bind and shared by whichever cover load runs below.
        RoundedCornerTransform roundedCornerTransform = new RoundedCornerTransform(fragment.getActivity(), ScreenUtil.dip2px(12), info.getRoom_cover());
        // Each badge is set on every bind, shown for its type and gone otherwise, so a recycled
        // card never keeps a badge from an earlier room.
        holder.setVisibility2(R.id.private_badge,
                info.getRoom_type() == RoomKind.ROOM_PRIVATE ? View.VISIBLE : View.GONE);
        holder.setVisibility2(R.id.pk_badge, info.getRoom_type() == RoomKind.ROOM_PK ?
                View.VISIBLE : View.GONE);
        holder.setVisibility2(R.id.recruit_badge, info.getRoom_type() == RoomKind.ROOM_RECRUIT ?
                View.VISIBLE : View.GONE);
        // Hidden when voice_chatting is 0 and shown for any other value.
        holder.setVisibility2(R.id.idE0, info.getVoice_chatting() == 0? View.GONE : View.VISIBLE);
        // A mic user counts as present only when its user id is non-empty.
        if (info.getMic_user() != null && !TextUtils.isEmpty(info.getMic_user().getUser_id())) {
            //麦上有人
            CoupleRoomListInfo.MicUserInfo micUser = info.getMic_user();
            // PK rooms hide the mic-user strip even when someone is on the mic.
            holder.setVisibility2(R.id.mic_user_layout, info.getRoom_type() == RoomKind.ROOM_PK ?
                    View.GONE : View.VISIBLE);
            holder.setText2(R.id.tv_mic_user_name, micUser.getNick_name());
            TextView ageView = holder.getView(R.id.age_view);
            ageView.setBackgroundResource(R.drawable.age_view_dr_0212);
            ageView.setVisibility(TextUtils.isEmpty(micUser.getAge()) ? View.GONE : View.VISIBLE);
            Resources resources = fragment.getActivity().getResources();
            // Gender 1 picks one icon and every other value picks the other. The icon is drawn at
            // four fifths of its size, so 20 by 20 px becomes 16 by 16.
            Drawable drawable = resources.getDrawable(micUser.getGender() == 1 ? R.mipmap.room_adapter_0234 : R.mipmap.room_adapter_01ce);
            drawable.setBounds(0, 0, drawable.getMinimumWidth() * 4 / 5, drawable.getMinimumHeight() * 4 / 5);
            ageView.setCompoundDrawables(drawable, null, null, null);
            ageView.setCompoundDrawablePadding(2);
            ageView.setText(micUser.getAge());
            // PK and recruit rooms keep their cover image; the other kinds show the mic user's
            // avatar.
            Glide.with(fragment.getActivity())
                    .load(info.getRoom_type() == RoomKind.ROOM_PK || info.getRoom_type() == RoomKind.ROOM_RECRUIT ? info.getRoom_cover() : micUser.getAvatar_url())
                    .transform(roundedCornerTransform)
                    .error(R.mipmap.other_leader_info_activity_01e8)
                    .into(bgImage);
            ImageView imageView = holder.getView(R.id.image_view);
            // The animation shows only for a normal room whose voice_chatting is 0. The drawable
            // is started or stopped to match, and the cast requires image_view to hold an
            // Animatable drawable.
            holder.setVisibility2(R.id.mic_anim_layout, info.getRoom_type() == RoomKind.ROOM_NORMAL && info.getVoice_chatting() == 0 ? View.VISIBLE : View.GONE);
            if (holder.getView(R.id.mic_anim_layout).getVisibility() == View.VISIBLE) {
                ((Animatable) imageView.getDrawable()).start();
            } else {
                ((Animatable) imageView.getDrawable()).stop();
            }
            TextView tv_game_params = holder.getView(R.id.tv_game_params);
            if (micUser.getGames() != null && micUser.getGames().size() > 0) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                // Each game is prefixed with a space and all but the last are followed by " |", so
                // games A and B render as " A | B".
                for (int i = 0; i < micUser.getGames().size(); i++) {
                    builder.append(" ");
                    if (i == micUser.getGames().size() - 1) {
                        builder.append(micUser.getGames().get(i));
                    } else {
                        builder.append(micUser.getGames().get(i)).append(" |");
                    }
                }
                tv_game_params.setText(builder);
                // PK rooms hide the games line even when games exist.
                holder.setVisibility2(R.id.game_params_layout, info.getRoom_type() == RoomKind.ROOM_PK ? View.GONE : View.VISIBLE);
            } else {
                holder.setVisibility2(R.id.game_params_layout, View.GONE);
            }
        } else {
            //麦上无人
            holder.setVisibility2(R.id.mic_anim_layout, View.GONE);
            holder.setVisibility2(R.id.game_params_layout, View.GONE);
            holder.setVisibility2(R.id.mic_user_layout, View.GONE);
            Glide.with(fragment.getActivity())
                    .load(info.getRoom_cover())
                    .transform(roundedCornerTransform)
                    .error(R.mipmap.other_leader_info_activity_01e8)
                    .into(bgImage);
        }
        // This runs after the mic branch so that it wins. Recruit rooms hide the animation and the
        // anchor block and show the recruiting view; other kinds only hide the recruiting view.
        if (info.getRoom_type() == RoomKind.ROOM_RECRUIT) {
            holder.setVisibility2(R.id.mic_anim_layout, View.GONE);
            holder.getView(R.id.room_anchor_layout).setVisibility(View.GONE);
            holder.getView(R.id.recruiting_view).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.recruiting_view).setVisibility(View.GONE);
        }
        Glide.with(fragment.getActivity())
                .load(info.getAnchor().getAvatar_url())
                .transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())
                .error(R.mipmap.other_leader_info_activity_01e8)
                .into((ImageView) holder.getView(R.id.iv_room_anchor_avatar));
        holder.setText2(R.id.tv_room_anchor_name, info.getAnchor().getNick_name());
        // A new listener per bind captures this row's room, so a tap acts on the room bound at
        // that moment.
        holder.itemView.setOnClickListener(new RoomItemClickListener(this, info));
    }
}
