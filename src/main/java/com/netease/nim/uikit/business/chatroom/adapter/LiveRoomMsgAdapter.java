/*
 * Renders live chat room messages in a RecyclerView using three row kinds: a rotating tip row, a
 * room-join row for JoinRoomAttachment messages and a normal text row. getItemViewType picks the
 * kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder builds a styled
 * SpannableStringBuilder from an optional level badge or super admin icon, the nick and the text,
 * then loads a round avatar with Glide. Taps and long presses go to the OnFetchHistoryListener
 * given to setOnFetchHistoryListener. setMyInfo supplies the local account and avatar that
 * getUserHead uses for that account's rows, and release stops the shared tip animation.
 */
package com.netease.nim.uikit.business.chatroom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.netease.lava.base.util.StringUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.chatroom.OnFetchHistoryListener;
import com.netease.nim.uikit.business.chatroom.custom.JoinRoomAttachment;
import com.netease.nim.uikit.business.chatroom.custom.RoundBackgroundColorSpan;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomViewMsgHolderHelper;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.support.StringUtil;
import com.netease.nim.uikit.support.TextSwitcherAnimation;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LiveRoomMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's own list object, since the constructor assigns the reference, so callers
     * and recallMessage change the same data that getItemCount and the bind code read.
     */
    private List<ChatRoomMessage> mData = new ArrayList<>();
    /**
     * When non-null, position 0 is always shown as the tip row, whatever message sits at index 0.
     */
    private String[] appTips;
    private Context context;
    /**
     * One animation is shared by every tip row bind and is retargeted on each rebind instead of
     * being recreated; release stops it and clears it.
     */
    private TextSwitcherAnimation mAnimation;
    private OnFetchHistoryListener onFetchHistoryListener;
    /**
     * userId and avatar stay null until setMyInfo is called; getUserHead compares senders against
     * userId.
     */
    private String userId;
    private String avatar;

    /**
     * The context comes from container.activity and is used for inflating rows, loading drawables
     * and Glide requests.
     */
    public LiveRoomMsgAdapter(List<ChatRoomMessage> mData, Container container, String[] appTips) {
        this.mData = mData;
        context = container.activity;
        this.appTips = appTips;
    }

    //获取成员的头像
    private String getUserHead(ChatRoomMessage message) {
        // Starts with the avatar from the message extension, or an empty string when there is no
        // extension. A message from the local account then gets the avatar given to setMyInfo
        // instead.
        String icon = "";
        if (message.getChatRoomMessageExtension() != null) {
            icon = message.getChatRoomMessageExtension().getSenderAvatar();
        }
        if (StringUtil.isEquals(message.getFromAccount(), userId)) {
            icon = avatar;
        }
        return icon;
    }

    /**
     * Uses scaledDensity, so the result follows the user's font scale, and adds 0.5 to round to
     * the nearest pixel, e.g. 40 at scaledDensity 3.0 gives 120.5, which becomes 120.
     */
    public int dp2px(Context context, float dpValue) {
        final float scale = context.getApplicationContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The tip check comes first, so with tips present the message at index 0 is never drawn as
        // a message.
        if (position == 0 && appTips != null) {
            return 3;
        }
        // A null entry falls through to type 1, and the normal branch of onBindViewHolder returns
        // early on null.
        if (mData.get(position) != null && mData.get(position).getAttachment() instanceof JoinRoomAttachment) {
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder class, not the view type, chooses the branch; the types map to classes one to
        // one in onCreateViewHolder.
        if (holder instanceof JoinRoomViewHolder) {
            final ChatRoomMessage chatRoomMessage = mData.get(position);

            //拿到fromUid
            String user = chatRoomMessage.getFromAccount();

            JoinRoomViewHolder joinRoomViewHolder = (JoinRoomViewHolder) holder;

            //直接将消息体拿出来
            final JoinRoomAttachment attachment = (JoinRoomAttachment) mData.get(position).getAttachment();

            SpannableStringBuilder ss = new SpannableStringBuilder();
            // A super admin gets an icon instead of a level badge, so only one of the two prefixes
            // is ever added.
            if (attachment.isSuperAdmin()) {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.icon_message_guang_fang);
                drawable.setBounds(0, 0, dp2px(context, 40), dp2px(context, 20));
                ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                // The ImageSpan covers only the first of the two spaces, so the icon replaces that
                // character and the second space separates it from the nick.
                SpannableString spannableString = new SpannableString("  ");
                spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.append(spannableString);
            } else if (attachment.getUser_level() != -1) {
                SpannableString spannableString = new SpannableString(" Lv." + attachment.getUser_level());
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(10, true);
                spannableString.setSpan(sizeSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new RoundBackgroundColorSpan(context, Color.parseColor("#12DBD1"), Color.parseColor("#FFFFFF")), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.append(spannableString);
            }

            SpannableString spannableString = new SpannableString(attachment.getNick());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFFFFF"));
            // Both spans cover the whole nick, measured from getNick each time.
            spannableString.setSpan(colorSpan, 0, attachment.getNick().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan sizeSpan_nick = new AbsoluteSizeSpan(14, true);
            spannableString.setSpan(sizeSpan_nick, 0, attachment.getNick().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.append(spannableString);

            SpannableString message = new SpannableString("进入房间");
            ForegroundColorSpan colorSpan_message = new ForegroundColorSpan(Color.parseColor("#10BCFF"));
            // The spans run from 0 to 4, which is exactly the length of the fixed four-character
            // suffix; a longer suffix text would need a new end index.
            message.setSpan(colorSpan_message, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan sizeSpan_message = new AbsoluteSizeSpan(14, true);
            message.setSpan(sizeSpan_message, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.append(message);

            joinRoomViewHolder.message_item_content.setText(ss);


            //获取头像
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                    .placeholder(R.mipmap.img_default_avatar) //占位图
                    .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new CircleCrop()))
                    .override(ScreenUtil.dip2px(24), ScreenUtil.dip2px(24))
                    .error(R.mipmap.img_default_avatar);

            // The avatar URL comes from getUserHead, so the local user's own join row shows the
            // avatar set through setMyInfo.
            Glide.with(context)
                    .load(getUserHead(chatRoomMessage))
                    .apply(options)
                    .into(joinRoomViewHolder.iv_head);


            // The listener captures this position and reads mData again at click time, so it acts
            // on whatever entry is at that index when tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String from = attachment.getFrom();
                    int user_level = attachment.getUser_level();
                    int user_charm = attachment.getUser_charm();

                    // Only rows whose attachment says they came from "client" forward a tap, and
                    // only after a listener has been set.
                    if (StringUtils.equals("client", from) && onFetchHistoryListener != null) {
                        if (mData.get(position) != null) {
                            onFetchHistoryListener.onClickMsg(getNameTextWithout(chatRoomMessage), getUserHead(chatRoomMessage), chatRoomMessage.getFromAccount(), user_level, user_charm);
                        }
                    }
                }
            });

        } else if (holder instanceof NormalViewHolder) {
            // A null entry gets no text, avatar or click listener, but it still gets the
            // long-press listener below, which checks for null again.
            if (mData.get(position) == null) {
                return;
            }
            NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
            final ChatRoomMessage chatRoomMessage = mData.get(position);

            SpannableStringBuilder ss = new SpannableStringBuilder();
            //处理名字前面的等级
            Map<String, Object> map = chatRoomMessage.getRemoteExtension();

            // Without a remote extension there is no badge, and the row starts directly with the
            // name.
            if (map != null) {
                int user_level = (Integer) map.get("user_level");

                boolean is_super_admin = false;
                // A missing or non-boolean is_super_admin makes the cast or unboxing throw, and
                // the catch treats that as not a super admin.
                try {
                    is_super_admin = (boolean) map.get("is_super_admin");
                } catch (Exception e) {
                    is_super_admin = false;
                }
                if (is_super_admin) {
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.icon_message_guang_fang);
                    drawable.setBounds(0, 0, dp2px(context, 40), dp2px(context, 20));
                    ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                    SpannableString spannableString = new SpannableString("  ");
                    spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ss.append(spannableString);
                } else if (user_level != -1) {
                    SpannableString spannableString = new SpannableString(" Lv." + user_level);
                    AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(10, true);
                    spannableString.setSpan(sizeSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new RoundBackgroundColorSpan(context, Color.parseColor("#12DBD1"), Color.parseColor("#FFFFFF")), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.append(spannableString);
                }
            }
            //处理名字后面的消息
            SpannableString spannableString = new SpannableString(getNameText(chatRoomMessage));
            // The leading aa alpha makes the name semi-transparent white, so the fully white
            // message text stands out.
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#aaFFFFFF"));
            spannableString.setSpan(colorSpan, 0, getNameText(chatRoomMessage).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan sizeSpan_nick = new AbsoluteSizeSpan(14, true);
            spannableString.setSpan(sizeSpan_nick, 0, getNameText(chatRoomMessage).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.append(spannableString);

            // Spans are sized by getContent length; the name text keeps its own trailing colon
            // from getNameText.
            SpannableString message = new SpannableString(chatRoomMessage.getContent());
            ForegroundColorSpan colorSpan_message = new ForegroundColorSpan(Color.parseColor("#ffffff"));
            message.setSpan(colorSpan_message, 0, chatRoomMessage.getContent().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan sizeSpan_message = new AbsoluteSizeSpan(14, true);
            message.setSpan(sizeSpan_message, 0, chatRoomMessage.getContent().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.append(message);

            normalViewHolder.message_item_content.setText(ss);


            // Normal rows use a different placeholder and error image from join rows, but the same
            // 24dp circle crop.
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                    .placeholder(R.mipmap.roomlive_default_head) //占位图
                    .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new CircleCrop()))
                    .override(ScreenUtil.dip2px(24), ScreenUtil.dip2px(24))
                    .error(R.mipmap.roomlive_default_head);

            Glide.with(context)
                    .load(getUserHead(chatRoomMessage))
                    .apply(options)
                    .into(normalViewHolder.iv_head);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, Object> map = chatRoomMessage.getRemoteExtension();
                    // A tap is forwarded only when the extension marks the sender as "client" and
                    // a listener is set.
                    if (map != null && map.containsKey("from")) {
                        String from = (String) map.get("from");
                        if (StringUtils.equals("client", from) && onFetchHistoryListener != null) {
                            //判断点击的时候是否为空
                            if (mData.get(position) == null) {
                                return;
                            }
                            // Without user_level the tap is ignored; user_charm is optional and
                            // defaults to 0 when missing.
                            if (map.containsKey("user_level")) {
                                Integer user_level = (Integer) map.get("user_level");
                                int user_charm = 0;
                                if (map.containsKey("user_charm")) {
                                    user_charm = (Integer) map.get("user_charm");
                                }
                                onFetchHistoryListener.onClickMsg(getNameTextWithout(chatRoomMessage), getUserHead(chatRoomMessage), chatRoomMessage.getFromAccount(), user_level, user_charm);
                            }
                        }
                    }
                }
            });
        } else if (holder instanceof TipViewHolder) {
            TipViewHolder tipViewHolder = (TipViewHolder) holder;
            // With a null or empty tips array the row is left as inflated and no animation starts.
            if (appTips != null && appTips.length > 0) {
                // A ViewSwitcher holds at most two children, and setFactory adds two more views,
                // so on a rebind the old ones must be removed first or adding them fails.
                tipViewHolder.tv_tips.removeAllViews();
                tipViewHolder.tv_tips.setFactory(new ViewSwitcher.ViewFactory() {
                    @Override
                    public View makeView() {
                        TextView tv = new TextView(context);
                        tv.setTextColor(Color.parseColor("#F4C300"));
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

                        return tv;
                    }
                });
                // The first bind creates the animation; later binds point it at the current
                // switcher and tips and call create again.
                if (mAnimation == null) {
                    mAnimation = new TextSwitcherAnimation(tipViewHolder.tv_tips, appTips);
                    mAnimation.create();
                } else {
                    mAnimation.setTextSwitcher(tipViewHolder.tv_tips).setTexts(appTips).create();
                }
            }
        }


        // 长按事件监听
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Every row kind gets this listener, including the tip row, as long as the entry
                // at this position is not null.
                if (onFetchHistoryListener != null) {
                    if (mData.get(position) != null) {
                        onFetchHistoryListener.onLongClickMsg(holder.itemView, null, mData.get(position));
                    }
                }
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 gives a join row and type 1 a normal row; any other value, which is 3 here, gives
        // the tip row.
        if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.nim_message_item_user_join_room, parent, false);
            JoinRoomViewHolder holder = new JoinRoomViewHolder(view);
            return holder;
        } else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.nim_message_item_user_text, parent, false);
            NormalViewHolder holder = new NormalViewHolder(view);
            return holder;
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.nim_message_item_user_tips, parent, false);
            TipViewHolder holder = new TipViewHolder(view);
            return holder;
        }
    }

    /**
     * Uses the sender nick from the message extension when it is non-empty, otherwise falls back
     * to ChatRoomViewMsgHolderHelper, and in both cases appends a full-width colon for display.
     */
    protected String getNameText(ChatRoomMessage chatRoomMessage) {
        if (chatRoomMessage.getChatRoomMessageExtension() != null && !TextUtils.isEmpty(chatRoomMessage.getChatRoomMessageExtension().getSenderNick())) {
            return chatRoomMessage.getChatRoomMessageExtension().getSenderNick() + "：";
        }

        return ChatRoomViewMsgHolderHelper.getNameText(chatRoomMessage) + "：";
    }

    /**
     * Same lookup as getNameText but without the colon, so the listener receives the bare name.
     */
    protected String getNameTextWithout(ChatRoomMessage chatRoomMessage) {
        if (chatRoomMessage.getChatRoomMessageExtension() != null && !TextUtils.isEmpty(chatRoomMessage.getChatRoomMessageExtension().getSenderNick())) {
            return chatRoomMessage.getChatRoomMessageExtension().getSenderNick();
        }

        return ChatRoomViewMsgHolderHelper.getNameText(chatRoomMessage);
    }

    /**
     * The normal and join layouts both provide message_item_content and iv_head views with the
     * same ids.
     */
    class NormalViewHolder extends RecyclerView.ViewHolder {
        private TextView message_item_content;
        private ImageView iv_head;

        public NormalViewHolder(View itemView) {
            super(itemView);
            message_item_content = itemView.findViewById(R.id.message_item_content);
            iv_head = itemView.findViewById(R.id.iv_head);
        }
    }

    class JoinRoomViewHolder extends RecyclerView.ViewHolder {
        private TextView message_item_content;
        private ImageView iv_head;

        public JoinRoomViewHolder(View itemView) {
            super(itemView);
            message_item_content = itemView.findViewById(R.id.message_item_content);
            iv_head = itemView.findViewById(R.id.iv_head);
        }
    }

    /**
     * The tip layout must contain a TextSwitcher with id tv_tips.
     */
    class TipViewHolder extends RecyclerView.ViewHolder {
        private TextSwitcher tv_tips;

        public TipViewHolder(View itemView) {
            super(itemView);
            tv_tips = itemView.findViewById(R.id.tv_tips);
        }
    }

    /**
     * Removes at most one entry: when several entries share the uuid, the last one wins. For
     * example, with uuids [a, b, a], recalling a removes index 2.
     */
    public void recallMessage(String recallUuid) {
        int position = -1;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i) != null && recallUuid.equals(mData.get(i).getUuid())) {
                position = i;
            }
        }
        if (position >= 0) {
            mData.remove(position);
        }
        // The full refresh runs even when nothing matched, so every visible row is rebound.
        notifyDataSetChanged();
    }

    /**
     * Clearing the field makes the next tip row bind build a fresh animation.
     */
    public void release() {
        if (mAnimation != null) {
            mAnimation.stop();
            mAnimation = null;
        }
    }

    /**
     * Rows sent from userId show avatar instead of the avatar stored in the message extension;
     * rows already bound keep their image until they are bound again.
     */
    public void setMyInfo(String userId, String avatar) {
        this.userId = userId;
        this.avatar = avatar;
    }

    /**
     * Until this is set, taps and long presses on rows are ignored.
     */
    public void setOnFetchHistoryListener(OnFetchHistoryListener onFetchHistoryListener) {
        this.onFetchHistoryListener = onFetchHistoryListener;
    }

}
