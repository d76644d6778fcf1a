/*
 * Shows the signed-in user's avatar, name, ID, charm badge and balances, shows or hides menu
 * entries by role flags, and routes taps to other screens while logging analytics events.
 * Everything is read from UserManager's cached user info: initData attaches the presenter and
 * calls refreshMenu for entry visibility, and onResume and setUserVisibleHint call refreshUserInfo
 * to fill the header. onResume also asks the server for quick-match status. Order-receiving state
 * is kept in three places: UserManager, the static MainActivity.orderReceiving and the order
 * checkbox. showStatus and handleEvent keep those three in step. A one-time guide over the
 * room-creation entry appears after the page scrolls to the bottom, gated by a stored flag that
 * closing the guide clears.
 */
package com.lannevel.poros.pro.fragment.index;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lannevel.base.event.Identified;
import com.lannevel.base.guideview.GuideBuilder;
import com.lannevel.base.guideview.GuideUtils;
import com.lannevel.base.util.StringUtils2;
import com.lannevel.base.utils.AppContextHolder;
import com.lannevel.base.utils.ToastHelper2;
import com.lannevel.library.retrofitx.RetrofitClient;
import com.lannevel.poros.pro.activity.MainActivity;
import com.lannevel.poros.pro.activity.SettingsActivity;
import com.lannevel.poros.pro.activity.VoiceMatchActivity;
import com.lannevel.poros.pro.activity.account.AccountDetailActivity;
import com.lannevel.poros.pro.activity.account.AccountDetailExpActivity;
import com.lannevel.poros.pro.activity.account.ApprenticeActivity;
import com.lannevel.poros.pro.activity.account.UnionInfoActivity;
import com.lannevel.poros.pro.activity.dynamic.DynamicCenterActivity;
import com.lannevel.poros.pro.activity.game.ActivityLauncher;
import com.lannevel.poros.pro.activity.live.MakeUpActivity;
import com.lannevel.poros.pro.activity.live.ManageGameActivity;
import com.lannevel.poros.pro.activity.live.ManageVideoActivity;
import com.lannevel.poros.pro.activity.message.AutoMessageActivity;
import com.lannevel.poros.pro.activity.mine.CpLiveActivity;
import com.lannevel.poros.pro.activity.mine.GiftRankActivity;
import com.lannevel.poros.pro.activity.user.UserCenterActivity;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.TrackedCompatFragment;
import com.lannevel.poros.pro.channel.RoomConfig;
import com.lannevel.poros.pro.channel.UserRole2;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.feature.applyanchor.ApplyAnchorDialog;
import com.lannevel.poros.pro.entity.AccountBalanceInfo;
import com.lannevel.poros.pro.entity.CPMatchStatus;
import com.lannevel.poros.pro.entity.PorosUserInfo;
import com.lannevel.poros.pro.entity.ReceiptsDetainInfo;
import com.lannevel.poros.pro.floatball.AudioRoomFloatBallManager;
import com.lannevel.poros.pro.presenter.AccountPresenter;
import com.lannevel.poros.pro.presenter.AccountView;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.ClipboardUtil;
import com.lannevel.poros.pro.utils.SpUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.widgets.CustomMineItemView;
import com.lannevel.poros.pro.widgets.ImageGuideComponent;
import com.lannevel.poros.protwo.base.glide.GlideRequestManager;
import com.lannevel.poros.protwo.utils.rtc.AppConfig;

import app.ui.click.CircleBorderTransformation;
import app.http.observer.BaseBeanObserver;

import java.math.BigDecimal;
import java.util.HashMap;
import com.lannevel.poros.pro.R;

// 统计
class MineTracker {

    /**
     * Logs the voice-room entrance click with the given room type as voice_room_type; this page
     * passes "three" or "five".
     */
    static void trackVoiceRoomClick(String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("voice_room_type", type);
        StatisticsReporter.logEventWithParams("pro_b_create_voice_room_entrance_click", params);
    }

    /**
     * Logs the video-room entrance click with no parameters; onClick uses it when the sign role
     * matches no recruit or voice room type.
     */
    static void trackVideoRoomClick() {
        StatisticsReporter.logEvent("pro_b_create_video_room_click");
    }

    /**
     * Logs the recruit-room entrance click with "video" or "voice" as recruit_room_type.
     */
    static void trackRecruitRoomClick(String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("recruit_room_type", type);
        StatisticsReporter.logEventWithParams("pro_b_go_create_recruit_room_click", params);
    }

}

/**
 * Implements AccountView so the AccountPresenter attached in initData can push order status back
 * through showStatus; the balance and receipts callbacks do nothing on this page.
 */
public class MineFragment
        extends TrackedCompatFragment
        implements AccountView {

    @BindView(R.id.tv_user_name)
    public TextView tv_user_name;

    @BindView(R.id.tv_accid)
    public TextView tv_accid;

    @BindView(R.id.tv_match)
    TextView tv_match;

    @BindView(R.id.tv_user_charm)
    public TextView tv_user_charm;

    @BindView(R.id.iv_user_head)
    public ImageView iv_user_head;

    @BindView(R.id.ll_account)
    public View ll_account;

    @BindView(R.id.account_tv)
    public TextView account_tv;

    @BindView(R.id.account_can)
    public TextView account_can;


    @BindView(R.id.account_can_group)
    public Group account_can_group;

    @BindView(R.id.rl_apprentice)
    public CustomMineItemView rl_apprentice;

    @BindView(R.id.rl_wallet)
    public CustomMineItemView rl_wallet;

    @BindView(R.id.rl_apply_anchor)
    public CustomMineItemView rl_apply_anchor;

    @BindView(R.id.rl_manage_video)
    public CustomMineItemView rl_manage_video;

    @BindView(R.id.rl_manage_game)
    public CustomMineItemView rl_manage_game;

    @BindView(R.id.rl_video_match)
    RelativeLayout rl_video_match;

    @BindView(R.id.rl_auto_send_msg)
    public RelativeLayout rl_auto_send_msg;

    @BindView(R.id.rl_dynamic)
    CustomMineItemView rl_dynamic;

    @BindView(R.id.rl_cp_live)
    public CustomMineItemView rl_cp_live;

    @BindView(R.id.rl_rcv_order)
    public View rl_rcv_order;

    /**
     * Text half of the order-receiving row; refreshMenu, handleEvent and showStatus all set it
     * from a status value where 1 means receiving.
     */
    @BindView(R.id.tv_rcv_order)
    TextView tv_rcv_order;

    /**
     * Order-receiving toggle; its listeners are attached in refreshMenu, so they don't exist until
     * initData has run.
     */
    @BindView(R.id.cb_edit_order)
    CheckBox cb_edit_order;

    @BindView(R.id.rl_union_leader)
    public CustomMineItemView rl_union_leader;

    @BindView(R.id.gift_rank_center)
    public CustomMineItemView gift_rank_center;

    @BindView(R.id.osv_scroll_view)
    NestedScrollView osv_scroll_view;

    @BindView(R.id.rl_audio_fast_match)
    View rl_audio_fast_match;

    /**
     * Shows the quick-match status that fetchMatchStatus returns.
     */
    @BindView(R.id.tv_audio_tip)
    TextView tv_audio_tip;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected String getPageName() {
        return "home_mine";
    }

    /**
     * These visibility hooks are left empty; the work done when the page shows lives in
     * setUserVisibleHint and onResume.
     */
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
        return R.layout.fragment_mine;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter has to exist before refreshMenu attaches the checkbox click listener,
        // because that listener calls it; refreshMenu runs here once and again only on event 92.
        presenter = new AccountPresenter();
        presenter.attach(this);
        refreshMenu();
    }


    /**
     * Asks the quick-match status endpoint with the user's token and writes the result into
     * tv_audio_tip; onResume calls it, so the text is refreshed each time the page resumes.
     */
    private void fetchMatchStatus() {
        RetrofitClient.RequestBuilder builder = RetrofitClient.Companion.newRequest("https://api.example/users/quick_match/status");
        builder.addParam("token", UserManager.getInstance().getToken());
        // Results are delivered on the main thread because both callbacks touch views or show
        // toasts.
        builder.execute()
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseBeanObserver<CPMatchStatus>() {
                    @Override
                    public void onSuccess(CPMatchStatus cpMatchStatus) {
                        // A true status shows "接单中"; any other result shows "未接单".
                        if (cpMatchStatus.getStatus()) {
                            tv_audio_tip.setText("（接单中）");
                        }else {
                            tv_audio_tip.setText("（未接单）");
                        }
                    }

                    @Override
                    public void onFailure(CPMatchStatus cpMatchStatus) {
                        // A failure with code 20471 is silent; any other failure shows the
                        // server's message as a short toast.
                        if (cpMatchStatus.getCode() != 20471) {
                            ToastUtils.showShort(cpMatchStatus.getMsg());
                        }
                    }
                });
    }

    /**
     * Sets which menu entries are visible from the cached user info and the leader flag, then
     * wires the order checkbox and the audio quick-match entry.
     */
    private void refreshMenu() {
        // The whole body sits in one try, so a throwable at any step is only printed and every
        // later step is skipped, including the listener setup further down.
        try {
            PorosUserInfo userInfo = UserManager.getInstance().getUserInfo();
            if (userInfo != null) {
                // Game and video management entries share one rule: visible for an admin or an
                // assistant, hidden otherwise.
                rl_manage_game.setVisibility(
                        (userInfo.isIs_admin() || userInfo.isIs_assistant())
                                ? View.VISIBLE : View.GONE
                );
                rl_manage_video.setVisibility(
                        (userInfo.isIs_admin() || userInfo.isIs_assistant())
                                ? View.VISIBLE : View.GONE
                );

                rl_rcv_order.setVisibility(userInfo.isShow_voice_order()
                        ? View.VISIBLE : View.GONE);
                // Only the two union-leader roles see the union entry.
                rl_union_leader.setVisibility((userInfo
                        .getUser_role() == UserRole2.UNION_LEADER
                        || userInfo.getUser_role() == UserRole2.VOICE_UNION_LEADER)
                        ? View.VISIBLE : View.GONE
                );

                // 隐藏“我的徒弟入口”
                rl_apprentice.setVisibility(View.GONE);

                gift_rank_center.setVisibility(
                        (UserManager.getInstance().isLeader())
                                ? View.VISIBLE : View.GONE
                );

                // The room-creation entry is shown only when the CP live info string is non-empty;
                // event 121 can later force it visible.
                rl_cp_live.setVisibility(
                        !TextUtils.isEmpty(UserManager.getInstance().getCpLiveInfo())
                                ? View.VISIBLE : View.GONE
                );

                // Status 1 shows "正在接单" and checks the box; any other value, e.g. 0, shows "未接单"
                // and clears it.
                tv_rcv_order.setText(
                        UserManager.getInstance().getOrderReceivingStatus() == 1 ? "（正在接单）" : "（未接单）"
                );
                cb_edit_order.setChecked(UserManager.getInstance().getOrderReceivingStatus() == 1);
            }

            // The static flag is updated even when userInfo is null, so other screens reading
            // MainActivity.orderReceiving see the stored status.
            MainActivity.orderReceiving = UserManager.getInstance().getOrderReceivingStatus() == 1;
            UserManager.getInstance().setOrderReceivingStatus(UserManager.getInstance().getOrderReceivingStatus());


            // The leader flag decides three things here: the dynamic entry, the exposure event and
            // the audio quick-match entry.
            rl_dynamic.setVisibility(UserManager.getInstance().isLeader() ? View.VISIBLE : View.GONE);
            if (UserManager.getInstance().isLeader()) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("user_id", UserManager.getInstance().getUserId());
                params.put("event_time", String.valueOf(System.currentTimeMillis()));
                StatisticsReporter.logEventWithParams("pro_b_exposure_mine_page", params);    //曝光时打点
            }

            // This listener runs on every checked change, including setChecked calls from
            // showStatus and handleEvent, so MainActivity.orderReceiving always follows the box.
            cb_edit_order.setOnCheckedChangeListener(
                    new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(
                                CompoundButton compoundButton,
                                boolean isChecked
                        ) {
                            MainActivity.orderReceiving = isChecked;
                        }
                    }
            );

            // A user tap has already toggled the box when onClick runs, so isChecked is the new
            // state: checked calls enableWithdraw, unchecked calls disableWithdraw. Programmatic
            // setChecked calls don't reach this listener.
            cb_edit_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cb_edit_order.isChecked()) {
                        // 开启接单
                        presenter.enableWithdraw();
                    } else {
                        // 关闭接单
                        presenter.disableWithdraw();
                    }
                }
            });

            rl_audio_fast_match.setVisibility(UserManager.getInstance().isLeader() ? View.VISIBLE : View.GONE);
            rl_audio_fast_match.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap is ignored when the fragment has no activity.
                    Activity activity = getActivity();
                    if (activity != null) {
                        Intent intent = new Intent(activity, VoiceMatchActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                }
            });
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * Created in initData and cleared in onDestroy; null before initData runs.
     */
    private AccountPresenter presenter;

    /**
     * Reacts to bus events by ID; any throwable is printed and the event is dropped.
     */
    @Override
    protected void handleEvent(Identified event) {
        super.handleEvent(event);
        try {
            // Event 69 reads the order switch status, not the order receiving status, to set the
            // text and the checkbox. The checkbox change also updates MainActivity.orderReceiving.
            if (event.getId() == 69) {
                tv_rcv_order.setText(
                        UserManager.getInstance().getOrderSwitchStatus() == 1 ? "（正在接单）" : "（未接单）"
                );
                cb_edit_order.setChecked(UserManager.getInstance().getOrderSwitchStatus() == 1);
            } else if (event.getId() == 92) {
                // Event 92 re-runs refreshMenu, which also attaches the checkbox and quick-match
                // listeners again.
                refreshMenu();
            } else if (event.getId() == 121) {
                // Event 121 swaps the apply-anchor entry for the room-creation entry without
                // waiting for a menu refresh.
                rl_apply_anchor.setVisibility(View.GONE);
                rl_cp_live.setVisibility(View.VISIBLE);

            } else if (event.getId() == 128) {
                // Event 128 fetches user info again and refreshes the header on success; a failure
                // leaves the page as it is.
                UserManager.getInstance().fetchUserInfo(null, new UserManager.LoginCallback() {
                    @Override
                    public void onSuccess() {
                        refreshUserInfo();
                    }

                    @Override
                    public void onFailure() {

                    }
                });
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Presenter callback: sets the text and the checkbox from status (1 means receiving), then
     * stores status in UserManager so a later refreshMenu reads the same value.
     */
    @Override
    public void showStatus(int status) {
        tv_rcv_order.setText(status == 1 ? "（正在接单）" : "（未接单）");
        cb_edit_order.setChecked(status == 1);
        UserManager.getInstance().setOrderReceivingStatus(status);
    }

    @Override
    public void showAccountBalance(AccountBalanceInfo accountBalanceInfo) {

    }

    @Override
    public void showReceipts(ReceiptsDetainInfo receiptsDetainInfo) {

    }

    /**
     * Taps on many views lead here. isFastDoubleClick drops quick repeat taps before any branch
     * runs, so those taps open nothing and log nothing.
     */
    @OnClick
    public void onClick(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.gift_rank_center: {
                openActivity(GiftRankActivity.class);

                HashMap<String, Object> params = new HashMap<>();
                params.put("act_page", "gift_rank_list_page");
                params.put("event_time", String.valueOf(System.currentTimeMillis()));
                StatisticsReporter.logEventWithParams("b_entry_page", params);           // 排位入口
                break;
            }
            case R.id.ll_account:
            case R.id.rl_wallet: {
                HashMap<String, Object> params = new HashMap<>();
                params.put("user_id", UserManager.getInstance().getUserId());
                StatisticsReporter.logEventWithParams("pro_b_my_balance_click", params);
                // RoomConfig.count equal to 1 opens the Exp account screen; any other value opens
                // the standard account detail screen.
                if (RoomConfig.count == 1) {
                    openActivity(AccountDetailExpActivity.class);
                } else {
                    openActivity(AccountDetailActivity.class);
                }
                break;
            }
            case R.id.rl_apply_anchor: {
                PorosUserInfo info = UserManager.getInstance().getUserInfo();
                // Without user info or an apply-for-anchor icon, the tap does nothing and logs
                // nothing.
                if (info == null || StringUtils2.isNullOrEmpty(info.getApply_for_anchor_icon())) {
                    return;
                }
                ApplyAnchorDialog dialog = ApplyAnchorDialog.newInstance();
                dialog.show(
                        requireFragmentManager(),
                        ApplyAnchorDialog.class.getSimpleName()
                );

                HashMap<String, Object> params = new HashMap<>();
                params.put("source", "my_page");
                StatisticsReporter.logEventWithParams("pro_b_apply_to_host_click", params);
                break;
            }
            case R.id.rl_apprentice:
                openActivity(ApprenticeActivity.class);
                break;
            case R.id.rl_auto_send_msg:
                openActivity(AutoMessageActivity.class);
                break;
            case R.id.rl_cp_live: {
                // Two checks block room creation: AppConfig reports joined, or the audio-room
                // float ball isn't dismissed. Each shows its own toast, and then no screen opens
                // and nothing is logged.
                if (AppConfig.INSTANCE.getJoined()) {
                    ToastUtils.showShort("正在连麦中，无法开启");
                    return;
                }
                if (!AudioRoomFloatBallManager.getInstance().isDismissed()) {
                    ToastHelper2.showText("正在语音开黑,请稍后再试");
                    return;
                }
                // The tracking switch below reads the userInfo field cached by the last
                // refreshUserInfo, not a fresh copy from UserManager.
                openActivity(CpLiveActivity.class);

                // The tracking event depends on sign_role: 1 and 2 are recruit rooms (video,
                // voice), 4 and 8 are voice rooms (three, five), and any other value counts as a
                // video room. Without user info from the last refresh no event is sent.
                if (userInfo != null)
                switch (userInfo.getSign_role()) {
                    case 1:
                        MineTracker.trackRecruitRoomClick("video");
                        break;
                    case 2:
                        MineTracker.trackRecruitRoomClick("voice");
                        break;
                    case PorosUserInfo.VOICE_ROOM_TYPE_THREE:
                        MineTracker.trackVoiceRoomClick("three");
                        break;
                    case PorosUserInfo.VOICE_ROOM_TYPE_FIVE:
                        MineTracker.trackVoiceRoomClick("five");
                        break;
                    default:
                        MineTracker.trackVideoRoomClick();
                }
                break;
            }
            case R.id.mine_makeup:
                openActivity(MakeUpActivity.class);
                break;
            case R.id.rl_dynamic: {
                openActivity(DynamicCenterActivity.class);

                HashMap<String, Object> params = new HashMap<>();
                params.put("user_id", UserManager.getInstance().getUserId());
                params.put("event_time", String.valueOf(System.currentTimeMillis()));
                StatisticsReporter.logEventWithParams("pro_b_click_mine_page_my_moments", params);  // 投稿中心
                break;
            }
            case R.id.mine_feedback: {
                // The message is built in pieces so a color span can be placed over part of it.
                SpannableStringBuilder msg = new SpannableStringBuilder();
                msg.append("您在进圈中遇到的任何问题都可以添加\nQQ群：" + RoomConfig.qqGroupNumber);
                msg.append("\n联系官方人员");
                // The span covers indices 17 to 30 because the end index is exclusive. The first
                // line is 17 characters, so index 17 is the line break, indices 18 to 21 are
                // "QQ群：", and the colored run ends on the ninth character of the group number
                // whatever the number's length.
                msg.setSpan(
                        new ForegroundColorSpan(Color.parseColor("#10bcff")),
                        17,
                        31,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                DialogBuilder dialogBuilder = new DialogBuilder();
                dialogBuilder.setTitle("问题反馈");
                dialogBuilder.setCancelText("取消");
                dialogBuilder.setConfirmText("复制QQ号");
                dialogBuilder.setDescSequence(msg);
                // Confirm copies the group number to the clipboard; any throwable from the copy is
                // printed and ignored.
                dialogBuilder.setListener(new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        try {
                            ClipboardUtil.copyText(getActivity(), RoomConfig.qqGroupNumber);
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                // The dialog is tagged with CommonDialogFragment's simple name, not
                // DialogBuilder's.
                dialogBuilder.build().show(requireFragmentManager(), CommonDialogFragment.class.getSimpleName());
                break;
            }
            case R.id.rl_manage_game:
                openActivity(ManageGameActivity.class);
                break;
            case R.id.rl_manage_video:
                openActivity(ManageVideoActivity.class);
                break;
            case R.id.mine_user_center: {
                Bundle bundle = new Bundle();
                // Opens the user center for the current user by passing their own ID under
                // USER_ID.
                bundle.putString("USER_ID", UserManager.getInstance().getUserId());
                openActivityWithBundle(UserCenterActivity.class, bundle);
                break;
            }
            case R.id.mine_settings:
                openActivity(SettingsActivity.class);
                break;
            case R.id.rl_union_leader:
                openActivity(UnionInfoActivity.class);
                break;
            case R.id.tv_match: {
                // As with room creation, a joined state blocks the video match with a toast, and
                // nothing is logged.
                if (AppConfig.INSTANCE.getJoined()) {
                    ToastUtils.showShort("正在连麦中，无法视频");
                    return;
                }

                Bundle bundle = new Bundle();
                // An empty bundle is passed, so the match screen gets no extra arguments from
                // here.
                ActivityLauncher.startVideoMatch(getActivity(), bundle);
                StatisticsReporter.logEventWithParams("pro_b_video_match_button_click", new HashMap<>());
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is cleared only if initData created it.
        super.onDestroy();
        if (presenter != null) {
            presenter.clear();
        }
    }

    /**
     * Each time the page becomes visible, the header is refreshed. Leaders also have their order
     * status reloaded. The room-creation guide is armed if it hasn't been dismissed yet.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            refreshUserInfo();
            // Only the USER_LEADER role triggers loadOrderStatus, whose result comes back through
            // showStatus.
            if (presenter != null
                    && UserManager.getInstance().getUserInfo() != null
                    && UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_LEADER) {
                presenter.loadOrderStatus();
            }

            // The flag defaults to true and turns false only when the guide is closed, so the
            // guide keeps being armed until then.
            if (SpUtils.getBoolean2(
                    "leader_file_user_account_data",
                    "key_open_live",
                    true
            )) {
                // The guide is armed only while the room-creation entry is visible, which
                // refreshMenu and event 121 decide.
                if (rl_cp_live != null && rl_cp_live.getVisibility() == View.VISIBLE) {
                    // The lambda only forwards to onScrollChanged, which checks for the bottom
                    // edge.
                    osv_scroll_view.setOnScrollChangeListener(
                            (NestedScrollView.OnScrollChangeListener) (
                                    nestedScrollView,
                                    x,
                                    y,
                                    oldX,
                                    oldY
                            ) -> {
                                onScrollChanged(
                                        nestedScrollView,
                                        x,
                                        y,
                                        oldX,
                                        oldY
                                );
                            }
                    );

                    // Posted so the scroll runs after pending layout. fullScroll moves to the
                    // bottom, which fires the scroll listener and so the guide.
                    osv_scroll_view.post(() -> scrollDown());
                }
            }
        }
    }

    /**
     * Shows the guide when the scroll reaches the exact bottom and the guide flag is still set.
     */
    private void onScrollChanged(
            NestedScrollView v,
            int scrollX,
            int scrollY,
            int oldScrollX,
            int oldScrollY
    ) {
        // Bottom is child height minus viewport height; e.g. a 2400px child in a 1800px view is at
        // the bottom when scrollY is 600.
        if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
            if (SpUtils.getBoolean2(
                    "leader_file_user_account_data",
                    "key_open_live",
                    true
            )) {
                showGuide(rl_cp_live);
            }
        }
    }

    /**
     * Guarded because the post can run after the view is gone.
     */
    private void scrollDown() {
        if (osv_scroll_view != null) {
            osv_scroll_view.fullScroll(View.FOCUS_DOWN);
        }
    }

    /**
     * Holds the guide being shown; onDismiss sets it back to null.
     */
    private GuideBuilder guideView;

    /**
     * Builds the guide around anchor with padding converted from dp, a mask and two image
     * components, then shows it on the current activity. A null anchor shows nothing.
     */
    private void showGuide(View anchor) {
        if (anchor == null) {
            return;
        }

        guideView = new GuideBuilder();
        guideView.setTargetView(anchor);
        guideView.setOutsideCancelable(false);
        guideView.setPaddingLeft(GuideUtils.dp(AppContextHolder.getContext(), 10f));
        guideView.setPaddingRight(GuideUtils.dp(AppContextHolder.getContext(), 15f));
        guideView.setPaddingBottom(GuideUtils.dp(AppContextHolder.getContext(), 15f));
        guideView.setMaskColor(153);
        guideView.setAnimationStyle(0);
        guideView.setGuideListener(new GuideBuilder.GuideListener() {
            @Override
            public void onShow() {
            }

            @Override
            public void onDismiss() {
                // Storing false stops both setUserVisibleHint and onScrollChanged from showing the
                // guide again.
                SpUtils.putBoolean(
                        "leader_file_user_account_data",
                        "key_open_live",
                        false
                );

                guideView = null;

                // The close is logged after the flag is stored.
                StatisticsReporter.logEvent("pro_b_guide_cancel_video_room_click");
            }
        });

        // Both image components go into the same guide; their numeric arguments are passed to
        // ImageGuideComponent as they stand.
        guideView.addComponent(new ImageGuideComponent(
                R.mipmap.mine_fragment_00b2,
                 2,
                32,
                0,
                20
        ));
        guideView.addComponent(new ImageGuideComponent(
                R.mipmap.mine_fragment_0284,
                 4,
                32,
                0,
                40
        ));

        guideView.build().show(getActivity());
    }

    // charm badge backgrounds, one per 20 charm points
    private int[] bg_user_charm = new int[] {
            R.drawable.user_center_activity_05dd,
            R.drawable.user_center_activity_05df,
            R.drawable.user_center_activity_05e0,
            R.drawable.user_center_activity_05e1,
            R.drawable.user_center_activity_05e2,
            R.drawable.user_center_activity_05de
    };

    /**
     * Cached by refreshUserInfo and read by the room-creation click tracking; null until the first
     * refresh, or whenever UserManager has no user info.
     */
    private PorosUserInfo userInfo;

    /**
     * Copies the cached user info into the header, the balances and the role-dependent entries.
     * The userInfo field is replaced on every call, even with null, and with null the views keep
     * their old content.
     */
    private void refreshUserInfo() {
        userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo != null) {

            // The avatar shows the default image while loading and on error, cropped to a circle
            // with a 3dp white border.
            GlideRequestManager.with(this)
                    .load(userInfo.getAvatar_url())
                    .error(R.mipmap.img_default_avatar)
                    .placeholder(R.mipmap.img_default_avatar)
                    .transform(new CircleBorderTransformation(SizeUtils.dp2px(3.0F), Color.WHITE))
                    .into(iv_user_head);
            tv_user_name.setText(userInfo.getNick_name());
            tv_accid.setText("进圈ID:" + userInfo.getUser_id());

            // Every 20 charm points move one badge up, capped at index 5; e.g. charm 47 gives 47 /
            // 20 = 2, and charm 130 gives 6, capped to 5.
            int level = userInfo.getUser_charm() / 20;
            if (level > 5) {
                level = 5;
            }

            // The text shows the raw charm value in bold after the "魅 •" label.
            tv_user_charm.setBackgroundResource(bg_user_charm[level]);
            tv_user_charm.setText(
                    Html.fromHtml(
                            String.format(
                                    "魅 • <b>%d</b>",
                                    userInfo.getUser_charm()
                            )
                    )
            );

            // The stored balance is shifted five decimal places and cut, not rounded, to two: e.g.
            // 1234567 becomes 12.34567, then 12.34. The float is then shown through %s.
            float balance = BigDecimal.valueOf(userInfo.getBalance()).movePointLeft(5)
                    .setScale(2, BigDecimal.ROUND_DOWN)
                    .floatValue();
            account_tv.setText(String.format("%s", balance));
            // A withdrawable balance of zero hides the whole group; otherwise it is formatted the
            // same way as the main balance.
            boolean hasCan = userInfo.getCan_extract_balance() != 0;
            if (!hasCan) {
                account_can_group.setVisibility(View.GONE);
            } else {
                account_can_group.setVisibility(View.VISIBLE);

                float canExtractBalance = BigDecimal
                        .valueOf(userInfo.getCan_extract_balance()).movePointLeft(5)
                        .setScale(2, BigDecimal.ROUND_DOWN)
                        .floatValue();
                account_can.setText(String.format("%s", canExtractBalance));
            }
            // An empty score count is replaced with "0" on the info object UserManager returned.
            if (TextUtils.isEmpty(userInfo.getScore_count())) {
                userInfo.setScore_count("0");
            }

            // The auto-message entry is shown only for the USER_LEADER_NEW role.
            if (userInfo.getUser_role() == UserRole2.USER_LEADER_NEW) {
                rl_auto_send_msg.setVisibility(View.VISIBLE);
            } else {
                rl_auto_send_msg.setVisibility(View.GONE);
            }
            if (userInfo.isVideo_match_open()) {
                rl_video_match.setVisibility(View.VISIBLE);
            } else {
                rl_video_match.setVisibility(View.GONE);
            }
            // Only sign roles 1, 2 and the two voice-room types change the entry's title; any
            // other role keeps whatever title it already has.
            switch (userInfo.getSign_role()) {
                case 1:
                    rl_cp_live.getTv_mine_title().setText("创建视频招募房");
                    break;
                case 2:
                    rl_cp_live.getTv_mine_title().setText("创建开黑招募房");
                    break;
                case PorosUserInfo.VOICE_ROOM_TYPE_FIVE:
                case PorosUserInfo.VOICE_ROOM_TYPE_THREE:
                    rl_cp_live.getTv_mine_title().setText("创建语音开黑房间");
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header and quick-match status are reloaded on every resume, so changes made on other
        // screens appear when the user returns.
        refreshUserInfo();
        fetchMatchStatus();
    }

}
