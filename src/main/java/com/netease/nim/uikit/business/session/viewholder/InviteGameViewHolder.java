/*
 * Renders a game invitation. Its status code 0 to 4 picks the button text for each direction, and
 * 0 is the only state whose buttons act. inflateContentView resolves the views, then
 * bindContentView sets the directional bubble, the texts and the enabled state. It also wires both
 * buttons to the session game listener's onSendAction. The status button reports the attachment's
 * message id, while reject reports the message's uuid.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.custom.InviteGameAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

public class InviteGameViewHolder extends MsgViewHolderBase {

    private TextView btn_status;
    private TextView btn_reject;
    private TextView tv_game_region;
    private View bodyContainer;
    public InviteGameViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_invite_game;
    }

    @Override
    protected void inflateContentView() {
        btn_status = (TextView) findViewById(R.id.btn_status);
        btn_reject = (TextView) findViewById(R.id.btn_reject);
        tv_game_region = findViewById(R.id.tv_game_region);
        bodyContainer = findViewById(R.id.nim_message_item_game_container);
        bindContentView();
    }

    @Override
    protected void bindContentView() {
        InviteGameAttachment attachment = (InviteGameAttachment) message.getAttachment();
        // Incoming invites get the income bubble. Reject starts hidden and shows only at status 0,
        // next to the agree text.
        if (message.getDirect() == MsgDirectionEnum.In) {
            bodyContainer.setBackgroundResource(R.drawable.msg_buddle_invite_game_income);
            btn_reject.setVisibility(View.GONE);
            switch (attachment.getStatus()) {
                case 0:
                    btn_reject.setVisibility(View.VISIBLE);
                    btn_status.setText("同意");
                    break;
                case 1:
                    btn_status.setText("已拒绝");
                    break;
                case 2:
                    btn_status.setText("邀请成功");
                    break;
                case 3:
                    btn_status.setText("正在忙");
                    break;
                case 4:
                    btn_status.setText("已取消");
                    break;
            }
        } else {
            bodyContainer.setBackgroundResource(R.drawable.msg_buddle_invite_game_outgoing);
            // For the sender, status 0 offers to cancel the invite, and codes 1 to 4 report the
            // outcome. An unmatched code keeps the earlier text.
            switch (attachment.getStatus()) {
                case 0:
                    btn_status.setText("取消邀请");
                    break;
                case 1:
                    btn_status.setText("对方已拒绝");
                    break;
                case 2:
                    btn_status.setText("邀请成功");
                    break;
                case 3:
                    btn_status.setText("对方正在忙");
                    break;
                case 4:
                    btn_status.setText("已取消");
                    break;
            }
        }
        // Only status 0 leaves the button enabled. A disabled view delivers no clicks, so at
        // status 2, for example, the success text shows but tapping never reaches onSendAction.
        btn_status.setEnabled(attachment.getStatus() == 0 ? true : false);
        btn_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NimUIKitImpl.getSessionGameListener() != null) {
                    // Sends the status read when tapped, with the attachment's team id, the
                    // attachment's message id and the direction.
                    NimUIKitImpl.getSessionGameListener().onSendAction(attachment.getStatus(),
                        attachment.getTeamId(), attachment.getMsgId(),message.getDirect());
                }
            }
        });
        btn_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NimUIKitImpl.getSessionGameListener() != null) {
                    // -1 marks a refusal. The id here comes from message.getUuid(), not from the
                    // attachment's getMsgId() that the status button sends.
                    NimUIKitImpl.getSessionGameListener().onSendAction(-1,
                            attachment.getTeamId(), message.getUuid(), message.getDirect());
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
