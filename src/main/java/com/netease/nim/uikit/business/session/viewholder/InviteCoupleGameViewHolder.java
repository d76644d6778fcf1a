/*
 * Shows a couple-game invite from an InviteCoupleGameAttachment: the inviter's name, a circular
 * avatar and an agree button that appears only on received messages. inflateContentView resolves
 * the views, including the body container, then binds immediately. bindContentView reads the
 * attachment and the message direction, and the button relays taps to the session game listener.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.custom.InviteCoupleGameAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

public class InviteCoupleGameViewHolder extends MsgViewHolderBase {

    private TextView btn_agree_invite;
    private View bodyContainer;
    private ImageView iv_invite_cp_user_head;
    private TextView tv_couple_game_nickname;
    private TextView tv_couple_game_desc;

    public InviteCoupleGameViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_invite_couple_game;
    }

    @Override
    protected void inflateContentView() {
        iv_invite_cp_user_head = findViewById(R.id.iv_invite_cp_user_head);
        tv_couple_game_nickname = findViewById(R.id.tv_couple_game_nickname);
        tv_couple_game_desc = findViewById(R.id.tv_couple_game_desc);
        btn_agree_invite = findViewById(R.id.btn_agree_invite);
        bodyContainer = findViewById(R.id.nim_message_item_game_container);
        bindContentView();
    }

    @Override
    protected void bindContentView() {
        InviteCoupleGameAttachment attachment = (InviteCoupleGameAttachment) message.getAttachment();
        // Direction decides only the button's visibility, so a sender's own copy shows the card
        // without an action.
        if (message.getDirect() == MsgDirectionEnum.In) {
            btn_agree_invite.setVisibility(View.VISIBLE);
        } else {
            btn_agree_invite.setVisibility(View.GONE);
        }
        // The body container gets the same background drawable in both directions.
        bodyContainer.setBackgroundResource(R.drawable.msg_buddle_invite_couple_game_income);
        tv_couple_game_nickname.setText(attachment.getFrom_user_name());
        // circleCrop shapes the avatar, and no placeholder or error image is set for this load.
        Glide.with(context).load(attachment.getFrom_user_avatar()).circleCrop().into(iv_invite_cp_user_head);
        btn_agree_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no session game listener registered, the tap is ignored. Otherwise
                // onInviteCoupleGameAction is called with no arguments taken from this message.
                if (NimUIKitImpl.getSessionGameListener() != null) {
                    NimUIKitImpl.getSessionGameListener().onInviteCoupleGameAction();
                }
            }
        });
    }

    @Override
    protected int leftBackground() {
        // Both background overrides return 0 whatever side the message sits on.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
