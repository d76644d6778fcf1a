/*
 * Runs the screen where a host sets a room cover and title, then starts or stops a live room that
 * shares the device screen over NERtc. The create button checks the cover and title, then checks
 * for a running team-play session and for overlay permission, and then asks the presenter to
 * update the room; onRoomUpdated marks the room live and calls joinRoom. When the base class calls
 * dismissJoinDialog, this screen checks RTC permissions, asks for screen-capture consent, keeps
 * the consent intent and joins the RTC channel; statusListener starts the capture once the join
 * result is zero. Two static flags, NimUIKit.isServiceRunning and LegacyTeamStrings.value, record
 * that a channel is running and which room owns it; a successful join sets them and
 * leaveLiveChannel clears them. Cover photos go through camera or gallery, a crop step and an
 * upload, and EventBus events drive the float ball, the service and the mute toggles.
 */
package com.lannevel.poros.pro.activity.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.blankj.utilcode.util.AppUtils;
import com.lannevel.base.event.Identified;
import com.lannevel.base.event.Labeled;
import com.lannevel.base.utils.AppContextHolder;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.live.BaseChatRoomActivity;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.callback.RtcCallbackDispatcher;
import com.lannevel.poros.pro.channel.ChannelType;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.entity.AnchorInfo;
import com.lannevel.poros.pro.entity.GroupChannelInfo;
import com.lannevel.poros.pro.entity.InteractionMember;
import com.lannevel.poros.pro.floatball.FloatBallManager3;
import com.lannevel.poros.pro.floatball.FloatBallManager;
import com.lannevel.poros.pro.floatball.FloatBallManager2;
import com.lannevel.poros.pro.interaction2.InteractionPresenterImpl;
import com.lannevel.poros.pro.interaction2.InteractionView;
import com.lannevel.poros.pro.service.teamplay.LegacyTeamStrings;
import com.lannevel.poros.pro.service.teamplay.RtcInitializer;
import com.lannevel.poros.pro.service.teamplay.TeamPlayHelper;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.ImageUtils;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.widgets.BottomButtonDialog;
import com.netease.lava.nertc.sdk.NERtc;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.chatroom.custom.ConnectedAttachment;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the presenter's InteractionView, so room and upload outcomes arrive through the
 * callbacks below, and as a BaseChatRoomActivity that supplies roomId, sessionId, joinRoom and the
 * event hooks.
 */
public class CreateUnionRoomActivity extends BaseChatRoomActivity implements InteractionView {

    @BindView(R.id.iv_union_room_cover)
    public ImageView iv_union_room_cover;
    @BindView(R.id.et_union_room_desc)
    public EditText et_union_room_desc;
    @BindView(R.id.tv_union_room_desc_count)
    public TextView tv_union_room_desc_count;
    @BindView(R.id.tv_create_union_room)
    public TextView tv_create_union_room;
    @BindView(R.id.tv_live_time)
    public TextView tv_live_time;
    @BindView(R.id.videoRender)
    public NERtcVideoView videoRender;

    /**
     * Starts as the cover from the extras and is replaced by the uploaded URL in onImageUploaded;
     * the create button refuses to proceed while it is empty.
     */
    private String roomCover;
    /**
     * Only used to prefill the title field in initViews.
     */
    private String roomTitle;
    /**
     * The backend room id sent to the presenter and to every statistics event, distinct from the
     * inherited roomId, which names the RTC channel.
     */
    private String liveRoomId;

    /**
     * Set when the camera is launched and read back when request code 100 returns; stays null if
     * takePhoto gave nothing.
     */
    private Uri photoUri;
    private String imagePath;
    /**
     * Screen-capture consent kept from the 0x01 result until statusListener sees a successful join
     * and passes it to startScreenCapture.
     */
    private Intent projectionIntent;
    /**
     * Assigned from builder.show(), so the button listeners, which run only on later clicks,
     * always find it set.
     */
    private BottomButtonDialog dialog;
    private InteractionPresenterImpl presenter;

    private GroupChannelInfo roomInfo;
    /**
     * Reset on each onResume; onPause reports the difference as the stay duration in milliseconds.
     */
    private long resumeTimeMillis = System.currentTimeMillis();//进入页面或者上次页面恢复的时间戳
    /**
     * Set in onRoomUpdated, so the timer counts from the moment the room went live, not from page
     * entry.
     */
    private long startTime;
    private Timer liveTimer;
    private TimerTask liveTimerTask;

    /**
     * Registered in onCreate and again in joinLiveChannel after a fresh dispatcher is installed;
     * removed in onDestroy.
     */
    private RtcCallbackDispatcher.RtcListener statusListener = new RtcCallbackDispatcher.RtcListener() {
        @Override
        public void onJoinChannel2(int result, long channelId, long elapsed) {
            super.onJoinChannel2(result, channelId, elapsed);
            // A zero result is the only success case; every other code takes the teardown branch
            // and is reported in the failure event and toast.
            if (result == 0) {
                // Marks this room as the channel owner; confirmStopLive and requestScreenCapture
                // compare roomId with LegacyTeamStrings.value to decide what to do.
                NimUIKit.isServiceRunning = true;
                LegacyTeamStrings.value = roomId;
                // Capture starts only after the join, using the consent intent kept from
                // onActivityResult; a null intent makes startScreenCapture do nothing.
                startScreenCapture(projectionIntent);
                Map<String, String> portMap = new HashMap<>();
                portMap.put("USER_ID", UserManager.getInstance().getUserId());
                portMap.put("room_id", liveRoomId);
                portMap.put("status", "success");
                portMap.put("anchor", "1");
                StatisticsReporter.logEventWithParams("b_create_room", portMap);
            } else {
                showTip("直播初始化失败，请重试");
                // Failure order: show the tip, leave the channel and clear the shared flags, call
                // endRoom, then onFinish.
                leaveLiveChannel();
                endRoom();
                onFinish();
                Map<String, String> portMap = new HashMap<>();
                portMap.put("USER_ID", UserManager.getInstance().getUserId());
                portMap.put("room_id", liveRoomId);
                portMap.put("status", "failed");
                portMap.put("anchor", "1");
                portMap.put("code", String.valueOf(result));
                StatisticsReporter.logEventWithParams("b_create_room", portMap);
                ToastCompat.show2(AppContextHolder.getContext(), "create room failed, code: " + result, Toast.LENGTH_SHORT);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_union_room;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The same drawable covers loading and failure, so a missing or broken cover URL still
        // shows a framed placeholder.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.create_union_room_activity_029d)
                .error(R.mipmap.create_union_room_activity_029d);
        Glide.with(this).load(roomCover)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(25)))
                .apply(options)
                .into(iv_union_room_cover);
        if (!TextUtils.isEmpty(roomTitle)) {
            // The placeholder title string is shown as an empty field, so the host must type a
            // real title before the create check passes.
            et_union_room_desc.setText(roomTitle.equals("暂无标题") ? "" : roomTitle);
            // The count uses the trimmed text, e.g. "My Room" shows 7; the cursor is then placed
            // at that length.
            int len = et_union_room_desc.getText().toString().trim().length();
            tv_union_room_desc_count.setText(String.format(getString(R.string.tv_union_room_desc_count_text_0396), len));
            et_union_room_desc.setSelection(len);
        }
        et_union_room_desc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the untrimmed text, so "ab " shows 3 here, while the create check trims
                // it to "ab".
                int len = et_union_room_desc.getText().length();
                tv_union_room_desc_count.setText(String.format(getString(R.string.tv_union_room_desc_count_text_0396), len));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        presenter = new InteractionPresenterImpl();
        presenter.attachView(this);
        showErrorToast = true;
        // Guards against scheduling a second timer if initViews runs again while the first is
        // still alive.
        if (liveTimer == null && liveTimerTask == null) {
            long delay = 0;
            long intevalPeriod = 1 * 1000;
            liveTimer = new Timer();
            // 每秒刷新一次直播时长
            liveTimerTask = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Ticks happen every second from page start, but the label changes
                            // only while live and the activity is alive; e.g. 65000 ms after
                            // startTime it shows TimeUtil.getTime(65).
                            if (!isDestroyed()
                                    && !isFinishing()
                                    && live) {
                                long contineTime = System.currentTimeMillis() - startTime;
                                tv_live_time.setText("直播时长：" + TimeUtil.getTime((int) (contineTime / 1000)));
                            }
                        }
                    });
                }
            };
            // Delay 0 ms and period 1000 ms; the timer is cancelled in onDestroy.
            liveTimer.schedule(liveTimerTask, delay, intevalPeriod);
        }
    }

    @OnClick({R.id.iv_union_room_cover, R.id.tv_create_union_room, R.id.tv_back})
    public void onClick(View view) {
        // Returns early when ClickUtils.isFastClick reports true, so a repeated tap does nothing.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_back:
                confirmStopLive();
                break;
            case R.id.iv_union_room_cover:
                // Request code 257 routes a grant to onPermissionSuccess through its
                // @OnMPermissionGranted(257) annotation, which opens the photo picker.
                requestPermissionsWithCode(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 257);
                break;
            case R.id.tv_create_union_room:
                // Checks run in order: cover, trimmed title, running team-play session, overlay
                // permission; the first failure returns with a toast or dialog.
                if (TextUtils.isEmpty(roomCover)) {
                    ToastCompat.show2(AppContextHolder.getContext(), "请设置房间封面", Toast.LENGTH_SHORT);
                    return;
                }
                String desc = et_union_room_desc.getText().toString().trim();
                if (TextUtils.isEmpty(desc)) {
                    ToastCompat.show2(AppContextHolder.getContext(), "请设置房间标题", Toast.LENGTH_SHORT);
                    return;
                }
                // While a team-play session is running, a non-cancelable dialog with only a
                // confirm button is shown, and confirming closes this screen.
                if (!TextUtils.isEmpty(TeamPlayHelper.teamId) && NimUIKit.isServiceRunning) {
                    DialogBuilder builder = new DialogBuilder();
                    builder.setTitle("提示");
                    builder.setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    builder.setDesc("正在开黑中");
                    builder.setWithCancel(false);
                    builder.setConfirmText("知道了");
                    builder.setCancelable(false);
                    builder.setListener(new ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    builder.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                    return;
                }
                // Without overlay permission it only launches the request and returns; the host
                // must tap again after granting.
                if (!FloatBallManager2.getInstance().checkPermission(this)) {
                    FloatBallManager2.getInstance().requestOverlayPermission(this);
                    return;
                }
                // Posted before the live check, so it goes out on both the start and the stop
                // path.
                EventBus.getDefault().post(new Labeled<>("together.live.action.INIT_SERVICE", roomInfo));
                // The same button toggles: when live it asks to stop; otherwise it sends the cover
                // and trimmed title, and onRoomUpdated or onRoomEditFailed updates the button.
                if ((live)) {
                    confirmStopLive();
                } else {
                    presenter.updateRoomInfo(liveRoomId, roomCover, desc);
                }
                break;
        }
    }

    /**
     * Starts the RTC permission step: with nothing missing it goes straight to
     * requestScreenCapture, otherwise MPermission asks with code 256, whose annotated handlers
     * continue or stop the flow.
     */
    private void requestPermissions() {
        NERtcEx.getInstance();
        List<String> permissionsList = NERtc.checkPermission(this);
        if (permissionsList.isEmpty()) {
            onBasicPermissionSuccess();
        } else {
            // Copies the missing-permission list into the array form MPermission expects.
            String[] permissions = new String[permissionsList.size()];
            for (int i = 0; i < permissionsList.size(); i++) {
                permissions[i] = permissionsList.get(i);
            }
            MPermission.with(this)
                    .setRequestCode(256)
                    .permissions(permissions)
                    .request();
        }
    }

    @OnMPermissionGranted(257)
    public void onPermissionSuccess() {
        showPhotoPicker();
    }

    /**
     * Code 256 grant continues the chain into screen-capture consent.
     */
    @OnMPermissionGranted(256)
    @Override
    public void onBasicPermissionSuccess() {
        requestScreenCapture();
    }

    /**
     * Both a denial and a never-ask-again land here; only a toast is shown, so no capture request
     * follows.
     */
    @OnMPermissionDenied(256)
    @OnMPermissionNeverAskAgain(256)
    @Override
    public void onBasicPermissionFailed() {
        ToastCompat.show2(AppContextHolder.getContext(),
                "音视频通话所需权限未全部授权，部分功能可能无法正常运行",
                Toast.LENGTH_SHORT);
    }

    /**
     * Only asks for confirmation when a channel is running and owned by this room; in any other
     * case the page simply finishes.
     */
    private void confirmStopLive() {
        if (NimUIKit.isServiceRunning && roomId.equals(LegacyTeamStrings.value)) {
            DialogBuilder builder = new DialogBuilder();
            builder.setTitle("是否结束本次直播？");
            builder.setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            builder.setListener(new ConfirmListener() {
                @Override
                public void onConfirm() {
                    // Mute flags are static and shared, so they are reset before leaving to avoid
                    // carrying mute state into the next session.
                    NimUIKit.isMicrophoneMute = false;
                    NimUIKit.isAudioMuted = false;
                    // The same presenter call used by endRoom, onJoinFailed and event 0x30, made
                    // here with liveRoomId before leaving the channel.
                    presenter.startRoom(liveRoomId);
                    leaveLiveChannel();
                    exitRoom();
                    // finish runs 200 ms later on the base handler, after the leave and exit calls
                    // have been issued.
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 200);
                }

                @Override
                public void onCancel() {

                }
            });
            builder.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
        } else {
            finish();
        }
    }

    /**
     * Asks for screen-capture consent; if a channel is running for a different room, STOP_SERVICE
     * is posted first.
     */
    private void requestScreenCapture() {
        if (NimUIKit.isServiceRunning
                && !roomId.equals(LegacyTeamStrings.value)) {
            EventBus.getDefault().post(new Labeled<>("together.live.action.STOP_SERVICE"));
        }
        // 请求录屏授权，结果在 onActivityResult 中处理
        MediaProjectionManager mediaProjectionManager =
                (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        Intent captureIntent = mediaProjectionManager.createScreenCaptureIntent();
        // Request code 0x01 is handled in onActivityResult, which keeps the intent and joins the
        // channel.
        startActivityForResult(captureIntent, 0x01);
    }

    /**
     * Camera uses request code 100 and gallery 101; both results are cropped with code 102, and
     * the crop result is uploaded.
     */
    private void showPhotoPicker() {
        BottomButtonDialog.Builder builder = new BottomButtonDialog.Builder(this);
        builder.setCancelText("取消");
        builder.setCancelColor(Color.parseColor("#9EA4B0"));
        builder.setButtonColor(Color.parseColor("#1D1E20"));
        builder.addButton("拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoUri = ImageUtils.takePhoto(CreateUnionRoomActivity.this, 100);
                dialog.dismiss();
            }
        });
        builder.addButton("从照片中选取", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 101);
                dialog.dismiss();
            }
        });
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog = builder.show();
    }

    /**
     * A single-button tip with no listener; used on join failure.
     */
    private void showTip(String desc) {
        DialogBuilder builder = new DialogBuilder();
        builder.setTitle("提示");
        builder.setDesc(desc);
        builder.setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        builder.setWithCancel(false);
        CommonDialogFragment f = builder.build();
        f.show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
    }

    /**
     * Delegates to presenter.startRoom(liveRoomId), the call the failure branch of statusListener
     * makes.
     */
    private void endRoom() {
        presenter.startRoom(liveRoomId);
    }

    @Override
    protected void readExtras(Bundle extras) {
        // The TOGETHER_ROOM_INFO extra is required; if it is absent, roomInfo is null and the next
        // line throws NullPointerException.
        roomInfo = (GroupChannelInfo) extras.getSerializable("TOGETHER_ROOM_INFO");
        roomCover = roomInfo.getRoom_cover();
        liveRoomId = roomInfo.getRoom_id();
        roomTitle = roomInfo.getRoom_title();
        // Inherited roomId takes the IM room id; it is the RTC channel name passed to joinChannel
        // and the value stored in LegacyTeamStrings.value.
        roomId = roomInfo.getIm_room_id();
        sessionId = roomInfo.getGroup_id();
    }

    @Override
    protected String getPageName() {
        return "create_union_room";
    }

    /**
     * The view callbacks with empty bodies are ignored on this screen.
     */
    @Override
    public void onFetchHistory(String tag, String id, boolean hasMore) {

    }

    @Override
    public void onFetchUserRole(List<ChatRoomMessage> msgs) {

    }

    @Override
    public void onClickMsg(String tag, String content, String label, int labelType, int giftCount) {

    }

    @Override
    public void onUpdatePacketStatus() {

    }

    @Override
    public void onMessageRecall(String text) {
        // Shows the recalled message text on the float ball.
        FloatBallManager2.getInstance().updateText(text);
    }

    @Override
    public void onTextMessageAdd(ChatRoomMessage msg) {
        // Forwards each added chat message over EventBus instead of showing it here.
        EventBus.getDefault().post(new Labeled<>("together.action.live.SEND_MESSAGE", msg));
    }

    @Override
    public void onKickFromGroup() {

    }

    @Override
    public void onLongClickMsg(View view, View failedView, IMMessage msg) {

    }

    @Override
    public void onMemberConnected(ConnectedAttachment attachment) {

    }

    @Override
    public void onBanMessageFromGroup(long end) {

    }

    @Override
    public void onRoomActionReceived(ChatRoomMessage msg) {

    }

    @Override
    public void onVoiceChannelForceChange(int changeTo) {

    }

    @Override
    public void uploadTrace(String message) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate so the listener sees RTC results for the whole life of
        // the page.
        RtcCallbackDispatcher.addListener(statusListener);
    }

    @Override
    protected void onDestroy() {
        // Teardown order: cancel the timer, clear the presenter, stop screen capture, unregister
        // the RTC listener.
        super.onDestroy();
        if (liveTimer != null) {
            liveTimer.cancel();
        }
        if (presenter != null) {
            presenter.clear();
        }
        NERtcEx.getInstance().stopScreenCapture();
        RtcCallbackDispatcher.removeListener(statusListener);
    }

    /**
     * True only after onRoomUpdated; onRoomStarted, onRoomEditFailed and onJoinFailed set it back
     * to false. The timer and the create button read it.
     */
    private boolean live = false;

    @Override
    public void showMemberList(AnchorInfo anchor, List<InteractionMember> members, List<InteractionMember> requestInfos) {

    }

    @Override
    protected int getStatusBarColor() {
        return Color.parseColor("#0D0721");
    }

    @Override
    public void onRoomStarted() {
        // Puts the button back in its start state.
        tv_create_union_room.setBackgroundResource(R.drawable.tv_create_union_room_dr_01df);
        tv_create_union_room.setText("开启直播房间");
        live = false;
    }

    @Override
    public void onRoomUpdated() {
        // Restarts the live clock at zero before joining.
        startTime = System.currentTimeMillis();
        presenter.loadMemberList(liveRoomId);
        hideLoading();
        // Inherited join; on failure the base calls onJoinFailed.
        joinRoom();
        tv_create_union_room.setBackgroundResource(R.drawable.tv_create_union_room_dr_01e3);
        tv_create_union_room.setText("关闭直播房间");
        live = true;
    }

    @Override
    public void onRoomEditFailed() {
        tv_create_union_room.setBackgroundResource(R.drawable.tv_create_union_room_dr_01df);
        tv_create_union_room.setText("开启直播房间");
        live = false;
    }

    @Override
    public void onImageUploaded(String path, String url) {
        // The uploaded URL becomes the cover that the create check requires and updateRoomInfo
        // sends.
        roomCover = url;
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.create_union_room_activity_029d)
                .error(R.mipmap.create_union_room_activity_029d);
        Glide.with(this).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(25)))
                .apply(options)
                .into(iv_union_room_cover);
    }

    /** Joins the room's RTC channel for the screen share; the join reaches statusListener. */
    private void joinLiveChannel() {
        RtcInitializer.initNertcWithRetry(new RtcCallbackDispatcher(), true);
        // A new dispatcher starts with no listeners.
        RtcCallbackDispatcher.addListener(statusListener);
        // The join waits for an asynchronous token; the user id is the IM account parsed with
        // Long.parseLong, which throws NumberFormatException on a non-numeric value.
        UserManager.fetchNertcToken(token -> NERtcEx.getInstance().joinChannel(token, roomId,
                Long.parseLong(UserManager.getInstance().getUserInfo().getIm_account())));
    }

    /** Ends the screen share and leaves the room's RTC channel. */
    private void leaveLiveChannel() {
        // Capture stops before the channel is left; clearing the flags means confirmStopLive later
        // just finishes and requestScreenCapture skips STOP_SERVICE.
        NERtcEx.getInstance().stopScreenCapture();
        NERtcEx.getInstance().leaveChannel();
        NimUIKit.isServiceRunning = false;
        LegacyTeamStrings.value = null;
    }

    private void startScreenCapture(Intent screenCaptureIntent) {
        // A null intent, e.g. when consent was never granted, skips capture entirely.
        if (screenCaptureIntent != null) {

            // Local camera video is turned off so only the screen is sent.
            NERtcEx.getInstance().enableLocalVideo(false);

            NERtcEx.getInstance().startScreenCapture(1, screenCaptureIntent,
                    new MediaProjection.Callback() {
                        @Override
                        public void onStop() {
                            super.onStop();
                            // Tells the host when the system ends the projection.
                            CreateUnionRoomActivity.this.showToast("录屏已停止");
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, such as a cancelled consent prompt or picker, is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0x01:
                    // The room's RTC channel is joined here. The capture intent is held until
                    // onJoinChannel succeeds.
                    projectionIntent = data;
                    joinLiveChannel();
                    break;
                case 100:
                    // photoUri is null when takePhoto returned nothing; then the crop step is
                    // skipped.
                    if (photoUri != null) {
                        ImageUtils.cropImage(this, photoUri.getPath(), 102);
                    } else {
                        ToastCompat.show2(AppContextHolder.getContext(), "没有获取到图片，请重试！", Toast.LENGTH_SHORT);
                    }
                    break;
                case 101:
                    // Resolves the picked gallery item to a file path before cropping.
                    String path = ImageUtils.getImagePath(data, this);
                    ImageUtils.cropImage(this, path, 102);
                    break;
                case 102:
                    if (data != null) {
                        // The crop screen returns its file in PARAMS_PATH; a blank path skips the
                        // upload, and a success arrives in onImageUploaded.
                        imagePath = data.getStringExtra("PARAMS_PATH");
                        if (StringUtils2.isNotBlank(imagePath)) {
                            presenter.uploadRoomCover(imagePath);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back uses the same confirmation as the back view, so a running room is not dropped
        // silently.
        confirmStopLive();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes results to MPermission so the methods annotated with codes 256 and 257 are
        // called.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the stay timer read by onPause and reports the room entry.
        resumeTimeMillis = System.currentTimeMillis();
        Map<String, String> portMap = new HashMap<>();
        portMap.put("room_type", String.valueOf(ChannelType.LIVE_CHANNEL.getType()));
        portMap.put("room_id", liveRoomId);
        portMap.put("group_id", sessionId);
        StatisticsReporter.logEventWithParams("b_enter_room", portMap);
        // Hides all float balls while a channel is running, since the page itself is visible.
        if (NimUIKit.isServiceRunning) {
            FloatBallManager3.getInstance().hideAll();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Map<String, String> portMap = new HashMap<>();
        portMap.put("room_type", String.valueOf(ChannelType.LIVE_CHANNEL.getType()));
        portMap.put("room_id", liveRoomId);
        // E.g. resumed at 1000000 ms and paused at 1045000 ms reports "45000".
        portMap.put("duration", String.valueOf(System.currentTimeMillis() - resumeTimeMillis));
        portMap.put("group_id", sessionId);
        StatisticsReporter.logEventWithParams("b_leave_room", portMap);

        // The float is only asked for when a channel is running and overlays are allowed.
        if (NimUIKit.isServiceRunning && FloatBallManager.getInstance().hasOverlayPermission(this)) {
            EventBus.getDefault().post(new Labeled<>("together.live.action.SHOW_FLOAT"));
        }
    }

    @Override
    protected void dismissJoinDialog() {
        // Starts the chain: RTC permissions, screen-capture consent, channel join, capture.
        requestPermissions();
    }

    @Override
    protected void onJoinFailed() {
        tv_create_union_room.setBackgroundResource(R.drawable.tv_create_union_room_dr_01df);
        tv_create_union_room.setText("开启直播房间");
        live = false;
        // Resets the button and flag, then makes the same presenter call as endRoom.
        presenter.startRoom(liveRoomId);
    }

    @Override
    protected void handleEvent(Identified event) {
        switch (event.getId()) {
            case 0x42:
                // STOP_SERVICE is posted only while a channel is running.
                if (NimUIKit.isServiceRunning) {
                    EventBus.getDefault().post(new Labeled<>("together.live.action.STOP_SERVICE"));
                }
                // The service is stopped either way, but the page finishes only when AppUtils.isAppForeground()
                // returns false.
                if (!AppUtils.isAppForeground()) {
                    finish();
                }
                break;
            case 0x30://结束同屏
                presenter.startRoom(liveRoomId);
                finish();
                break;
            case 0x2C:
                try {
                    // Each toggle returns early when no channel is running, leaving the static
                    // flags unchanged; exceptions from the engine calls are swallowed.
                    if (!NimUIKit.isServiceRunning) {
                        return;
                    }
                    // Flips the shared microphone flag, applies it to the local stream and reports
                    // the new state to the presenter.
                    NimUIKit.isMicrophoneMute = !NimUIKit.isMicrophoneMute;
                    NERtcEx.getInstance().muteLocalAudioStream(NimUIKit.isMicrophoneMute);
                    presenter.setUserMicState(liveRoomId, UserManager.getInstance().getUserId(), NimUIKit.isMicrophoneMute);
                } catch (Exception e) {
                }
                break;
            case 0x2D:
                try {
                    if (!NimUIKit.isServiceRunning) {
                        return;
                    }
                    // Flips the shared sound flag and passes its inverse to
                    // subscribeAllRemoteAudioStreams.
                    NimUIKit.isAudioMuted = !NimUIKit.isAudioMuted;
                    NERtcEx.getInstance().subscribeAllRemoteAudioStreams(!NimUIKit.isAudioMuted);
                } catch (Exception e) {
                }
                break;
            case 0x2E:
                try {
                    if (!NimUIKit.isServiceRunning) {
                        return;
                    }
                    // Reapplies both stored flags to the engine without changing them.
                    NERtcEx.getInstance().subscribeAllRemoteAudioStreams(!NimUIKit.isAudioMuted);
                    NERtcEx.getInstance().muteLocalAudioStream(NimUIKit.isMicrophoneMute);
                } catch (Exception e) {
                }
                break;
            default:
                break;
        }
    }
}
