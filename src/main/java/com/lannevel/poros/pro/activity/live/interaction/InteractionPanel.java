/*
 * Drives the two lists of a live room's voice panel: a two-column grid of members on mic, with the
 * anchor placed first by refreshMembers, and a horizontal queue of members waiting to join.
 * refreshMembers replaces both lists from server data and redraws; the adapters then render
 * avatars, timers and voice state for each member. Tapping the head of the queue invites that
 * member to mic, while tapping any mic avatar but your own fetches that user's info and opens a
 * member menu through MemberMenuCallback. That menu's listeners edit micMembers and micAdapter
 * directly, which is why those fields are package-visible.
 */
package com.lannevel.poros.pro.activity.live.interaction;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.event.Identified;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.PorosApplication;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.channel.ChatCommand;
import com.lannevel.poros.pro.channel.MicState;
import com.lannevel.poros.pro.channel.RoomConfig;
import com.lannevel.poros.pro.entity.AnchorInfo;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.InteractionMember;
import com.lannevel.poros.pro.floatball.FloatBallManager;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.TeamPlayHelper;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.lannevel.poros.protwo.base.glide.GlideRequestManager;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import app.ui.click.CircleBorderTransformation;
import com.lannevel.poros.pro.entity.BaseBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 连麦面板视图 组件负责处理连麦Ui显示
 */
public class InteractionPanel {
    /**
     * Edited in place by clearMembers, refreshMembers and the menu listeners; after
     * refreshMembers, index 0 holds the anchor.
     */
    List<InteractionMember> micMembers = new ArrayList<>();
    /**
     * Package-visible so the menu listeners can report single-item removals and changes to the
     * grid.
     */
    BaseRecyclerAdapter<InteractionMember> micAdapter;
    /**
     * Used for the layout managers, toasts and inflating the member menu.
     */
    Context context;
    /**
     * Target room for the commands that the menu listeners send.
     */
    String roomId;
    private View rootView;
    private RecyclerView micRecycler;
    private RecyclerView waitRecycler;
    private View emptyView;
    /**
     * Members queued to join the mic, shown in the horizontal list.
     */
    private List<InteractionMember> waitingMembers = new ArrayList<>();
    private BaseRecyclerAdapter<InteractionMember> waitAdapter;
    private TextView queueTitle;
    /**
     * Sender id passed with the connect-mic notification when the head of the queue is tapped.
     */
    private String anchorId;

    /**
     * bindViews has to run before both setup methods, because they call setAdapter on recycler
     * views that only it looks up.
     */
    public InteractionPanel(View parentView, Context context, String roomId, String anchorId) {
        this.rootView = parentView;
        this.context = context;
        this.roomId = roomId;
        this.anchorId = anchorId;
        bindViews();
        setupWaitAdapter();
        setupMicAdapter();
    }

    /**
     * Clears both lists without telling the adapters; callers must follow with notifyAdapters or a
     * refresh.
     */
    public void clearMembers() {
        waitingMembers.clear();
        micMembers.clear();
    }

    /**
     * Returns the live list rather than a copy, so a caller's edits reach the grid once an adapter
     * is notified.
     */
    public List<InteractionMember> getMicMembers() {
        return micMembers;
    }

    public void notifyAdapters() {
        waitAdapter.notifyDataSetChanged();
        micAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces both lists, then puts an anchor entry built from anchorInfo at the front. If
     * memberList already holds the anchor, they appear twice. Example: two mic members and one
     * waiting member give a grid of three cells (the anchor, then both members) and the title
     * 排队开黑(1).
     */
    public void refreshMembers(List<InteractionMember> memberList, List<InteractionMember> waitingList, AnchorInfo anchorInfo) {
        clearMembers();
        micMembers.addAll(memberList);
        waitingMembers.addAll(waitingList);
        //添加主播
        InteractionMember anchorMember = new InteractionMember(anchorInfo.getUser_id(), anchorInfo.getNick_name(), anchorInfo.getAvatar_url());
        anchorMember.setHpjy_game_nick(anchorInfo.getHpjy_game_nick());
        // bindItem treats index 0 as the anchor's cell, which gets no timer.
        micMembers.add(0, anchorMember);
        // An empty queue swaps the recycler for the placeholder view.
        if (waitingMembers.size() > 0) {
            waitRecycler.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            waitRecycler.setVisibility(View.GONE);
        }
        // The queue title carries the waiting count, which excludes the anchor.
        queueTitle.setText(String.format("排队开黑(%d)",waitingMembers.size()));
        waitAdapter.notifyDataSetChanged();
        micAdapter.notifyDataSetChanged();
    }


    /**
     * 加好友
     */
    final void addFriend(String friendId) {
        // Sends the token and target id as a JSON body to the add-friend endpoint; the reply is
        // handled asynchronously below.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("target_user_id", friendId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.addFriend(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    // The reply is dropped, before any toast, whenever the float ball manager
                    // reports its ball removed.
                    if (FloatBallManager.getInstance().isBallRemoved()) return;
                    BaseModel model = JsonUtils.fromJson(response, BaseModel.class);
                    // A success code shows a fixed toast; any other code shows the server's own
                    // message.
                    if (model.getCode() == BaseBean.SUCCESS) {
                        ToastCompat.show2(PorosApplication.getContext(), "添加成功", Toast.LENGTH_SHORT);
                    } else {
                        ToastCompat.show2(PorosApplication.getContext(), model.getMsg(), Toast.LENGTH_SHORT);
                    }
                }

                // Network errors are ignored, and the user sees no feedback.
                @Override
                public void onError(int code, String msg) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置连麦区域adapter
     */
    private void setupMicAdapter() {
        //禁麦、左上房主头像
        micAdapter = new BaseRecyclerAdapter<InteractionMember>(PorosApplication.getContext(),
                R.layout.mic_item, micMembers) {

            // Binds one mic cell: name, game id, a timer for guests, the voice state icons, and an
            // avatar whose border colour follows the voice state.
            @Override
            public void bindItem(ItemViewHolder holder, final InteractionMember member, final int position) {
                final ImageView userAvatar = (ImageView) holder.getView(R.id.iv_user_avatar);
                ImageView volume = (ImageView) holder.getView(R.id.iv_volume_status);
                holder.setText2(R.id.tv_user_name, member.getName());
                RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.user_avatar_place_img).error(R.drawable.user_avatar_place_img);
                TextView timerText = (TextView) holder.getView(R.id.tv_timer);
                TextView occupyText = (TextView) holder.getView(R.id.tv_forbidden_occupy);
                holder.setText2(R.id.tv_user_game_nick, String.format("游戏ID:%s", member.getHpjy_game_nick()));
                // Position 0 is the anchor; only the other cells show a timer, and the anchor cell
                // shows the occupy label instead.
                if (position > 0) {
                    timerText.setVisibility(View.VISIBLE);
                    occupyText.setVisibility(View.GONE);
                    long startTime = RoomConfig.startTime;
                    // The timer base is join_time minus RoomConfig.startTime, and elapsed time is
                    // the current wall-clock millis minus that base; for example, join_time 5000
                    // and startTime 2000 give a base of 3000, so at 33000 the elapsed time is
                    // 30000 ms.
                    long micStartTime = member.getJoin_time() - startTime;
                    if (member.getMicStateEnum() == MicState.WAIT_CONFIRM) {
                        //倒数30秒
                        long count = 30 - (System.currentTimeMillis() - micStartTime) / 1000;
                        if (count > 0) {
                            timerText.setText(String.format("等待中(%ds)", count));
                            // Only the positive branch stores the remaining seconds, as a string,
                            // in the view's tag.
                            timerText.setTag(String.valueOf(count));
                        } else {
                            timerText.setText("等待超时");
                        }
                        timerText.setTextColor(Color.parseColor("#F94F52"));
                    } else {
                        long elapsedTime = System.currentTimeMillis() - micStartTime;
                        //计时
                        holder.setVisibility2(R.id.tv_timer, View.VISIBLE);
                        timerText.setText(TimeUtil.getTimeHour((int) (elapsedTime / 1000)));
                        // Colour bands by elapsed time: #2ECE8F under 30 minutes, #EA6A16 from 30
                        // to under 40 minutes, and #F94F52 from 40 minutes on, the same colour the
                        // countdown uses.
                        if (elapsedTime < 30 * 60 * 1000) {
                            timerText.setTextColor(Color.parseColor("#2ECE8F"));
                        } else if (elapsedTime < 40 * 60 * 1000 && elapsedTime >= 30 * 60 * 1000) {
                            timerText.setTextColor(Color.parseColor("#EA6A16"));
                        } else {
                            timerText.setTextColor(Color.parseColor("#F94F52"));
                        }
                    }
                } else {
                    //房主不需要展示此部分
                    timerText.setVisibility(View.GONE);
                    occupyText.setVisibility(View.VISIBLE);
                }
                //默认边框颜色
                String acceptBorderColor = "#B19FC2";
                // Sets the forbidden icon and the speaking animation; the drawable of the volume
                // view is cast to Animatable in every branch, so the layout has to supply an
                // animatable image there.
                switch (member.getMicStateEnum()) {
                    case FORBIDDEN:
                        holder.setVisibility2(R.id.iv_forbidden_volume, View.VISIBLE);
                        holder.setImageRes(R.id.iv_forbidden_volume, R.drawable.forbidden_img);
                        volume.setVisibility(View.GONE);
                        ((Animatable) volume.getDrawable()).stop();
                        break;
                    case CONNECTED:
                    case WAIT_CONFIRM:
                    case ALLOW_VOICE:
                        LogUtils.log("interactionMember's volume = " + member.getVolume());
                        holder.setVisibility2(R.id.iv_forbidden_volume, View.INVISIBLE);
                        // A volume above zero counts as speaking and changes the border from the
                        // default #B19FC2 to #40E7FF.
                        if (member.getVolume() > 0) {
                            //显示正在说话的标志
                            acceptBorderColor = "#40E7FF";
                            volume.setVisibility(View.VISIBLE);
                            ((Animatable) volume.getDrawable()).start();
                        } else {
                            volume.setVisibility(View.GONE);
                            ((Animatable) volume.getDrawable()).stop();
                        }
                        break;
                    case OUT_MIC:
                        holder.setVisibility2(R.id.iv_forbidden_volume, View.INVISIBLE);
                        volume.setVisibility(View.GONE);
                        ((Animatable) volume.getDrawable()).stop();
                        break;
                }
                //加载头像
                GlideRequestManager.with(PorosApplication.getContext())
                        .load(member.getAvatar() + "").transform(new CircleBorderTransformation(ConvertUtils.dp2px(2.0F), Color.parseColor(acceptBorderColor)), new CircleCrop()).apply(requestOptions).into(userAvatar);
                // The captured position is what the menu listeners later use for bounds checks and
                // redraws.
                userAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping your own avatar does nothing; anyone else gets a user-info
                        // lookup first, then the menu.
                        if (!member.getAccount().equals(UserManager.getInstance().getUserId())) {
                            showMemberMenu(member, userAvatar, position);
                        }
                    }
                });

            }

        };
        micRecycler.setAdapter(micAdapter);
    }

    /**
     * 设置排队等待区域adapter
     */
    private void setupWaitAdapter() {
        // Binds one queue cell; only the head of the queue can be clicked.
        waitAdapter = new BaseRecyclerAdapter<InteractionMember>(PorosApplication.getContext(), R.layout.ready_to_connect_mic_item, waitingMembers) {
            @Override
            public void bindItem(ItemViewHolder holder, final InteractionMember member, int position) {
                ImageView userAvatar = (ImageView) holder.getView(R.id.iv_user_avatar);
                GlideRequestManager.with(PorosApplication.getContext())
                        .load(member.getAvatar()).placeholder(R.drawable.user_avatar_place_img)
                        .error(R.drawable.user_avatar_place_img).transform(new CircleBorderTransformation(ConvertUtils.dp2px(1.5F), Color.parseColor("#B0B0B6"))).into(userAvatar);
                holder.setText2(R.id.tv_user_name, member.getName());
                // The head is actionable only while the mic list, anchor included, holds fewer
                // than 4 entries: the anchor plus two guests is 3, so the head can be invited,
                // while the anchor plus three guests is 4, so it cannot.
                if (position == 0 && InteractionPanel.this.micMembers.size() < 4) {
                    holder.setVisibility2(R.id.tv_index, View.VISIBLE);
                    holder.setVisibility2(R.id.tv_timer, View.GONE);
                    userAvatar.setAlpha(1.0f);
                    holder.setVisibility2(R.id.tv_user_name, View.GONE);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //点击发送连麦命令，等待用户确认
                            if (ClickUtils.isFastClick()) return;
                            ToastCompat.show2(InteractionPanel.this.context, "等待用户确认中", Toast.LENGTH_SHORT);
                            // Tells other parts of the app over the EventBus which account is
                            // being invited.
                            de.greenrobot.event.EventBus.getDefault().post(new Identified<>(57, member.getAccount()));
                            // Sends the connect-mic custom notification from the anchor to the
                            // member, who must then confirm.
                            TeamPlayHelper.getInstance().sendCustomNotification2(InteractionPanel.this.anchorId, member.getAccount(), ChatCommand.CONNECTING_MIC1.getCode(), null, false);
                        }
                    });
                } else {
                    holder.setVisibility2(R.id.tv_user_name, View.VISIBLE);
                    // Clears any listener left on a recycled cell that used to be the head, so
                    // only the actionable head stays clickable.
                    holder.itemView.setOnClickListener(null);
                    userAvatar.setAlpha(0.4f);
                    long startTime = RoomConfig.startTime;
                    long micStartTime = member.getJoin_time() - startTime;
                    // Shows the waiting time using the same base as the mic grid, with the avatar
                    // dimmed to 0.4 alpha.
                    long elapsedTime = System.currentTimeMillis() - micStartTime;
                    holder.setVisibility2(R.id.tv_index, View.GONE);
                    holder.setVisibility2(R.id.tv_timer, View.VISIBLE);
                    holder.setText2(R.id.tv_timer, TimeUtil.getTimeHour((int) (elapsedTime / 1000)));
                }
            }
        };
        waitRecycler.setAdapter(waitAdapter);
    }

    /**
     * 查询用户关系后弹出成员功能菜单
     */
    private void showMemberMenu(InteractionMember member, ImageView userAvatar, int itemIndex) {
        // The request body is built with fastjson here, not org.json as in addFriend; the reply
        // goes to MemberMenuCallback, which keeps the member, position and avatar for building the
        // menu.
        try {
            com.alibaba.fastjson.JSONObject eventHandler = new com.alibaba.fastjson.JSONObject();
            eventHandler.put("token", UserManager.getInstance().getAccountToken());
            eventHandler.put("target_user_id", member.getAccount());
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), eventHandler.toString());
            ApiClient.getInstance().apiService.getUserInfo(body).enqueue(new MemberMenuCallback(this,member,itemIndex,userAvatar));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds both recyclers, the empty placeholder and the queue title in the parent view; the
     * queue scrolls horizontally and the mic grid has two columns.
     */
    private void bindViews() {
        micRecycler = rootView.findViewById(R.id.rv_mic);
        waitRecycler = rootView.findViewById(R.id.rv_wait);
        emptyView = rootView.findViewById(R.id.empty_layout);
        waitRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        queueTitle = rootView.findViewById(R.id.tv_ready_to_connect);
        micRecycler.setLayoutManager(new GridLayoutManager(context, 2));
    }

}
