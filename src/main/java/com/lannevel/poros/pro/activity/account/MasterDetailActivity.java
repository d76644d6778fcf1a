/*
 * Shows the chat sessions of the user whose id arrives in the intent as "target_user_id", and
 * whether that user is currently in a team. initView builds the list adapter over friendMessages,
 * attaches FriendMessagePresenterImpl and asks it for the sessions. Both that first load and each
 * pull-to-refresh come back through showFriendMessages, which updates teamId, the status text and
 * the list. Tapping a row opens a chat screen for that session, and tv_enter opens
 * TeamPlayActivity with the stored teamId. onResume and onPause bracket each visit, and on pause
 * the elapsed time is reported for users in either union leader role.
 */
package com.lannevel.poros.pro.activity.account;

import com.lannevel.poros.pro.R;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.poros.pro.activity.live.TeamPlayActivity;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.channel.UserRole2;
import com.lannevel.poros.pro.entity.FriendMessageInfo;
import com.lannevel.poros.pro.entity.FriendMessageListInfo;
import com.lannevel.poros.pro.presenter.FriendMessageView;
import com.lannevel.poros.pro.presenter.FriendMessagePresenterImpl;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.lannevel.poros.pro.widgets.pulltorefresh.RefreshListener;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;

import java.util.ArrayList;
import java.util.List;

public class MasterDetailActivity extends PorosBaseActivity implements RefreshListener, FriendMessageView {
    @BindView(R.id.container)
    PullToRefreshLayout container;
    @BindView(R.id.rv_friend_message_list)
    RecyclerView rv_friend_message_list;
    @BindView(R.id.tv_enter)
    View tv_enter;
    @BindView(R.id.tv_game_status)
    TextView tv_game_status;

    /**
     * Built in initView over friendMessages; replaceItems swaps its rows when a non-empty session
     * list arrives.
     */
    private BaseRecyclerAdapter<FriendMessageInfo> adapter;
    private List<FriendMessageInfo> friendMessages = new ArrayList<>();
    private FriendMessagePresenterImpl presenter;
    /**
     * Set in readIntent and passed to every load, refresh, chat launch and duration report.
     */
    private String targetUserId;
    /**
     * Team id from the last successful response; null until then, and left unchanged by failed
     * responses.
     */
    private String teamId;
    /**
     * Wall-clock time of the latest onResume, which onPause uses to measure the stay.
     */
    private long resumeTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_master_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        rv_friend_message_list.setLayoutManager(new LinearLayoutManager(this));
        // Rows are recycled, so every optional view is set to VISIBLE or GONE in both branches and
        // no state from a previous row shows through.
        adapter = new BaseRecyclerAdapter<FriendMessageInfo>(this, R.layout.item_master_detail_activity_01b4, friendMessages) {
            @Override
            public void bindItem(ItemViewHolder holder, FriendMessageInfo data, int position) {
                ImageView iv_leader_avatar = (ImageView) holder.getView(R.id.iv_leader_avatar);
                RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_default_avatar);
                options = options.apply(RequestOptions.bitmapTransform(new CircleCrop())).override(ScreenUtil.dip2px(58.0F), ScreenUtil.dip2px(58.0F)).error(R.mipmap.img_default_avatar);
                Glide.with(MasterDetailActivity.this).load(data.getAvatar_url()).apply(options).into(iv_leader_avatar);
                ImageView iv_role_tag = (ImageView) holder.getView(R.id.iv_tag);
                // role_tags is used as an image URL; an empty value hides the badge.
                if (!TextUtils.isEmpty(data.getRole_tags())) {
                    Glide.with(context).load(data.getRole_tags()).into(iv_role_tag);
                    iv_role_tag.setVisibility(View.VISIBLE);
                } else {
                    iv_role_tag.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(data.getOther_tags())) {
                    holder.setText2(R.id.tv_order_type, data.getOther_tags());
                    holder.setVisibility2(R.id.tv_order_type, View.VISIBLE);
                } else {
                    holder.setVisibility2(R.id.tv_order_type, View.GONE);
                }
                // Exactly one of the two time views shows: the tagged one when other_tags or
                // guild_name is non-empty, the untagged one when both are empty. Both get the same
                // formatted time, so switching between them never shows a stale value.
                holder.setVisibility2(R.id.tv_msg_time_tagged, TextUtils.isEmpty(data.getOther_tags()) && TextUtils.isEmpty(data.getGuild_name()) ? View.GONE : View.VISIBLE);
                holder.setVisibility2(R.id.tv_msg_time_untagged, TextUtils.isEmpty(data.getOther_tags()) && TextUtils.isEmpty(data.getGuild_name()) ? View.VISIBLE : View.GONE);
                holder.setText2(R.id.tv_union_name, data.getGuild_name());
                holder.setVisibility2(R.id.tv_union_name, TextUtils.isEmpty(data.getGuild_name()) ? View.GONE : View.VISIBLE);
                holder.setText2(R.id.drawable_text_view, data.getNick_name());
                holder.setText2(R.id.tv_friend_newest_msg,data.getNewest_msg_body());
                holder.setText2(R.id.tv_msg_time_untagged, TimeUtil.getTimeShowString(data.getNewest_msg_time(), false));
                holder.setText2(R.id.tv_msg_time_tagged, TimeUtil.getTimeShowString(data.getNewest_msg_time(), false));
                // The badge is hidden at zero unread; counts below 100 are shown as they are, so 7
                // shows "7", while 100 or more, e.g. 250, shows "99+".
                holder.setVisibility2(R.id.tv_friend_unread_count, data.getUnread_msg_cnt() > 0 ? View.VISIBLE : View.GONE);
                if (data.getUnread_msg_cnt() < 100) holder.setText2(R.id.tv_friend_unread_count, String.valueOf(data.getUnread_msg_cnt()));
                else holder.setText2(R.id.tv_friend_unread_count, "99+");

                // pinned sessions show a marker to the right of the name
                TextView drawableTextView = (TextView) holder.getView(R.id.drawable_text_view);
                // A pin_priority of -1 marks an unpinned session; any other value adds the marker.
                if(data.getPin_priority() != -1){
                    Drawable drawable= context.getResources().getDrawable(R.mipmap.master_detail_activity_0243);
                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // to its minimum size first; without this the marker would have empty bounds.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    drawableTextView.setCompoundDrawables(null, null, drawable, null);
                    drawableTextView.setCompoundDrawablePadding(10);
                }else{
                    // Clearing the drawable keeps a recycled row from showing a previous row's
                    // marker.
                    drawableTextView.setCompoundDrawables(null, null, null, null);
                }
                holder.setOnClick(R.id.message_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Repeated taps inside ClickUtils' window are ignored, so one tap opens
                        // one chat.
                        if (ClickUtils.isFastDoubleClick()) return;
                        // Opens the session between this row's user and targetUserId.
                        P2PMessageActivity.startWithMaster(MasterDetailActivity.this, data.getUser_id(),
                                targetUserId, new DefaultP2PSessionCustomization(), null, "other");
                    }
                });
            }
        };
        rv_friend_message_list.setAdapter(adapter);
        // The view is attached before the first load so the response has a view to return to.
        presenter = new FriendMessagePresenterImpl();
        presenter.attachView(this);
        presenter.loadFriendMessages(targetUserId);
        // Only pull-to-refresh is enabled; loading more is switched off, so the list comes from a
        // single load each time.
        container.setCanRefresh(true);
        container.setCanLoadMore(false);
        container.setRefreshListener(this);
    }

    @Override
    protected void readIntent(Bundle intent) {
        targetUserId = intent.getString("target_user_id");
    }

    @Override
    public void showFriendMessages(FriendMessageListInfo friendMessageInfo) {
        // The refresh indicator is stopped first so it ends on failure as well as on success.
        container.finishRefresh();
        if (friendMessageInfo.getCode() == 0 && friendMessageInfo.getData() != null) {
            teamId = friendMessageInfo.getData().getTeam_id();
            // tv_enter is only set visible here, after a response with a non-empty team id.
            tv_enter.setVisibility(TextUtils.isEmpty(teamId) ? View.GONE : View.VISIBLE);
            tv_game_status.setText(TextUtils.isEmpty(teamId) ? "暂未开黑" : "正在开黑");
        }
        boolean isSuccess = friendMessageInfo.getCode() == 0 && friendMessageInfo.getData() != null;
        // A failed response or an empty list leaves the adapter's current rows as they are and
        // only passes 7 to showResult; a non-empty list replaces all rows and passes 0.
        if (isSuccess && friendMessageInfo.getData().getSession_list() != null
                && friendMessageInfo.getData().getSession_list().size() > 0) {
            adapter.replaceItems(friendMessageInfo.getData().getSession_list());
            container.showResult(0);
        } else {
            container.showResult(7);
        }
    }

    @OnClick
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // teamId is whatever the last successful response carried.
        bundle.putString("TEAM_ID", teamId);
        openActivity(TeamPlayActivity.class, bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // union leaders report how long they stayed on this page
        long duration = System.currentTimeMillis() - resumeTime;
        // Only the two union leader roles report; for anyone else the measured duration is
        // discarded. Example: resumed at 10,000 ms and paused at 25,000 ms gives a reported
        // duration of 15,000 ms.
        if (UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.UNION_LEADER || UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.VOICE_UNION_LEADER) {
            presenter.reportViewDuration(duration, targetUserId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every resume so each report covers only the latest visible stretch.
        resumeTime = System.currentTimeMillis();
    }

    @Override
    public void refresh() {
        // Reloads the same user's sessions; the result comes back through showFriendMessages,
        // which ends the refresh.
        presenter.loadFriendMessages(targetUserId);
    }

    @Override
    public void loadMore() {

    }

    @Override
    protected String getPageName() {
        return "master_detail";
    }
}
