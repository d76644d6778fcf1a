/*
 * Renders live-room chat messages in a RecyclerView as one of three row kinds, and holds the
 * moderation requests that the long-press menu triggers. getItemViewType picks a type from the
 * message attachment, onCreateViewHolder inflates the matching holder, and onBindViewHolder builds
 * the row text, putting icon badges in front of it for senders with a role, then attaches a
 * MessageLongClickListener. That listener and TipMenuCallback reach back into the package-visible
 * fields (context, parent, roomId, imRoomId) and call muteUser, banUser or checkOnlineThenInvite.
 * Each of these posts a JSON body that includes the current user's token and shows the server's
 * answer as a toast.
 */
package com.lannevel.poros.pro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.activity.live.interaction.MicSeatPanel;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.InteractionMember;
import com.lannevel.poros.pro.entity.UserOnlineModel;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.chatroom.custom.JoinRoomAttachment;
import com.netease.nim.uikit.business.chatroom.custom.RoomActionAttachment;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomViewMsgHolderHelper;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.support.IconTextSpan;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this default list with the caller's list, so rows show whatever
     * that list holds when they are bound.
     */
    private List<ChatRoomMessage> messages = new ArrayList<>();
    /**
     * Passed to MessageMenuPopup as the container that the long-press menu is shown in.
     */
    ViewGroup parent;
    Context context;
    /**
     * imRoomId is sent only to the online check; roomId goes to the mute, ban and invite requests.
     */
    String imRoomId ,roomId;
    /**
     * Read only by muteUser.
     */
    private String groupId;

    /**
     * Mic seat state; hasFreeMicSeat reads its member list before an invite is attempted.
     */
    private MicSeatPanel roomInfo;

    public ChatMessageAdapter( List<ChatRoomMessage> messages, MicSeatPanel roomInfo, Context context, ViewGroup parent,
                               String imRoomId ,String roomId,String groupId) {
        this.messages = messages;
        this.context = context;
        this.parent = parent;
        this.imRoomId = imRoomId;
        this.roomId = roomId;
        this.groupId = groupId;
        this.roomInfo = roomInfo;

    }

    /**
     * Returns true at the first seat whose account is blank and that is not locked; returns false
     * when every seat is taken or locked, or when there are no members.
     */
    final boolean hasFreeMicSeat() {
        for (InteractionMember mic : roomInfo.getMembers()) {
            if (StringUtils2.isBlank(mic.getAccount()) && !mic.isIs_lock()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Type 2 is for join attachments, 3 for room-action attachments, and 1 for everything
        // else, including a null entry; onCreateViewHolder must map the same numbers to holders.
        if (messages.get(position)!=null && messages.get(position).getAttachment() instanceof JoinRoomAttachment){
            return 2;
        }else if (messages.get(position)!=null  && messages.get(position).getAttachment() instanceof RoomActionAttachment) {
            return 3;
        }else{
            return 1;
        }
    }

    protected String getNameText(ChatRoomMessage message) {
        // Uses the sender nickname from the chat room extension when it is present and non-empty,
        // otherwise the helper's name; in both cases a full-width colon is appended. Callers use
        // the length of this string to size the grey name span.
        String name = "";
        if (message.getChatRoomMessageExtension() != null && !TextUtils.isEmpty(message.getChatRoomMessageExtension().getSenderNick())) {
            name =  message.getChatRoomMessageExtension().getSenderNick()+"：";
        } else {
            name = ChatRoomViewMsgHolderHelper.getNameText(message)+"：";
        }
        return name;
    }

    /**
     * Sends a mute request for targetUserId in this adapter's group and room; the duration 3600 *
     * 24 evaluates to 86400.
     */
    public void muteUser(String targetUserId){
        JSONObject param = new JSONObject();
        try {
            param.put("token", UserManager.getInstance().getUserInfo().getAccount_token());
            param.put("group_id", groupId);
            param.put("target_user_id", targetUserId);

            param.put("room_id", roomId);
            param.put("duration", 3600 * 24);

            // The JSON is serialized into a UTF-8 JSON body, and enqueue runs the call
            // asynchronously, so the toast arrives later through the callback.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), param.toString());
            ApiClient.getInstance().apiService.muteUser(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    BaseModel baseModel = JsonUtils.fromJson(data, BaseModel.class);
                    // Only BaseBean.SUCCESS counts as success; any other code shows the server's
                    // msg instead of the fixed text.
                    if (baseModel.getCode() == BaseBean.SUCCESS) {
                        ToastCompat.show2(context, "操作成功", Toast.LENGTH_SHORT);
                    } else {
                        ToastCompat.show2(context, baseModel.getMsg(), Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onError(int code, String message) {
                }
            });

        } catch (Exception e) {
            // If building the JSON throws, the exception is only printed and no request is sent.
            e.printStackTrace();
        }
    }


    /**
     * The room id comes in as a parameter (TipMenuCallback passes this adapter's roomId); the
     * result toast works the same way as in muteUser.
     */
    public void banUser(String roomId,String targetUserId){
        JSONObject param = new JSONObject();
        try {
            param.put("token", UserManager.getInstance().getUserInfo().getAccount_token());
            param.put("room_id", roomId);
            param.put("target_user_id", targetUserId);

            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), param.toString());
            ApiClient.getInstance().apiService.banUser(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    BaseModel baseModel = JsonUtils.fromJson(data, BaseModel.class);
                    if (baseModel.getCode() == BaseBean.SUCCESS) {
                        ToastCompat.show2(context, "操作成功", Toast.LENGTH_SHORT);
                    } else {
                        ToastCompat.show2(context, baseModel.getMsg(), Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onError(int code, String message) {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two-step invite: first asks the server whether targetUserId is online in IM room imRoomId.
     * Only when the reply has the success code and reports online does it call sendInvite with the
     * adapter's roomId field; otherwise the server message is toasted.
     */
    public void checkOnlineThenInvite(String imRoomId, String targetUserId){
        JSONObject param = new JSONObject();
        try {
            param.put("token", UserManager.getInstance().getUserInfo().getAccount_token());
            param.put("im_room_id", imRoomId);
            param.put("target_user_id", targetUserId);

            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), param.toString());
            ApiClient.getInstance().apiService.checkUserOnline(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                   UserOnlineModel baseModel = JsonUtils.fromJson(data, UserOnlineModel.class);
                    // Both conditions are needed, so a successful reply that reports the user
                    // offline also falls through to the toast branch.
                    if (baseModel.getCode() == BaseBean.SUCCESS && baseModel.getData().isOnline()) {

                        sendInvite(roomId,targetUserId);
                    } else {
                        ToastCompat.show2(context, baseModel.getMsg(), Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onError(int code, String message) {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts an invite for the room and target; the token comes from UserManager.getAccountToken
     * rather than from the user-info object that the other requests read.
     */
    public void sendInvite(String roomId, String targetUserId){

        JSONObject param = new JSONObject();
        try {
            param.put("token", UserManager.getInstance().getAccountToken());
            param.put("room_id", roomId);
            param.put("target_user_id", targetUserId);

            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), param.toString());
            ApiClient.getInstance().apiService.sendInvite(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    BaseModel baseModel = JsonUtils.fromJson(data, BaseModel.class);
                    if (baseModel.getCode() == BaseBean.SUCCESS) {
                        ToastCompat.show2(context, "已发送邀请，请稍后", Toast.LENGTH_SHORT);
                    } else {
                        ToastCompat.show2(context, baseModel.getMsg(), Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onError(int code, String message) {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // fromAccount starts as the message sender. Action rows overwrite it with the attachment's
        // account, and its final value is what the long-press menu acts on.
        String fromAccount = messages.get(position).getFromAccount();
        String text = "";
        String newUser="";
        if (holder instanceof ActionMessageViewHolder) {
            ActionMessageViewHolder actionMessageViewHolder = (ActionMessageViewHolder) holder;
            RoomActionAttachment roomActionAttachment  = (RoomActionAttachment) messages.get(position).getAttachment();
            fromAccount = roomActionAttachment.getAccount();
             // Only three action codes produce text; any other code leaves text empty, so the row
             // shows just badges or nothing.
             switch (roomActionAttachment.getAction()){
                 case 231:
                     text= UserInfoHelper.getUserName(roomActionAttachment.getAccount())+" 加入排队";
                     break;
                 case 232:
                     text= UserInfoHelper.getUserName(roomActionAttachment.getAccount())+" 退出排队";
                     break;
                 case 219:
                     text= "系统邀请"+UserInfoHelper.getUserName(roomActionAttachment.getAccount())+"上麦（待确认）";
                     break;
                 default:
                     break;
             }

            // Action 219 skips the badge prefix and gets its own colour; every other action uses
            // the grey colour and the same badge logic as join rows.
            if (roomActionAttachment.getAction()==219){
                actionMessageViewHolder.contentView.setText(text);
                actionMessageViewHolder.contentView.setTextColor(Color.parseColor("#09E0DB"));
            }else{
                actionMessageViewHolder.contentView.setTextColor(Color.parseColor("#C1C4D2"));
                if (!TextUtils.isEmpty(NimUIKit.getRoleName(fromAccount))){

                    // Badge layout: one space is appended per badge before the text, and the loop
                    // below sets badge j on character j, so each leading space carries one icon.
                    // Example: a new user with a role gives two spaces plus the text, with the
                    // newcomer badge on char 0 and the role badge on char 1.
                    List<Object> spans = new ArrayList<>();
                    StringBuilder sb = new StringBuilder();

                    if(NimUIKit.isNewUser(fromAccount)) {
                        newUser="萌新";
                        sb.append(" ");
                        // The newcomer badge uses a fixed colour and -1 as its second colour
                        // argument; only the role badge takes its colours from NimUIKit.
                        spans.add(new IconTextSpan(context, Color.parseColor("#09E0DB"),
                                -1, newUser));
                    }
                    sb.append(" ");
                    spans.add(new IconTextSpan(context,NimUIKit.getRoleBgColor(fromAccount),
                      NimUIKit.getRoleColor(fromAccount), NimUIKit.getRoleName(fromAccount)));

                    sb.append(text);

                    SpannableString spannableString = MoonUtil.makeSpannableStringTags(
                        context, sb.toString(), 0.6F, 0);
                    for (int j = 0; j < spans.size(); j++) {
                        spannableString.setSpan(spans.get(j), j, j + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    actionMessageViewHolder.contentView.setText(spannableString);
                }else {
                    actionMessageViewHolder.contentView.setText(text);
                }
            }
        }else if(holder instanceof JoinRoomViewHolder){
            JoinRoomViewHolder joinRoomViewHolder = (JoinRoomViewHolder) holder;
            JoinRoomAttachment joinRoomAttachment  = (JoinRoomAttachment) messages.get(position).getAttachment();
            // Join rows show the attachment's nick, but the role and new-user lookups use the
            // message sender fromAccount.
            text = joinRoomAttachment.getNick()+" 来了";
            if (!TextUtils.isEmpty(NimUIKit.getRoleName(fromAccount))){
                List<Object> spans = new ArrayList<>();
                StringBuilder sb = new StringBuilder();

                if(NimUIKit.isNewUser(fromAccount)) {
                    newUser="萌新";
                    sb.append(" ");
                    spans.add(new IconTextSpan(context, Color.parseColor("#09E0DB"),
                            -1, newUser));

                }
                sb.append(" ");
                spans.add(new IconTextSpan(context, NimUIKit.getRoleBgColor(fromAccount),
                        NimUIKit.getRoleColor(fromAccount), NimUIKit.getRoleName(fromAccount)));

                sb.append(text);

                SpannableString spannableString = MoonUtil.makeSpannableStringTags(
                        context, sb.toString(), 0.6F, 0);
                for (int j = 0; j < spans.size(); j++) {
                    spannableString.setSpan(spans.get(j), j, j + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                joinRoomViewHolder.contentView.setText(spannableString);
            }else {
                joinRoomViewHolder.contentView.setText(text);
            }
        }else if (holder instanceof TextMessageViewHolder) {
            TextMessageViewHolder textMessageViewHolder = (TextMessageViewHolder) holder;
               // Text rows get badges only when the sender has a non-empty role name, so the
               // newcomer badge never appears on its own.
               if (!TextUtils.isEmpty(NimUIKit.getRoleName(fromAccount))){

                List<Object> spans = new ArrayList<>();
                text = getNameText(messages.get(position))+messages.get(position).getContent();
                StringBuilder sb = new StringBuilder();

                if(NimUIKit.isNewUser(fromAccount)) {
                    newUser="萌新";
                    sb.append(" ");
                    spans.add(new IconTextSpan(context, Color.parseColor("#09E0DB"),
                            -1, newUser));

                }
                sb.append(" ");
                spans.add(new IconTextSpan(context, NimUIKit.getRoleBgColor(fromAccount),
                        NimUIKit.getRoleColor(fromAccount), NimUIKit.getRoleName(fromAccount)));

                sb.append(text);

                SpannableString spannableString = MoonUtil.makeSpannableStringTags(
                        context, sb.toString(), 0.6F, 0);

               // Greys the name prefix together with the leading badge spaces, so the range is the
               // name length plus the badge count. Example: name "Ann：" (4 chars) with two badges
               // covers characters 0 to 6, leaving the message content in the view's default
               // colour.
               spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#C1C4D2")),
                       0, getNameText(messages.get(position)).length()+spans.size(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                for (int j = 0; j < spans.size(); j++) {
                    spannableString.setSpan(spans.get(j), j, j + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                textMessageViewHolder.contentView.setText(spannableString);
            }else{
                SpannableString spannableString =
                        MoonUtil.makeSpannableStringTags(context,
                                getNameText(messages.get(position))+messages.get(position).getContent(), 0.6F, 0);

                // With no badges, the grey range is just the name prefix.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#C1C4D2")),
                        0, getNameText(messages.get(position)).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                textMessageViewHolder.contentView.setText(spannableString);
            }
        }

      // A new listener is set on every bind, so a recycled row always carries the account of the
      // message it now shows.
      holder.itemView.setOnLongClickListener(new MessageLongClickListener(
          this, holder, fromAccount));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Join and action rows share the tip layout and differ only in holder class, which
        // onBindViewHolder and MessageLongClickListener test with instanceof.
        if (viewType == 2){
            View v = LayoutInflater.from(context).inflate(R.layout.nim_message_item_user_join_room1, viewGroup, false);
            return new JoinRoomViewHolder(v);
        }else if (viewType == 3){
            View v = LayoutInflater.from(context).inflate(R.layout.nim_message_item_user_join_room1, viewGroup, false);
            return new ActionMessageViewHolder(v);
        }else{
            View v = LayoutInflater.from(context).inflate(R.layout.nim_message_item_user_text1, viewGroup, false);
            return new TextMessageViewHolder(v);
        }
    }

    /**
     * All three holders wrap the same view id, so the holder class itself is what marks the row
     * kind.
     */
    class ActionMessageViewHolder extends  RecyclerView.ViewHolder{
        private TextView contentView;

        public ActionMessageViewHolder(View view) {
            super(view);
            contentView = (TextView) view.findViewById(R.id.session_item_tip_msg);
        }
    }

    class JoinRoomViewHolder extends  RecyclerView.ViewHolder{
        private TextView contentView;

        public JoinRoomViewHolder(View view) {
            super(view);
            contentView = (TextView) view.findViewById(R.id.session_item_tip_msg);
        }
    }
    class TextMessageViewHolder extends  RecyclerView.ViewHolder{
        private TextView contentView;

        public TextMessageViewHolder(View view) {
            super(view);
            contentView = (TextView) view.findViewById(R.id.session_item_tip_msg);
        }
    }

}
