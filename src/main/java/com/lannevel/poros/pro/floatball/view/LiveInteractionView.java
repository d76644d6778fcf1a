/*
 * Builds a floating live-room interaction panel: a LinearLayout that inflates one layout and wires
 * up its member list, waiting and on-mic tabs, mic and speaker icons, matching and status
 * switches, and link and invite buttons. Expanded state, link status, matching and status are kept
 * in static fields, so a new instance shows whatever state the previous one left. Expanding
 * fetches the on-mic and waiting users and hands them to the InteractionPanel presenter. A timer
 * asks that presenter to refresh its adapters once a second until stopTimer is called. Switch
 * changes and the invite button send JSON requests, and a rejected status request flips the status
 * switch back.
 */
package com.lannevel.poros.pro.floatball.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.base.event.Identified;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.PorosApplication;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.live.interaction.InteractionPanel;
import com.lannevel.poros.pro.adapter.InteractionMemberAdapter;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.channel.MicState;
import com.lannevel.poros.pro.entity.AnchorInfo;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.DeepLinkModel;
import com.lannevel.poros.pro.entity.InteractionMember;
import com.lannevel.poros.pro.utils.ClipboardUtil;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.lannevel.poros.pro.floatball.FloatBallManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks for the mic, speaker, link, invite and both tab views itself. The expand and
 * close buttons have their own listeners. Panel-level actions are reported through
 * PanelActionListener as code 0 (close), 1 (link) and 4 (expand toggle).
 */
public class LiveInteractionView extends LinearLayout implements View.OnClickListener {

    public int itemSize = ScreenUtil.dip2px(32);
    private final View rootView;
    private final PanelActionListener listener;
    private RecyclerView memberList;
    private View inviteButton;
    private TextView linkButton;
    private ImageView audioIcon;
    private ImageView micIcon;
    private CheckBox matchingBox;
    private CheckBox statusBox;
    private View contentPanel;
    private View controlBar;
    private View waitPanel;
    private final TextView waitTab;
    private final TextView onMicTab;
    private TextView countLabel;
    private View closeButton;
    private View presenterView;
    private InteractionPanel presenter;
    private InteractionMemberAdapter memberAdapter;
    private TextView expandButton;
    /**
     * Last value passed to setCount; updateLayout shows it on the expand button while collapsed.
     */
    private int memberCount;
    private String roomId;
    private List<ChatRoomMessage> messages = new ArrayList<>();
    /**
     * Static, so it is shared by every instance. It is flipped by the expand button, set by the
     * link button, and read by loadMembers and updateLayout.
     */
    public static boolean expanded = false;
    /**
     * Static so a recreated view can restore the link button label. showLinkStatus maps 1 and 2 to
     * two labels, and any other value, including the initial 0, to the default label.
     */
    private static int linkStatus = 0;
    /**
     * Static 1/0 flag mirrored by the matching switch; it starts at 1, so the switch starts
     * checked.
     */
    public static int matching = 1;
    /**
     * Static 1/0 flag mirrored by the status switch. syncStatus sends it, and revertStatus flips
     * it back when the server rejects it.
     */
    public static int statusFlag = 1;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * True only while revertStatus sets the switch from code, so the change listener does not send
     * that rollback as a new request.
     */
    private boolean revertingStatus;

    /**
     * showStatus only shows or hides the status switch. roomId and anchorId go to the presenter
     * and adapter, and roomId also keys every request this view sends.
     */
    public LiveInteractionView(Context context, String roomId, String anchorId,
                               boolean showStatus, final PanelActionListener listener) {
        super(context);
        rootView = inflate(context, R.layout.view_interaction_normal, null);

        addView(rootView);

        if (timer == null && timerTask == null) {
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's background thread, so the refresh is posted to
                    // the view's UI thread before it touches adapters.
                    LiveInteractionView.this.rootView.post(new Runnable() {
                        @Override
                        public void run() {
                            presenter.notifyAdapters();
                        }
                    });
                }
            };
            // First run right away, then every 1000 ms with fixed-delay scheduling, until
            // stopTimer cancels the Timer.
            timer.schedule(timerTask, 0, 1000);
        }

        this.listener = listener;

        ViewGroup emoView = rootView.findViewById(R.id.emo_container);
        memberList = rootView.findViewById(R.id.member_list);
        inviteButton = rootView.findViewById(R.id.invite_btn);
        linkButton = rootView.findViewById(R.id.link_btn);
        audioIcon = rootView.findViewById(R.id.audio_icon);
        micIcon = rootView.findViewById(R.id.mic_icon);
        matchingBox = rootView.findViewById(R.id.matching_box);
        statusBox = rootView.findViewById(R.id.status_box);
        statusBox.setVisibility(showStatus ? VISIBLE : GONE);
        contentPanel = rootView.findViewById(R.id.content_panel);
        memberList.setLayoutManager(new LinearLayoutManager(getContext()));
        controlBar = rootView.findViewById(R.id.control_bar);
        waitPanel = rootView.findViewById(R.id.wait_panel);
        waitTab = rootView.findViewById(R.id.wait_tab);
        onMicTab = rootView.findViewById(R.id.on_mic_tab);
        countLabel = rootView.findViewById(R.id.acount);
        closeButton = rootView.findViewById(R.id.close_btn);
        presenterView = rootView.findViewById(R.id.onmic_container);
        // The presenter owns the on-mic container. The adapter below gets the same presenter plus
        // the emoji container, so both show the same member data.
        presenter = new InteractionPanel(presenterView, context, roomId, anchorId);
        memberAdapter = new InteractionMemberAdapter(messages, presenter,
                getContext(), emoView, anchorId, roomId);
        memberList.setAdapter(memberAdapter);
        expandButton = rootView.findViewById(R.id.expand_btn);

        expandButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Toggles the shared static flag, so every instance sees the new mode.
                    expanded ^= true;

                    // Opening always starts on the wait tab: waitPanel is made visible before
                    // updateLayout, which keeps whichever tab is visible. reloadMembers runs after
                    // the flag is true, so loadMembers does not return early. On collapse this
                    // handler changes no views and only reports action 4.
                    if (expanded) {
                        memberList.setVisibility(GONE);
                        waitPanel.setVisibility(VISIBLE);
                        inviteButton.setVisibility(VISIBLE);
                        updateLayout();
                        reloadMembers();
                    }

                    listener.onAction(4);
                }
            }
        });

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAction(0);
            }
        });


        // First layout pass comes from the static expanded flag, so a recreated view opens in the
        // same mode.
        updateLayout();

        // Icons are drawn from the current NimUIKit mute flags at construction.
        micIcon.setImageResource(NimUIKit.isMicrophoneMute ? R.drawable.mic_close :
                R.drawable.mic_open);
        audioIcon.setImageResource(NimUIKit.isAudioMuted ? R.drawable.sound_close :
                R.drawable.sound_open);
        micIcon.setOnClickListener(this);
        audioIcon.setOnClickListener(this);
        linkButton.setOnClickListener(this);
        inviteButton.setOnClickListener(this);
        onMicTab.setOnClickListener(this);
        waitTab.setOnClickListener(this);
        // Both switches are set before their listeners are attached, so restoring the initial
        // state sends no request.
        matchingBox.setChecked(matching == 1);
        statusBox.setChecked(statusFlag == 1);
        statusBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is updated even during a rollback; only the network call is skipped
                // while revertingStatus is set.
                statusFlag = isChecked ? 1 : 0;
                if (!revertingStatus) {
                    syncStatus();
                }
            }
        });

        matchingBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                matching = isChecked ? 1 : 0;
                // Sent once per change. Its result is only logged, so a failure leaves the switch
                // and the flag as the user set them.
                sendMatching(isChecked ? 1 : 0, roomId);

                // The float ball menu appears only when matching is on and the screen is in
                // landscape; turning matching off always removes it.
                if (matching == 1) {
                    if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        FloatBallManager.getInstance().showMenuView();
                    }
                } else {
                    FloatBallManager.getInstance().removeMenuView();
                }
            }
        });

        // syncStatus and the invite button read this field. The switch listeners created above run
        // only after construction, so it is set by then.
        this.roomId = roomId;
        // Fetches members only if the static expanded flag was already true from an earlier
        // instance.
        loadMembers(roomId);
        // Restores the last static link status and re-enables the link button.
        setLinkStatus(linkStatus);
    }

    /**
     * Sends the token and room id, then parses two user arrays and the anchor into presenter data.
     * It does nothing while collapsed. Request errors are ignored, so the presenter keeps its
     * previous data.
     */
    private void loadMembers(String roomId) {
        if (!expanded) {
            return;
        }

        JSONObject params = new JSONObject();
        try {
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("room_id", roomId);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    params.toString());

            ApiClient.getInstance().apiService.fetchMicMembers(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onError(int code, String text) {
                }

                @Override
                public void onSuccess(String response) {
                    List<InteractionMember> interactionMembers = new ArrayList<>();
                    List<InteractionMember> applicants = new ArrayList<>();

                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // optInt gives 0 when "code" is missing or not a number, so a response
                        // without a code is handled as a success.
                        if (jsonObject.optInt("code") == 0) {
                            JSONObject dataObj = jsonObject.optJSONObject("data");
                            // Missing data, user arrays or anchor object are replaced with empty
                            // ones. Parsing then yields empty lists and an anchor whose fields are
                            // empty strings.
                            if (dataObj == null) {
                                dataObj = new JSONObject();
                            }
                            JSONArray onMicUsers = dataObj.optJSONArray("on_mic_users");
                            if (onMicUsers == null) {
                                onMicUsers = new JSONArray();
                            }
                            InteractionMember im;
                            for (int i = 0; i < onMicUsers.length(); i++) {
                                JSONObject user = onMicUsers.optJSONObject(i);
                                // A user without "action" falls back to code 8 before
                                // MicState.fromCode maps it.
                                im = new InteractionMember(user.optString("user_id"),
                                        user.optString("nick_name"),
                                        user.optString("avatar_url"),
                                        user.optLong("join_time"),
                                        MicState.fromCode(user.optInt("action", 8)),
                                        user.optString("hpjy_game_nick")
                                );
                                interactionMembers.add(im);
                            }

                            JSONArray waitUsers = dataObj.optJSONArray("wait_users");
                            if (waitUsers == null) {
                                waitUsers = new JSONArray();
                            }
                            for (int i = 0; i < waitUsers.length(); i++) {
                                JSONObject user = waitUsers.optJSONObject(i);
                                im = new InteractionMember(user.optString("user_id"),
                                        user.optString("nick_name"),
                                        user.optString("avatar_url"),
                                        user.optLong("join_time"),
                                        MicState.fromCode(user.optInt("action", 8)),
                                        user.optString("hpjy_game_nick")
                                );
                                applicants.add(im);
                            }
                            JSONObject anchorJson = dataObj.optJSONObject("anchor_info");
                            if (anchorJson == null) {
                                anchorJson = new JSONObject();
                            }
                            AnchorInfo anchor = new AnchorInfo(anchorJson.optString("user_id"),
                                    anchorJson.optString("nick_name"),
                                    anchorJson.optString("avatar_url"),
                                    anchorJson.optString("hpjy_game_nick"));
                            // On-mic users, waiting users and the anchor are delivered together in
                            // one call.
                            presenter.refreshMembers(interactionMembers, applicants, anchor);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setBackgroundResource(int resid) {
        rootView.setBackgroundResource(resid);
    }

    /**
     * Styles the selected tab with the bottom drawable, blue text and bold type, and clears the
     * other tab to grey and normal.
     */
    private void updateTabs() {
        Drawable unselected;
        unselected = getResources().getDrawable(R.drawable.tab_unselected);
        // setCompoundDrawables draws with the drawable's existing bounds, so without these bounds
        // the indicator would have zero size.
        unselected.setBounds(0, 0, unselected.getMinimumWidth(), unselected.getMinimumHeight());

        // The selected tab is read from waitPanel visibility, so callers must change visibility
        // before calling this.
        if (waitPanel.getVisibility() == VISIBLE) {
            waitTab.setCompoundDrawables(null, null, null, unselected);
            onMicTab.setCompoundDrawables(null, null, null, null);

            waitTab.setTextColor(Color.parseColor("#FF10bcff"));
            onMicTab.setTextColor(Color.parseColor("#FFb8bdc7"));

            waitTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            onMicTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        } else {
            onMicTab.setCompoundDrawables(null, null, null, unselected);
            waitTab.setCompoundDrawables(null, null, null, null);

            onMicTab.setTextColor(Color.parseColor("#FF10bcff"));
            waitTab.setTextColor(Color.parseColor("#FFb8bdc7"));

            onMicTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            waitTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    private void syncStatus() {
        JSONObject params = new JSONObject();
        try {
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("room_id", roomId);
            params.put("status", statusFlag);
            // The value sent is captured so the response handlers can tell whether the user has
            // toggled again since.
            final int requested = statusFlag;

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    params.toString());

            ApiClient.getInstance().apiService.updateRoomStatus(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onError(int code, String text) {
                    revertStatus(requested);
                }

                @Override
                public void onSuccess(String response) {
                    try {
                        // A non-zero code rolls back the switch. A response that cannot be parsed
                        // is only logged and leaves the switch as set.
                        if (new JSONObject(response).optInt("code") != 0) {
                            revertStatus(requested);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: the user checks the box, so statusFlag and requested are both 1, then the server
     * fails. statusFlag becomes 0 and the box unchecks. If the user had already unchecked it,
     * statusFlag is 0, not equal to 1, and nothing changes.
     */
    private void revertStatus(int requested) {
        if (statusFlag != requested) {
            return;
        }
        statusFlag = requested == 1 ? 0 : 1;
        // The guard is set around setChecked, whose listener would otherwise send the rolled-back
        // value as a fresh request.
        revertingStatus = true;
        statusBox.setChecked(statusFlag == 1);
        revertingStatus = false;
    }

    /**
     * Only updates the button text and colour; storing the status is done by setLinkStatus.
     */
    private void showLinkStatus(int linkStatus) {
        if (linkStatus == 1) {
            linkButton.setText("已设置");
            linkButton.setTextColor(Color.parseColor("#10BCFF"));
        } else if (linkStatus == 2) {
            linkButton.setText("设置失败");
            linkButton.setTextColor(Color.parseColor("#f94f52"));
        } else {
            linkButton.setText("设置链接");
            linkButton.setTextColor(Color.parseColor("#fff94f52"));
        }
    }

    /**
     * Cancelling stops future runs and only the constructor creates a Timer, so after this call
     * the view no longer refreshes the presenter. A refresh already posted may still run once.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Chooses the expand button label and arrows from the static flag, then sets which sections
     * are visible. It calls updateTabs only when expanded, since the tabs are hidden otherwise.
     */
    public void updateLayout() {
        Drawable arrow = getResources().getDrawable(LiveInteractionView.expanded ? R.drawable.content_wait_up
                : R.drawable.ic_wait);
        Drawable leftIcon = getResources().getDrawable(R.drawable.content_wait_down);
        if (LiveInteractionView.expanded) {
            expandButton.setText("收起");
            expandButton.setCompoundDrawablesWithIntrinsicBounds(arrow, null, null, null);
        } else {
            // When collapsed, the button shows the member count, with one icon on the left and the
            // arrow on the right.
            expandButton.setText(String.format("%d", memberCount));
            expandButton.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, arrow, null);
        }
        expandButton.setCompoundDrawablePadding(ScreenUtil.dip2px(5));
        if (LiveInteractionView.expanded) {
            // Expanded mode keeps whichever tab is currently visible, either the wait panel with
            // the invite button or the member list.
            if (waitPanel.getVisibility() == VISIBLE) {
                waitPanel.setVisibility(VISIBLE);
                memberList.setVisibility(GONE);
                inviteButton.setVisibility(VISIBLE);
            } else {
                memberList.setVisibility(VISIBLE);
                waitPanel.setVisibility(GONE);
                inviteButton.setVisibility(GONE);
            }
            countLabel.setVisibility(VISIBLE);
            controlBar.setVisibility(VISIBLE);
            contentPanel.setVisibility(VISIBLE);
            closeButton.setVisibility(VISIBLE);
            updateTabs();
        } else {
            // Collapsed mode shows only the member list and hides the content, controls, wait
            // panel, invite button, count and close button.
            contentPanel.setVisibility(GONE);
            memberList.setVisibility(VISIBLE);
            controlBar.setVisibility(GONE);
            waitPanel.setVisibility(GONE);
            inviteButton.setVisibility(GONE);
            countLabel.setVisibility(GONE);
            closeButton.setVisibility(GONE);

        }
    }

    /**
     * Sends the matching flag for a room. Success and error bodies are only logged, with no
     * rollback.
     */
    public void sendMatching(int matching, String roomId) {
        JSONObject params = new JSONObject();
        try {
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("room_id", roomId);
            params.put("matching", matching);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    params.toString());

            ApiClient.getInstance().apiService.setMatching(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onError(int code, final String text) {
                    LogUtils.log(text);
                }

                @Override
                public void onSuccess(final String response) {
                    LogUtils.log(response);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the deep link for a LIVE room. The result is reported through analytics events, a
     * toast, and the float ball state: 1 on success, 2 on a request error or a non-success code.
     */
    public void uploadDeepLink(String deepLink, String roomId) {
        try {
            JSONObject params = new JSONObject();
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("room_type", "LIVE");
            params.put("team_deep_link", deepLink);
            params.put("room_id", roomId);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    params.toString());

            ApiClient.getInstance().apiService.uploadTeamDeepLink(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onError(int code, String text) {
                    StatisticsReporter.logEvent("b_upload_image_exception");
                    ToastCompat.show2(PorosApplication.getContext(), "上传异常，请重试", Toast.LENGTH_SHORT);
                    FloatBallManager.getInstance().setBallState(2);
                }

                @Override
                public void onSuccess(String response) {
                    DeepLinkModel testModle = JsonUtils.fromJson(response, DeepLinkModel.class);
                    // A non-success reply logs the returned oss_url when the reply has data, or
                    // else the raw response. It then shows the server's message.
                    if (testModle.getCode() == BaseBean.SUCCESS) {
                        StatisticsReporter.logEvent("b_upload_image_success");
                        FloatBallManager.getInstance().setBallState(1);
                        ToastCompat.show2(PorosApplication.getContext(), "上传成功", Toast.LENGTH_SHORT);
                    } else {
                        HashMap<String, Object> uploadFailed = new HashMap<>();
                        if (testModle.getData() != null) {
                            uploadFailed.put("oss_url", testModle.getData().getOss_url());
                        } else {
                            uploadFailed.put("result", response);
                        }
                        StatisticsReporter.logEventWithParams("b_upload_image_failed", uploadFailed);
                        FloatBallManager.getInstance().setBallState(2);
                        ToastCompat.show2(PorosApplication.getContext(), testModle.getMsg(), Toast.LENGTH_SHORT);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-enables the link button that the link click disabled, and stores the status statically so
     * new instances can restore it.
     */
    public void setLinkStatus(int linkStatus) {
        linkButton.setEnabled(true);
        LiveInteractionView.linkStatus = linkStatus;
        showLinkStatus(linkStatus);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mic_icon:
                // The icon is drawn from the inverse of the current flag, because the flag is not
                // changed here. Event id 44 (45 for the speaker) is posted on EventBus for a
                // subscriber to act on.
                micIcon.setImageResource(NimUIKit.isMicrophoneMute ? R.drawable.mic_open :
                        R.drawable.mic_close);
                EventBus.getDefault().post(new Identified<>(44));
                break;
            case R.id.audio_icon:
                audioIcon.setImageResource(NimUIKit.isAudioMuted ? R.drawable.sound_open :
                        R.drawable.sound_close);
                EventBus.getDefault().post(new Identified<>(45));
                break;
            case R.id.link_btn:
                // Sets the static expanded flag without calling updateLayout, and reports action 1
                // to the listener.
                expanded = true;
                if (listener != null) {
                    listener.onAction(1);
                }
                // The button stays disabled with the in-progress label until setLinkStatus is
                // called.
                linkButton.setEnabled(false);
                linkButton.setTextColor(Color.parseColor("#10BCFF"));
                linkButton.setText("设置链接中");

                linkButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 1000);
                break;
            case R.id.invite_btn:
                // Uploads the clipboard text as the deep link only when it is non-empty.
                String deepLink = ClipboardUtil.readClipboardText();
                if (!TextUtils.isEmpty(deepLink)) {
                    uploadDeepLink(deepLink, roomId);
                }
                break;
            case R.id.wait_tab:
                // Visibility changes come before updateTabs, because updateTabs chooses the
                // selected tab from waitPanel visibility.
                inviteButton.setVisibility(VISIBLE);
                waitPanel.setVisibility(VISIBLE);
                memberList.setVisibility(GONE);
                updateTabs();
                break;
            case R.id.on_mic_tab:
                memberList.setVisibility(VISIBLE);
                inviteButton.setVisibility(GONE);
                waitPanel.setVisibility(GONE);
                updateTabs();
                break;
        }
    }

    /**
     * Public entry to the member fetch; it does nothing while collapsed.
     */
    public void reloadMembers() {
        loadMembers(roomId);
    }

    /**
     * The count is stored for the next collapsed layout. The expand button shows it only while
     * collapsed, because the expanded button shows the collapse label; the count label is always
     * updated.
     */
    public void setCount(int count) {
        memberCount = count;

        if (!expanded) {
            expandButton.setText(String.format("%d", count));
        }
        countLabel.setText(String.format("%d", count));
    }

    /**
     * setChecked fires the matching listener only if the state actually changes. In that case it
     * also sends the matching request and updates the float ball menu.
     */
    public void refreshMatching() {
        matchingBox.setChecked(matching == 1);
    }
}
