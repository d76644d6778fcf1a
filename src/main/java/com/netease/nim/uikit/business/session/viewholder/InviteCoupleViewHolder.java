/*
 * Renders a couple invitation in one of two card layouts, chosen by the attachment's trial flag.
 * The trial card has a title, a fixed subtitle and three reward texts; the normal card has a
 * description and a status button. Status codes 1 to 4, combined with the message direction, pick
 * the texts, icons and visible buttons, so the received and sent copies of one invite read
 * differently. Every button calls the session game listener's onInviteCoupleAction with a status
 * (or -1 for reject), the order id, the direction and the trial flag.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.custom.InviteCoupleAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

public class InviteCoupleViewHolder extends MsgViewHolderBase {

    /**
     * Views of the normal card. The container's bubble drawable depends on direction, and the
     * reject button shows only on a pending received invite.
     */
    private TextView tv_couple_desc;
    private TextView btn_status;
    private TextView btn_reject;
    private View bodyContainer;

    /**
     * Views of the trial card: a title, a subtitle, two box-key texts and a login-bonus text, all
     * filled straight from the attachment.
     */
    private TextView cpCardTitle;
    private TextView tvSubTitle;
    private TextView boxKeyOne;
    private TextView boxKeyTwo;
    private TextView loginBonus;
    private TextView rejectBtnCp;
    private TextView beCpBtn;
    private TextView tvStatus;
    private ImageView imgStatus;
    private LinearLayout trialCpCard;
    private LinearLayout normalCpCard;

    /**
     * receiverStatus holds the reject and accept buttons of a pending received trial invite.
     * otherStatus holds the icon and text that report every other trial state.
     */
    private LinearLayout receiverStatus;
    private LinearLayout otherStatus;

    public InviteCoupleViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_invite_couple;
    }

    @Override
    protected void inflateContentView() {
        tv_couple_desc = findViewById(R.id.tv_couple_desc);
        btn_status = (TextView) findViewById(R.id.btn_status);
        btn_reject = (TextView) findViewById(R.id.btn_reject);
        bodyContainer = findViewById(R.id.nim_message_item_game_container);

        normalCpCard = findViewById(R.id.normal_cp_card);
        trialCpCard = findViewById(R.id.trial_cp_card);
        cpCardTitle = findViewById(R.id.cp_card_title);
        tvSubTitle = findViewById(R.id.tv_sub_title);
        boxKeyOne = findViewById(R.id.box_key_one);
        boxKeyTwo = findViewById(R.id.box_key_two);
        loginBonus = findViewById(R.id.login_bonus);
        otherStatus = findViewById(R.id.other_status);
        receiverStatus = findViewById(R.id.receive_status);
        imgStatus = findViewById(R.id.img_status);
        tvStatus = findViewById(R.id.tv_status);
        rejectBtnCp = findViewById(R.id.btn_reject_cp);
        beCpBtn = findViewById(R.id.btn_be_cp);
        // Binding runs right after the lookups, so every field above is set before bindContentView
        // reads it.
        bindContentView();
    }

    @Override
    protected void bindContentView() {
        InviteCoupleAttachment attachment = (InviteCoupleAttachment) message.getAttachment();
        // Only one card is visible at a time. Both visibilities are set in each branch because an
        // earlier binding of this holder may have shown the other card.
        if (attachment.isIs_trial()) { // 体验cp
            normalCpCard.setVisibility(View.GONE);
            trialCpCard.setVisibility(View.VISIBLE);
            cpCardTitle.setText(attachment.getCard_title());
            tvSubTitle.setText("获得以下奖励");
            boxKeyOne.setText(attachment.getBox_key_one());
            boxKeyTwo.setText(attachment.getBox_key_two());
            loginBonus.setText(attachment.getLogin_bonus());
            if (message.getDirect() == MsgDirectionEnum.In) {
                // For a receiver, status 1 shows the action row. Statuses 2 to 4 replace it with
                // the status row and an agree or reject icon; a timeout reuses the reject icon. A
                // code outside 1..4 matches no case, so the rows keep whatever an earlier binding
                // left.
                switch (attachment.getStatus()) {
                    case 1:
                        receiverStatus.setVisibility(View.VISIBLE);
                        otherStatus.setVisibility(View.GONE);
                        break;
                    case 2:
                        receiverStatus.setVisibility(View.GONE);
                        otherStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText("您已同意");
                        imgStatus.setImageResource(R.mipmap.ic_agree);
                        break;
                    case 3:
                        receiverStatus.setVisibility(View.GONE);
                        otherStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText("您已拒绝");
                        imgStatus.setImageResource(R.mipmap.ic_reject);
                        break;
                    case 4:
                        receiverStatus.setVisibility(View.GONE);
                        otherStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText("超时拒绝");
                        imgStatus.setImageResource(R.mipmap.ic_reject);
                        break;
                }
            } else {
                // The sender never gets the action row. Even a pending invite (1) shows the status
                // row with the waiting icon and text.
                switch (attachment.getStatus()) {
                    case 1:
                        receiverStatus.setVisibility(View.GONE);
                        otherStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText("等待对方同意");
                        imgStatus.setImageResource(R.mipmap.ic_wait_agree);
                        break;
                    case 2:
                        receiverStatus.setVisibility(View.GONE);
                        otherStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText("对方已同意");
                        imgStatus.setImageResource(R.mipmap.ic_agree);
                        break;
                    case 3:
                        receiverStatus.setVisibility(View.GONE);
                        otherStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText("对方已拒绝");
                        imgStatus.setImageResource(R.mipmap.ic_reject);
                        break;
                    case 4:
                        receiverStatus.setVisibility(View.GONE);
                        otherStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText("超时拒绝");
                        imgStatus.setImageResource(R.mipmap.ic_reject);
                        break;
                }
            }
            // Reject always sends -1 in place of a status, and true marks the trial card. For
            // example, rejecting a received trial invite calls onInviteCoupleAction(-1, orderId,
            // In, true).
            rejectBtnCp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NimUIKitImpl.getSessionGameListener() != null) {
                        NimUIKitImpl.getSessionGameListener().onInviteCoupleAction(-1,
                                attachment.getOrder_id(), message.getDirect(), true);
                    }
                }
            });
            // Accept sends the attachment's status as read when tapped, not when bound, together
            // with the same order id, direction and trial flag.
            beCpBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NimUIKitImpl.getSessionGameListener() != null) {
                        NimUIKitImpl.getSessionGameListener().onInviteCoupleAction(attachment.getStatus(),
                                attachment.getOrder_id(), message.getDirect(), true);
                    }
                }
            });
        } else { //普通cp
            normalCpCard.setVisibility(View.VISIBLE);
            trialCpCard.setVisibility(View.GONE);
            tv_couple_desc.setText(attachment.getDesc());
            // Incoming normal invites get the income bubble. Reject is hidden first and shown
            // again only in case 1, so it appears only on pending received invites.
            if (message.getDirect() == MsgDirectionEnum.In) {
                bodyContainer.setBackgroundResource(R.drawable.msg_buddle_invite_couple_income);
                btn_reject.setVisibility(View.GONE);
                // A pending received invite uses the couple button drawable with text colour
                // #FF75A3. Every other incoming status uses the game button drawable with white
                // text.
                if (attachment.getStatus() == 1) {
                    btn_status.setBackgroundResource(R.drawable.bg_invite_couple_btn);
                    btn_status.setTextColor(Color.parseColor("#FF75A3"));
                } else {
                    btn_status.setBackgroundResource(R.drawable.bg_invite_game_btn);
                    btn_status.setTextColor(Color.parseColor("#FFFFFF"));
                }
                switch (attachment.getStatus()) {
                    case 1:
                        btn_reject.setVisibility(View.VISIBLE);
                        btn_status.setText("同意");
                        break;
                    case 2:
                        btn_status.setText("已同意");
                        break;
                    case 3:
                        btn_status.setText("已拒绝");
                        break;
                    case 4:
                        btn_status.setText("超时拒绝");
                        break;
                }
            } else {
                // Sent normal invites always use the game button style and the outgoing bubble and
                // never show reject; the status changes only the text. Unmatched codes leave the
                // earlier text.
                btn_reject.setVisibility(View.GONE);
                btn_status.setBackgroundResource(R.drawable.bg_invite_game_btn);
                btn_status.setTextColor(Color.parseColor("#FFFFFF"));
                bodyContainer.setBackgroundResource(R.drawable.msg_buddle_invite_couple_outgoing);
                switch (attachment.getStatus()) {
                    case 1:
                        btn_status.setText("对方待确认");
                        break;
                    case 2:
                        btn_status.setText("对方已同意");
                        break;
                    case 3:
                        btn_status.setText("对方已拒绝");
                        break;
                    case 4:
                        btn_status.setText("邀请已超时");
                        break;
                }
            }
            // The status button passes the current status and false for the trial flag. For
            // example, agreeing to a received pending invite sends (1, orderId, In, false).
            btn_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NimUIKitImpl.getSessionGameListener() != null) {
                        NimUIKitImpl.getSessionGameListener().onInviteCoupleAction(attachment.getStatus(),
                                attachment.getOrder_id(), message.getDirect(), false);
                    }
                }
            });
            // The normal reject mirrors the trial one: -1 as the status and false as the trial
            // flag.
            btn_reject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NimUIKitImpl.getSessionGameListener() != null) {
                        NimUIKitImpl.getSessionGameListener().onInviteCoupleAction(-1,
                                attachment.getOrder_id(), message.getDirect(), false);
                    }
                }
            });
        }
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
