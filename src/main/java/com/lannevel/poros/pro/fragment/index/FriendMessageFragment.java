/*
 * Runs the message-list tab: it shows the session list, a long-press menu for each row, and a
 * "light love" stamina bar with its button and a one-time guide. initData builds the list adapter,
 * the popup menu and the refresh listeners, and attaches a FriendMessagePresenter. After that,
 * onResume, pull-to-refresh, bus events and a delayed handler task ask the presenter to load data.
 * Results come back through the overridden callbacks such as showFriendMessageList,
 * showLightLoveStamina and onLightLoveStarted. Several fields are shared across these paths: the
 * long-press selection fields, the stamina counters, and the userVisible/paused/active/guideShown
 * flags that decide when the guide may appear.
 */
package com.lannevel.poros.pro.fragment.index;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.adapter.MultiTypeAdapter;
import com.lannevel.base.adapter.ViewTypeProvider;
import com.lannevel.base.event.Identified;
import com.lannevel.base.guideview.GuideBuilder;
import com.lannevel.base.guideview.GuideUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.activity.MainActivity;
import com.lannevel.poros.pro.activity.ReportActivity;
import com.lannevel.poros.pro.activity.message.IntimatePeopleActivity;
import com.lannevel.poros.pro.activity.message.TempFriendActivity;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.TrackedCompatFragment;
import com.lannevel.poros.pro.channel.UserRole2;
import com.lannevel.poros.pro.dialog2.InsufficientStaminaDialogFragment;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.FriendMessageInfo;
import com.lannevel.poros.pro.entity.FriendMessageListInfo;
import com.lannevel.poros.pro.entity.LightLoveStamina;
import com.lannevel.poros.pro.entity.PlayloadInfo;
import com.lannevel.poros.pro.floatball.AudioRoomFloatBallManager;
import com.lannevel.poros.pro.friend.message.FriendMessagePresenter;
import com.lannevel.poros.pro.friend.message.FriendMessageView;
import com.lannevel.poros.pro.fragment.task.LightLoveDialogFragment;
import com.lannevel.poros.pro.service.teamplay.TeamPlayHelper;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.SpUtils;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.widgets.ImageGuideComponent;
import com.lannevel.poros.protwo.business.router.Router;
import com.lannevel.poros.protwo.utils.rtc.AppConfig;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The message-list page. It also serves as the long-press menu listener, and it is handed to
 * container.setOnRefreshListener, with onRefresh below reloading list and stamina.
 */
public class FriendMessageFragment extends TrackedCompatFragment implements FriendMessageView, MessagePopupWindow.OnMessageMenuListener, com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    /**
     * ButterKnife injects these views from the layout returned by getLayoutId. They are null until
     * binding, so initData and every later callback rely on binding having already happened.
     */
    @BindView(R.id.rv_friend_message_list)
    RecyclerView rv_friend_message_list;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.container)
    SmartRefreshLayout container;
    /**
     * This is both the click target handled in onClick and the anchor view the guide highlights.
     */
    @BindView(R.id.light_love_button)
    View light_love_button;
    /**
     * showLightLoveStamina shows or hides this group. When the session list is empty,
     * showFriendMessageList reads its visibility to decide whether pull-to-refresh stays enabled.
     */
    @BindView(R.id.light_love_gp)
    Group light_love_gp;
    /**
     * Holds one icon per stamina slot, filled or empty, and is fed from staminaList.
     */
    @BindView(R.id.rv_stamina)
    RecyclerView rv_stamina;

    /**
     * The adapter is created lazily by the first test-group stamina response. staminaList is
     * rebuilt by refreshStaminaGrid with one entry per slot: 1 for filled, 0 for empty.
     */
    private BaseRecyclerAdapter<Integer> staminaAdapter;
    private List<Integer> staminaList = new ArrayList<>();

    /**
     * messageList is the list handed to the adapter. showFriendMessageList clears and refills it
     * on every load, so it always mirrors the latest server response.
     */
    private BaseRecyclerAdapter<FriendMessageInfo> messageAdapter;
    private List<FriendMessageInfo> messageList = new ArrayList<>();
    /**
     * The long-press popup. initData registers this fragment as its listener, so choices arrive in
     * onItemSelected.
     */
    private MessagePopupWindow chatMenu;
    private FriendMessagePresenter presenter;

    // 长按的条目位置
    private int selectedPosition;
    /**
     * selectedUserId is set together with the position field above in the row's long-press
     * handler. onItemSelected reads both, so they always describe the most recently long-pressed
     * row.
     */
    private String selectedUserId;
    /**
     * Copied from the last list response that carried a session list. When true, bindMessageItem
     * picks the newest-message text and color by user role instead of by the expired flag alone.
     */
    private boolean redEnvelopeTest = false;
    /**
     * The field is static, so every instance shares it. onPause sets it to true and onResume
     * clears it. The guide is only allowed while it is false.
     */
    static public boolean paused;
    /**
     * Mirrors setUserVisibleHint. Both guide checks and event 107 require it to be true.
     */
    private boolean userVisible = false;
    /**
     * Set only from the boolean carried by event 107. Both guide checks require it to be true.
     */
    private boolean active = false;
    /**
     * Holds a payload that arrived while the app was in the background. onResume opens it once and
     * then nulls it.
     */
    private PlayloadInfo pendingPayload;
    /**
     * Built at the end of initData and shared by the avatar loads of normal and family rows, so
     * those loads run only after initData.
     */
    private RequestOptions avatarRequestOptions;

    /**
     * Non-null from the moment a guide is built until that guide's onDismiss runs.
     */
    private GuideBuilder guideView;

    /**
     * Used only for the delayed stamina reload. onDestroy removes its callbacks so that reload
     * cannot fire after the fragment is gone.
     */
    private Handler handler = new Handler();
    /**
     * Copied from the last test-group stamina response. bombDuration is passed to the light-love
     * dialog as its remaining seconds. physical and maxPhysical drive refreshStaminaGrid.
     */
    private int bombDuration;
    private int physical;
    private int maxPhysical;
    /**
     * Taken from the last stamina response. After a refresh finishes, the refresh-state listener
     * returns early unless it is true.
     */
    boolean isTestGroup = false;
    /**
     * Works together with the persisted key_light_love_guide flag. This field stops a repeat
     * within one instance, while the stored flag, written when the guide is dismissed, stops it in
     * later instances.
     */
    boolean guideShown = false;  // fragment 生命周期内是否只展示一次


    /**
     * Creates the fragment without arguments, so there is no Bundle state to restore.
     */
    public static FriendMessageFragment newInstance() {
        FriendMessageFragment fragment = new FriendMessageFragment();
        return fragment;
    }

    /**
     * Requests stamina only when UserManager reports isLeader. Otherwise it does nothing and the
     * stamina views keep their last state. onResume, onRefresh, event 107, onLightLoveEnded and
     * the delayed handler task all call it.
     */
    private void refreshIfLoggedIn() {
        if (!UserManager.getInstance().isLeader()) return;
        presenter.loadStamina();
    }

    @Override
    protected String getPageName() {
        return "female_message_friend";
    }

    private LinearLayoutManager layoutManager;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The cast throws if the animator is not a SimpleItemAnimator, and the call throws if the
        // animator is null; either failure is swallowed. When the call works, change animations
        // are turned off, so rebinding a changed row does not crossfade.
        try {
            ((androidx.recyclerview.widget.SimpleItemAnimator) rv_friend_message_list.getItemAnimator()).setSupportsChangeAnimations(false);
        } catch (Exception e) {
        }
        layoutManager = new LinearLayoutManager(getActivity());
        rv_friend_message_list.setLayoutManager(layoutManager);
        chatMenu = new MessagePopupWindow(getActivity());
        // getViewType maps item_type to a view type: normal 0, high_score 1, expire_sessions 2,
        // family 3, gold_master 4. Any other value, including null, becomes 0. For example,
        // "family" gives 3, which getLayoutId turns into item_msg_list_family.
        messageAdapter = new MultiTypeAdapter<FriendMessageInfo>(getActivity(), messageList, new ViewTypeProvider<FriendMessageInfo>() {
            @Override
            public int getViewType(int position, FriendMessageInfo item) {
                if ("normal".equals(item.getItem_type())) {
                    return 0;
                } else if ("high_score".equals(item.getItem_type())) {
                    return 1;
                } else if ("expire_sessions".equals(item.getItem_type())) {
                    return 2;
                } else if ("family".equals(item.getItem_type())) {
                    return 3;
                } else if ("gold_master".equals(item.getItem_type())) { //金牌导师
                    return 4;
                }
                return 0;
            }

            @Override
            public int getLayoutId(int viewType) {
                if (viewType == 0) {
                    return R.layout.item_friends_message_list;
                } else if (viewType == 1) {
                    return R.layout.fragment_msg_list_high_score_hide;
                } else if (viewType == 2) {
                    return R.layout.fragment_msg_list_expire_hide;
                } else if (viewType == 3) {
                    return R.layout.item_msg_list_family;
                } else if (viewType == 4) {
                    return R.layout.fragment_msg_list_high_score_hide;
                }
                return R.layout.item_friends_message_list;
            }
        }) {
            @Override
            public void bindItem(ItemViewHolder holder, FriendMessageInfo item, int position) {
                bindMessageItem(holder, item);
            }
        };
        rv_friend_message_list.setAdapter(messageAdapter);
        // The presenter is attached both as the fragment and as the view before any load call in
        // this class runs.
        presenter = new FriendMessagePresenter();
        presenter = new FriendMessagePresenter();
        presenter.attachFragment(this);
        chatMenu.setListener(this);
        presenter.attachView(this);

        // Load-more is off, so the only gesture is pull-to-refresh, which calls this fragment's
        // onRefresh.
        container.setEnableLoadMore(false);
        container.setOnRefreshListener(this);

        // Every callback of this listener is empty except onStateChanged.
        container.setOnMultiPurposeListener(new com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener() {
            @Override
            public void onFooterReleased(com.scwang.smartrefresh.layout.api.RefreshFooter header, int headerHeight, int extraHeight) {

            }

            @Override
            public void onFooterStartAnimator(com.scwang.smartrefresh.layout.api.RefreshFooter header, int headerHeight, int extraHeight) {
            }

            @Override
            public void onFooterMoving(com.scwang.smartrefresh.layout.api.RefreshFooter header, boolean isDragging, float percent, int offset, int headerHeight,
                            int extraHeight) {
            }

            @Override
            public void onFooterFinish(com.scwang.smartrefresh.layout.api.RefreshFooter header, boolean success) {
            }

            @Override
            public void onHeaderReleased(com.scwang.smartrefresh.layout.api.RefreshHeader footer, int footerHeight, int extraHeight) {
            }

            @Override
            public void onHeaderStartAnimator(com.scwang.smartrefresh.layout.api.RefreshHeader footer, int footerHeight, int extraHeight) {
            }

            @Override
            public void onHeaderMoving(com.scwang.smartrefresh.layout.api.RefreshHeader footer, boolean isDragging, float percent, int offset, int footerHeight,
                            int extraHeight) {

            }

            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader footer, boolean success) {
            }

            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {

            }

            // Acts only on the move from RefreshFinish to None, that is, once a finished refresh
            // has fully settled. Every other state change is ignored.
            @Override
            public void onStateChanged(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout, com.scwang.smartrefresh.layout.constant.RefreshState oldState,
                    com.scwang.smartrefresh.layout.constant.RefreshState newState) {
                // 刷新结束后检查是否展示爆灯引导
                if (oldState == com.scwang.smartrefresh.layout.constant.RefreshState.RefreshFinish
                        && newState == com.scwang.smartrefresh.layout.constant.RefreshState.None) {

                    // Users outside the test group return here, before the stored preference is
                    // ever read.
                    if (!isTestGroup) return;

                    // This reads the same file and key that the guide's onDismiss sets to true.
                    // Once the guide has been dismissed, this check keeps it from showing again in
                    // later sessions.
                    boolean shown = SpUtils.getBoolean2("leader_file_user_account_data",
                            "key_light_love_guide", false);
                    // The guide needs four things at once: the tab is visible to the user, the
                    // fragment is resumed, the last event 107 said active, and the guide has not
                    // been seen before (neither stored nor shown by this instance).
                    if (userVisible && !paused && active) {
                        if (!shown && !guideShown) {
                            showLightLoveGuide(light_love_button);
                            guideShown = true;
                        }
                    }
                }
            }
        });
        // Loads avatars with a circle crop at 58dp square, using the default round head image as
        // both placeholder and error image.
        avatarRequestOptions = new RequestOptions().placeholder(R.mipmap.default_round_head_pic).apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                .override(ScreenUtil.dip2px(58), ScreenUtil.dip2px(58)).error(R.mipmap.default_round_head_pic);
    }


    @Override
    protected void onFirstVisible() {

    }

    @Override
    protected void onVisible() {
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friend_message;
    }

    @Override
    protected void handleEvent(Identified event) {
        if (event.getId() == 70) {
            // Event 70 reloads the session list.
            presenter.loadFriendMessageList(false);
        } else if (event.getId() == 106) {
            // The event value must be an Integer. A null value fails on unboxing, and any other
            // type fails the cast. The presenter ends that light-love id and a toast is shown.
            int id = (int) event.getValue();
            presenter.endLightLove(id);
            ToastCompat.show2(getContext(), "匹配失败，体力值将退还", Toast.LENGTH_SHORT);
        } else if (event.getId() == 107) {
            // The value must be a Boolean. Stamina is reloaded only when this event switches to
            // active while the tab is visible and initData has created the presenter.
            boolean val = (boolean) event.getValue();
            active = val;
            if (val && userVisible && presenter != null) {
                refreshIfLoggedIn();
            }


        } else if (event.getId() == 108) {
            // When com.blankj.utilcode.util.AppUtils.isAppForeground() is false, the payload is kept and opened in
            // the next onResume. Only the latest payload is kept; a newer one replaces an older
            // one still waiting.
            PlayloadInfo playloadInfo = (PlayloadInfo) event.getValue();
            if (playloadInfo != null) {
                if (!com.blankj.utilcode.util.AppUtils.isAppForeground()) {
                    pendingPayload = playloadInfo;
                } else {
                    // The chat opens with the payload's male user id and the "intimate" tag, the
                    // same call the normal row's click handler uses.
                    P2PMessageActivity.startWithCustomization(getContext(),
                            playloadInfo.getMale_user_id(),
                            new DefaultP2PSessionCustomization(),
                            null, "intimate");
                }
            }
        }
    }


    /**
     * 长按菜单选项的处理
     */
    @Override
    public void onItemSelected(String text) {
        // The menu text must match these labels exactly, and anything else is ignored. Every
        // action uses the last long-pressed user id; only delete also passes the stored position.
        switch (text) {
            case "置顶消息":
                presenter.pinSession(selectedUserId);
                break;
            case "取消置顶":
                presenter.cancelTop(selectedUserId);
                break;
            case "删除消息":
                // The false argument goes to the presenter unchanged. Local removal happens later,
                // in onItemRemoved, with the position the presenter hands back.
                presenter.removeMessage(selectedPosition, selectedUserId, false);
                break;
            case "举报":
                // ReportActivity receives the user id under the key "USER_ID".
                Bundle bundle = new Bundle();
                bundle.putString("USER_ID", selectedUserId);
                openActivityWithBundle(ReportActivity.class, bundle);
                break;
            case "加为好友":
                presenter.addFriend(selectedUserId);
                break;
            default:
                break;
        }
    }


    @Override
    public void onDismiss() {
        // Rebinding every row restores the background that the long-press handler replaced with a
        // highlight color, because bindMessageItem sets the background again from the pin state.
        if (messageAdapter != null)
            messageAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.light_love_button})
    public void onClick(View v) {
        // Rapid repeated taps are dropped before any other check runs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        final int i = v.getId();
        if (i == R.id.light_love_button) {
            // The request is blocked, with a toast, while the audio-room float ball is not
            // dismissed, or while the NIM service is running with a non-empty team id. Only when
            // neither holds is the request sent.
            if (!AudioRoomFloatBallManager
                    .getInstance()
                    .isDismissed() || (NimUIKit.isServiceRunning && !TextUtils.isEmpty(TeamPlayHelper.teamId))) {
                ToastCompat.show2(getContext(), "正在上麦中，不可以CP铃爆灯", Toast.LENGTH_SHORT);
                return;
            } else {
                sendLightLove();
            }
        }
    }

    private void showLightLoveGuide(View targetView) {
        // A null anchor means no guide; callers pass the bound light_love_button.
        if (targetView == null) {
            return;
        }

        guideView = new GuideBuilder();

        guideView.setTargetView(targetView)
                .setPaddingX(false)
                .setOutsideDismiss(GuideUtils.dp2px(getContext(),
                        30))
                .setPaddingY(GuideUtils.dp2px(getContext(),
                        5))
                .setAlpha(153)
                .setShape(0);
        // Dismissal writes the persisted flag and releases the builder. Both guide checks read
        // that flag, so the guide will not be offered again.
        guideView.setGuideListener(new GuideBuilder.GuideListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                SpUtils.putBoolean("leader_file_user_account_data",
                        "key_light_love_guide", true);
                guideView = null;
            }
        });
        // Two image components are added to the guide: the upper image offset by 18dp and the
        // lower by 60dp. The other constructor values are passed through as literals.
        guideView.addComponent(new ImageGuideComponent(R.mipmap.guide_light_love_up,
                4,
                32,
                0,
                GuideUtils.dp2px(getContext(), 18)))
                .addComponent(new ImageGuideComponent(R.mipmap.guide_light_love_bottom,
                        4,
                        32,
                        0,
                        GuideUtils.dp2px(getContext(), 60)));
        // The guide is shown on the host activity, so it needs the fragment to be attached at that
        // moment.
        guideView.build().show(getActivity());
    }

    private void sendLightLove() {
        // Only starts the request. The stamina decrement and the dialogs happen in
        // onLightLoveStarted, depending on the code it receives.
        presenter.startLightLove();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Setting the shared flag here blocks guide display until the next onResume.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the list and the stamina. The paused flag is cleared only after
        // these calls, and a stored payload is then opened exactly once.
        presenter.loadFriendMessageList(false);
        refreshIfLoggedIn();
        paused = false;
        if (pendingPayload != null) {
            P2PMessageActivity.startWithCustomization(getContext(),
                    pendingPayload.getMale_user_id(),
                    new DefaultP2PSessionCustomization(),
                    null, "intimate");
            // Clearing the payload here keeps the next resume from opening the same chat again.
            pendingPayload = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The stored value gates the guide checks and the stamina reload triggered by event 107.
        userVisible = isVisibleToUser;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing every callback cancels a pending delayed stamina reload scheduled by
        // showLightLoveStamina.
        handler.removeCallbacksAndMessages(null);
        if (presenter != null) {
            presenter.clear();
        }
    }


    @Override
    public void showFriendMessageList(FriendMessageListInfo info) {
        // The list is cleared before the null checks, so a response without data or without a
        // session list ends in the empty view. finishRefresh ends any pull refresh that is still
        // running.
        messageList.clear();
        container.finishRefresh();
        // The red-envelope flag and the unread badge change only when a session list is present.
        // Otherwise both keep their previous values.
        if (info.getData() != null && info.getData().getSession_list() != null) {
            redEnvelopeTest = info.getData().isRed_envelope_test();

            messageList.addAll(info.getData().getSession_list());

            {
                MainActivity activity = (MainActivity) getActivity();
                if (activity != null) {
                    activity.updateUnreadBadge(info.getData().getUnread_msg_cnt(), false);
                }
            }
        }

        if (messageList != null && messageList.size() > 0) {
            messageAdapter.replaceItems(messageList);
            empty_view.setVisibility(View.GONE);
            container.setEnableRefresh(true);

            // The countdown runs only when the presenter reports that some session has remaining
            // temporary time. Otherwise it is stopped, so a stale timer does not keep running.
            if (presenter.updateTempRemainTimes(messageList)) {
                presenter.startCountdown(rv_friend_message_list, messageAdapter);
            } else {
                presenter.stopCountdown();
            }

        } else {
            empty_view.setVisibility(View.VISIBLE);
            // With no sessions, pull-to-refresh stays enabled only while the stamina group is
            // visible, so stamina can still be reloaded by pulling.
            container.setEnableRefresh(light_love_gp.getVisibility() == View.VISIBLE);
        }
    }

    @Override
    public void onItemRemoved(int position) {
        // Positions at or past the end are not removed, but the list is still rebound and
        // reloaded. For example, with 3 items, position 3 removes nothing and only triggers the
        // reload.
        if (position < messageAdapter.getItems().size())
            messageAdapter.getItems().remove(position);

        messageAdapter.notifyDataSetChanged();

        presenter.loadFriendMessageList(false);
    }

    @Override
    public void onListChanged() {
        // Any list change reported by the presenter is handled by a full reload, not a local edit.
        presenter.loadFriendMessageList(false);
    }

    @Override
    public void onLightLoveEnded() {
        // Ending light love reloads stamina, subject to the same isLeader check.
        refreshIfLoggedIn();
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // A pull reloads both the list and the stamina. The refresh header is closed by
        // showFriendMessageList when the list arrives.
        presenter.loadFriendMessageList(false);
        refreshIfLoggedIn();
    }

    private void bindMessageItem(ItemViewHolder holder, FriendMessageInfo info){
        // Binds by item_type. gold_master rows and unknown types match no branch here, so nothing
        // is bound for them.
        if ("normal".equals(info.getItem_type())) {
            RelativeLayout rl_message_item = (RelativeLayout) holder.getView(R.id.rl_message_item);
            ImageView civ_header_icon = (ImageView) holder.getView(R.id.civ_header_icon);
            Glide.with(getActivity()).load(info.getAvatar_url()).apply(avatarRequestOptions).into(civ_header_icon);

            ImageView iv_new_icon = (ImageView) holder.getView(R.id.iv_new_icon);
            // A non-empty role tag is loaded into this icon, and it may also load into the
            // official badge further down.
            if (!TextUtils.isEmpty(info.getRole_tags())) {
                Glide.with(host).load(info.getRole_tags()).into(iv_new_icon);
                iv_new_icon.setVisibility(View.VISIBLE);
            } else {
                iv_new_icon.setVisibility(View.GONE);
            }

            ImageView iv_cp_icon = (ImageView) holder.getView(R.id.iv_cp_icon);
            if (!TextUtils.isEmpty(info.getCp_tag())) {
                Glide.with(host).load(info.getCp_tag()).into(iv_cp_icon);
                iv_cp_icon.setVisibility(View.VISIBLE);
            } else {
                iv_cp_icon.setVisibility(View.GONE);
            }

            ImageView iv_msg_icon = (ImageView) holder.getView(R.id.iv_msg_icon);
            if (info.isShow_msg_icon()) {
                iv_msg_icon.setVisibility(View.VISIBLE);
            } else {
                iv_msg_icon.setVisibility(View.GONE);
            }

            if (info.isGuard_tag()) {
                holder.setVisibility2(R.id.tv_guard, View.VISIBLE);
            } else {
                holder.setVisibility2(R.id.tv_guard, View.GONE);
            }

            if (info.isIs_online()) {
                holder.setText2(R.id.tv_online_status, "在线");
                holder.setBackgroundRes(R.id.tv_online_status, R.drawable.shape_bg_online_status);
            } else {
                holder.setText2(R.id.tv_online_status, "离线");
                holder.setBackgroundRes(R.id.tv_online_status, R.drawable.shape_bg_offline_status);
            }

            // The expire text is shown only for a positive remaining time, formatted by the
            // presenter. A time of zero or less hides it.
            if (info.getCurr_temp_friend_remain_time() > 0) {
                holder.setVisibility2(R.id.tv_expire_times, View.VISIBLE);
                holder.setText2(R.id.tv_expire_times, presenter.formatExpireText(info.getCurr_temp_friend_remain_time()));
            } else {
                holder.setVisibility2(R.id.tv_expire_times, View.GONE);
            }

            ImageView iv_cpl_icon = (ImageView) holder.getView(R.id.iv_cpl_icon);
            if (!TextUtils.isEmpty(info.getRelation_tags())) {
                Glide.with(host).load(info.getRelation_tags()).into(iv_cpl_icon);
                iv_cpl_icon.setVisibility(View.VISIBLE);
            } else {
                iv_cpl_icon.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(info.getOther_tags())) {
                holder.setText2(R.id.tv_official, info.getOther_tags());
                holder.setVisibility2(R.id.tv_official, View.VISIBLE);
            } else {
                holder.setVisibility2(R.id.tv_official, View.GONE);
            }

            ImageView iv_officail_v = (ImageView) holder.getView(R.id.iv_officail_v);
            // The badge needs a non-empty role tag, and also either the official flag or a role
            // tag that contains "master".
            if (!TextUtils.isEmpty(info.getRole_tags()) && (info.isIs_official() || info
                    .getRole_tags()
                    .contains("master"))) {
                Glide.with(host).load(info.getRole_tags()).into(iv_officail_v);
                iv_officail_v.setVisibility(View.VISIBLE);
            } else {
                iv_officail_v.setVisibility(View.GONE);
            }
            holder.setText2(R.id.tv_guild_name, info.getGuild_name());

            if (TextUtils.isEmpty(info.getGuild_name())) {
                holder.setVisibility2(R.id.tv_guild_name, View.GONE);
            } else {
                holder.setVisibility2(R.id.tv_guild_name, View.VISIBLE);
            }
            // Names longer than 5 characters are cut to their first 5 plus "...". For example,
            // "abcdefg" becomes "abcde...". Blank names are shown as they are.
            holder.setText2(R.id.tv_nick_name,
                    StringUtils2.isNotBlank(info.getNick_name()) && info.getNick_name().length() > 5 ? info.getNick_name().substring(0, 5) + "..." : info.getNick_name());

            // The red-packet text in red is shown only under these conditions: the test flag is
            // on, the current user is a new leader, temp new leader or leader, the newest
            // message's user id is the current user, the row's role equals USER_LEADER_NEW's code,
            // and the chat is not over. In every other case the message body is shown.
            if (redEnvelopeTest) {
                if (UserManager.getInstance().getUserInfo().getUser_role() == UserRole2
                        .USER_NEW_LEADER || UserManager
                        .getInstance()
                        .getUserInfo()
                        .getUser_role() == UserRole2.USER_NEW_LEADER_TEMP) {
                    if (StringUtils2
                            .isEqual(UserManager.getInstance().getUserId(),
                                    info.getNewest_msg_user_id())) {

                        if (info != null && info.getUser_role() == UserRole2.USER_LEADER_NEW
                                .getCode() && !info.isMaster_chat_over()) {
                            holder.setText2(R.id.tv_newest_msg,
                                    "[对方给你发了一个聊天红包]");
                            //#F94F52
                            holder.setTextColorRes(R.id.tv_newest_msg, Color.parseColor("#F94F52"));
                        } else {
                            // In the new-leader branch, when the newest message is the user's own,
                            // the body is always grey. The expired flag is not consulted here,
                            // unlike the other branches.
                            holder.setText2(R.id.tv_newest_msg,
                                    info.getNewest_msg_body());

                            holder.setTextColorRes(R.id.tv_newest_msg, Color.parseColor("#878f9a"));
                        }
                    } else {
                        if (info.isCupid_msg_exipred()) {
                            holder.setTextColorRes(R.id.tv_newest_msg, Color.parseColor("#F94F52"));
                        } else {
                            holder.setTextColorRes(R.id.tv_newest_msg, Color.parseColor("#878f9a"));
                        }
                        holder.setText2(R.id.tv_newest_msg, info.getNewest_msg_body());
                    }
                }
                //老主播
                else if (UserManager.getInstance().getUserInfo().getUser_role()
                        == UserRole2.USER_LEADER) {
                    if (StringUtils2
                            .isEqual(UserManager.getInstance().getUserId(),
                                    info.getNewest_msg_user_id())) {
                        if (info.getUser_role() == UserRole2.USER_LEADER_NEW.getCode() && !info
                                .isMaster_chat_over()) {
                            holder.setText2(R.id.tv_newest_msg,
                                    "[对方给你发了一个聊天红包]");
                            //#F94F52
                            holder.setTextColorRes(R.id.tv_newest_msg, Color.parseColor("#F94F52"));
                        } else {
                            if (info.isCupid_msg_exipred()) {
                                holder.setTextColorRes(R.id.tv_newest_msg, Color.parseColor("#F94F52"));
                            } else {
                                holder.setTextColorRes(R.id.tv_newest_msg, Color.parseColor("#878f9a"));
                            }
                            holder.setText2(R.id.tv_newest_msg, info.getNewest_msg_body());
                        }
                    } else {
                        if (info.isCupid_msg_exipred()) {
                            holder.setTextColorRes(R.id.tv_newest_msg, Color.parseColor("#F94F52"));
                        } else {
                            holder.setTextColorRes(R.id.tv_newest_msg, Color.parseColor("#878f9a"));
                        }
                        holder.setText2(R.id.tv_newest_msg, info.getNewest_msg_body());
                    }
                } else {
                    // Roles other than the three checked above fall back to the plain rule: red
                    // when the message is expired, grey otherwise.
                    if (info.isCupid_msg_exipred()) {
                        holder.setTextColorRes(R.id.tv_newest_msg, Color.parseColor("#F94F52"));
                    } else {
                        holder.setTextColorRes(R.id.tv_newest_msg, Color.parseColor("#878f9a"));
                    }
                    holder.setText2(R.id.tv_newest_msg, info.getNewest_msg_body());
                }
            } else {
                if (info.isCupid_msg_exipred()) {
                    holder.setTextColorRes(R.id.tv_newest_msg, Color.parseColor("#F94F52"));
                } else {
                    holder.setTextColorRes(R.id.tv_newest_msg, Color.parseColor("#878f9a"));
                }
                holder.setText2(R.id.tv_newest_msg, info.getNewest_msg_body());
            }
            holder.setText2(R.id.tv_newest_msg_time,
                    TimeUtil.getTimeShowStringWithout(info.getNewest_msg_time(), false));
            // The count is hidden at 0. Counts of 100 or more show "99+". For example, 7 shows "7"
            // and 150 shows "99+".
            holder.setVisibility2(R.id.tv_unread_msg_count_new, info.getUnread_msg_cnt() > 0 ? View.VISIBLE : View.GONE);
            if (info.getUnread_msg_cnt() < 100) {
                holder.setText2(R.id.tv_unread_msg_count_new, String.valueOf(info.getUnread_msg_cnt()));
            } else {
                holder.setText2(R.id.tv_unread_msg_count_new, "99+");
            }

            // A pin_priority of -1 means not pinned. The same -1 test decides which menu variant
            // the long-press opens.
            if (info.getPin_priority() != -1) {
                rl_message_item.setBackgroundResource(R.drawable.bg_common_selector_top);
            } else {
                rl_message_item.setBackgroundResource(R.drawable.bg_common_selector);
            }
            holder.setOnClick(R.id.rl_message_item, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    P2PMessageActivity.startWithCustomization(getActivity(), info.getUser_id(), new DefaultP2PSessionCustomization(), null, "intimate");
                }
            });

            // Returning true consumes the long press, so the row's click does not also open the
            // chat. The row stays highlighted until the menu's onDismiss rebinds it.
            rl_message_item.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {

                    // The layout position is read at press time, so a row that has moved since
                    // binding still stores its current position.
                    selectedPosition = holder.getLayoutPosition();
                    selectedUserId = info.getUser_id();
                    rl_message_item.setBackgroundColor(Color.parseColor("#EAEEF4"));

                    chatMenu.show(holder.getView(R.id.tv_newest_msg), false, true, info.getPin_priority() == -1);
                    return true;
                }
            });

            // A row whose nickname equals this exact string hides its online status and time. Both
            // views are set in each branch because holders are reused between rows.
            if (StringUtils2.isEqual(info.getNick_name(), "金牌师傅群")) {
                holder.setVisibility2(R.id.tv_online_status, View.GONE);
                holder.setVisibility2(R.id.tv_newest_msg_time, View.GONE);
            } else {
                holder.setVisibility2(R.id.tv_online_status, View.VISIBLE);
                holder.setVisibility2(R.id.tv_newest_msg_time, View.VISIBLE);
            }
        } else if ("high_score".equals(info.getItem_type())) {
            holder.setText2(R.id.tv_title, info.getTitle());
            holder.setText2(R.id.tv_content, info.getSub_title());
            ImageView iv_close = (ImageView) holder.getView(R.id.iv_close);

            // These options match the avatar options (circle crop, 58dp, default image) but are
            // rebuilt on every bind of this row.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_round_head_pic)
                    .apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                    .override(ScreenUtil.dip2px(58),
                            ScreenUtil.dip2px(58))
                    .error(R.mipmap.default_round_head_pic);
            Glide.with(getActivity()).load(info.getIcon()).apply(options).into(iv_close);
            holder.setOnClick(R.id.layout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openActivity(IntimatePeopleActivity.class);
                }
            });

            // The red dot is shown only when the unread count is positive.
            if (info.getUnread_msg_cnt() > 0) {
                holder.setVisibility2(R.id.iv_high_score_red, View.VISIBLE);
            } else {
                holder.setVisibility2(R.id.iv_high_score_red, View.GONE);
            }
        } else if ("expire_sessions".equals(info.getItem_type())) {
            if (info.isExpire_list_red_dot()) {
                holder.setVisibility2(R.id.iv_expire_list_red, View.VISIBLE);
            } else {
                holder.setVisibility2(R.id.iv_expire_list_red, View.GONE);
            }
            // A tap first logs the expired-page entrance event and then opens TempFriendActivity.
            holder.setOnClick(R.id.layout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    trackExpireEntrance();
                    openActivity(TempFriendActivity.class);
                }
            });
        } else if ("family".equals(info.getItem_type())) {
            // The time and text are set only when a newest message exists. Otherwise those views
            // are left as they are.
            if(info.getNewest_msg() != null){
                holder.setText2(R.id.tv_newest_msg_time, TimeUtil.getTimeShowStringWithout(info.getNewest_msg().msg_timestamp, false));
                holder.setText2(R.id.tv_newest_msg, info.getNewest_msg().msg_body);
            }
            ImageView civ_header_icon = (ImageView) holder.getView(R.id.civ_header_icon);
            Glide.with(getActivity()).load(info.getCover_image()).apply(avatarRequestOptions).into(civ_header_icon);

            holder.setOnClick(R.id.rl_message_item, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FamilyEntranceTracker.track();
                    // The last boolean is true when the app's current channel id equals this
                    // family's IM room id.
                    Router.INSTANCE.openFamily(info.getFamily_id(), info.getIm_room_id(), StringUtils2.isEqual(
                            AppConfig.INSTANCE.getChannelId(),
                            info.getIm_room_id()), "msg_list");
                }
            });
            // Family names follow the same 5-character cut. The unread count is read from
            // getUnread_msg_count, not getUnread_msg_cnt, with the same "99+" rule.
            holder.setText2(R.id.tv_nick_name, StringUtils2.isNotBlank(info.getFamily_name()) && info.getFamily_name().length() > 5 ? info.getFamily_name().substring(0, 5) + "..." : info.getFamily_name());
            holder.setVisibility2(R.id.tv_unread_msg_count_new, info.getUnread_msg_count() > 0 ? View.VISIBLE : View.GONE);
            if (info.getUnread_msg_count() < 100) {
                holder.setText2(R.id.tv_unread_msg_count_new, String.valueOf(info.getUnread_msg_count()));
            } else {
                holder.setText2(R.id.tv_unread_msg_count_new, "99+");
            }
        }
    }

    private void trackExpireEntrance() {
        HashMap<String, String> hashMap = new HashMap();
        // Logs the event with an empty parameter map.
        StatisticsReporter.logEventWithParams("pro_b_chat_list_expired_page_entrance_click", hashMap);
    }

    static class FamilyEntranceTracker {
        /**
         * Logs the family entrance click with an empty parameter map. It is called before routing
         * to the family page.
         */
        static void track() {
            HashMap<String, String> hashMap = new HashMap();
            StatisticsReporter.logEventWithParams("pro_b_msg_list_family_entrance_click", hashMap);
        }
    }

    @Override
    public void showLightLoveStamina(LightLoveStamina lightLoveStamina) {
        // isTestGroup is updated on every response. The counters, the adapter and the delayed
        // reload are touched only for the test group.
        isTestGroup = lightLoveStamina.getData().is_test_group;
        if (lightLoveStamina.getData().is_test_group) {
            light_love_gp.setVisibility(View.VISIBLE);
            bombDuration = lightLoveStamina.getData().bomb_duration;
            physical = lightLoveStamina.getData().physical;
            maxPhysical = lightLoveStamina.getData().max_physical;
            // The grid is created once, with one column per max_physical from the first response.
            // A later change to that maximum does not change the column count, and
            // GridLayoutManager rejects a span count below 1.
            if (staminaAdapter == null) {
                staminaAdapter = new BaseRecyclerAdapter<Integer>(getActivity(), R.layout.item_stamina, staminaList) {
                    @Override
                    public void bindItem(ItemViewHolder holder, Integer item, int position) {
                        holder.setImageRes(R.id.icon, item == 1 ? R.mipmap.lightne :
                                R.mipmap.lightne_no);
                    }
                };
                rv_stamina.setAdapter(staminaAdapter);
                rv_stamina.setLayoutManager(new GridLayoutManager(getContext(),
                        lightLoveStamina.getData().max_physical));
            }
            refreshStaminaGrid();

            // When stamina is below the maximum, a reload is scheduled (recover_left_time + 60)
            // seconds later. For example, 120 gives 180000 ms. Earlier callbacks are removed
            // first, so only one reload is ever pending. Full stamina cancels it.
            if (physical < lightLoveStamina.getData().max_physical) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshIfLoggedIn();
                    }
                }, (lightLoveStamina.getData().recover_left_time +
                        60) * 1000);
            } else {
                handler.removeCallbacksAndMessages(null);
            }

            // Posting defers the check until after the current message, once the group's new
            // visibility has been applied. The conditions match the refresh-state listener, except
            // that isTestGroup is already known to be true here.
            light_love_gp.post(new Runnable() {
                @Override
                public void run() {
                    boolean shown = SpUtils.getBoolean2("leader_file_user_account_data",
                            "key_light_love_guide", false);
                    if (userVisible && !paused && active && !shown && !guideShown) {
                        showLightLoveGuide(light_love_button);
                        guideShown = true;
                    }

                }
            });
        } else {
            light_love_gp.setVisibility(View.GONE);
        }
    }

    private void refreshStaminaGrid() {
        // Builds maxPhysical entries, with the first physical entries set to 1. For example, max 5
        // with physical 2 gives [1,1,0,0,0]. It requires staminaAdapter to exist, which only a
        // test-group stamina response guarantees.
        staminaList.clear();
        for (int i = 0; i < maxPhysical; i++) {
            staminaList.add(i < physical ? 1 : 0);
        }
        staminaAdapter.replaceItems(staminaList);
    }

    @Override
    public void onLightLoveStarted(BaseModel baseModel) {
        // A null result is ignored. On a success code, the dialog counts down from bombDuration,
        // physical drops by one locally, and the grid is redrawn without a server reload. For
        // example, 3 filled becomes 2.
        if (baseModel != null) {
            if (baseModel.getCode() == BaseBean.SUCCESS) {
                LightLoveDialogFragment light_love_dialog = LightLoveDialogFragment.newInstance();
                light_love_dialog.setRemainingSeconds(bombDuration);
                light_love_dialog.show(fragmentManager(), "LightLoveDialogFragment");
                physical--;
                refreshStaminaGrid();
                HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("event_type", "light_click_success");
                StatisticsReporter.logEventWithParams("burst_light_click", hashMap);
            } else if (baseModel.getCode() == 20461) {
                InsufficientStaminaDialogFragment dialog = InsufficientStaminaDialogFragment.newInstance();
                dialog.setMessage(baseModel.getMsg());
                dialog.show(fragmentManager(), "InsufficientStaminaDialogFragment");
                HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("event_type", "light_no_power");
                StatisticsReporter.logEventWithParams("burst_light_click", hashMap);
            } else {
                ToastCompat.show2(getContext(), baseModel.getMsg(), Toast.LENGTH_SHORT);
            }
        }
    }
}
