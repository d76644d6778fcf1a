/*
 * Runs the app's home screen: a bottom TabLayout bound to a ViewPager of four or five pages, plus
 * a voice-room bar, a network-error banner, and popups driven by incoming IM messages, push
 * notifications and EventBus events. initData builds the pages and tabs from the user's flags and
 * role, registers a broadcast receiver and the push services, and fires the startup requests.
 * onCreate and onDestroy register and unregister the IM message observer that feeds
 * handleNewMessages. Presenter results come back through the LeaderView callbacks, which update
 * UserManager state and show dialogs. The page fragments and the invite-dialog trackers are shared
 * across these paths, so the pages must exist before any tab or event handler looks up their
 * positions.
 */
package com.lannevel.poros.pro.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.igexin.sdk.PushManager;
import com.lannevel.base.event.Identified;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.library.retrofitx.util.Logger;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.game.RoomLiveActivityV2;
import com.lannevel.poros.pro.activity.live.TeamPlayActivity;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.adapter.FragmentTabAdapter;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.channel.RoomConfig;
import com.lannevel.poros.pro.channel.UserRole2;
import com.lannevel.poros.pro.dialog.SmallGameInviteDialog;
import com.lannevel.poros.pro.entity.KeyAdd;
import com.lannevel.poros.pro.entity.LeaderUpInfo;
import com.lannevel.poros.pro.entity.PorosUserInfo;
import com.lannevel.poros.pro.entity.TeamPlayInfo;
import com.lannevel.poros.pro.entity.UpdateInfo;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.dialog2.GotKeyDialog;
import com.lannevel.poros.pro.dialog2.HintEarnPointsDialog;
import com.lannevel.poros.pro.feature.voiceonline.VoiceOnlineListFragment;
import com.lannevel.poros.pro.floatball.AudioRoomFloatBallManager;
import com.lannevel.poros.pro.floatball.FloatBallManager;
import com.lannevel.poros.pro.floatball.FloatBallManager3;
import com.lannevel.poros.pro.fragment.channel.DiversionPopupFragment;
import com.lannevel.poros.pro.fragment.channel.LeadVideoInviteDialog;
import com.lannevel.poros.pro.fragment.channel.ReceiveOrderSheet;
import com.lannevel.poros.pro.fragment.channel.RoleUpDialog;
import com.lannevel.poros.pro.fragment.hall.HallFragment;
import com.lannevel.poros.pro.fragment.index.MainMessageFragment;
import com.lannevel.poros.pro.fragment.index.MineFragment;
import com.lannevel.poros.pro.fragment.index.UpdateDialogFragment;
import com.lannevel.poros.pro.fragment.task.TaskContainerFragment;
import com.lannevel.poros.pro.leader.LeaderPresenter;
import com.lannevel.poros.pro.leader.LeaderView;
import com.lannevel.poros.pro.service.JQIntentService;
import com.lannevel.poros.pro.service.JQPushService;
import com.lannevel.poros.pro.service.teamplay.TeamPlayHelper;
import com.lannevel.poros.pro.utils.ApkInstallUtils;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.DeviceInfo;
import com.lannevel.poros.pro.utils.HeartbeatMonitor;
import com.lannevel.poros.pro.utils.LevelImageView;
import com.lannevel.poros.pro.utils.NimSdkHelper;
import com.lannevel.poros.pro.utils.P2pActionHelper;
import com.lannevel.poros.pro.utils.QuickMatchManager;
import com.lannevel.poros.pro.utils.SpUtils;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.chatroom.custom.GiveRewardAttachment;
import com.netease.nim.uikit.business.session.custom.ApplyAnchorAttachment;
import com.netease.nim.uikit.business.session.custom.CpInviteFemale;
import com.netease.nim.uikit.business.session.custom.DaoliuAttachment;
import com.netease.nim.uikit.business.session.custom.GameInviteAttachment;
import com.netease.nim.uikit.business.session.custom.GuardCpAttachment;
import com.netease.nim.uikit.business.session.custom.P2pActionAttachment;
import com.netease.nim.uikit.business.session.custom.SendCupidAttachment;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.notify.dispatch.PopupDispatcher;
import com.lannevel.poros.pro.entity.BaseBean;

/**
 * Implements LeaderView so the presenter created in initData can hand its results to the show
 * callbacks below. While this activity exists it also shows IM-driven popups on whichever activity
 * is on top.
 */
public class MainActivity extends PorosBaseActivity implements LeaderView {

    /**
     * Static, so every instance shares the value and it survives a rebuild of this activity while
     * the process lives. In this class only the continue/stop dialog in showOrderStatus writes it,
     * and showOrderStatus reads it to decide whether to ask at all.
     */
    public static boolean orderReceiving;

    /**
     * Views injected by ButterKnife from activity_main; updateUnreadBadge guards tab_layout
     * against null before using it.
     */
    @BindView(R.id.tab_layout)
    public TabLayout tab_layout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.unread_tv)
    public TextView unread_tv;
    @BindView(R.id.tv_voicing)
    public TextView tv_voicing;
    @BindView(R.id.view_neterror)
    public View view_neterror;
    @BindView(R.id.rl_tab_bg)
    public ConstraintLayout rl_tab_bg;


    /**
     * Holds the page fragments in the order they were added. Every position lookup through
     * getItemPosition and every tab switch goes through it, so setupViewPager must build it before
     * the tabs or any event handler use it.
     */
    FragmentTabAdapter pagerAdapter;
    private boolean resumed = false; // 添加一个标志变量用于指示页面是否已经恢复过
    /**
     * Parallel arrays: setupTabs loops over the icon array and reads the title at the same index,
     * so each title array must be at least as long as its icon array. The default set has five
     * tabs, matching the five pages message, voice, hall, task and mine.
     */
    private final int[] defaultTabTitles = new int[]{R.string.tab_name_message, R.string.tab_name_voice, R.string.tab_name_hall, R.string.tab_name_task, R.string.tab_name_mine};
    private final int[] defaultTabIcons = new int[]{R.drawable.ic_home_tab_message,
            R.drawable.ic_home_tab_voice,
            R.drawable.ic_home_tab_fasting,
            R.drawable.ic_home_tab_task,
            R.drawable.ic_home_tab_mine};

    /**
     * The alternate set drops the task tab, leaving four tabs. setupViewPager leaves out the task
     * page in the same case, so positions 0 to 3 still map each tab to its page.
     */
    private final int[] altTabTitles = new int[]{R.string.tab_name_message, R.string.tab_name_voice, R.string.tab_name_hall, R.string.tab_name_mine};
    private final int[] altTabIcons = new int[]{R.drawable.ic_home_tab_message,
            R.drawable.ic_home_tab_voice,
            R.drawable.ic_home_tab_fasting,
            R.drawable.ic_home_tab_mine
    };

    /**
     * Used for fresh-test users. It has the same five positions as the default set, but the second
     * and third tabs get the start-voice and order titles and the first tab a different message
     * icon. The order title is the one setupTabs animates.
     */
    private final int[] freshTabTitles = new int[]{R.string.tab_name_message, R.string.tab_name_start_voice, R.string.tab_name_order, R.string.tab_name_task, R.string.tab_name_mine};
    private final int[] freshTabIcons = new int[]{R.drawable.ic_home_tab_message_fresh_test,
            R.drawable.ic_home_tab_voice,
            R.drawable.ic_home_tab_order,
            R.drawable.ic_home_tab_task,
            R.drawable.ic_home_tab_mine};


    /**
     * Page fragments are kept as fields so handlers can find their pager position. taskFragment
     * stays null when no task page is added, and freshFemaleFragment holds the voice list page at
     * position 1.
     */
    Fragment messageFragment;
    Fragment freshFemaleFragment;
    Fragment hallFragment;
    Fragment taskFragment;
    Fragment mineFragment;
    /**
     * Set when savedInstanceState carries the flag written in onSaveInstanceState. It makes
     * setupViewPager reuse the fragments the FragmentManager restored instead of adding new
     * copies.
     */
    private boolean wasDestroyed = false;
    /**
     * One receiver handles the four actions registered in initData. Connectivity changes post the
     * state as event 35 and toggle the error banner, which shows only while no network is
     * available. Battery changes feed DeviceInfo. The other two actions, configuration change and
     * close-system-dialogs, refresh the floating-ball menu.
     */
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                boolean netAvailable = NetworkUtil.isNetAvailable(context);
                EventBus.getDefault().post(new Identified<>(35, netAvailable));
                view_neterror.setVisibility(netAvailable ? View.GONE : View.VISIBLE);
                if (!netAvailable) {
                    StatisticsReporter.logEvent("network_error");
                }
            } else if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                // Falls back to 0 when the extra is missing; the level is stored as delivered,
                // with no scaling.
                int batteryRate = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                // The temperature extra is in tenths of a degree Celsius, so integer division
                // gives whole degrees: 312 becomes 31, and 319 also becomes 31.
                int batteryTemp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;
                DeviceInfo.batteryRate = batteryRate;
                DeviceInfo.temperature = batteryTemp;
            } else {
                FloatBallManager3.getInstance().refreshMenu();
            }
        }
    };
    /**
     * Later invites are added to this dialog while the top activity stays the same.
     * handleNewMessages replaces it when the top activity changes.
     */
    private SmallGameInviteDialog gameInviteDialog;
    /**
     * Created on the main thread with the activity, so it posts to the main looper; used for the
     * delayed event 95 in initData.
     */
    private Handler handler = new Handler();


    /**
     * currentActivity and lastActivity compare the top activity at this invite with the one at the
     * previous invite. lastGameInviteDialog is the dialog dismissed when the two differ.
     */
    private FragmentActivity currentActivity;
    private FragmentActivity lastActivity;
    private SmallGameInviteDialog lastGameInviteDialog;

    /**
     * handleNotificationIntent sets this when the bundle says it came from registration. initData
     * runs checkLogin once for it and then clears it, so it takes effect only if the bundle was
     * handled before initData.
     */
    private boolean loginPending;

    @Override
    protected String getPageName() {
        return "home";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean useImmersiveLayout() {
        return true;
    }

    /**
     * Runs setup in a fixed order. The pager must exist before the tabs and the initial page are
     * chosen, because setCurrentItem and getItemPosition read pagerAdapter and its fragment
     * fields. Receiver and push registration, the voice bar, game info, the heartbeat and the
     * delayed gift-box check follow.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Fire-and-forget: reportStartup swallows both the callback results and any exception.
        reportStartup();
        if (savedInstanceState != null) {
            // onSaveInstanceState always writes true under this key, so any restored bundle that
            // holds it sets wasDestroyed.
            boolean destroy = savedInstanceState.getBoolean("isMainActivityDestroy", false);
            if (destroy) {
                wasDestroyed = true;
            }
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_CONFIGURATION_CHANGED);
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
        // battery state at once and DeviceInfo is filled without waiting for a change. onDestroy
        // unregisters the receiver.
        registerReceiver(networkReceiver, filter);
        // Fresh-test users and signed users both get the voice-order tab background; everyone else
        // keeps the background from the layout.
        if (UserManager.getInstance().getUserInfo() != null) {
            boolean isFreshTest = UserManager.getInstance().getUserInfo().isFresh_female_test();
            boolean isSinged = UserManager.getInstance().getUserInfo().isIs_signed_female();
            if (isFreshTest) {
                rl_tab_bg.setBackground(getDrawable(R.drawable.layer_bottom_tab_bg_voice_order));
            }
            if (isSinged) {
                rl_tab_bg.setBackground(getDrawable(R.drawable.layer_bottom_tab_bg_voice_order));
            }
        }

        // onResume, the event handlers and the view callbacks all call the presenter, and
        // onDestroy clears it.
        presenter = new LeaderPresenter();
        presenter.attachView(this);

        if (loginPending) {
            checkLogin();
            loginPending = false;
        }
        // The pages are built before the tabs. Both depend on the same fresh-test and
        // RoomConfig.enabled checks, so the tab count and the page count agree.
        setupViewPager();
        // Fresh-test users get the fresh set whatever RoomConfig says. For everyone else,
        // RoomConfig.enabled picks the four-tab alternate set, and otherwise the default set is
        // used. Without user info the fresh set is never chosen.
        if (UserManager.getInstance().getUserInfo() != null) {
            if (UserManager.getInstance().getUserInfo().isFresh_female_test()) {
                setupTabs(tab_layout, getLayoutInflater(), freshTabTitles, freshTabIcons);
            } else {
                if (RoomConfig.enabled) {
                    setupTabs(tab_layout, getLayoutInflater(), altTabTitles, altTabIcons);
                } else {
                    setupTabs(tab_layout, getLayoutInflater(), defaultTabTitles, defaultTabIcons);
                }
            }
        } else {
            if (RoomConfig.enabled) {
                setupTabs(tab_layout, getLayoutInflater(), altTabTitles, altTabIcons);
            } else {
                setupTabs(tab_layout, getLayoutInflater(), defaultTabTitles, defaultTabIcons);
            }
        }


        // Picks the initial page by role. Union leaders and voice union leaders open on the voice
        // list, and USER_LEADER opens on the task page. Every other role opens on the voice list,
        // and event 95 is posted 1500 ms later. Without user info the pager stays on its first
        // page.
        if (UserManager.getInstance().getUserInfo() != null) {
            if (UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.UNION_LEADER || UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.VOICE_UNION_LEADER) {
                viewPager.setCurrentItem(pagerAdapter.getItemPosition(freshFemaleFragment));
            } else if (UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_LEADER) {
                viewPager.setCurrentItem(pagerAdapter.getItemPosition(taskFragment));
            } else {
                viewPager.setCurrentItem(pagerAdapter.getItemPosition(freshFemaleFragment));
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new Identified<>(95));
                    }
                }, 1500);
            }
        }


        // Push SDK setup; both calls pass the application context rather than the activity.
        PushManager.getInstance().initialize(this.getApplicationContext(), JQPushService.class);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), JQIntentService.class);
        // Shows the voice bar only when the voice service is running and a team id is set.
        // onResume repeats the same check, so the bar comes back after returning to this screen.
        if (NimUIKit.isServiceRunning) {
            if (tv_voicing.getVisibility() == View.GONE) {
                if (!TextUtils.isEmpty(TeamPlayHelper.teamId)) {
                    tv_voicing.setVisibility(View.VISIBLE);
                }
            }
        }
        // The result goes straight into QuickMatchManager; nothing here waits for it.
        loadGameInfo();
        MobclickAgent.onProfileSignIn(UserManager.getInstance().getUserId());
        HeartbeatMonitor.start();

        // Shown only when the launching intent asks for it; the dismiss listener does nothing.
        boolean hintEarnPoint = getIntent().getBooleanExtra("hint_earn_points", false);
        if (hintEarnPoint) {
            HintEarnPointsDialog dialog = HintEarnPointsDialog.newInstance();
            dialog.setListener(new HintEarnPointsDialog.DismissListener() {
                @Override
                public void dismiss() {

                }
            });
            dialog.showFragment(getSupportFragmentManager());
        }

        // Runs 1000 ms later on the decor view. The user info is read again inside the runnable,
        // so the value checked is the one current at that time. Only get_gift_box == 1 triggers
        // the key request.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                PorosUserInfo userInfo = UserManager.getInstance().getUserInfo();
                if (userInfo != null) {
                    if (userInfo.getGet_gift_box() == 1) {
                        presenter.requestKeyAdd();
                    }
                }
            }
        }, 1000);


    }

    /**
     * Posts the account token with on_startup=true as JSON. The response and any errors are
     * ignored, and an exception while building the body is swallowed, so a failure never reaches
     * initData.
     */
    private void reportStartup() {
        JSONObject requestParam = new JSONObject();
        try {
            requestParam.put("token", UserManager.getInstance().getAccountToken());
            requestParam.put("on_startup", true);

            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), requestParam.toString());

            ApiClient.getInstance().apiService.reportLaunch(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String user) {

                }

                @Override
                public void onError(int code, String msg) {

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Sends the account token as an online report. onCreate calls it, so each creation of this
     * activity, including a rebuild, sends one report. Results are ignored.
     */
    private void reportOnlineStatus() {
        String token = UserManager.getInstance().getAccountToken();
        ApiClient.getInstance().apiService.reportOnline(token).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String string) {

            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Asks whether to keep taking orders only when the status is 0, no voice service is running
     * and orderReceiving is still true; any other combination does nothing. Confirm turns
     * receiving back on through the presenter, cancel turns it off, and the static flag follows
     * the choice.
     */
    @Override
    public void showOrderStatus(int orderStatus) {
        if (orderStatus == 0 && !NimUIKit.isServiceRunning && orderReceiving) {
            DialogBuilder builder = new DialogBuilder();
            builder.setTitle("是否继续接单");
            builder.setCancelText("停止接单");
            builder.setConfirmText("继续接单");
            builder.setListener(new ConfirmListener() {
                @Override
                public void onConfirm() {
                    presenter.setLeaderOn();
                    orderReceiving = true;
                }

                @Override
                public void onCancel() {
                    presenter.setLeaderOff();
                    orderReceiving = false;
                }
            });
            // Shown under the CommonDialogFragment tag, the same tag the invite handlers look up
            // and remove on the top activity, so a later invite can replace this dialog.
            builder.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
        }
    }

    /**
     * Clears the existing tabs, then adds one custom tab per icon, reading the title at the same
     * index. The tabs are only views; switching pages is done by the listener that setupViewPager
     * adds.
     */
    private void setupTabs(TabLayout tabLayout, LayoutInflater inflater, int[] tabTitles, int[] tabIcons) {
        tabLayout.removeAllTabs();
        for (int i = 0; i < tabIcons.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View tabView = inflater.inflate(R.layout.custom_tab_item, null);
            tab.setCustomView(tabView);
            TextView tabName = tabView.findViewById(R.id.tab_name);
            tabName.setText(tabTitles[i]);
            ImageView tabIcon = tabView.findViewById(R.id.tab_icon);
            tabIcon.setImageResource(tabIcons[i]);
            tabLayout.addTab(tab);
            // Only the order tab, found only in the fresh set, gets the looping guide animation.
            // imageLevel runs linearly from 1 to 15 over each second and restarts forever.
            if (R.string.tab_name_order == tabTitles[i]) {
                LevelImageView taskAnim = tabView.findViewById(R.id.task_anim);
                taskAnim.setImageResource(R.drawable.ic_fresh_test_guide_anim);
                taskAnim.setVisibility(View.VISIBLE);
                ObjectAnimator animator = ObjectAnimator.ofInt(taskAnim, "imageLevel", 1, 15);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setInterpolator(new LinearInterpolator());
                animator.setRepeatMode(ValueAnimator.RESTART);
                animator.setDuration(1000);
                animator.start();
            }
        }
    }

    /**
     * Builds the page list in tab order. The rebuild branch and the fresh-start branch must
     * produce the same sequence so that tab positions, page positions and the saved fragment tags
     * all agree.
     */
    private void setupViewPager() {
        // With at most five pages, a limit of 5 keeps every page alive once it is created, so
        // switching tabs never destroys one.
        viewPager.setOffscreenPageLimit(5);
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Activity 重建后，复用 FragmentManager 中已存在的 Fragment 填充 Adapter
        if (wasDestroyed) {
            // On rebuild, each page is looked up by the tag of its position and created only when
            // missing. The rebuilt list follows the same page set as a fresh start, in this order.
            messageFragment = fragmentManager.findFragmentByTag(fragmentTag(R.id.viewpager, 0));
            if (messageFragment == null) {
                messageFragment = MainMessageFragment.newInstance();
            }
            pagerAdapter.addFragment(messageFragment);

            freshFemaleFragment = fragmentManager.findFragmentByTag(fragmentTag(R.id.viewpager, 1));
            if (freshFemaleFragment == null) {
                freshFemaleFragment = VoiceOnlineListFragment.newInstance();
            }
            pagerAdapter.addFragment(freshFemaleFragment);

            hallFragment = fragmentManager.findFragmentByTag(fragmentTag(R.id.viewpager, 2));
            if (hallFragment == null) {
                hallFragment = HallFragment.newInstance();
            }
            pagerAdapter.addFragment(hallFragment);

            // Same condition as freshTest || !RoomConfig.enabled in the fresh-start branch,
            // written the other way round.
            boolean hasTask = !RoomConfig.enabled || (UserManager.getInstance().getUserInfo() != null && UserManager.getInstance().getUserInfo().isFresh_female_test());
            if (hasTask) {
                taskFragment = fragmentManager.findFragmentByTag(fragmentTag(R.id.viewpager, 3));
                if (taskFragment == null) {
                    taskFragment = TaskContainerFragment.newInstance();
                }
                pagerAdapter.addFragment(taskFragment);
            }

            // The mine page's tag index depends on the task page: it is 4 when a task page exists
            // and 3 without one.
            mineFragment = fragmentManager.findFragmentByTag(fragmentTag(R.id.viewpager, hasTask ? 4 : 3));
            if (mineFragment == null) {
                mineFragment = MineFragment.newInstance();
            }
            pagerAdapter.addFragment(mineFragment);
        } else {
            // On a fresh start, every user gets the voice list page, so the pages line up with
            // the tabs.
            pagerAdapter.addFragment(messageFragment = MainMessageFragment.newInstance());
            pagerAdapter.addFragment(freshFemaleFragment = VoiceOnlineListFragment.newInstance());
            pagerAdapter.addFragment(hallFragment = HallFragment.newInstance());
            // The alt tab set (RoomConfig.enabled, for all but fresh-test users) has no task tab,
            // so it gets no task page: each tab then opens the page at its own position.
            boolean freshTest = UserManager.getInstance().getUserInfo() != null && UserManager.getInstance().getUserInfo().isFresh_female_test();
            if (freshTest || !RoomConfig.enabled) {
                pagerAdapter.addFragment(taskFragment = TaskContainerFragment.newInstance());
            }
            pagerAdapter.addFragment(mineFragment = MineFragment.newInstance());
        }
        viewPager.setAdapter(pagerAdapter);
        // Page swipes move the tab indicator, and the tab listener below moves the pager, so the
        // two stay in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab_layout));
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The task and mine tabs run checkLogin before switching. That either renews the
                // session with the stored leader token, or sends the user to login and finishes
                // this activity.
                if (tab.getPosition() == pagerAdapter.getItemPosition(taskFragment)) {
                    checkLogin();
                } else if (tab.getPosition() == pagerAdapter.getItemPosition(mineFragment)) {
                    checkLogin();
                }
                // Passing false turns off the scroll animation, so the page jumps straight to the
                // tab.
                viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Shows the got-key dialog only when now_count is positive; a null bean, null data or zero
     * count does nothing. The tomorrow count is passed to the dialog along with it.
     */
    @Override
    public void showKeyAdd(KeyAdd bean) {
        if (bean != null && bean.getData() != null) {
            int nowCount = bean.getData().getNow_count();
            int tomorrowCount = bean.getData().getTomorrow_count();
            if (nowCount > 0) {
                GotKeyDialog gotKeyDialog = GotKeyDialog.newInstance("got_key_dialog");
                gotKeyDialog.setSource("main_page");
                gotKeyDialog.setKeyCounts(nowCount, tomorrowCount);
                gotKeyDialog.show(getSupportFragmentManager(), GotKeyDialog.class.getSimpleName());
            }
        }
    }

    /**
     * Routes a CP invite to the top activity. If that activity is a live room with the same room
     * id, the invite goes out as event 123 for the room to handle. Otherwise any dialog under the
     * CommonDialogFragment tag is removed, and the invite is shown as a LeadVideoInviteDialog
     * under that same tag, so the next invite can replace it.
     */
    private void handleCpInvite(CpInviteFemale cpInviteFemale) {
        FragmentActivity activity = (FragmentActivity) com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        // With no top activity there is nowhere to show the popup, so the invite is dropped.
        if (activity == null) return;

        boolean liveRoom = activity instanceof RoomLiveActivityV2;
        String currentRoomId = "";
        if (liveRoom) {
            currentRoomId = ((RoomLiveActivityV2) activity).getRoomId();
        }
        // 当前在直播间 且 在新邀约关联的直播间内
        if (liveRoom && StringUtils2.isEqual(currentRoomId, cpInviteFemale.getRoom_id())) {
            EventBus.getDefault().post(new Identified<>(123, cpInviteFemale));
            return;
        }

        // 若前台存在邀约Dialog, 应当关闭
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        String tag = CommonDialogFragment.class.getSimpleName();
        Fragment preDialog = activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (preDialog != null) {
            transaction.remove(preDialog);
            transaction.commit();
        }


        // Copies the CP invite into a DaoliuAttachment with a fixed kind string, so the same
        // dialog class that shows DaoliuAttachment messages can show it.
        DaoliuAttachment daoliuAttachment = new DaoliuAttachment("send_batch_invite_info");
        daoliuAttachment.setRoom_id(cpInviteFemale.getRoom_id());
        daoliuAttachment.setAvatar_url(cpInviteFemale.getAvatar_url());
        daoliuAttachment.setNike_name(cpInviteFemale.getNick_name());
        daoliuAttachment.setCouple_desc(cpInviteFemale.getTitle2());
        daoliuAttachment.setSource(cpInviteFemale.getSource());
        daoliuAttachment.setInvite_id(cpInviteFemale.getInvite_id());
        daoliuAttachment.setSource(cpInviteFemale.getSource());
        daoliuAttachment.setType(cpInviteFemale.getType());

        LeadVideoInviteDialog dialog = LeadVideoInviteDialog.Companion.create();
        dialog.withAttachment(daoliuAttachment);
        dialog.withActivity(activity);
        dialog.show(activity.getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
    }

    /**
     * Reads the leader token from the leader account preference file. A non-empty token triggers
     * autoLogin; on success the IM SDK logs in and fresh-test users get event 118, while a failure
     * is ignored. An empty token sends the user to login and finishes this activity.
     */
    private void checkLogin() {
        String leaderToken = SpUtils.getString3("leader_file_user_account_data", "leader_key_user_account_token", "");
        if (leaderToken.length() > 0) {
            UserManager.getInstance().autoLogin(leaderToken, new UserManager.LoginCallback() {
                @Override
                public void onSuccess() {
                    NimSdkHelper.loginIm();
                    if (UserManager.getInstance().getUserInfo().isFresh_female_test()) {
                        EventBus.getDefault().post(new Identified<>(118));
                    }
                }

                @Override
                public void onFailure() {

                }
            });
        } else {
            startActivity(new Intent(getApplicationContext(), PorosWechatLoginActivity.class));
            finish();
        }
    }

    /**
     * Code 100 shows the update dialog, forced when mode is "force". Any other response, including
     * null, goes on to requestLeaderInfo, so the leader check runs only when no update dialog is
     * shown.
     */
    @Override
    public void showUpdateInfo(UpdateInfo bean) {
        if (bean != null && bean.getCode() == 100) {
            UpdateDialogFragment f = UpdateDialogFragment.newInstance("force".equals(bean.getMode()), bean.getDesc(), bean.getUrl());
            f.show(getSupportFragmentManager(), "DownloadMessage");
        } else {
            presenter.requestLeaderInfo();
        }
    }

    /**
     * Only used to post the delayed leader-info request for event 96. onDestroy removes its
     * callbacks so that request does not run after the activity is gone; handleMessage adds
     * nothing to the default.
     */
    Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Acts only on a successful response whose data reports is_change. The new role and internal
     * role are written into the cached user info and saved, and becoming USER_LEADER also turns
     * voice orders on with status 0. Users who are not fresh-test see the role-up dialog, and
     * event 92 is posted either way.
     */
    @Override
    public void showLeaderUpInfo(LeaderUpInfo bean) {
        if (bean.getCode() == BaseBean.SUCCESS) {
            if (bean.getData() != null && bean.getData().isIs_change()) {
                PorosUserInfo userInfo = UserManager.getInstance().getUserInfo();
                userInfo.setUser_role(bean.getData().getUser_role().getCode());
                userInfo.setInternal_role(bean.getData().getInternal_role());
                if (bean.getData().getUser_role() == UserRole2.USER_LEADER) {
                    userInfo.setShow_voice_order(true);
                    userInfo.setVoice_order_status(0);
                }
                UserManager.getInstance().setUserInfo(userInfo);
                UserManager.getInstance().onReserved(bean.getData().getInternal_role());
                if (!UserManager.getInstance().getUserInfo().isFresh_female_test()) {
                    RoleUpDialog dialog = RoleUpDialog.newInstance();
                    dialog.setRoleInfo(bean.getData());
                    dialog.show(getSupportFragmentManager(), RoleUpDialog.class.getSimpleName());
                }

                EventBus.getDefault().post(new Identified<>(92));
            }
        }
    }

    /**
     * Both badges are placed relative to tab 0's custom view. For the task badge, unread_tv's
     * start edge is moved to the middle of that tab: x = 0 and width 216 give a margin of 108.
     * Counts up to 99 print as the number and larger ones as 99+. The other branch writes the
     * count on the tab's message_num view, where 100 and above show as 99+, and a count of 0 or
     * less hides the view.
     */
    public void updateUnreadBadge(int count, boolean isTaskTab) {
        if (tab_layout != null) {
            View customView = tab_layout.getTabAt(0).getCustomView();
            if (isTaskTab) {
                if (count > 0) {
                    unread_tv.setVisibility(View.VISIBLE);
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(rl_tab_bg);
                    float x = customView.getX();
                    int marginStart = (int) (x + customView.getWidth() / 2);
                    constraintSet.connect(unread_tv.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, marginStart);
                    constraintSet.applyTo(rl_tab_bg);
                    unread_tv.setText(String.format("未领积分:%s", count <= 99 ? count : "99+"));
                } else {
                    unread_tv.setVisibility(View.GONE);
                }
            } else {
                TextView textView = customView.findViewById(R.id.message_num);
                textView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                if (count < 100) {
                    textView.setText(String.valueOf(count));
                } else {
                    textView.setText("99+");
                }
            }
        }

    }

    /**
     * True only for P2P messages whose session id is non-null and equal to the sender's account;
     * any other session type gives false.
     */
    private boolean isSelfP2pMessage(IMMessage message) {
        return message.getSessionType() == SessionTypeEnum.P2P &&
                message.getSessionId() != null &&
                message.getSessionId().equals(message.getFromAccount());
    }

    /**
     * Builds tags of the form android:switcher:<viewPagerId>:<id>. The rebuild lookup in
     * setupViewPager finds a restored page only if it was stored under exactly this form, with id
     * equal to its position.
     */
    private static String fragmentTag(int viewPagerId, long id) {
        return "android:switcher:" + viewPagerId + ":" + id;
    }


    /**
     * messageObserver calls this for each received batch, and the batch is ignored once the
     * activity is finishing or destroyed. Messages that pass isSelfP2pMessage are checked for CP
     * invites, actions, voice clips and anchor applications. Cupid, game invite and Daoliu
     * attachments are then handled whatever the session type.
     */
    public void handleNewMessages(List<IMMessage> messages) {
        if (isDestroyed() || isFinishing()) return;
        for (IMMessage message : messages) {
            Logger.debug("new message->" + message.toString());
            if (isSelfP2pMessage(message)) {
                if (message.getAttachment() instanceof CpInviteFemale) {
                    CpInviteFemale cpInviteFemale = (CpInviteFemale) message.getAttachment();
                    if (cpInviteFemale == null) return;
                    handleCpInvite(cpInviteFemale);
                }
                // This if-chain is separate from the CP check above, so at most one of the action,
                // guard, reward or anchor branches runs per message.
                if (message.getAttachment() instanceof P2pActionAttachment) {
                    P2pActionAttachment p2pActionAttachment = (P2pActionAttachment) message.getAttachment();
                    // Acts only on status 6 or 3, and only while the audio-room float ball is not
                    // dismissed. voice_warning adds the alert sound and a b_mic_failed_audio event
                    // tagged main.
                    if ((p2pActionAttachment.getStatus() == 6 || p2pActionAttachment.getStatus() == 3) && !AudioRoomFloatBallManager.getInstance().isDismissed()) {
                        P2pActionHelper.handleExtraAction(p2pActionAttachment.getExtra_action());
                        if (p2pActionAttachment.isVoice_warning()) {
                            playAlertSound();
                            Map<String, Object> map = new HashMap<>();
                            map.put("type", "main");
                            StatisticsReporter.logEventWithParams("b_mic_failed_audio", map);
                        }
                    }
                } else if (message.getAttachment() instanceof GuardCpAttachment) {
                    GuardCpAttachment guardCpAttachment = (GuardCpAttachment) message.getAttachment();
                    if (!TextUtils.isEmpty(guardCpAttachment.getVoice_url())) {
                        ApkInstallUtils.playVoiceUrl(guardCpAttachment.getVoice_url());
                    }
                } else if (message.getAttachment() instanceof GiveRewardAttachment) {
                    GiveRewardAttachment giveRewardAttachment = (GiveRewardAttachment) message.getAttachment();
                    if (!TextUtils.isEmpty(giveRewardAttachment.getVoice_url())) {
                        ApkInstallUtils.playVoiceUrl(giveRewardAttachment.getVoice_url());
                    }
                } else if (message.getAttachment() instanceof ApplyAnchorAttachment) {
                    ApplyAnchorAttachment attachment = (ApplyAnchorAttachment) message.getAttachment();
                    // A blank room id leaves the stored channel id unchanged, but event 121 is
                    // posted either way.
                    if (StringUtils2.isNotBlank(attachment.getRoom_id())) {
                        UserManager.getInstance().setChannelId(attachment.getRoom_id());
                    }
                    EventBus.getDefault().post(new Identified<>(121));
                }
            }
            // Cupid messages are only counted; continue skips the game invite and Daoliu checks
            // for them.
            if (message.getAttachment() instanceof SendCupidAttachment) {
                reportCupidGuest();
                continue;
            }

            if (message.getAttachment() instanceof GameInviteAttachment) {
                // A new invite dialog is built whenever the current activity differs from the one
                // at the previous game invite, and the old dialog goes through dismiss() first. The
                // popup report is sent only on the branches that call showPopupWindow(), so invites added to a
                // dialog already open are not reported again.
                if ((currentActivity = (FragmentActivity) com.blankj.utilcode.util.ActivityUtils.getTopActivity()) != lastActivity) {
                    if (lastGameInviteDialog != null) {
                        lastGameInviteDialog.dismiss();
                    }
                    gameInviteDialog = new SmallGameInviteDialog(currentActivity);
                    lastGameInviteDialog = gameInviteDialog;
                    reportGameInvitePopup(((GameInviteAttachment) message.getAttachment()).getTargetUserId(), ((GameInviteAttachment) message.getAttachment()).getInviteId());
                    gameInviteDialog.showPopupWindow();
                } else {
                    // In the same activity, the dialog is created lazily if none exists, and it is
                    // shown and reported only when it is not already visible. Example: two invites
                    // arrive in activity A. The first builds and shows a dialog; the second sees
                    // it showing and only adds its invite.
                    if (gameInviteDialog == null) {
                        gameInviteDialog = new SmallGameInviteDialog(currentActivity);
                    }
                    if (!gameInviteDialog.isShowing()) {
                        reportGameInvitePopup(((GameInviteAttachment) message.getAttachment()).getTargetUserId(), ((GameInviteAttachment) message.getAttachment()).getInviteId());
                        gameInviteDialog.showPopupWindow();
                    }
                }

                // On either branch, every invite is added to the current dialog, and lastActivity
                // then records the activity it was shown in.
                gameInviteDialog.showInvite((GameInviteAttachment) message.getAttachment());
                lastActivity = currentActivity;
                continue;
            }


            // The blocking check here and the same-room check below both return, which ends the
            // loop: any later messages in this batch are not handled.
            if (message.getAttachment() instanceof DaoliuAttachment) {
                if (PopupDispatcher.checker.isBlocking()) return;
                DaoliuAttachment daoliuAttachment = (DaoliuAttachment) message.getAttachment();
                if (daoliuAttachment == null) continue;
                // Everything that touches the top activity and its FragmentManager is inside the
                // catch, so a failure is printed and the loop moves on to the next message.
                try {

                    String roomId = daoliuAttachment.getRoom_id();
                    FragmentActivity activity = (FragmentActivity) com.blankj.utilcode.util.ActivityUtils.getTopActivity();
                    if (activity == null) continue;

                    // 当前在直播间 且 在新邀约关联的直播间内
                    if (activity instanceof RoomLiveActivityV2 && StringUtils2.isEqual(((RoomLiveActivityV2) activity).getRoomId(), roomId)) {
                        return;
                    }

                    // 若前台存在邀约Dialog, 应当关闭
                    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                    String tag = CommonDialogFragment.class.getSimpleName();
                    Fragment preDialog = activity.getSupportFragmentManager().findFragmentByTag(tag);
                    if (preDialog != null) {
                        transaction.remove(preDialog);
                        transaction.commit();
                    }
                    // The kind auto_girl_cp_invite opens DiversionPopupFragment, and every other
                    // kind opens LeadVideoInviteDialog. Both use the CommonDialogFragment tag, so
                    // the next invite can remove them.
                    if (StringUtils2.isEqual(daoliuAttachment.getType(), "auto_girl_cp_invite")) {
                        DiversionPopupFragment dialog = DiversionPopupFragment.Factory.create();
                        dialog.setAttachment(daoliuAttachment);
                        dialog.withActivity(activity);
                        dialog.show(activity.getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                    } else {
                        LeadVideoInviteDialog dialog = LeadVideoInviteDialog.Companion.create();
                        dialog.withAttachment(daoliuAttachment);
                        dialog.withActivity(activity);
                        dialog.show(activity.getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                    }

                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

        }

    }

    /**
     * Plays the bsqk raw sound once. A new player is created only when none exists, and the
     * completion listener releases it and clears the field, so a call made while the sound is
     * still playing does nothing. Failures, such as MediaPlayer.create returning null, are caught
     * and printed.
     */
    private void playAlertSound() {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer.create(this, R.raw.bsqk);
                mediaPlayer.setLooping(false);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                    }
                });
                mediaPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Non-null only while the alert sound is playing: playAlertSound creates it and the completion
     * listener sets it back to null.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Forwards every received batch to handleNewMessages; onCreate registers it and onDestroy
     * unregisters the same instance.
     */
    Observer<List<IMMessage>> messageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> list) {
            handleNewMessages(list);
        }
    };


    /**
     * Handles EventBus events by id after the base class does: showing, hiding and relabelling the
     * voice bar, switching to the message or mine page, and a delayed leader-info refresh. Ids not
     * listed get only the base handling.
     */
    @Override
    protected void handleEvent(Identified event) {
        super.handleEvent(event);
        switch (event.getId()) {
            case 29:
                tv_voicing.setVisibility(View.VISIBLE);
                break;
            // 36 and 66 both hide the bar; the voice service is stopped only when a team id is
            // set.
            case 36:
            case 66:
                tv_voicing.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(TeamPlayHelper.teamId)) {
                    TeamPlayActivity.stopVoiceService();
                }
                break;
            case 72:
                // The value must be a String; any other type throws ClassCastException here.
                String inviteContent = (String) event.getValue();
                tv_voicing.setText(inviteContent);
                break;
            // Switches to the message page, then posts event 91 for listeners to follow up.
            case 90:
                viewPager.setCurrentItem(pagerAdapter.getItemPosition(messageFragment));
                EventBus.getDefault().post(new Identified<>(91));
                break;
            case 63:
                viewPager.setCurrentItem(pagerAdapter.getItemPosition(messageFragment));
                break;
            case 122:
                viewPager.setCurrentItem(pagerAdapter.getItemPosition(mineFragment));
                break;
            // Waits 2000 ms before asking for leader info, through refreshHandler so that
            // onDestroy can cancel it. The presenter is checked because initData is the only place
            // that assigns it.
            case 96:
                refreshHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (presenter != null) {
                            presenter.requestLeaderInfo();
                        }
                    }
                }, 2 * 1000);
                break;
        }
    }

    /**
     * Posts the account token. QuickMatchManager gets data.game_info only when code is 0 and data
     * is present, and game_info may itself be null because optJSONObject returns null for a
     * missing key. A missing code throws JSONException, which is caught; network errors are
     * ignored.
     */
    private void loadGameInfo() {
        JSONObject requestData = new JSONObject();
        try {
            requestData.put("token", UserManager.getInstance().getAccountToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), requestData.toString());
        ApiClient.getInstance().apiService.getGameInfo(body).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject responseJson = new JSONObject(response);
                    JSONObject datas = responseJson.optJSONObject("data");
                    int errorCode = responseJson.getInt("code");
                    JSONObject gameInfo;
                    if (errorCode == 0 && datas != null) {
                        gameInfo = datas.optJSONObject("game_info");
                        QuickMatchManager.attach(MainActivity.this).setGameInfo(gameInfo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });


    }


    /**
     * Ignores rapid repeat taps through ClickUtils. While the voice service runs, a tap on the
     * voice bar opens TeamPlayActivity with the current team id and hides the floating balls. The
     * bar is hidden either way.
     */
    @OnClick
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == com.netease.nim.uikit.R.id.tv_voicing) {
            if (NimUIKit.isServiceRunning) {
                Bundle args = new Bundle();
                args.putString("TEAM_ID", TeamPlayHelper.teamId);
                navigateWithExtras(TeamPlayActivity.class, args);
                FloatBallManager3.getInstance().hideAll();
            }
            tv_voicing.setVisibility(View.GONE);
        }
    }

    /**
     * Registers the IM observer, which onDestroy undoes, and reports online status. Both run on
     * every creation, including a rebuild.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, true);
        reportOnlineStatus();
    }

    /**
     * Null until initData assigns it, which is why handleEvent and the order-status branch of
     * onResume check it.
     */
    private LeaderPresenter presenter;

    /**
     * Releases what initData and onCreate set up: the presenter, the pending refresh, the receiver
     * and the IM observer. Any Throwable is swallowed, for instance the IllegalArgumentException
     * that unregisterReceiver throws for an unregistered receiver; a throw skips the steps after
     * it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (presenter != null) {
                presenter.clear();
            }
            refreshHandler.removeCallbacksAndMessages(null);
            if (networkReceiver != null) unregisterReceiver(networkReceiver);
            NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, false);
        } catch (Throwable r) {

        }
    }

    /**
     * Starts at 0, so the first back press is always more than 1500 ms later and only shows the
     * toast.
     */
    long lastBackPressTime = 0;//存放用户上次点击back键的时间

    /**
     * The back key goes to handleBackPress and skips super.onKeyDown; every other key keeps its
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 这里重写返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Two presses within 1500 ms send the user to the home screen instead of finishing the
     * activity. Presses at 10,000 and 11,200 ms are 1,200 apart and go home; presses at 10,000 and
     * 12,000 are 2,000 apart and only show the toast again. If the home intent throws, the
     * activity finishes and the process exits.
     */
    private void handleBackPress() {
        if (System.currentTimeMillis() - lastBackPressTime <= 1500) {
            try {
                Intent home = new Intent();
                home.addCategory(Intent.CATEGORY_HOME);
                home.setAction(Intent.ACTION_MAIN);
                startActivity(home);
            } catch (Exception e) {
                finish();
                System.exit(0);
            }
        } else {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    /**
     * Handles a relaunch while this activity already exists: the action grab_order opens the P2P
     * chat for the id extra, and other intents get only the base handling.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (StringUtils2.isEqual("grab_order", intent.getAction())) {
            String userIdentity = intent.getStringExtra("id");
            P2PMessageActivity.startWithCustomization(this, userIdentity, new DefaultP2PSessionCustomization(), null, "other");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Runs on every return to this screen. It refreshes the user info, hides the floating balls
     * when no voice service is running, then checks the stored leader token.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!resumed) {
            resumed = true; // 标记页面已经恢复过
        }
        presenter.updateUserInfo(ClickUtils.buildClientParams(this));
        if (!NimUIKit.isServiceRunning) {
            FloatBallManager3.getInstance().hideAll();
            FloatBallManager.getInstance().removeAllViews();
        }
        String token = SpUtils.getString3("leader_file_user_account_data", "leader_key_user_account_token", "");
        // An empty token leads to login and finish, and the rest of onResume is skipped.
        if (TextUtils.isEmpty(token)) {
            navigateTo(PorosWechatLoginActivity.class);
            finish();
            return;
        }

        // Restores the voice bar with the same check initData uses.
        if (NimUIKit.isServiceRunning) {
            if (tv_voicing.getVisibility() == View.GONE) {
                if (!TextUtils.isEmpty(TeamPlayHelper.teamId)) {
                    tv_voicing.setVisibility(View.VISIBLE);
                }
            }
        }
        // With no IM account yet, checkLogin retries the automatic login.
        if (TextUtils.isEmpty(NimUIKit.getAccount())) {
            checkLogin();
        }
        // Only USER_LEADER users ask for the order status.
        if (presenter != null && UserManager.getInstance().getUserInfo() != null && UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_LEADER) {
            presenter.requestOrderStatus();
        }
    }

    /**
     * Always writes true, so any recreation from this bundle takes the fragment-reuse branch in
     * setupViewPager.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isMainActivityDestroy", true);
    }

    /**
     * Logs a cupid-guest count event with an empty parameter map, once for each
     * SendCupidAttachment message.
     */
    public void reportCupidGuest() {
        Map<String, Object> map = new HashMap<>();
        StatisticsReporter.logEventWithParams("pro_b_guest_cupid_count", map);
    }

    /**
     * Joins a team from a message invite, sending is_invite 1 and the message id. On code 0 it
     * opens TeamPlayActivity with the team id the server returns; any other code shows the server
     * message as a toast, and network errors are ignored. A null team_id or msg_id is left out of
     * the body, because org.json put with a null value removes the key.
     */
    public void joinTeamFromMessage(String team_id, String msg_id) {
        JSONObject requestData = new JSONObject();
        try {
            requestData.put("token", UserManager.getInstance().getAccountToken());
            requestData.put("team_id", team_id);
            requestData.put("is_invite", 1);
            requestData.put("msg_id", msg_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), requestData.toString());
        ApiClient.getInstance().apiService.joinTeam(body).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                TeamPlayInfo teamPlayInfo = JsonUtils.fromJson(response, TeamPlayInfo.class);
                if (teamPlayInfo.getCode() == 0) {
                    Bundle args = new Bundle();
                    args.putString("TEAM_ID", teamPlayInfo.getData().getTeam_info().get_id());
                    navigateWithExtras(TeamPlayActivity.class, args);
                } else {
                    ToastCompat.show2(MainActivity.this, teamPlayInfo.getMsg(), Toast.LENGTH_SHORT);
                }

            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Joins the given team through the same endpoint as joinTeamFromMessage, without the invite
     * fields. The callback returns early once the activity is finishing or destroyed, so no screen
     * or sheet opens then. Code 0 increments ReceiveOrderSheet.grabCount and opens
     * TeamPlayActivity with the requested id. Any other code shows a ReceiveOrderSheet with that
     * code, and a failure to show it is swallowed.
     */
    public void openTeamPlay(String team_id) {
        JSONObject requestData = new JSONObject();
        try {
            requestData.put("token", UserManager.getInstance().getAccountToken());
            requestData.put("team_id", team_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), requestData.toString());
        ApiClient.getInstance().apiService.joinTeam(body).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if (isFinishing())
                    return;

                if (isDestroyed())
                    return;

                TeamPlayInfo teamPlayInfo = JsonUtils.fromJson(response, TeamPlayInfo.class);
                if (teamPlayInfo.getCode() == 0) {
                    ReceiveOrderSheet.grabCount++;
                    Bundle args = new Bundle();
                    args.putString("TEAM_ID", team_id);
                    navigateWithExtras(TeamPlayActivity.class, args);
                } else {
                    try {
                        ReceiveOrderSheet orderSheet = ReceiveOrderSheet.newInstance();
                        orderSheet.setTeamId(team_id);
                        orderSheet.setErrorCode(teamPlayInfo.getCode());
                        orderSheet.show(getSupportFragmentManager(), ReceiveOrderSheet.class.getSimpleName());
                    } catch (Exception e) {

                    }
                }

            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Routes a tapped notification by its type string. Type 1 opens the P2P chat for account, type
     * 2 joins team_id through openTeamPlay, and type 3 joins through joinTeamFromMessage with
     * msg_id defaulting to empty. Types 1 and 2 need both the id and a logged-in user id, while
     * type 3 runs without those checks. Each type logs b_open_from_notification when its id is
     * present, and from=register also sets loginPending.
     */
    @Override
    protected void handleNotificationIntent(Bundle mBundle) {
        String stringType = mBundle.getString("type");
        String teamId = mBundle.getString("team_id");
        if ("1".equals(stringType)) {
            String sessionId = mBundle.getString("account");
            if (!TextUtils.isEmpty(sessionId)) {
                Map<String, Object> map = new HashMap<>();
                map.put("session_id", sessionId);
                StatisticsReporter.logEventWithParams("b_open_from_notification", map);
            }
            if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(UserManager.getInstance().getUserId())) {
                P2PMessageActivity.startWithCustomization(this, sessionId, new DefaultP2PSessionCustomization(), null, "other");
            }
        } else if ("2".equals(stringType)) {
            if (!TextUtils.isEmpty(teamId)) {
                Map<String, Object> map = new HashMap<>();
                map.put("team_id", teamId);
                StatisticsReporter.logEventWithParams("b_open_from_notification", map);
            }
            if (!TextUtils.isEmpty(teamId) && !TextUtils.isEmpty(UserManager.getInstance().getUserId())) {
                openTeamPlay(teamId);
            }
        } else if ("3".equals(stringType)) {
            if (!TextUtils.isEmpty(teamId)) {
                Map<String, Object> map = new HashMap<>();
                map.put("team_id", teamId);
                StatisticsReporter.logEventWithParams("b_open_from_notification", map);
            }
            String msgId = mBundle.getString("msg_id", "");
            joinTeamFromMessage(teamId, msgId);
        }
        String from = mBundle.getString("from");
        if (StringUtils2.isEqual("register", from)) {
            loginPending = true;
        }

    }

    /**
     * Logs the invite popup exposure event, with the target user id as its parameters.
     */
    private void reportGameInvitePopup(String targetUserId, String inviteId) {
        Map<String, Object> map = new HashMap<>();
        map.put("c_user_id", targetUserId);
        map.put("active_inviter_id", targetUserId);
        StatisticsReporter.logEventWithParams("pro_b_invited_game_popup_exposure", map);
    }
}
