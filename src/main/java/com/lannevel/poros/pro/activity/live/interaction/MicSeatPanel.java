/*
 * Drives a room's team-up panel: a four-column grid of mic seats headed by a leader seat, a queue
 * panel, a toggle that opens or closes the team, and a create-room button. refreshTeam fills the
 * seat list, puts the leader at index 0 and redraws the grid. Because of that ordering, adapter
 * positions double as the seat numbers later sent to lock and unlock. Taps on seats and menu
 * buttons open popups that call small request methods; each posts a JSON body carrying the account
 * token, and most of them also carry the room id. On a success code most of them hide the
 * floating-ball content; otherwise they toast the server message. groupOpen, set only by
 * refreshTeam, decides whether the toggle opens or closes the team.
 */
package com.lannevel.poros.pro.activity.live.interaction;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.protwo.base.glide.GlideRequestManager;
import com.lannevel.poros.pro.PorosApplication;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.channel.MicRequestStatus;
import com.lannevel.poros.pro.entity.AnchorInfo;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.InteractionMember;
import com.lannevel.poros.pro.entity.MsgUserModel;
import com.lannevel.poros.pro.floatball.FloatBallManager;
import com.lannevel.poros.pro.floatball.FloatBallManager2;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;


import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Acts as the click listener for the team toggle and the create-room button, and as the
 * MicQueuePanel callback, so avatar taps in the queue come back to onAvatarClick here.
 */
public class MicSeatPanel implements View.OnClickListener, MicQueuePanel.MicQueueCallback {
    private Context context;
    private View rootView;
    /**
     * Seat grid, filled from members through adapter; looked up in initViews and given its adapter
     * in initAdapter.
     */
    private RecyclerView addFriend;
    private BaseRecyclerAdapter<InteractionMember> adapter;
    private TextView groupTitle;
    private TextView groupTip;
    private View groupToggle;
    /**
     * Holds the isOpen value from the last refreshTeam call. A tap on the toggle does not flip it,
     * so the label and the next toggle action stay the same until refreshTeam runs again with the
     * server's state.
     */
    private boolean groupOpen;
    /**
     * Room id captured at construction; the toggle, create-room button and seat popups pass this
     * field into the request methods' own roomId parameters.
     */
    private String roomId;
    private View createRoomButton;
    private TextView createRoomText;

    private MicQueuePanel micQueuePanel;
    /**
     * Group id captured at construction; among the request methods only banFromGroup sends it.
     */
    private String groupId;

    /**
     * initViews must run before initAdapter, because the adapter is attached to the RecyclerView
     * that initViews looks up; reversing the calls would set an adapter on a null view.
     */
    public MicSeatPanel(View root, Context context, String roomId, String micQueue, String groupId) {
        rootView = root;
        this.context = context;
        this.roomId = roomId;
        this.groupId = groupId;
        initViews();
        initAdapter();
    }


    /**
     * Sends a friend request for memberId and is reached from the add-friend button of
     * showMemberMenu, which is visible only when the target is not yet a friend. No toast is shown
     * once FloatBallManager reports the ball removed. On success it toasts 添加成功 and, unlike the
     * other requests, leaves the floating content open.
     */
    private void sendAddFriend(String memberId) {

        JSONObject params = new JSONObject();
        try {
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("target_user_id", memberId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.addFriend(body)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String strResponse) {
                            if (FloatBallManager.getInstance().isBallRemoved()) {
                                return;
                            }
                            BaseModel t = JsonUtils.fromJson(strResponse, BaseModel.class);
                            if (t.getCode() == BaseBean.SUCCESS) {
                                ToastCompat.show2(PorosApplication.getContext(), "添加成功", Toast.LENGTH_SHORT);
                            } else {
                                ToastCompat.show2(PorosApplication.getContext(), t.getMsg(), Toast.LENGTH_SHORT);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Backing list shared with the adapter and returned by getMembers. After refreshTeam, index 0
     * holds the leader seat and later indexes hold the remaining seats in the order the caller
     * supplied them.
     */
    private List<InteractionMember> members = new ArrayList<>();

    private void initAdapter() {
        // Rows are recycled, so bindItem resets the visibility of each view it manages. A seat
        // without an account is treated as empty or locked; a seat with an account is treated as
        // occupied.
        adapter = new BaseRecyclerAdapter<InteractionMember>(PorosApplication.getContext(), R.layout.item_interaction_setting_member, members) {
            @Override
            public void bindItem(ItemViewHolder holder, InteractionMember member, int position) {
                ImageView ivHead = (ImageView) holder.getView(R.id.iv_head);
                ImageView ivLock = (ImageView) holder.getView(R.id.iv_lock);
                ImageView ivAdd = (ImageView) holder.getView(R.id.iv_add);
                ImageView ivVoice = (ImageView) holder.getView(R.id.iv_voice);
                TextView tvQueue = (TextView) holder.getView(R.id.tv_mark);
                FrameLayout frameLayout = (FrameLayout) holder.getView(R.id.frame);
                // The xian_xia overlay shows only when the member's action equals the TURN_OFF_MIC
                // code and is hidden for every other action.
                holder.setVisibility2(R.id.xian_xia, member.getAction() == MicRequestStatus.TURN_OFF_MIC.getCode() ? View.VISIBLE : View.GONE);
                // Empty seats show 已锁麦 or 空闲 in white at alpha 0x80, which is half transparent. A
                // non-empty name wins over both, so refreshTeam's placeholder leader, named 队长位,
                // shows that text when nobody holds the leader seat.
                if (TextUtils.isEmpty(member.getAccount())) {
                    String name = member.isIs_lock() ? "已锁麦" : "空闲";
                    if (!TextUtils.isEmpty(member.getName())) {
                        name = member.getName();
                    }
                    holder.setText2(R.id.tv_nickName, name);
                    holder.setTextColorRes(R.id.tv_nickName, Color.parseColor("#80FFFFFF"));
                } else {
                    holder.setText2(R.id.tv_nickName, member.getName());
                    holder.setTextColorRes(R.id.tv_nickName, Color.parseColor("#FFFFFF"));
                }

                // A locked seat shows the lock and add icons and hides the avatar, leader badge
                // and voice icon, whether or not an account is set on it.
                if (member.isIs_lock()) {
                    ivLock.setImageResource(R.mipmap.ic_lock);
                    ivLock.setVisibility(View.VISIBLE);
                    ivAdd.setVisibility(View.VISIBLE);
                    ivHead.setVisibility(View.GONE);
                    tvQueue.setVisibility(View.GONE);
                    ivVoice.setVisibility(View.GONE);
                } else {
                    // scale is the avatar border width in dp and lineColor is its color. Only an
                    // occupied leader seat gets a ring, 1 dp in #2FA2FF; other occupied seats get
                    // 0 dp with a fully transparent color.
                    float scale = 0;
                    String lineColor;
                    // An unlocked seat without an account shows the open-lock and add icons
                    // instead of an avatar.
                    if (TextUtils.isEmpty(member.getAccount())) {
                        ivLock.setImageResource(R.mipmap.ic_unlock);
                        ivLock.setVisibility(View.VISIBLE);
                        ivHead.setVisibility(View.GONE);
                        tvQueue.setVisibility(View.GONE);
                        ivAdd.setVisibility(View.VISIBLE);
                        ivVoice.setVisibility(View.GONE);
                        lineColor = "#40E7FF";
                    } else {
                        ivAdd.setVisibility(View.GONE);
                        // The speaking animation is driven only when the voice drawable is
                        // Animatable. A volume above 0 shows the icon and starts the animation; a
                        // volume of 0 or less hides it and stops it.
                        if (ivVoice.getDrawable() instanceof android.graphics.drawable.Animatable) {
                            if (member.getVolume() > 0) {
                                ivVoice.setVisibility(View.VISIBLE);
                                android.graphics.drawable.Animatable animation =
                                        (android.graphics.drawable.Animatable) ivVoice.getDrawable();
                                animation.start();
                            } else {
                                ivVoice.setVisibility(View.GONE);
                                android.graphics.drawable.Animatable animation =
                                        (android.graphics.drawable.Animatable) ivVoice.getDrawable();
                                animation.stop();
                            }
                        }
                        ivLock.setVisibility(View.GONE);
                        ivHead.setVisibility(View.VISIBLE);
                        // the first seat belongs to the team leader
                        if (position == 0) {
                            scale = 1;
                            tvQueue.setText("领队");
                            tvQueue.setBackgroundResource(R.drawable.shape_level_bg_theme);
                            tvQueue.setVisibility(View.VISIBLE);
                            lineColor = "#2FA2FF";
                        } else {
                            tvQueue.setVisibility(View.GONE);
                            lineColor = "#00000000";
                        }
                    }
                    // The default avatar serves both while loading and when the load fails.
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.mipmap.icon_default_avatar)
                            .error(R.mipmap.icon_default_avatar);
                    // Concatenating with an empty string hands Glide the text "null" instead of a
                    // null model when no avatar is set. The border transformation is listed before
                    // CircleCrop, so the two are applied in that order.
                    GlideRequestManager.with(PorosApplication.getContext()).load("" + member.getAvatar())
                            .transform(new app.ui.click.CircleBorderTransformation(ConvertUtils.dp2px(scale), Color.parseColor(lineColor)),
                                    new CircleCrop())
                            .apply(options)
                            .into(ivHead);
                }


                // Tapping an empty seat opens the lock popup, but only for positions above 0, so
                // the leader seat is never locked from here. Tapping an occupied seat first
                // queries the server, and a menu appears only after that reply.
                holder.setOnClick(R.id.frame, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (TextUtils.isEmpty(member.getAccount())) {
                            if (position > 0) {

                                View root = View.inflate(context, R.layout.view_mike_menu, null);
                                PopupWindow handleWindow = new PopupWindow(root, ScreenUtil.dip2px(88), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                                TextView btnLocked = root.findViewById(R.id.btn_locked);
                                // The label reflects the lock state at bind time, and the tap
                                // sends the opposite request. The adapter position is sent as pos,
                                // so the third cell, position 2, sends pos 2.
                                btnLocked.setText(member.isIs_lock() ? "取消锁麦" : "锁麦");
                                btnLocked.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (member.isIs_lock()) {
                                            unlockSeat(roomId, position);
                                        } else {
                                            lockSeat(roomId, position);
                                        }
                                        // The popup closes at once; the seat changes on screen
                                        // only when a later refreshTeam brings in the new lock
                                        // state.
                                        handleWindow.dismiss();
                                    }
                                });
                                handleWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                    }
                                });
                                // Offsets are given in dp. x = -88 / 2 + 26 = -18, so the
                                // 88-dp-wide popup starts 18 dp left of the seat's left edge; y =
                                // -80 lifts it 80 dp above the seat's bottom edge.
                                handleWindow.showAsDropDown(frameLayout, -ScreenUtil.dip2px(88) / 2 + ScreenUtil.dip2px(26), -ScreenUtil.dip2px(80));
                            }
                        } else {
                            checkFriendAndShowMenu(member.getAction(), member.getAccount(), frameLayout);

                        }
                    }
                });
            }
        };
        addFriend.setAdapter(adapter);
    }

    private void initViews() {
        addFriend = rootView.findViewById(R.id.rv_add_friend);
        groupToggle = rootView.findViewById(R.id.group_toggle);
        createRoomButton = rootView.findViewById(R.id.create_room);
        // The button starts enabled; createRoom disables it while its request is in flight.
        createRoomButton.setEnabled(true);
        createRoomText = rootView.findViewById(R.id.create_room_text);
        groupTitle = rootView.findViewById(R.id.group_title);
        groupTip = rootView.findViewById(R.id.group_tip);
        // Both views go to onClick below, which tells them apart by id.
        groupToggle.setOnClickListener(this);
        createRoomButton.setOnClickListener(this);

        // Four seats per row, so the leader at position 0 sits in the top-left cell, and for
        // example seats 4 to 7 fill the second row.
        addFriend.setLayoutManager(new GridLayoutManager(context, 4));
        // The queue panel reads its own layout from the same root view and reports its events back
        // through this object's MicQueueCallback methods.
        micQueuePanel = new MicQueuePanel(context, rootView.findViewById(R.id.mic_queue_layout), true, this);
    }

    /**
     * Joining the queue needs no action in this panel.
     */
    @Override
    public void onJoinQueue() {

    }

    /**
     * Starting a game needs no action in this panel.
     */
    @Override
    public void onStartGame() {

    }

    /**
     * A missing game needs no action in this panel.
     */
    @Override
    public void onGameNotInstalled() {

    }

    /**
     * Called by the queue panel with the tapped avatar view. It reuses the seat menu layout, whose
     * single button here removes that account from the mic through kickUser; its label is not set
     * here. The offsets are x = -88 / 2 + 16 = -28 dp and y = -68 dp.
     */
    @Override
    public void onAvatarClick(View anchor, String account) {
        View root = View.inflate(context, R.layout.view_mike_menu, null);
        PopupWindow handleWindow = new PopupWindow(root, ScreenUtil.dip2px(88), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView btnAdd = root.findViewById(R.id.btn_locked);
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kickUser(roomId, account);
                handleWindow.dismiss();
            }
        });
        handleWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        handleWindow.showAsDropDown(anchor, -ScreenUtil.dip2px(88) / 2 + ScreenUtil.dip2px(16), -ScreenUtil.dip2px(68));
    }


    /**
     * Removes account from the shared mic through kickOutTogetherMic and sends it as user_id.
     * kickFromRoom, by contrast, removes a user from the room and sends target_user_id.
     */
    public void kickUser(String roomId, String account) {

        JSONObject params = new JSONObject();
        try {
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("room_id", roomId);
            params.put("user_id", account);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.kickOutTogetherMic(body)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String strResponse) {
                            BaseModel t = JsonUtils.fromJson(strResponse, BaseModel.class);
                            if (t.getCode() == BaseBean.SUCCESS) {
                                FloatBallManager2.getInstance().hideContent();
                            } else {
                                ToastCompat.show2(context, t.getMsg(), Toast.LENGTH_SHORT);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The current user leaves their own seat, as TogetherRoomPresenter.leaveSeat does.
     */
    public void leaveSeat(String roomId) {

        // Only the token and room id are sent; the body names no user, so the seat left is the one
        // held by the token's account.
        JSONObject params = new JSONObject();
        try {
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("room_id", roomId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.leaveSeat(body)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String strResponse) {
                            BaseModel t = JsonUtils.fromJson(strResponse, BaseModel.class);
                            if (t.getCode() == BaseBean.SUCCESS) {
                                FloatBallManager2.getInstance().hideContent();
                            } else {
                                ToastCompat.show2(context, t.getMsg(), Toast.LENGTH_SHORT);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bans account within groupId, which was set at construction, for 24 * 3600 = 86400, a day
     * expressed in seconds. Unlike the seat requests it reads the token from the user info object,
     * and on success it also toasts 操作成功.
     */
    public void banFromGroup(String account) {

        JSONObject params = new JSONObject();
        try {
            params.put("token", UserManager.getInstance().getUserInfo().getAccount_token());
            params.put("group_id", groupId);
            params.put("target_user_id", account);
            params.put("room_id", roomId);
            params.put("duration", 24 * 3600);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.banGroupMember(body)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String strResponse) {
                            BaseModel t = JsonUtils.fromJson(strResponse, BaseModel.class);
                            if (t.getCode() == BaseBean.SUCCESS) {
                                FloatBallManager2.getInstance().hideContent();
                                ToastCompat.show2(context, "操作成功", Toast.LENGTH_SHORT);
                            } else {
                                ToastCompat.show2(context, t.getMsg(), Toast.LENGTH_SHORT);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached from the kick button of showMemberMenu. On success it hides the floating content and
     * toasts 操作成功; otherwise it toasts the server message.
     */
    public void kickFromRoom(String roomId, String userId) {

        JSONObject params = new JSONObject();
        try {
            params.put("token", UserManager.getInstance().getUserInfo().getAccount_token());
            params.put("room_id", roomId);
            params.put("target_user_id", userId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.kickRoomMember(body)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String strResponse) {
                            BaseModel t = JsonUtils.fromJson(strResponse, BaseModel.class);
                            if (t.getCode() == BaseBean.SUCCESS) {
                                FloatBallManager2.getInstance().hideContent();
                                ToastCompat.show2(context, "操作成功", Toast.LENGTH_SHORT);
                            } else {
                                ToastCompat.show2(context, t.getMsg(), Toast.LENGTH_SHORT);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * pos is the adapter position of the seat, which is always above 0 when the seat popup calls
     * this.
     */
    public void unlockSeat(String roomId, int pos) {
        JSONObject params = new JSONObject();
        try {
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("room_id", roomId);
            params.put("pos", pos);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.unlockSeat(body)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String strResponse) {
                            BaseModel t = JsonUtils.fromJson(strResponse, BaseModel.class);
                            if (t.getCode() == BaseBean.SUCCESS) {
                                FloatBallManager2.getInstance().hideContent();
                            } else {
                                ToastCompat.show2(context, t.getMsg(), Toast.LENGTH_SHORT);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the body with fastjson rather than org.json. Success here means code 0 with non-null
     * data, and is_friend then decides whether the add-friend button shows. Any other reply, or a
     * failure, opens no menu, so the tap appears to do nothing.
     */
    public void checkFriendAndShowMenu(int action, String account, FrameLayout frameLayout) {
        try {
            com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("target_user_id", account);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.fetchMsgUserInfo(body)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String strResponse) {
                            MsgUserModel t = JsonUtils.fromJson(strResponse, MsgUserModel.class);
                            if (t.getCode() == 0) {
                                if (t.getData() != null) {
                                    showMemberMenu(action, account, t.getData().isIs_friend(), frameLayout);
                                }
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Empties the list without notifying the adapter; refreshTeam calls notifyDataSetChanged once
     * it has refilled the list.
     */
    public void clearMembers() {
        members.clear();
    }

    /**
     * Reached from the toggle while groupOpen is true; the toggle's label updates only through a
     * later refreshTeam.
     */
    public void closeTeam(String roomId) {

        JSONObject params = new JSONObject();
        try {
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("room_id", roomId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.closeTeam(body)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String strResponse) {
                            BaseModel t = JsonUtils.fromJson(strResponse, BaseModel.class);
                            if (t.getCode() == BaseBean.SUCCESS) {
                                FloatBallManager2.getInstance().hideContent();
                            } else {
                                ToastCompat.show2(context, t.getMsg(), Toast.LENGTH_SHORT);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the shared room through openTogetherRoom. On success it toasts that mic users were
     * invited and hides the floating content; on a failure code it toasts the server message.
     */
    public void createRoom(String roomId) {
        // The button stays disabled until a response arrives. Success and onError both restore
        // the text and the button.
        createRoomText.setText("创建房间中...");
        createRoomButton.setEnabled(false);
        JSONObject params = new JSONObject();
        try {
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("room_id", roomId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.openTogetherRoom(body)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String strResponse) {
                            // Once FloatBallManager2 reports the ball removed, the reply is
                            // dropped before any toast or button change.
                            if (FloatBallManager2.getInstance().isBallRemoved()) {
                                return;
                            }
                            BaseModel t = JsonUtils.fromJson(strResponse, BaseModel.class);
                            if (t.getCode() == BaseBean.SUCCESS) {
                                ToastCompat.show2(context, "已邀请上麦用户加入房间", Toast.LENGTH_SHORT);
                                FloatBallManager2.getInstance().hideContent();
                            } else {
                                ToastCompat.show2(context, t.getMsg(), Toast.LENGTH_SHORT);
                            }
                            createRoomText.setText("创建房间");
                            createRoomButton.setEnabled(true);
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            createRoomText.setText("创建房间");
                            createRoomButton.setEnabled(true);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Drops taps that come too soon after the previous one, so a double tap does not send the
        // same request twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.group_toggle) {
            // The toggle asks the server for the opposite of the last refreshed state. For
            // example, when refreshTeam passed true, the tap calls closeTeam.
            if (groupOpen) {
                closeTeam(roomId);
            } else {
                openTeam(roomId);
            }
        } else if (view.getId() == R.id.create_room) {
            createRoom(roomId);
        }
    }


    /**
     * Returns the live list the adapter draws from, not a copy; a change made through it appears
     * only after the next notify.
     */
    public List<InteractionMember> getMembers() {
        return members;
    }

    /**
     * Sends only the token, room and user; no role value goes in the body.
     */
    public void setMemberRole(String roomId, String userId) {
        JSONObject params = new JSONObject();
        try {
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("room_id", roomId);
            params.put("user_id", userId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.setMemberRole(body)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String strResponse) {
                            BaseModel t = JsonUtils.fromJson(strResponse, BaseModel.class);
                            if (t.getCode() == BaseBean.SUCCESS) {
                                FloatBallManager2.getInstance().hideContent();
                            } else {
                                ToastCompat.show2(context, t.getMsg(), Toast.LENGTH_SHORT);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Mirror of unlockSeat. pos is the adapter position, so the leader slot 0 is never sent from
     * the seat popup.
     */
    public void lockSeat(String roomId, int pos) {
        JSONObject params = new JSONObject();
        try {
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("room_id", roomId);
            params.put("pos", pos);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.lockSeat(body)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String strResponse) {
                            BaseModel t = JsonUtils.fromJson(strResponse, BaseModel.class);
                            if (t.getCode() == BaseBean.SUCCESS) {
                                FloatBallManager2.getInstance().hideContent();
                            } else {
                                ToastCompat.show2(context, t.getMsg(), Toast.LENGTH_SHORT);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * leaders must be a mutable list, because the leader seat is inserted at its index 0 before
     * the list is copied into members. Example: three seat entries plus the leader make four seats
     * at positions 0 to 3, one grid row.
     */
    public void refreshTeam(boolean isOpen, List<InteractionMember> leaders, List<InteractionMember> queues, AnchorInfo micAnchorQueue) {
        clearMembers();
        // groupOpen is stored here so that the next toggle tap asks for the opposite state.
        groupOpen = isOpen;
        if (isOpen) {
            groupTitle.setText("关闭组队");
            groupTip.setText("关闭组队后用户无法上麦");
            groupToggle.setBackgroundResource(R.drawable.shape_interaction_group_close);
        } else {
            groupTitle.setText("开启组队");
            groupTip.setText("开启组队后允许用户上麦");
            groupToggle.setBackgroundResource(R.drawable.shape_interaction_group_open);
        }

        // With no anchor, or an anchor without a user id, a placeholder with an empty account and
        // avatar named 队长位 fills the leader slot, so that position 0 still exists.
        if (micAnchorQueue == null || TextUtils.isEmpty(micAnchorQueue.getUser_id())) {
            leaders.add(0, new InteractionMember("", "队长位", ""));
        } else {
            InteractionMember leader = new InteractionMember(micAnchorQueue.getUser_id(), micAnchorQueue.getNick_name(), micAnchorQueue.getAvatar_url());
            // Copying the anchor's action lets the leader cell show the xian_xia overlay like any
            // other seat.
            leader.setAction(micAnchorQueue.getAction());
            leaders.add(0, leader);
        }

        members.addAll(leaders);
        // Queue entries go straight to MicQueuePanel and are not added to members.
        micQueuePanel.setMembers(queues);
        // One full redraw after clearing and refilling; without it the grid would keep drawing the
        // old rows.
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the occupied-seat popup with chat or leave, role, kick, ban and add-friend buttons.
     * The role button is always made visible, and the add-friend button is hidden when isFriend is
     * true. Each button dismisses the popup right after starting its action.
     */
    public void showMemberMenu(int action, String userId, boolean isFriend, FrameLayout anchor) {
        View root = View.inflate(context, R.layout.view_member_menu, null);
        PopupWindow memberWindow = new PopupWindow(root, ScreenUtil.dip2px(88), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView btnChat = root.findViewById(R.id.btn_chat);
        View btnRole = root.findViewById(R.id.btn_role);
        btnRole.setVisibility(View.VISIBLE);
        // On the current user's own seat the chat button is relabelled 下麦.
        if (StringUtils2.isEqual(userId, UserManager.getInstance().getUserId())) {
            btnChat.setText("下麦");
        }
        TextView btnFriend = root.findViewById(R.id.btn_add_friend);
        btnFriend.setVisibility(isFriend ? View.GONE : View.VISIBLE);
        TextView btnKick = root.findViewById(R.id.btn_kick);
        TextView btnBan = root.findViewById(R.id.btn_ban);
        btnKick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kickFromRoom(roomId, userId);
                memberWindow.dismiss();
            }
        });
        btnBan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                banFromGroup(userId);
                memberWindow.dismiss();
            }
        });
        btnChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the current user's own seat this button is "下麦" and leaves the mic.
                if (StringUtils2.isEqual(userId, UserManager.getInstance().getUserId())) {
                    leaveSeat(roomId);
                } else {
                    P2PMessageActivity.startWithAnchor(context, userId, new DefaultP2PSessionCustomization(),
                            null, "other");
                }
                memberWindow.dismiss();
            }
        });
        btnRole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setMemberRole(roomId, userId);
                memberWindow.dismiss();
            }
        });
        btnFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendAddFriend(userId);
                memberWindow.dismiss();
            }
        });
        memberWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // Same offsets as the empty-seat popup: 18 dp to the left of the seat and 80 dp up from
        // its bottom edge.
        memberWindow.showAsDropDown(anchor, -ScreenUtil.dip2px(88) / 2 + ScreenUtil.dip2px(26), -ScreenUtil.dip2px(80));
    }


    /**
     * Reached from the toggle while groupOpen is false. On success it hides the floating content;
     * the toggle's label changes only through a later refreshTeam.
     */
    public void openTeam(String roomId) {

        JSONObject params = new JSONObject();
        try {
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("room_id", roomId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.openTeam(body)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String strResponse) {
                            BaseModel t = JsonUtils.fromJson(strResponse, BaseModel.class);
                            if (t.getCode() == BaseBean.SUCCESS) {
                                FloatBallManager2.getInstance().hideContent();
                            } else {
                                ToastCompat.show2(context, t.getMsg(), Toast.LENGTH_SHORT);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
