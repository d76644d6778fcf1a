/*
 * Shows chat room messages in a RecyclerView for an interaction panel, using one of three row
 * kinds: join welcomes, queue and invite notices carried by RoomActionAttachment, and ordinary
 * messages. When NimUIKit reports a role name for the sender, the row text starts with
 * IconTextSpan badges (a newcomer badge, then a role badge), each drawn over one leading space.
 * Long-pressing any row except a notice opens a MessageMenuPopup with invite-to-voice, recall and
 * copy. The invite first asks the server whether the target is online, then sends a custom
 * notification and posts an EventBus event. Mic membership is read from the InteractionPanel each
 * time it is needed.
 */
package com.lannevel.poros.pro.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.base.event.Identified;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.activity.live.interaction.InteractionPanel;
import com.lannevel.poros.pro.channel.ChatCommand;
import com.lannevel.poros.pro.channel.MessageAction;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.InteractionMember;
import com.lannevel.poros.pro.entity.TipItem;
import com.lannevel.poros.pro.entity.UserOnlineModel;
import com.lannevel.poros.pro.utils.ClipboardUtil;
import com.lannevel.poros.pro.utils.TeamPlayHelper;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.lannevel.poros.pro.widgets.popup.MessageMenuListener;
import com.lannevel.poros.pro.widgets.MessageMenuPopup;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.chatroom.custom.JoinRoomAttachment;
import com.netease.nim.uikit.business.chatroom.custom.RoomActionAttachment;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomViewMsgHolderHelper;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.support.IconTextSpan;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class InteractionMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Parent passed to MessageMenuPopup, so the long-press menu is placed within this group rather
     * than within the row.
     */
    private ViewGroup viewGroup;
    private List<ChatRoomMessage> messages = new ArrayList<>();
    /**
     * Target room for voice invitations; the long-press menu passes it to inviteVoice, and the
     * CONNECTING_MIC notification reads it directly.
     */
    private String roomId;
    /**
     * Source of the current mic members; getMicAccounts queries it on every call, so the menu and
     * the invite limit reflect the panel's state at that moment.
     */
    private InteractionPanel interactionPanel;

    /**
     * Keeps the caller's list reference rather than a copy, so rows follow whatever the caller
     * puts into that list once it notifies the adapter.
     */
    public InteractionMemberAdapter(List<ChatRoomMessage> messages, InteractionPanel interactionPanel, Context context, ViewGroup viewGroup, String roomId, String charmValue) {
        this.messages = messages;
        this.context = context;
        this.viewGroup = viewGroup;
        this.roomId = roomId;
        this.interactionPanel = interactionPanel;
    }

    /**
     * Builds a fresh list holding the account of each member the panel reports on mic. It is used
     * to hide the invite option for someone already on mic and to cap invitations by the number on
     * mic.
     */
    private ArrayList<String> getMicAccounts() {
        ArrayList<String> micAccounts = new ArrayList<>();
        for (InteractionMember interactionMember : interactionPanel.getMicMembers()) {
            micAccounts.add(interactionMember.getAccount());
        }
        return micAccounts;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (messages.get(position) != null && (messages.get(position).getAttachment() instanceof JoinRoomAttachment)) {
            return 2;
        } else if (messages.get(position) != null && (messages.get(position).getAttachment() instanceof RoomActionAttachment)) {
            return 3;
        } else {
            return 1;
        }

    }

    /**
     * 聊天室消息显示名字
     */
    protected String getNameText(ChatRoomMessage message) {
        if (message.getChatRoomMessageExtension() != null && !TextUtils.isEmpty(message.getChatRoomMessageExtension().getSenderNick())) {
            return message.getChatRoomMessageExtension().getSenderNick() + "：";
        } else {
            return ChatRoomViewMsgHolderHelper.getNameText(message) + "：";
        }
    }


    /**
     * Sends the account token, room id and target id as JSON to checkUserOnline. The invitation
     * goes out only when the response code equals BaseBean.SUCCESS and the data reports the target
     * online. In that case it sends a CONNECTING_MIC custom notification to the target, shows a
     * sent toast and posts an Identified event with code 57 carrying the target id. Otherwise it
     * toasts the server's message.
     */
    public void inviteVoice(String roomId, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getUserInfo().getAccount_token());
            jsonObject.put("im_room_id", roomId);
            jsonObject.put("target_user_id", id);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.checkUserOnline(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    LogUtils.log(data);
                    UserOnlineModel userOnlineModel = JsonUtils.fromJson(data, UserOnlineModel.class);
                    if (userOnlineModel.getCode() == BaseBean.SUCCESS && userOnlineModel.getData().isOnline()) {
                        // The notification uses the adapter's roomId field, while the request
                        // above uses the roomId parameter.
                        TeamPlayHelper.getInstance().sendCustomNotification2(InteractionMemberAdapter.this.roomId, id, ChatCommand.CONNECTING_MIC.getValue(), null, false);
                        ToastCompat.show2(context, "已发送邀请，请稍后", Toast.LENGTH_SHORT);
                        EventBus.getDefault().post(new Identified<>(57, id));
                    } else {
                        ToastCompat.show2(context, userOnlineModel.getMsg(), Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onError(int errorCode, String errorMessage) {

                }
            });
        } catch (Exception e) {
            // A failure while building the JSON or starting the request is only printed; no toast
            // is shown.
            e.printStackTrace();
        }
    }

    /**
     * Same nickname lookup as getNameText but without the colon, so the name can sit inside the
     * sentences of notice rows.
     */
    protected String getDisplayName(ChatRoomMessage message) {
        if (message.getChatRoomMessageExtension() != null && !TextUtils.isEmpty(message.getChatRoomMessageExtension().getSenderNick())) {
            return message.getChatRoomMessageExtension().getSenderNick();
        } else {
            return ChatRoomViewMsgHolderHelper.getNameText(message);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Sender account used for every badge lookup below; the long-press listener also captures
        // it as the invite target.
        String id = messages.get(position).getFromAccount();
        if (holder instanceof ActionViewHolder) {
            ActionViewHolder actionViewHolder = (ActionViewHolder) holder;
            // 通知消息
            int action = ((RoomActionAttachment) messages.get(position).getAttachment()).getAction();
            String text = "";
            // Action 31 reads "name joined the queue", 32 "name left the queue" and 19 "system
            // invited name to the mic (pending confirmation)"; any other action leaves the text
            // empty.
            if (action == 31) {
                text = getDisplayName(messages.get(position)) + " 加入排队";
            } else if (action == 32) {
                text = getDisplayName(messages.get(position)) + " 退出排队";
            } else if (action == 19) {
                text = "系统邀请" + getDisplayName(messages.get(position)) + "上麦（待确认）";
            }
            // System invitations are shown cyan with no badges; queue notices are grey and carry
            // badges when the sender has a role.
            if (action == 19) {
                actionViewHolder.textView.setText(text);
                actionViewHolder.textView.setTextColor(Color.parseColor("#09E0DB"));
            } else {
                actionViewHolder.textView.setTextColor(Color.parseColor("#C1C4D2"));
                // Each badge needs one placeholder space at the start of the text, newcomer first
                // and then role, so span i covers character i. Example: a newcomer with a role
                // gives content "  Ann 加入排队" with spans on [0,1) and [1,2).
                if (!TextUtils.isEmpty(NimUIKit.getRoleName(id))) {
                    List<Object> spans1 = new ArrayList<>();
                    StringBuilder content = new StringBuilder();
                    if (NimUIKit.isNewUser(id)) {
                        content.append(" ");
                        Object span1 = new IconTextSpan(context, Color.parseColor("#09E0DB"), Color.WHITE, "萌新");
                        spans1.add(span1);
                    }
                    content.append(" ");
                    Object span1 = new IconTextSpan(context, NimUIKit.getRoleBgColor(id), NimUIKit.getRoleColor(id), NimUIKit.getRoleName(id));
                    spans1.add(span1);
                    content.append(text);  // icon要占位
                    SpannableString spannableString = MoonUtil.makeSpannableStringTags(context, content + "", 0.6f, 0);
                    for (int i = 0; i < spans1.size(); i++) {
                        Object span = spans1.get(i);
                        spannableString.setSpan(span, i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    actionViewHolder.textView.setText(spannableString);
                } else {

                    actionViewHolder.textView.setText(text);
                }
            }
        } else if (holder instanceof JoinViewHolder) {
            JoinViewHolder joinViewHolder = (JoinViewHolder) holder;
            // 欢迎语
            String nick = ((JoinRoomAttachment) messages.get(position).getAttachment()).getNick() + " 来了";
            if (!TextUtils.isEmpty(NimUIKit.getRoleName(id))) {
                List<Object> spans = new ArrayList<>();
                StringBuilder content = new StringBuilder();
                if (NimUIKit.isNewUser(id)) {
                    content.append(" ");
                    Object span = new IconTextSpan(context, Color.parseColor("#09E0DB"), Color.WHITE, "萌新");
                    spans.add(span);
                }
                content.append(" ");
                Object span = new IconTextSpan(context, NimUIKit.getRoleBgColor(id), NimUIKit.getRoleColor(id), NimUIKit.getRoleName(id));
                spans.add(span);
                content.append(nick);  // icon要占位
                SpannableString spannableString = MoonUtil.makeSpannableStringTags(context, content + "", 0.6f, 0);
                for (int i = 0; i < spans.size(); i++) {
                    Object span1 = spans.get(i);
                    spannableString.setSpan(span1, i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                joinViewHolder.textView.setText(spannableString);
            } else {
                joinViewHolder.textView.setText(nick);
            }
        } else if (holder instanceof TextViewHolder) {
            TextViewHolder textViewHolder = (TextViewHolder) holder;

            if (!TextUtils.isEmpty(NimUIKit.getRoleName(id))) {
                List<Object> spans = new ArrayList<>();
                // The content is the colon-suffixed name followed by the message content, with the
                // badge spaces placed before it.
                String txt = getNameText(messages.get(position)) + messages.get(position).getContent();
                StringBuilder content = new StringBuilder();
                if (NimUIKit.isNewUser(id)) {
                    content.append(" ");
                    Object span = new IconTextSpan(context, Color.parseColor("#09E0DB"), Color.WHITE, "萌新");
                    spans.add(span);
                }
                content.append(" ");
                Object span = new IconTextSpan(context, NimUIKit.getRoleBgColor(id), NimUIKit.getRoleColor(id), NimUIKit.getRoleName(id));
                spans.add(span);
                content.append(txt);  // icon要占位
                SpannableString spannableString = MoonUtil.makeSpannableStringTags(context, content + "", 0.6f, 0);
                ForegroundColorSpan what = new ForegroundColorSpan(Color.parseColor("#C1C4D2"));
                // The grey span covers the badges plus the name prefix, so its end is the name
                // length plus the badge count. Example: "Ann：" (4 chars) for a newcomer with a
                // role gives content "  Ann：hi" and grey on [0,6), leaving "hi" in the default
                // colour.
                spannableString.setSpan(what, 0, getNameText(messages.get(position)).length() + spans.size(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                for (int i = 0; i < spans.size(); i++) {
                    Object span1 = spans.get(i);
                    spannableString.setSpan(span1, i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                }
                textViewHolder.textView.setText(spannableString);
            } else {
                // With no role there are no placeholder spaces, so the grey span starts at 0 and
                // covers exactly the name prefix.
                SpannableString spannableString = MoonUtil.makeSpannableStringTags(context, getNameText(messages.get(position)) + messages.get(position).getContent(), 0.6f, 0);
                ForegroundColorSpan what = new ForegroundColorSpan(Color.parseColor("#C1C4D2"));
                spannableString.setSpan(what, 0, getNameText(messages.get(position)).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textViewHolder.textView.setText(spannableString);

            }
        }
        // The listener is set again on every bind because holders are recycled; position is
        // captured here, and the message is read from the list again when a menu item is chosen.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {
                // Notice rows get no menu.
                if (holder instanceof ActionViewHolder) { //通知不带

                    return false;
                }
                List<TipItem> items = new ArrayList<>();
                // Invite is offered only when the sender is not already on mic; recall and copy
                // are always listed.
                if (!getMicAccounts().contains(messages.get(position).getFromAccount())) {
                    items.add(new TipItem(MessageAction.INVITE_VOICE.getText(), Color.parseColor("#363949"), MessageAction.INVITE_VOICE));

                }
                items.add(new TipItem(MessageAction.RECALL.getText(), Color.parseColor("#363949"), MessageAction.RECALL));
                items.add(new TipItem(MessageAction.COPY.getText(), Color.parseColor("#363949"), MessageAction.COPY));
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // The popup is anchored at the row's horizontal middle and at its on-screen top
                // plus 20dp, with 30dp more in landscape. Example: top 400px at density 2 gives
                // 440px in portrait or 500px in landscape.
                float extraOffsetY = location[1] + ScreenUtil.dip2px(20);
                final int orientation = context.getResources().getConfiguration().orientation;
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    extraOffsetY += ScreenUtil.dip2px(30);
                }
                MessageMenuPopup builder = new MessageMenuPopup(
                        context,
                        viewGroup,
                        0 + view.getMeasuredWidth() / 2,
                        (int) extraOffsetY,
                        view.getMeasuredHeight());
                builder.setItems(items);
                builder.setMode(1);
                builder.setListener(new MessageMenuListener() {
                    @Override
                    public void onItemClick(String content, MessageAction action) {
                        switch (action) {
                            case INVITE_VOICE:
                                // The invite proceeds while the mic list holds three or fewer
                                // accounts; otherwise a toast says no speaking mic is free.
                                if (getMicAccounts().size() <= 3) {
                                    inviteVoice(roomId, id);
                                } else {
                                    ToastCompat.show2(context, "已无空闲发言麦", Toast.LENGTH_SHORT);
                                }

                                break;
                            case RECALL:
                                // Recall is not done here; an Identified event with code 56
                                // carrying the message UUID is posted for a subscriber to handle.
                                EventBus.getDefault().post(new Identified<>(56, messages.get(position).getUuid()));
                                break;
                            case COPY:
                                // Only text messages are copied; other types get a toast saying
                                // the message is not supported.
                                if (messages.get(position).getMsgType().equals(MsgTypeEnum.text)) {
                                    ClipboardUtil.copyText(context, messages.get(position).getContent());
                                } else {
                                    ToastCompat.show2(context, "不支持当前消息", Toast.LENGTH_SHORT);
                                }
                                break;
                        }
                    }

                    @Override
                    public void dismiss() {
                    }
                });
                builder.show();
                return false;
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Join and action rows share the join layout and every other type uses the text layout;
        // all three holders look up the same im_room_text view.
        if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.nim_message_item_user_join_room1, parent, false);
            return new JoinViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(context).inflate(R.layout.nim_message_item_user_join_room1, parent, false);
            return new ActionViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.nim_message_item_user_text1, parent, false);
            return new TextViewHolder(view);
        }

    }

    /**
     * Holder for welcome rows; the three holder classes have the same structure and are told apart
     * only by instanceof checks in onBindViewHolder and the long-press listener.
     */
    class JoinViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public JoinViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.im_room_text);

        }
    }

    class TextViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public TextViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.im_room_text);

        }
    }

    /**
     * Kept as a separate class so binding can render notices and the long-press listener can skip
     * its menu for them.
     */
    class ActionViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public ActionViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.im_room_text);

        }
    }
}
