/*
 * Shows each private room as a card in a two-column grid. The item view is tagged with the
 * anchor's user id. The cover shows the mic user's avatar when a mic user with a non-empty id
 * exists, and the room cover otherwise. The anchor avatar and name are filled on every bind. Each
 * card's click goes to a RoomClickListener built from this adapter and the item, and that listener
 * later writes the chosen room id back into the owning fragment.
 */
package com.lannevel.poros.pro.fragment.hall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.poros.pro.entity.CoupleRoomListInfo;
import com.lannevel.poros.pro.widgets.RoundedCornerTransform;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.List;
import com.lannevel.poros.pro.R;

class ExclusiveRoomAdapter extends BaseRecyclerAdapter<CoupleRoomListInfo.CoupleRoomInfo> {
    /**
     * Supplies the activity for Glide and resource lookups, and is where RoomClickListener and
     * PermissionCallback store the chosen room id and call checkPermissions.
     */
    final ExclusiveRoomFragment fragment;

    ExclusiveRoomAdapter(ExclusiveRoomFragment fragment, Context context, int layoutResId, List<CoupleRoomListInfo.CoupleRoomInfo> data) {
        super(context, layoutResId, data);
        this.fragment = fragment;
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void bindItem(ItemViewHolder holder, CoupleRoomListInfo.CoupleRoomInfo item, int position) {
        // getAnchor() is dereferenced here and again below with no null check, so every item must
        // carry an anchor.
        holder.itemView.setTag(item.getAnchor().getUser_id());
        ImageView iv_couple_cover = (ImageView) holder.getView(R.id.iv_room_cover);
        // One transform with 12dp corners, converted to pixels, serves whichever image ends up in
        // the cover view in either branch.
        RoundedCornerTransform cornerTransform = new RoundedCornerTransform(fragment.getActivity(), ScreenUtil.dip2px(12), item.getRoom_cover());
        // The badge's visibility and background are set on every bind because rows are recycled.
        holder.setVisibility2(R.id.private_badge, View.VISIBLE);
        holder.setBackgroundRes(R.id.private_badge, R.mipmap.exclusive_room_adapter_00ba);
        // This branch needs a mic user with a non-empty user id. The else branch hides both
        // mic-related layouts so a recycled row does not keep another room's mic data.
        if (item.getMic_user() != null && !TextUtils.isEmpty(item.getMic_user().getUser_id())) {
            CoupleRoomListInfo.MicUserInfo micUserInfo = item.getMic_user();
            holder.setVisibility2(R.id.mic_user_layout, View.VISIBLE);
            holder.setText2(R.id.tv_mic_user_name, micUserInfo.getNick_name());

            TextView tv_user_age = (TextView) holder.getView(R.id.age_view);
            tv_user_age.setBackgroundResource(R.drawable.age_view_dr_0212);
            // An empty age hides the age view, but its background and gender icon are still set.
            tv_user_age.setVisibility(TextUtils.isEmpty(micUserInfo.getAge()) ? View.GONE : View.VISIBLE);
            // Gender 1 picks one icon and any other value picks the other.
            Drawable img = fragment.getActivity().getResources().getDrawable(micUserInfo.getGender() == 1 ? R.mipmap.room_adapter_0234 : R.mipmap.room_adapter_01ce);
            // setCompoundDrawables draws nothing without explicit bounds; here the icon is scaled
            // to 4/5 with integer division, e.g. 20x25 becomes 16x20.
            img.setBounds(0, 0, img.getMinimumWidth() * 4 / 5, img.getMinimumHeight() * 4 / 5);
            tv_user_age.setCompoundDrawables(img, null, null, null);
            tv_user_age.setText(micUserInfo.getAge());

            Glide.with(fragment.getActivity()).load(micUserInfo.getAvatar_url())
                    .transform(cornerTransform)
                    .error(R.mipmap.other_leader_info_activity_01e8)
                    .into(iv_couple_cover);


            TextView tv_tag_content = (TextView) holder.getView(R.id.tv_game_params);
            if (micUserInfo.getGames() != null && micUserInfo.getGames().size() > 0) {
                // Each game is preceded by a space and all but the last are followed by " |", so
                // ["A", "B"] becomes " A | B".
                SpannableStringBuilder nameStyle = new SpannableStringBuilder();
                for (int i = 0; i < micUserInfo.getGames().size(); i++) {
                    nameStyle.append(" ");
                    if (i == micUserInfo.getGames().size() - 1) {
                        nameStyle.append((CharSequence) micUserInfo.getGames().get(i));
                    } else {
                        nameStyle.append(micUserInfo.getGames().get(i)).append(" |");
                    }
                }

                tv_tag_content.setText(nameStyle);
                holder.setVisibility2(R.id.game_params_layout, View.VISIBLE);
            } else {
                holder.setVisibility2(R.id.game_params_layout, View.GONE);
            }


        } else {
            holder.setVisibility2(R.id.game_params_layout, View.GONE);
            holder.setVisibility2(R.id.mic_user_layout, View.GONE);
            Glide.with(fragment.getActivity()).load(item.getRoom_cover())
                    .transform(cornerTransform)
                    .error(R.mipmap.other_leader_info_activity_01e8)
                    .into(iv_couple_cover);
        }
        // The anchor avatar is circle-cropped and loaded in both branches, with the same fallback
        // image on error.
        Glide.with(fragment.getActivity()).load(item.getAnchor().getAvatar_url())
                .transform(new CircleCrop())
                .error(R.mipmap.other_leader_info_activity_01e8)
                .into((ImageView) holder.getView(R.id.iv_room_anchor_avatar));
        holder.setText2(R.id.tv_room_anchor_name, item.getAnchor().getNick_name());
        // A new listener is created per bind and captures the current item, so a recycled row
        // always opens the room it last displayed.
        holder.itemView.setOnClickListener(new RoomClickListener(this, item));
    }

}
