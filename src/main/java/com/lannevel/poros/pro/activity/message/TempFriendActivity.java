/*
 * Shows the user's expired temporary-friend sessions in a pull-to-refresh list and opens a private
 * chat when a row is tapped. initViews wires the adapter over friendList, the presenter, the
 * refresh layout and two SessionListViewModel observers. A pull-down or onResume calls
 * viewModel.loadSessions(true), and the expired-list result reaches showSessions, which refills
 * friendList and the adapter. bindItem renders each row from a FriendMessageInfo and reads the
 * redEnvelopeTest flag that showSessions stores. Popup-menu choices, row removal and handleEvent
 * events go to the presenter or the view model. A chat request that arrives while the app is in
 * the background waits in pendingPayload until onResume.
 */
package com.lannevel.poros.pro.activity.message;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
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
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.widgets.CustomHeader;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Presenter callbacks arrive through FriendMessageView, popup-menu choices through
 * OnMessageMenuListener, and pull-down refreshes through OnRefreshListener.
 */
public class TempFriendActivity extends PorosBaseActivity implements FriendMessageView, MessagePopupWindow.OnMessageMenuListener, OnRefreshListener {

    @BindView(R.id.rv_friend_message_list)
    RecyclerView rv_friend_message_list;
    @BindView(R.id.container)
    SmartRefreshLayout container;

    @BindView(R.id.rv_stamina)
    RecyclerView rv_stamina;
    @BindView(R.id.light_love_button)
    View light_love_button;

    @BindView(R.id.light_love_gp)
    Group light_love_gp;

    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.tv_empty_points)
    TextView tv_empty_points;
    @BindView(R.id.custom_header)
    CustomHeader customHeader;
    private BaseRecyclerAdapter<FriendMessageInfo> adapter;
    private FriendMessagePresenter presenter;
    private List<FriendMessageInfo> oftenList = new ArrayList<>();
    private List<FriendMessageInfo> friendList = new ArrayList<>();
    /**
     * Holds the chat request from event 108 while the app is in the background; onResume opens it
     * once and then clears it.
     */
    private PlayloadInfo pendingPayload;

    private MessagePopupWindow indexHelper;
    /**
     * position and selectedUserId together name the session the popup menu acts on; onItemSelected
     * reads them.
     */
    private int position;
    private String selectedUserId;

    private SessionListViewModel viewModel;
    /**
     * Copied from the last MessageListBean whose session list was non-null and kept unchanged
     * otherwise; bindItem reads it for every row.
     */
    private boolean redEnvelopeTest;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friendtemp;
    }

    /**
     * Asks the presenter only for stamina, and only when UserManager reports a leader account;
     * other accounts send no request.
     */
    private void requestSessions() {
        if (UserManager.getInstance().isLeader()) {
            presenter.loadStamina();
        }
    }

    /**
     * Called by the presenter when light love ends; it reloads stamina through requestSessions.
     */
    @Override
    public void onLightLoveEnded() {
        requestSessions();
    }

    /**
     * Clears friendList first so old and new sessions never mix, and stops the refresh spinner
     * even when data is null. With null data or a null session list the adapter gets an empty list
     * and the empty view appears.
     */
    private void showSessions(MessageListBean data) {
        friendList.clear();
        container.finishRefresh();

        if (data != null && data.getSession_list() != null) {
            redEnvelopeTest = data.isRed_envelope_test();
            friendList.addAll(data.getSession_list());
        }

        // Both branches hand the same list to the adapter; only the empty view and its text
        // differ.
        if (friendList != null && friendList.size() > 0) {
            adapter.replaceItems(friendList);
            empty_view.setVisibility(View.GONE);
        } else {
            adapter.replaceItems(friendList);
            empty_view.setVisibility(View.VISIBLE);
            tv_empty_points.setText("暂时还没有过期临时好友");
        }
    }

    /**
     * Runs on each session-list update: it empties friendList and stops the spinner, ignores data,
     * and leaves the adapter alone.
     */
    private void resetList(MessageListBean data) {
        friendList.clear();
        container.finishRefresh();
    }


    /**
     * Each optional view is set either visible or gone on every call, because a recycled holder
     * would otherwise keep the previous row's tags, badge and colours.
     */
    private void bindItem(ItemViewHolder helper, final FriendMessageInfo info) {
        RelativeLayout relativeLayout = helper.getView(R.id.rl_ad);

        ImageView uimgAvatar = helper.getView(R.id.uimg_avatar);

        // The avatar is circle-cropped and decoded at 58dp square; the placeholder and the error
        // image are the same drawable.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.dialog_default)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .override(ScreenUtil.dip2px(58), ScreenUtil.dip2px(58))
                .error(R.drawable.dialog_default);
        Glide.with(this).load(info.getAvatar_url()).apply(requestOptions).into(uimgAvatar);


        ImageView uimgv_role_tag = helper.getView(R.id.uimgv_role_tag);

        // The role tag is loaded from its URL only when the string is non-empty; otherwise the
        // view is hidden.
        if (!TextUtils.isEmpty(info.getRole_tags())) {
            Glide.with(context).load(info.getRole_tags()).into(uimgv_role_tag);
            uimgv_role_tag.setVisibility(View.VISIBLE);
        } else {
            uimgv_role_tag.setVisibility(View.GONE);
        }


        ImageView uimgv_cp_tag = helper.getView(R.id.uimgv_cp_tag);
        if (!TextUtils.isEmpty(info.getCp_tag())) {
            Glide.with(context).load(info.getCp_tag()).into(uimgv_cp_tag);
            uimgv_cp_tag.setVisibility(View.VISIBLE);
        } else {
            uimgv_cp_tag.setVisibility(View.GONE);
        }
        if (info.isGuard_tag()) {
            helper.setVisibility2(R.id.uimgv_guard_tag, View.VISIBLE);
        } else {
            helper.setVisibility2(R.id.uimgv_guard_tag, View.GONE);
        }


        // The online flag picks both the label text and its background drawable.
        if (info.isIs_online()) {
            helper.setText2(R.id.tv_online, "在线");
            helper.setBackgroundRes(R.id.tv_online, R.drawable.shape_e900f4_statu_bg);
        } else {
            helper.setText2(R.id.tv_online, "离线");
            helper.setBackgroundRes(R.id.tv_online, R.drawable.shape_66cc00_statu_bg);
        }

        ImageView uimgv_relation_tag = helper.getView(R.id.uimgv_relation_tag);
        if (!TextUtils.isEmpty(info.getRelation_tags())) {
            Glide.with(context).load(info.getRelation_tags()).into(uimgv_relation_tag);
            uimgv_relation_tag.setVisibility(View.VISIBLE);
        } else {
            uimgv_relation_tag.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(info.getOther_tags())) {
            helper.setText2(R.id.tv_other_tag, info.getOther_tags());
            helper.setVisibility2(R.id.tv_other_tag, View.VISIBLE);
        } else {
            helper.setVisibility2(R.id.tv_other_tag, View.GONE);
        }


        ImageView uimgv_medal_tag = helper.getView(R.id.uimgv_medal_tag);
        // The medal needs a non-empty role tag and either the official flag or "master" in the
        // role-tag string, and it loads that same role-tag URL. Example: tag "x/master.png" with
        // is_official false still shows the medal.
        if (!TextUtils.isEmpty(info.getRole_tags()) && (info.isIs_official() || info.getRole_tags().contains("master"))) {
            Glide.with(context).load(info.getRole_tags()).into(uimgv_medal_tag);
            uimgv_medal_tag.setVisibility(View.VISIBLE);
        } else {
            uimgv_medal_tag.setVisibility(View.GONE);
        }


        helper.setText2(R.id.tv_guild_name, info.getGuild_name());
        // The guild text is always set; only its visibility depends on whether the name is empty.
        helper.setVisibility2(R.id.tv_guild_name, TextUtils.isEmpty(info.getGuild_name()) ? View.GONE : View.VISIBLE);
        String nickName = info.getNick_name();
        // Names longer than five characters are cut: "ABCDEFGH" becomes "ABCDE...", while a
        // five-character name and a blank name pass unchanged.
        if (StringUtils2.isNotBlank(nickName) && nickName.length() > 5) {
            nickName = nickName.substring(0, 5) + "...";
        }
        helper.setText2(R.id.tv_nickname, nickName);

        // The red-envelope placeholder can replace the last message only when the latest server
        // data enabled the test; in every other case the message body is shown in grey.
        if (redEnvelopeTest) {
            // Covers both new-leader roles of the logged-in user; the USER_LEADER branch below
            // applies the same rule.
            if (UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_NEW_LEADER
                    || UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_NEW_LEADER_TEMP) { //如果我是新主播（无论临时还是常规）
                // The placeholder is considered only when the newest message was sent by the other
                // party, not by the current user.
                if (StringUtils2.isDifferent(UserManager.getInstance().getUserId(), info.getNewest_msg_user_id())) {//如果我不是这个最新消息的小姐姐userid
                    // The fixed red text is shown when the other party's role code equals
                    // USER_LEADER_NEW's code and master chat is not over; otherwise the body is
                    // shown in grey.
                    if (info != null && info.getUser_role() == UserRole2.USER_LEADER_NEW.getCode() && !info.isMaster_chat_over()) {
                        helper.setText2(R.id.tv_last_message, "[对方给你发了一个聊天红包]");
                        helper.setTextColorRes(R.id.tv_last_message, Color.parseColor("#F94F52"));
                    } else {
                        helper.setText2(R.id.tv_last_message, info.getNewest_msg_body());
                        helper.setTextColorRes(R.id.tv_last_message, Color.parseColor("#878f9a"));
                    }
                } else {
                    helper.setText2(R.id.tv_last_message, info.getNewest_msg_body());
                    helper.setTextColorRes(R.id.tv_last_message, Color.parseColor("#878f9a"));
                }
            } else if (UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_LEADER) {

                if (StringUtils2.isDifferent(UserManager.getInstance().getUserId(), info.getNewest_msg_user_id())) {
                    if (info.getUser_role() == UserRole2.USER_LEADER_NEW.getCode() && !info.isMaster_chat_over()) {
                        helper.setText2(R.id.tv_last_message, "[对方给你发了一个聊天红包]");
                        helper.setTextColorRes(R.id.tv_last_message, Color.parseColor("#F94F52"));
                    } else {
                        helper.setText2(R.id.tv_last_message, info.getNewest_msg_body());
                        helper.setTextColorRes(R.id.tv_last_message, Color.parseColor("#878f9a"));
                    }
                } else {
                    helper.setText2(R.id.tv_last_message, info.getNewest_msg_body());
                    helper.setTextColorRes(R.id.tv_last_message, Color.parseColor("#878f9a"));
                }

            } else {
                helper.setText2(R.id.tv_last_message, info.getNewest_msg_body());
                helper.setTextColorRes(R.id.tv_last_message, Color.parseColor("#878f9a"));
            }
        } else {
            helper.setText2(R.id.tv_last_message, info.getNewest_msg_body());
            helper.setTextColorRes(R.id.tv_last_message, Color.parseColor("#878f9a"));
        }
        // The time label is formatted by TimeUtil from the newest message's timestamp.
        helper.setText2(R.id.tv_time, TimeUtil.getTimeShowStringWithout(info.getNewest_msg_time(), false));
        // The badge is hidden at zero unread; its text is capped, so 42 shows "42" and 100 or more
        // shows "99+".
        helper.setVisibility2(R.id.tv_message_num, info.getUnread_msg_cnt() > 0 ? View.VISIBLE : View.GONE);
        if (info.getUnread_msg_cnt() < 100) {
            helper.setText2(R.id.tv_message_num, String.valueOf(info.getUnread_msg_cnt()));
        } else {
            helper.setText2(R.id.tv_message_num, "99+");
        }
        // A pin_priority of -1 marks an unpinned row; any other value gets the pinned background.
        if (info.getPin_priority() != -1) {

            relativeLayout.setBackgroundResource(R.drawable.shape_top_list_bg);

        } else {

            relativeLayout.setBackgroundResource(R.drawable.shape_common_list_bg);


        }
        // The listener captures this row's info, so a tap opens P2PMessageActivity for that user
        // with the "temp" source tag.
        helper.setOnClick(R.id.rl_ad, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                P2PMessageActivity.start(TempFriendActivity.this,
                        info.getUser_id(),
                        new DefaultP2PSessionCustomization(),
                        null, "temp");
            }
        });
    }

    /**
     * An out-of-range position skips the removal, but the list is still redrawn and reloaded
     * through the presenter.
     */
    @Override
    public void onItemRemoved(int position) {
        if (position < friendList.size()) {
            friendList.remove(position);
        }
        adapter.notifyDataSetChanged();
        presenter.loadFriendMessageList(true);
    }

    /**
     * isFastClick drops rapid repeat taps; a toast blocks the action while the audio-room float
     * ball is showing or a team service is running with a team id.
     */
    @OnClick({R.id.light_love_button})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.light_love_button) {
            if (!ClickUtils.isFastClick()) {
                if (!AudioRoomFloatBallManager.getInstance().isDismissed() || (NimUIKit.isServiceRunning && !TextUtils.isEmpty(TeamPlayHelper.teamId))) {
                    ToastHelper2.showText("正在上麦中，不可以CP铃爆灯");
                }
            }
        }
    }

    @Override
    public void onLightLoveStarted(BaseModel baseModel) {

    }

    /**
     * The switch matches the exact menu label strings, and each case acts on selectedUserId.
     * Delete also passes position, report opens ReportActivity with a "USER_ID" extra, and unknown
     * labels do nothing.
     */
    @Override
    public void onItemSelected(String content) {
        switch (content) {
            case "置顶消息":
                presenter.pinSession(selectedUserId);
                break;
            case "取消置顶":
                presenter.cancelTop(selectedUserId);
                break;
            case "删除消息":
                presenter.removeMessage(position, selectedUserId, false);
                break;
            case "举报":
                Bundle extras = new Bundle();
                extras.putString("USER_ID", selectedUserId);
                openActivity(ReportActivity.class, extras);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreateData(Bundle savedInstanceState) {
    }

    /**
     * The adapter is built before it is set on the list, and attachView runs before any presenter
     * call; autoRefresh then starts the first load through onRefresh.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        rv_friend_message_list.setLayoutManager(new LinearLayoutManager(this));
        indexHelper = new MessagePopupWindow(this);


        // Row binding is forwarded to bindItem; the adapter's position argument is not used.
        adapter = new BaseRecyclerAdapter<FriendMessageInfo>(this, R.layout.item_friend_msg, friendList) {
            @Override
            public void bindItem(ItemViewHolder holder, FriendMessageInfo model, int position) {
                TempFriendActivity.this.bindItem(holder, model);
            }
        };
        customHeader.setTitile("过期临时好友");


        presenter = new FriendMessagePresenter();

        indexHelper.setListener(this);
        presenter.attachView(this);

        rv_friend_message_list.setAdapter(adapter);
        indexHelper.setListener(this);

        // Only pull-down refresh is enabled; the list has no paging.
        container.setEnableLoadMore(false);
        container.setOnRefreshListener(this);
        container.autoRefresh();
        viewModel = getViewModel(SessionListViewModel.class);
        // Both observers follow the activity's lifecycle: expired-list data goes to showSessions
        // and session-list data goes to resetList.
        viewModel.getExpiredList().observe(this, data -> showSessions(data));
        viewModel.getSessionList().observe(this, data -> resetList(data));

    }

    @Override
    public void showFriendMessageList(FriendMessageListInfo info) {
    }

    @Override
    protected void handleEvent(Identified identified) {
        // Event 70 reloads sessions. Event 106 carries an int user id, ends light love for that
        // user and shows a toast.
        if (identified.getId() == 70) {
            viewModel.loadSessions(true);
        } else if (identified.getId() == 106) {
            int micUserId = (int) identified.getValue();
            presenter.endLightLove(micUserId);
            ToastHelper2.showText("匹配失败，体力值将退还");
        } else if (identified.getId() == 108) {
            // When the AppUtils.isAppForeground() check is false, the payload is held and opened on the next
            // onResume. Otherwise the chat opens now.
            PlayloadInfo playloadInfo = (PlayloadInfo) identified.getValue();
            if (playloadInfo != null) {
                if (!com.blankj.utilcode.util.AppUtils.isAppForeground()) {
                    pendingPayload = playloadInfo;
                } else {
                    P2PMessageActivity.start(this, playloadInfo.getMale_user_id(), new DefaultP2PSessionCustomization(), null, "temp");
                }
            }
        }
    }

    /**
     * presenter is assigned only in initViews, so it is null-checked before it is released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if(presenter!=null){
            presenter.clear();
        }
    }

    /**
     * Redraws all rows after the popup menu closes.
     */
    @Override
    public void onDismiss() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * This reload goes through the presenter, not the view model used by refresh and onResume.
     */
    @Override
    public void onListChanged() {
        presenter.loadFriendMessageList(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadSessions(true);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Sessions reload on every return to the foreground; a pending chat is opened and cleared so
     * it opens only once.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadSessions(true);
        if (pendingPayload != null) {
            P2PMessageActivity.start(this, pendingPayload.getMale_user_id(), new DefaultP2PSessionCustomization(), null, "temp");
            pendingPayload = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The page event is logged with empty parameters on every start, including each return
        // from another activity.
        StatisticsReporter.logEventWithParams("pro_b_chat_list_expired_list_page", new HashMap<>());
    }

    @Override
    protected String getPageName() {
        return "female_message_friend";
    }

    @Override
    public void showLightLoveStamina(LightLoveStamina staminaInfo) {
    }
}
