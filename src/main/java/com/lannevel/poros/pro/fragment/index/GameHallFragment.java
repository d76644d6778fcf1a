/*
 * Runs the game-hall screen: a pull-to-refresh contact list shown through ContactAdapter, and one
 * match button whose label, icon, animation and elapsed-time caption follow matchState.
 * CreateRoomPresenter does the requests and reports back through the CreateRoomView methods here,
 * chiefly showOrderStatus, showLeaderInfo, showContactList and onRequestSuccess. matchState 0 is
 * idle, and any other value is shown as matching; in state 2 a 10-second handler loop keeps
 * polling for a free leader. The match start time is kept in SpUtils so the elapsed caption
 * continues across rebuilds, and a java.util.Timer refreshes that caption every second on the UI
 * thread. initData creates the presenter and adapter that the loop, events and clicks rely on.
 */
package com.lannevel.poros.pro.fragment.index;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.event.Identified;
import com.lannevel.base.guideview.GuideBuilder;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.PorosApplication;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.game.OrderManagerActivity;
import com.lannevel.poros.pro.activity.live.TeamPlayActivity;
import com.lannevel.poros.pro.activity.live.TogetherPlayActivity;
import com.lannevel.poros.pro.activity.mine.BindPhoneActivity;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.TrackedCompatFragment;
import com.lannevel.poros.pro.channel.UserRole2;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.entity.Contact;
import com.lannevel.poros.pro.entity.ContactListInfo;
import com.lannevel.poros.pro.entity.CreateRoomErrorModel;
import com.lannevel.poros.pro.entity.FreeLeadernfo;
import com.lannevel.poros.pro.fragment.channel.AgeChooseDialog;
import com.lannevel.poros.pro.fragment.channel.ConfirmDialog;
import com.lannevel.poros.pro.fragment.channel.GrabOrderDialog;
import com.lannevel.poros.pro.fragment.channel.PermissionNoticeDialog;
import com.lannevel.poros.pro.fragment.channel.SimpleNoticeDialog;
import com.lannevel.poros.pro.room.lobby.CreateRoomPresenter;
import com.lannevel.poros.pro.room.lobby.CreateRoomView;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.SpUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.widgets.ImageGuideComponent;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.lannevel.poros.pro.widgets.pulltorefresh.RefreshListener;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import app.playload.viewmodel.PlayloadViewModel;
import com.lannevel.poros.pro.entity.BaseBean;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class GameHallFragment extends TrackedCompatFragment implements CreateRoomView, RefreshListener {
    @BindView(R.id.fl_make_money)
    View fl_make_money;

    @BindView(R.id.container)
    PullToRefreshLayout container;
    /**
     * Built over the contacts field itself; showContactList refills that list and then hands it to
     * replaceItems.
     */
    private BaseRecyclerAdapter<Contact> adapter;
    private List<Contact> contacts = new ArrayList<>();
    private CreateRoomPresenter presenter;

    @BindView(R.id.iv_game_anim)
    ImageView iv_game_anim;
    @BindView(R.id.iv_game_status)
    TextView iv_game_status;
    @BindView(R.id.tv_game_status1)
    TextView tv_game_status1;
    @BindView(R.id.tv_game_info)
    TextView tv_game_info;
    /**
     * Only event 96 turns this off; while false, onResume never offers the continue-match dialog.
     */
    private boolean autoMatchEnabled = true;
    private String pendingTeamId;
    /**
     * timer and timerTask are created together in showOrderStatus and cancelled and nulled
     * together in onRequestSuccess and onDestroy; the both-null check there keeps a second timer
     * from starting.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * When non-empty, this text replaces the role-based caption in the idle state.
     */
    private String statusText;
    @BindView(R.id.tv_tips)
    TextSwitcher tv_tips;
    /**
     * Non-null only while the guide overlay is up; it blocks both a second guide and the
     * continue-match dialog.
     */
    private GuideBuilder guideView;
    @BindView(R.id.rv_online_members)
    RecyclerView rv_online_members;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment. Only
     * message 0 is handled; initData starts the loop, each pass reposts itself, and onDestroy
     * removes it.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // While NimUIKit.isServiceRunning is set, each tick forces the display back to
                // idle.
                if (NimUIKit.isServiceRunning) {
                    showOrderStatus(0);
                }
                // In state 2 each tick asks for a free leader with true; the answer arrives in
                // showLeaderInfo.
                if (matchState == 2) {
                    presenter.fetchFreeLeader(true);
                }
                // re-check every 10 seconds
                handler.sendEmptyMessageDelayed(0, 10000L);
            }
        }
    };

    /**
     * Written by showOrderStatus, and reset to 0 by onRequestSuccess and by the click on an active
     * state-2 match.
     */
    private int matchState;
    /**
     * 1 hides tv_head in initData, so setHeadMode must be called before the view is set up.
     */
    private int headMode = 0;
    /**
     * Lets the notification notice for code 2012 appear at most once per fragment instance; later
     * 2012 replies go straight to room creation.
     */
    private int retryCount;
    @BindView(R.id.tv_head)
    View tv_head;
    /**
     * Epoch milliseconds from which the elapsed match time is counted.
     */
    private long matchStartTime;

    private void onNotificationGuideClick() {
        StatisticsReporter.logEvent("b_go_open_notification1");
        openNotificationSettings();
    }

    private void openBindPhone() {
        openActivity(BindPhoneActivity.class);
    }

    public static GameHallFragment newInstance() {
        return new GameHallFragment();
    }

    /**
     * First tries the per-app notification settings screen, setting both the platform extras and
     * the app_package/app_uid extras; if startActivity throws, for example when no activity
     * handles that action, it falls back to the app details screen.
     */
    private void openNotificationSettings() {
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getActivity().getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", getActivity().getApplicationInfo().uid);
            intent.putExtra("app_package", getActivity().getPackageName());
            intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
            startActivity(intent);
        }
    }

    /**
     * Builds an overlay around the anchor that a tap outside cannot close. On dismiss it stores
     * the seen flag, so setUserVisibleHint never shows it again, and clears guideView, which
     * unblocks the continue-match dialog.
     */
    private void showGuide(View anchor) {
        GuideBuilder builder = new GuideBuilder();
        guideView = builder;
        builder.setTargetView(anchor);
        builder.setAlpha(100);
        builder.setOutsideCancel(false);
        builder.setPadding(10);
        builder.setRadius(15);
        guideView.setOnGuideListener(new GuideBuilder.GuideListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                SpUtils.putBoolean("leader_file_user_account_data", "key_entry_game_hall_guide", true);

                guideView = null;
            }
        });
        guideView.addComponent(new ImageGuideComponent(R.mipmap.game_guide_hall, 4, 32, 0, 40));

        guideView.build().show(getActivity());
    }

    private boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(getActivity()).areNotificationsEnabled();
    }

    /**
     * Runs only when GrabOrderDialog.acceptedCount is above 0, the service flag is off and the
     * screen is idle. The count is reset first, so the dialog appears once per batch. Stop returns
     * to idle with showOrderStatus(0); continue calls showOrderStatus(2), which also starts the
     * elapsed timer.
     */
    private void showContinueMatchDialog() {
        if (GrabOrderDialog.acceptedCount > 0 && !NimUIKit.isServiceRunning && matchState == 0) {
            GrabOrderDialog.acceptedCount = 0;
            DialogBuilder builder = new DialogBuilder();
            builder.setTitle("是否继续匹配");
            builder.setCancelText("停止匹配");
            builder.setConfirmText("继续匹配");
            builder.setListener(new ConfirmListener() {
                @Override
                public void onCancel() {
                    showOrderStatus(0);
                }

                @Override
                public void onConfirm() {
                    showOrderStatus(2);
                }
            });
            builder.build().show(requireFragmentManager(), CommonDialogFragment.class.getSimpleName());
        }
    }

    @Override
    public void showContactList(ContactListInfo contactListInfo) {
        // The list is cleared before the code is checked, so a failed reply empties it. For
        // example, success with 3 items fills and shows the content, while success with 0 items or
        // any failure code hides it.
        contacts.clear();

        container.finishRefresh();
        if (contactListInfo.getCode() == BaseBean.SUCCESS) {
            contacts.addAll(contactListInfo.getData());
        }

        if (contacts.size() > 0) {
            adapter.replaceItems(contacts);
            container.setContentVisibility(View.VISIBLE);
        } else {
            container.setContentVisibility(View.GONE);
        }
    }

    /**
     * The presenter must be attached before fetchContactList so its reply has a view to reach. The
     * first handler tick is queued last, 10 seconds out.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        tv_head.setVisibility(headMode == 1 ? View.GONE : View.VISIBLE);
        presenter = new CreateRoomPresenter();
        presenter.attachView(this);
        container.setCanRefresh(true);
        container.setCanLoadMore(false);
        container.setRefreshListener(this);
        presenter.fetchContactList();
        rv_online_members.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ContactAdapter(this, getActivity(), R.layout.item_contact, contacts);
        rv_online_members.setAdapter(adapter);
        if (UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_NEW_LEADER) {
            tv_game_status1.setText("(找师傅)");
        } else if (UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_LEADER_NEW) {
            tv_game_status1.setText("(找徒弟)");
        }
        handler.sendEmptyMessageDelayed(0, 10000L);
    }

    /**
     * Event 69 refetches the order status; 82 carries the new match state as its value, which must
     * unbox to an Integer or the cast throws; 96 disables the continue-match offer; 99 asks the
     * presenter for the automatic room action.
     */
    @Override
    protected void handleEvent(Identified event) {
        super.handleEvent(event);
        if (event.getId() == 69) {
            presenter.fetchOrderStatus();
        } else if (event.getId() == 82) {
            showOrderStatus((int) event.getValue());
        } else if (event.getId() == 96) {
            autoMatchEnabled = false;
        } else if (event.getId() == 99) {
            presenter.requestAutoRoomAction();
        }
    }

    /**
     * Returns this so it can be chained onto newInstance.
     */
    public GameHallFragment setHeadMode(int headMode) {
        this.headMode = headMode;
        return this;
    }

    /**
     * Returns before recording the state when the activity is gone or closing. Otherwise, idle
     * shows a role-based label, the rocket icon, the static image and the role or status caption,
     * and clears the stored start time. Any other state shows the GIF and 停止匹配 (stop matching) and
     * starts the elapsed timer.
     */
    @Override
    public void showOrderStatus(int matchState) {
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
        this.matchState = matchState;
        tv_game_info.setText(String.format("游戏区：%s 游戏昵称：%s", UserManager.getInstance().getGameArea(), UserManager.getInstance().getGameNick()));
        if (matchState == 0) {//没匹配
            LogUtils.logWithTag("1231231231", "1");
            if (UserManager.getInstance().getUserInfo() != null &&
                    UserManager.getInstance().getUserInfo().getUser_role().getValue() == UserRole2.USER_NEW_LEADER.getValue()) {
                iv_game_status.setText("上麦开黑赚钱");
            } else if (UserManager.getInstance().getUserInfo() != null && UserManager.getInstance().getUserInfo().getUser_role().getValue() == UserRole2.USER_LEADER.getValue()) {
                iv_game_status.setText("上麦开黑赚钱");
            } else {
                iv_game_status.setText("快速匹配");
            }
            // setCompoundDrawables draws the icon at its bounds, so setBounds is needed for it to
            // appear; if loading fails, drawable stays null and the icon is cleared instead.
            Drawable drawable = null;
            try {
                drawable = getContext().getDrawable(R.mipmap.icon_rocket);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            } catch (Exception e) {
                e.printStackTrace();
            }
            iv_game_status.setCompoundDrawables(drawable, null, null, null);
            iv_game_anim.setImageResource(R.drawable.game_img);
            if (!TextUtils.isEmpty(statusText)) {
                tv_game_status1.setText(statusText);
            } else if (UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_NEW_LEADER) {
                tv_game_status1.setText("(找师傅)");
            } else if (UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_LEADER_NEW) {
                tv_game_status1.setText("(找徒弟)");
            }
            // Zeroing the stored start makes the next match count from its own start.
            SpUtils.putLong("leader_file_user_account_data", "key_rcv_order_time", 0L);
        } else {
            LogUtils.logWithTag("1231231231", "12");
            Glide.with(getActivity()).asGif().load(R.drawable.game_status).apply(RequestOptions.bitmapTransform(new RoundedCorners(12))).into(iv_game_anim);
            iv_game_status.setText("停止匹配");
            iv_game_status.setCompoundDrawables(null, null, null, null);

            // A stored 0 means no match is in progress, so now is saved as the start; a stored
            // value from an earlier match is kept, so that match's elapsed time carries on.
            matchStartTime = SpUtils.getLong3("leader_file_user_account_data", "key_rcv_order_time", 0L);

            if (matchStartTime == 0) {
                matchStartTime = System.currentTimeMillis();
                SpUtils.putLong("leader_file_user_account_data", "key_rcv_order_time", matchStartTime);
            }

            // The TimerTask runs on the Timer's own thread, so the view update is posted to the UI
            // thread. It fires at once and then every second until it is cancelled; while the
            // state is idle, each run skips the update.
            if (timer == null && timerTask == null) {
                timer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing() || GameHallFragment.this.matchState == 0)
                                    return;
                                long currentTimeMillis = System.currentTimeMillis();
                                // For example, a start 125,000 ms ago gives 125 seconds, which
                                // TimeUtil.getTime formats for the caption.
                                long value = currentTimeMillis - matchStartTime;
                                int time = (int) (value / 1000l);
                                tv_game_status1.setText(String.format("（匹配时长%s）", TimeUtil.getTime(time)));
                            }
                        });

                    }
                };
                timer.schedule(timerTask, 0, 1000l);
            }
        }
    }

    /**
     * Opens TeamPlayActivity with TEAM_ID only when the error carries a team id and the service
     * flag is off; otherwise the error is dropped.
     */
    @Override
    public void showCreateRoomError(CreateRoomErrorModel model) {
        if (model.getData() != null && !TextUtils.isEmpty(model.getData().getTeam_id())
                && !NimUIKit.isServiceRunning) {
            Bundle bundle = new Bundle();
            bundle.putString("TEAM_ID", model.getData().getTeam_id());
            openActivityWithBundle(TeamPlayActivity.class, bundle);
        }
    }

    /**
     * Returns to idle without going through showOrderStatus. It stops the timer, clears the stored
     * start time and repeats the idle label, icon and caption logic, but does not check whether
     * the activity is still alive.
     */
    @Override
    public void onRequestSuccess() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        iv_game_anim.setImageResource(R.drawable.game_img);
        SpUtils.putLong("leader_file_user_account_data", "key_rcv_order_time", 0L);
        matchState = 0;
        tv_game_info.setText(String.format("游戏区：%s 游戏昵称：%s", UserManager.getInstance().getGameArea(), UserManager.getInstance().getGameNick()));

        if (UserManager.getInstance().getUserInfo() != null &&
                UserManager.getInstance().getUserInfo().getUser_role().getValue() == UserRole2.USER_NEW_LEADER.getValue()) {
            iv_game_status.setText("上麦开黑赚钱");
        } else if (UserManager.getInstance().getUserInfo() != null && UserManager.getInstance().getUserInfo().getUser_role().getValue() == UserRole2.USER_LEADER.getValue()) {
            iv_game_status.setText("上麦开黑赚钱");
        } else {
            iv_game_status.setText("快速匹配");
        }
        Drawable drawable = null;
        try {
            drawable = getContext().getDrawable(R.mipmap.icon_rocket);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        } catch (Exception e) {
            e.printStackTrace();
        }
        iv_game_status.setCompoundDrawables(drawable, null, null, null);
        if (!TextUtils.isEmpty(statusText)) {
            tv_game_status1.setText(statusText);
        } else if (UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_NEW_LEADER) {
            tv_game_status1.setText("(找师傅)");
        } else if (UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_LEADER_NEW) {
            tv_game_status1.setText("(找徒弟)");
        }

    }

    /**
     * Refetching the status lets the match display reflect the room just created.
     */
    @Override
    public void onCreateRoomSuccess() {
        presenter.fetchOrderStatus();
    }

    /**
     * Fast repeat clicks are dropped. On the match button, idle asks once for a free leader with
     * false, unlike the polling loop, which passes true. State 2 returns to idle locally without a
     * request, and any other state calls requestRoomAction.
     */
    @OnClick
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }

        int id = view.getId();
        if (id == R.id.ll_rcv_order) {
            if (matchState == 0) {//没匹配
                presenter.fetchFreeLeader(false);
            } else if (matchState == 2) {
                matchState = 0;
                showOrderStatus(0);
            } else {//匹配中
                presenter.requestRoomAction();
            }

            StatisticsReporter.logEvent("b_click_open_order");
        }
    }

    /**
     * Removing all handler callbacks stops the 10-second loop and any pending onResume runnable;
     * the timer is cancelled so its task no longer touches the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.clear();
        handler.removeCallbacksAndMessages(null);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 1.5 s after resume, offer to continue matching. This is skipped while a team is pending,
        // the guide is showing, matchState is 2, or event 96 has disabled it. If the screen has
        // stopped in the meantime, the offer waits for the next resume.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // show() commits a fragment transaction, and a commit after the state is saved
                // throws.
                if (isDetached() || isStateSaved()) return;
                if (TextUtils.isEmpty(pendingTeamId) && guideView == null && matchState != 2 && autoMatchEnabled) {
                    showContinueMatchDialog();
                }
            }
        }, 1500l);
    }

    /**
     * Code 0 either reports a free leader, which returns to idle, posts event 81 and an empty
     * string to the shared LiveData, or enters state 2 if no team id is pending. Any other code
     * ends in onFinish. 2012 shows the notification notice once when notifications are off;
     * otherwise it creates a room when both nick and area are set, or returns to idle and opens
     * OrderManagerActivity. 2035 offers phone binding; 2060 offers the together room; 20201 only
     * toasts; any other code returns to idle and toasts.
     */
    @Override
    public void showLeaderInfo(FreeLeadernfo leaderInfo) {
        if (leaderInfo == null) return;
        if (leaderInfo.getCode() == 0) {
            if (leaderInfo.getData().isHas_free_leader()) {
                showOrderStatus(0);
                EventBus.getDefault().post(new Identified<>(81));
                PorosApplication.INSTANCE.getViewModel(PlayloadViewModel.class).getStringLiveDataB().postValue("");
            } else {
                if (TextUtils.isEmpty(pendingTeamId)) {
                    showOrderStatus(2);
                }
            }
        } else {
            if (leaderInfo.getCode() == 2012) {
                if (!isNotificationEnabled() && retryCount == 0) {
                    retryCount++;
                    SimpleNoticeDialog simpleNoticeDialog = SimpleNoticeDialog.newInstance();
                    simpleNoticeDialog.setConfirmAction(() -> onNotificationGuideClick());
                    simpleNoticeDialog.show(requireFragmentManager(), PermissionNoticeDialog.class.getSimpleName());
                } else {
                    if (!TextUtils.isEmpty(leaderInfo.getData().getHpjy_game_area()) && !TextUtils.isEmpty(leaderInfo.getData().getHpjy_game_nick())) {
                        presenter.createRoom(leaderInfo.getData().getHpjy_game_nick(), leaderInfo.getData().getHpjy_game_area());
                    } else {
                        showOrderStatus(0);
                        openActivity(OrderManagerActivity.class);
                    }
                }

            } else if (leaderInfo.getCode() == 2035) {
                ConfirmDialog dialog = ConfirmDialog.newInstance();
                dialog.setListener(() -> openBindPhone());
                dialog.show(requireFragmentManager(), AgeChooseDialog.class.getSimpleName());
            } else if (leaderInfo.getCode() == 2060) {
                // The dialog appears only when a room id is present, and show_continue decides
                // whether the cancel button appears. Confirm opens TogetherPlayActivity; cancel
                // creates a room only when both nick and area are set.
                FreeLeadernfo.TogetherRoomInfo roomInfo = leaderInfo.getData().getTogether_room();
                if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getRoom_id())) {
                    DialogBuilder builder = new DialogBuilder();
                    builder.setTitle("接单提醒");
                    builder.setConfirmText("前往直播间");
                    builder.setCancelText("继续接单");
                    builder.setWithCancel(roomInfo.isShow_continue());
                    builder.setDesc(roomInfo.getTip());
                    builder.setListener(new ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            Bundle bundle = new Bundle();
                            bundle.putString("TOGETHER_ID", roomInfo.getRoom_id());
                            openActivityWithBundle(TogetherPlayActivity.class, bundle);
                        }

                        @Override
                        public void onCancel() {
                            if (!TextUtils.isEmpty(leaderInfo.getData().getHpjy_game_area()) && !TextUtils.isEmpty(leaderInfo.getData().getHpjy_game_nick())) {
                                presenter.createRoom(leaderInfo.getData().getHpjy_game_nick(), leaderInfo.getData().getHpjy_game_area());
                            }
                        }
                    });
                    builder.build().show(requireFragmentManager(), CommonDialogFragment.class.getSimpleName());
                }

            } else if (leaderInfo.getCode() == 20201) {
                ToastCompat.show2(getActivity(), leaderInfo.getMsg(), Toast.LENGTH_SHORT);
            } else {
                showOrderStatus(0);
                ToastCompat.show2(getActivity(), leaderInfo.getMsg(), Toast.LENGTH_SHORT);
            }
            onFinish();
        }
    }

    /**
     * showContactList ends the refresh indicator when the reply arrives.
     */
    @Override
    public void refresh() {
        presenter.fetchContactList();
    }

    @Override
    protected String getPageName() {
        return "female_message_friend";
    }

    /**
     * Load-more is turned off in initData, so this is never needed.
     */
    @Override
    public void loadMore() {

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

    /**
     * On becoming visible, the guide is shown once, anchored to the first list row, if rows exist,
     * the seen flag is unset and no guide is up. The 200 ms delay comes before the anchor is read.
     * The presenter null check covers calls that arrive before initData has created it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            boolean isRead = SpUtils.getBoolean2("leader_file_user_account_data", "key_entry_game_hall_guide", false);
            if (rv_online_members != null && rv_online_members.getChildCount() > 0 && !isRead && guideView == null) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (rv_online_members != null) {
                            View childAt = rv_online_members.getChildAt(0);
                            showGuide(childAt);
                        }
                    }
                }, 200l);
            }
            if (presenter != null) presenter.fetchOrderStatus();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_hall;
    }
}
