/*
 * Renders a GuardCpAttachment as an invite card with an avatar, an optional nickname, a
 * description and an agree button. inflateContentView finds the four views and at once calls
 * bindContentView. bindContentView uses the attachment and the message direction to fill them.
 * Tapping the button forwards to the session game listener held by NimUIKitImpl without passing
 * any data from this message.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.custom.GuardCpAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

public class GuardCpViewHolder extends MsgViewHolderBase {

    private TextView btn_agree_invite;
    private ImageView iv_invite_cp_user_head;
    private TextView tv_couple_game_nickname;
    private TextView tv_couple_game_desc;

    public GuardCpViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.message_item_invite_couple_game;
    }

    @Override
    protected void inflateContentView() {
        btn_agree_invite = (TextView) findViewById(R.id.btn_agree_invite);
        iv_invite_cp_user_head = findViewById(R.id.iv_invite_cp_user_head);
        tv_couple_game_nickname = findViewById(R.id.tv_couple_game_nickname);
        tv_couple_game_desc = findViewById(R.id.tv_couple_game_desc);
        bindContentView();
    }

    @Override
    protected void bindContentView() {
        // The agree button shows only on received messages, so the sender never sees it on their
        // own invite.
        btn_agree_invite.setVisibility(message.getDirect() == MsgDirectionEnum.In ?

                View.VISIBLE : View.GONE);
        GuardCpAttachment attachment = (GuardCpAttachment) message.getAttachment();
        // An empty nickname hides its view instead of leaving a blank line. A non-empty one sets
        // VISIBLE explicitly, because an earlier binding of this holder may have hidden it.
        if (StringUtil.isEmpty(attachment.getNick_name())) {
            tv_couple_game_nickname.setVisibility(View.GONE);
        } else {
            tv_couple_game_nickname.setVisibility(View.VISIBLE);
            tv_couple_game_nickname.setText(attachment.getNick_name());
        }
        tv_couple_game_desc.setText(attachment.getMsg());
        // The avatar is requested at 44dp square and cropped to a circle, and it falls back to the
        // default avatar drawable if loading fails.
        Glide.with(context)
                .load(attachment.getAvatar_url())
                .override(ScreenUtil.dip2px(44),
                        ScreenUtil.dip2px(44))
                .transform(new CircleCrop())
                .error(R.drawable.nim_avatar_default)
                .into(iv_invite_cp_user_head);
        btn_agree_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; when none is registered, the tap does nothing.
                if (NimUIKitImpl.getSessionGameListener() != null) {
                    NimUIKitImpl.getSessionGameListener().onInviteCoupleGameAction();
                }
            }
        });
    }

    @Override
    protected int leftBackground() {
        // Both background overrides return 0, so this class gives the same value for left and
        // right messages.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
