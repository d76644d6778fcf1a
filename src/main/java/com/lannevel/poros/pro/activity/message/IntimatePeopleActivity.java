package com.lannevel.poros.pro.activity.message;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.event.Identified;
import com.lannevel.base.utils.ToastHelper2;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.ReportActivity;
import com.lannevel.poros.pro.activity.session.SessionListViewModel;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.channel.UserRole2;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.FriendMessageInfo;
import com.lannevel.poros.pro.entity.FriendMessageListInfo;
import com.lannevel.poros.pro.entity.LightLoveStamina;
import com.lannevel.poros.pro.entity.MessageListBean;
import com.lannevel.poros.pro.entity.PlayloadInfo;
import com.lannevel.poros.pro.floatball.AudioRoomFloatBallManager;
import com.lannevel.poros.pro.friend.message.FriendMessagePresenter;
import com.lannevel.poros.pro.friend.message.FriendMessageView;
import com.lannevel.poros.pro.fragment.index.MessagePopupWindow;
import com.lannevel.poros.pro.service.teamplay.TeamPlayHelper;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.base.util.StringUtils2;
import com.lannevel.poros.pro.utils.UserManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists intimate-contact sessions with pull-to-refresh and a long-press menu for deleting, pinning
 * or reporting a session. It is also the presenter's view, but some of those callbacks are left
 * empty.
 */
public class IntimatePeopleActivity extends PorosBaseActivity implements FriendMessageView, MessagePopupWindow.OnMessageMenuListener, OnRefreshListener {

    @BindView(R.id.rv_friend_message_list)
    RecyclerView rv_friend_message_list;
    @BindView(com.netease.nim.uikit.R.id.container)
    SmartRefreshLayout container;
    @BindView(R.id.light_love_gp)
    Group light_love_gp;
    @BindView(R.id.rv_stamina)
    RecyclerView rv_stamina;
    @BindView(R.id.light_love_button)
    View light_love_button;
    /**
     * The same list is handed to the adapter in initViews and then mutated in place by
     * showMessageList, resetMessageList and onItemRemoved.
     */
    private List<FriendMessageInfo> messageList = new ArrayList<>();
    private List<FriendMessageInfo> lightLoveStartData = new ArrayList<>();
    private BaseRecyclerAdapter<FriendMessageInfo> adapter;
    private FriendMessagePresenter presenter;
    private String selectedUserId;
    private int selectedPosition;
    private SessionListViewModel viewModel;
    private MessagePopupWindow messageMenu;
    private PlayloadInfo pendingPayload;
    @BindView(R.id.empty_view)
    View empty_view;
    /**
     * Read by bindMessageItem for every row. It is updated only when a non-null listing with a
     * session list arrives; otherwise the previous value stays.
     */
    private boolean redEnvelopeEnabled = false;

    @Override
    public void showFriendMessageList(FriendMessageListInfo listInfo) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intimate_activity;
    }


    @Override
    public void showLightLoveStamina(LightLoveStamina info) {

    }


    @Override
    public void onLightLoveStarted(BaseModel requestInfo) {

    }

    @Override
    public void onLightLoveEnded() {
        refreshIfLoggedIn();
    }

    /**
     * Stamina is requested only for leaders. For other users, ending light love triggers no
     * request.
     */
    private void refreshIfLoggedIn() {
        if (UserManager.getInstance().isLeader()) {
            presenter.loadStamina();
        }
    }

    /**
     * Observer for the expired list. The list is emptied first, so a null bean or a null session
     * list ends with the empty view shown.
     */
    private void showMessageList(com.lannevel.poros.pro.entity.MessageListBean messageListBean) {
        messageList.clear();
        container.finishRefresh();
        if (messageListBean != null && messageListBean.getSession_list() != null) {
            // Set before replaceItems so that rows bound by that call see the new flag.
            redEnvelopeEnabled = messageListBean.isRed_envelope_test();
            messageList.addAll(messageListBean.getSession_list());

        }

        if (messageList != null && messageList.size() > 0) {
            adapter.replaceItems(messageList);
            empty_view.setVisibility(View.GONE);
        } else {
            adapter.replaceItems(messageList);
            empty_view.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The bean is not read. A session-list update only empties the local list and calls
     * container.finishRefresh().
     */
    private void resetMessageList(com.lannevel.poros.pro.entity.MessageListBean messageListBean) {
        this.messageList.clear();
        container.finishRefresh();
    }

    private void bindMessageItem(ItemViewHolder holder, final FriendMessageInfo info) {
        RelativeLayout rl_item = holder.getView(R.id.rl_item);
        ImageView avatar = holder.getView(R.id.avatar);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_def_head)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .override(ScreenUtil.dip2px(58), ScreenUtil.dip2px(58))
                .error(R.drawable.ic_def_head);
        Glide.with(IntimatePeopleActivity.this)
                .load(info.getAvatar_url())
                .apply(requestOptions)
                .into(avatar);

        ImageView roleLabel = holder.getView(R.id.main_iv_role_label);
        if (!TextUtils.isEmpty(info.getRole_tags())) {
            Glide.with(mContext).load(info.getRole_tags()).into(roleLabel);
        }
        roleLabel.setVisibility(View.GONE);

        ImageView cp_tag = holder.getView(R.id.iv_chat_cp);
        if (!TextUtils.isEmpty(info.getCp_tag())) {
            Glide.with(mContext).load(info.getCp_tag()).into(cp_tag);
            cp_tag.setVisibility(View.VISIBLE);
        } else {
            cp_tag.setVisibility(View.GONE);
        }

        if (info.isGuard_tag()) {
            holder.setVisibility2(R.id.iv_chat_guard, View.VISIBLE);
        } else {
            holder.setVisibility2(R.id.iv_chat_guard, View.GONE);
        }

        if (info.isIs_online()) {
            holder.setText2(R.id.tv_status, "在线");
            holder.setBackgroundRes(R.id.tv_status, R.drawable.bg_cp_online_status);
        } else {
            holder.setText2(R.id.tv_status, "离线");
            holder.setBackgroundRes(R.id.tv_status, R.drawable.bg_cp_offline_status);
        }

        ImageView iv_tag = holder.getView(R.id.iv_tag);
        if (!TextUtils.isEmpty(info.getRelation_tags())) {
            Glide.with(mContext).load(info.getRelation_tags()).into(iv_tag);
            iv_tag.setVisibility(View.VISIBLE);
        } else {
            iv_tag.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(info.getOther_tags())) {
            holder.setText2(R.id.contact_tv_title_label, info.getOther_tags());
            holder.setVisibility2(R.id.contact_tv_title_label, View.VISIBLE);
        } else {
            holder.setVisibility2(R.id.contact_tv_title_label, View.GONE);
        }
        ImageView tempChat = holder.getView(R.id.iv_temp_chat);
        if (!TextUtils.isEmpty(info.getRole_tags())) {
            if (info.isIs_official() || (info.getRole_tags().contains("master"))) {
                Glide.with(mContext).load(info.getRole_tags()).into(tempChat);
                tempChat.setVisibility(View.VISIBLE);
            } else {
                tempChat.setVisibility(View.GONE);
            }
        } else {
            tempChat.setVisibility(View.GONE);
        }

        holder.setText2(R.id.tv_guild_name, info.getGuild_name());
        holder.setVisibility2(R.id.tv_guild_name, TextUtils.isEmpty(info.getGuild_name()) ? View.GONE : View.VISIBLE);
        // Nicknames longer than 5 characters are cut to 5 plus "..."; for example, "abcdefgh"
        // becomes "abcde...". Names of 5 characters or fewer, empty names and null names are
        // passed through unchanged.
        holder.setText2(R.id.tv_name, StringUtils2.isNotEmpty(info.getNick_name()) && info.getNick_name().length() > 5 ? info.getNick_name().substring(0, 5) + "..." : info.getNick_name());

        // The hint text and red colour are used only when all of these hold: the red-envelope flag
        // is on, the current user has one of the three leader roles, the newest message's sender
        // id equals the current user id, the row's role code is USER_LEADER_NEW, and master chat
        // is not over. Every other path shows the newest message body in grey.
        if (!redEnvelopeEnabled) {
            holder.setText2(R.id.tv_content, info.getNewest_msg_body()); // 描述
            holder.setTextColorRes(R.id.tv_content, Color.parseColor("#878f9a"));
        } else if (UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_NEW_LEADER || UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_NEW_LEADER_TEMP) {
            if (StringUtils2.isEqual(UserManager.getInstance().getUserId(), info.getNewest_msg_user_id())) {
                if (info != null && info.getUser_role() == UserRole2.USER_LEADER_NEW.getCode()) {
                    if (!info.isMaster_chat_over()) {
                        holder.setText2(R.id.tv_content, "[对方给你发了一个聊天红包]"); // 描述
                        holder.setTextColorRes(R.id.tv_content, Color.parseColor("#F94F52"));
                    } else {
                        holder.setText2(R.id.tv_content, info.getNewest_msg_body()); // 描述
                        holder.setTextColorRes(R.id.tv_content, Color.parseColor("#878f9a"));
                    }
                } else {
                    holder.setText2(R.id.tv_content, info.getNewest_msg_body()); // 描述
                    holder.setTextColorRes(R.id.tv_content, Color.parseColor("#878f9a"));
                }
            } else {
                holder.setText2(R.id.tv_content, info.getNewest_msg_body()); // 描述
                holder.setTextColorRes(R.id.tv_content, Color.parseColor("#878f9a"));
            }
        } else if (UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_LEADER) {
            if (StringUtils2.isEqual(UserManager.getInstance().getUserId(), info.getNewest_msg_user_id())) {
                if (info.getUser_role() == UserRole2.USER_LEADER_NEW.getCode()) {
                    if (!info.isMaster_chat_over()) {
                        holder.setText2(R.id.tv_content, "[对方给你发了一个聊天红包]"); // 描述
                        holder.setTextColorRes(R.id.tv_content, Color.parseColor("#F94F52"));
                    } else {
                        holder.setText2(R.id.tv_content, info.getNewest_msg_body()); // 描述
                        holder.setTextColorRes(R.id.tv_content, Color.parseColor("#878f9a"));
                    }
                } else {
                    holder.setText2(R.id.tv_content, info.getNewest_msg_body()); // 描述
                    holder.setTextColorRes(R.id.tv_content, Color.parseColor("#878f9a"));
                }
            } else {
                holder.setText2(R.id.tv_content, info.getNewest_msg_body()); // 描述
                holder.setTextColorRes(R.id.tv_content, Color.parseColor("#878f9a"));
            }
        } else {
            holder.setText2(R.id.tv_content, info.getNewest_msg_body()); // 描述
            holder.setTextColorRes(R.id.tv_content, Color.parseColor("#878f9a"));
        }

        holder.setText2(R.id.tv_time, TimeUtil.getTimeShowStringWithout(info.getNewest_msg_time(), false)); // 时间

        // The badge is hidden at zero or below. Counts from 1 to 99 are shown as is, and 100 or
        // more shows "99+" (for example, 150 shows "99+").
        holder.setVisibility2(R.id.unread_number, info.getUnread_msg_cnt() > 0 ? View.VISIBLE : View.GONE);
        if (info.getUnread_msg_cnt() < 100) {
            holder.setText2(R.id.unread_number, String.valueOf(info.getUnread_msg_cnt()));
        } else {
            holder.setText2(R.id.unread_number, "99+");
        }

        // A pin_priority of -1 is treated as unpinned. It gets the plain background, and the
        // long-press menu receives true as its last flag. Any other value counts as pinned.
        if (info.getPin_priority() != -1) {
            rl_item.setBackgroundResource(R.drawable.bg_ffffff_e1e6ec_gradient);
        } else {
            rl_item.setBackgroundResource(R.drawable.bg_ffffff_f8fafb_gradient);
        }

        holder.setOnClick(R.id.rl_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                P2PMessageActivity.start(
                        IntimatePeopleActivity.this,
                        info.getUser_id(),
                        new DefaultP2PSessionCustomization(),
                        null, "intimate");
            }
        });


        rl_item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The position is read at press time rather than bind time, so a recycled holder
                // reports its current row. onItemSelected uses this position and the user id.
                selectedPosition = holder.getLayoutPosition();
                selectedUserId = info.getUser_id();
                // This temporary highlight lasts until onDismiss calls notifyDataSetChanged, which
                // rebinds the row and reapplies the pin background.
                rl_item.setBackgroundColor(Color.parseColor("#EAEEF4"));
                messageMenu.show(holder.getView(R.id.tv_content), false, true, info.getPin_priority() == -1);
                return true;
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        rv_friend_message_list.setLayoutManager(new LinearLayoutManager(this));
        messageMenu = new MessagePopupWindow(this);
        // Rows are bound by bindMessageItem over the shared messageList.
        adapter = new BaseRecyclerAdapter<FriendMessageInfo>(IntimatePeopleActivity.this, R.layout.item_intimate_message, messageList) {
            @Override
            public void bindItem(ItemViewHolder holder, FriendMessageInfo item, int position) {
                bindMessageItem(holder, item);
            }
        };
        presenter = new FriendMessagePresenter();
        messageMenu.setListener(this);
        presenter.attachView(this);
        rv_friend_message_list.setAdapter(adapter);
        messageMenu.setListener(this);
        container.setEnableLoadMore(false);
        container.setOnRefreshListener(this);

        container.autoRefresh();
        viewModel = getViewModel(SessionListViewModel.class);
        // Expired-list updates fill the rows, and session-list updates clear them. Sessions are
        // requested on resume, on pull-to-refresh and on event 70.
        viewModel.getExpiredList().observe(this, messageListBean -> showMessageList(messageListBean));
        viewModel.getSessionList().observe(this, messageListBean -> resetMessageList(messageListBean));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected String getPageName() {
        return "female_message_friend";
    }

    @Override
    public void onItemRemoved(int position) {
        // The position comes from the last long press. If the list has shrunk since then, nothing
        // is removed, but the adapter is still notified and the list reloaded.
        if (position < messageList.size()) {
            messageList.remove(position);
        }
        adapter.notifyDataSetChanged();
        presenter.loadFriendMessageList(false);
    }

    /**
     * Event ids handled: 70 reloads sessions, 106 ends light love and refunds, and 108 opens a
     * chat. Any other id is ignored.
     */
    @Override
    protected void onEvent(Identified identified) {
        if (identified.getId() == 70) {
            viewModel.loadSessions(false);
        } else if (identified.getId() == 106) {
            // The value must be a boxed Integer, because the cast unboxes it. A null or other type
            // throws here.
            int count = (int) identified.getValue();
            presenter.endLightLove(count);
            ToastHelper2.showText("匹配失败，体力值将退还");
        } else if (identified.getId() == 108) {
            PlayloadInfo playloadInfo = (PlayloadInfo) identified.getValue();
            if (playloadInfo != null) {
                // If AppUtils.isAppForeground() is false, the payload is parked in pendingPayload and opened on the
                // next onResume instead of now.
                if (!AppUtils.isAppForeground()) {
                    pendingPayload = playloadInfo;
                    return;
                } else {
                    P2PMessageActivity.start(
                            this,
                            playloadInfo.getMale_user_id(),
                            new DefaultP2PSessionCustomization(),
                            null, "intimate");
                }
            }
        }
    }

    @OnClick({R.id.light_love_button})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.light_love_button) {
            // Rapid repeat taps are dropped before the state checks below.
            if (ClickUtils.isFastClick()) {
                return;
            }
            // Light love is blocked while the audio-room float ball is showing, or while the NIM
            // service runs with a non-empty team id.
            if (!AudioRoomFloatBallManager.getInstance().isDismissed() || (NimUIKit.isServiceRunning && !TextUtils.isEmpty(TeamPlayHelper.teamId))) {
                ToastHelper2.showText("正在上麦中，不可以CP铃爆灯");
                return;
            }

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is null if initViews never ran.
        if (presenter != null) {
            presenter.clear();
        }
    }


    /**
     * Keys are the popup's menu labels. Unknown labels do nothing. All actions target the user
     * from the last long press.
     */
    @Override
    public void onItemSelected(String type) {
        switch (type) {
            case "删除消息":
                presenter.removeMessage(selectedPosition, selectedUserId, false);
                break;
            case "取消置顶":
                presenter.cancelTop(selectedUserId);
                break;
            case "置顶消息":
                presenter.pinSession(selectedUserId);
                break;
            case "举报":
                Bundle bundle = new Bundle();
                bundle.putString("USER_ID", selectedUserId);
                launchActivity(ReportActivity.class, bundle);
                break;
        }
    }


    @Override
    public void onDismiss() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onListChanged() {
        presenter.loadFriendMessageList(false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadSessions(false);
        // The deferred chat from event 108 is opened once and then cleared, so later resumes don't
        // reopen it.
        if (pendingPayload != null) {
            P2PMessageActivity.start(
                    IntimatePeopleActivity.this,
                    pendingPayload.getMale_user_id(),
                    new DefaultP2PSessionCustomization(),
                    null, "intimate");
            pendingPayload = null;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadSessions(false);
    }

}
