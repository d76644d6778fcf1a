package com.lannevel.poros.pro.activity.live.interaction;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.channel.UserRole2;
import com.lannevel.poros.pro.entity.InteractionMember;
import com.lannevel.poros.pro.utils.ApkInstallUtils;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.protwo.base.glide.GlideRequestManager;
import app.ui.click.CircleBorderTransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * Queue panel for a live room: a horizontal member list, a join button and a start-game button,
 * wired to MicQueueCallback. The callback may be null and every use checks it.
 */
public class MicQueuePanel implements View.OnClickListener {

    private Context context;
    private List<InteractionMember> members = new ArrayList<>();
    private BaseRecyclerAdapter<InteractionMember> queueAdapter;

    private RecyclerView memberList;
    private MicQueueCallback callback;
    private View joinButton, rootView, queueButton;
    private View emptyView;
    private TextView titleText, statusText;
    private ImageView avatarView;
    private boolean isHost;

    public MicQueuePanel(Context context, View view, boolean isHost, MicQueueCallback callback) {
        this.context = context;
        this.isHost = isHost;
        this.callback = callback;

        this.rootView = view;
        memberList = view.findViewById(R.id.rlv_et);
        emptyView = view.findViewById(R.id.queue_empty_view);
        titleText = view.findViewById(R.id.queue_member_count);
        joinButton = view.findViewById(R.id.tv_queue_add);
        queueButton = view.findViewById(R.id.rl_queue_dev);
        avatarView = view.findViewById(R.id.iv_queue_add);
        statusText = view.findViewById(R.id.tv_queue_add_text);

        joinButton.setOnClickListener(this);
        queueButton.setOnClickListener(this);

        RequestOptions options = new RequestOptions().placeholder(R.drawable.default_head_female)
                .error(R.drawable.default_head_female);

        // Loads the signed-in user's own avatar into the join button's image, once, when the panel
        // is built.
        Glide.with(context)
                .load(UserManager.getInstance().getUserInfo().getAvatar_url())
                .transform(new CircleCrop())
                .apply(options)
                .into(avatarView);

        // The whole panel is shown only to the three leader roles or to the host. setPanelVisible
        // can still change it later.
        boolean visible = UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_LEADER
                || UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_NEW_LEADER
                || UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_LEADER_NEW || isHost;

        view.setVisibility(visible ? View.VISIBLE : View.GONE);

        // The host never gets the start-game button. refreshButtons returns early for the host, so
        // this stays hidden.
        queueButton.setVisibility(isHost ? View.GONE : View.VISIBLE);
        initMemberList();
    }

    private void initMemberList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // Backed by the same members list that setMembers fills, so the adapter only needs a
        // notify after a change.
        queueAdapter = new BaseRecyclerAdapter<InteractionMember>(context,
                R.layout.item_queue_member, members) {
            @Override
            public void convert(ItemViewHolder holder, InteractionMember interactionMember, int position) {
                ImageView avatar = (ImageView) holder.getView(R.id.iv_avatar);
                TextView nameView = (TextView) holder.getView(R.id.tv_name);
                TextView indexView = (TextView) holder.getView(R.id.tv_index);

                // Every member must have a non-null account or this throws. The signed-in user's
                // row is dimmed, labelled "我" and shows a 1-based position, e.g. the third member
                // shows "3".
                if (interactionMember.getAccount().equals(UserManager.getInstance().getUserInfo().getIm_account())) {
                    nameView.setTextColor(Color.parseColor("#10BCFF"));
                    indexView.setVisibility(View.VISIBLE);
                    // Alpha, colour and index visibility are set in both branches because recycled
                    // rows keep the previous row's state.
                    avatar.setAlpha(0.4f);
                    nameView.setText("我");
                    indexView.setText(String.valueOf(position + 1));
                } else {
                    avatar.setAlpha(1.0f);
                    indexView.setVisibility(View.GONE);
                    nameView.setTextColor(Color.parseColor("#ffa9adc0"));
                    nameView.setText(interactionMember.getName());
                }

                GlideRequestManager.with(MicQueuePanel.this.context)
                        .load(interactionMember.getAvatar())
                        .transform(new CircleBorderTransformation(SizeUtils.dp2px(1.5f), Color.parseColor("#10BCFF")))
                        .into(avatar);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        // Only the host gets avatar taps. For everyone else a tap does nothing
                        // beyond the fast-click check.
                        if (isHost && callback != null) {
                            callback.onAvatarClick(avatar, interactionMember.getAccount());
                        }
                    }
                });
            }
        };
        memberList.setLayoutManager(layoutManager);
        memberList.setAdapter(queueAdapter);
    }

    /**
     * Button state depends only on whether the current account is in members, so call this after
     * every change to members.
     */
    private void refreshButtons() {
        if (isHost) {
            return;
        }
        boolean inQueue = isInQueue();
        if (inQueue) {
            joinButton.setVisibility(View.VISIBLE);
            queueButton.setVisibility(View.GONE);
        } else {
            statusText.setText("加入排队");
            queueButton.setBackgroundResource(R.drawable.bg_interaction_btn);
            joinButton.setVisibility(View.GONE);
            queueButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns a 1-based position, or 0 when absent. A match at index 2 returns 3.
     */
    public int findSelfPosition() {
        int p = 0;
        for (int i = 0; i < members.size(); i++) {
            if (members.get(i).getAccount().equals(UserManager.getInstance().getImAccount())) {
                p = i + 1;
                break;
            }
        }
        return p;
    }

    public boolean isInQueue() {
        boolean isInQueue = false;
        for (InteractionMember one : members) {
            if (one.getAccount().equals(UserManager.getInstance().getImAccount())) {
                isInQueue = true;
                break;
            }
        }
        return isInQueue;
    }

    public void setMembers(List<InteractionMember> interactionMembers) {
        // Cleared first so a null or empty list leaves the count at 0, giving the title "排队开黑（0）".
        members.clear();
        if (interactionMembers == null || interactionMembers.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            memberList.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            memberList.setVisibility(View.VISIBLE);
            members.addAll(interactionMembers);
            queueAdapter.notifyDataSetChanged();
        }

        titleText.setText(String.format("排队开黑（%d）", members.size()));
        refreshButtons();
    }

    //展示进入房间状态 isSeated 是否已经嘉宾排麦 roomId 房间id
    public void showEnterState(boolean isSeated, String roomId) {
        // Runs refreshButtons first so the seated or room state below overrides it. Swapping the
        // order would undo that override.
        refreshButtons();
        if (isSeated || !TextUtils.isEmpty(roomId)) {
            joinButton.setVisibility(View.GONE);
            queueButton.setVisibility(View.VISIBLE);
            // Seated with no room id shows "已上麦". Any non-empty room id shows "进入房间", even when
            // not seated.
            if (TextUtils.isEmpty(roomId)) {
                statusText.setText("已上麦");
            } else {
                statusText.setText("进入房间");
            }
            queueButton.setBackgroundResource(R.drawable.bg_interaction_btn2);
        }
    }

    public void setPanelVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any callback runs.
        if (ClickUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.rl_queue_dev:
                // Start game needs this package installed. Otherwise only onGameNotInstalled fires
                // and onStartGame is skipped.
                if (!ApkInstallUtils.isAppInstalled(context, "com.tencent.tmgp.pubgmhd")) {
                    if (callback != null) {
                        callback.onGameNotInstalled();
                    }
                    return;
                }
                if (callback != null) {
                    callback.onStartGame();
                }
                break;
            case R.id.tv_queue_add:
                if (callback != null) {
                    callback.onJoinQueue();
                }
                break;
        }
    }

    public interface MicQueueCallback {
        void onJoinQueue();

        void onStartGame();

        void onAvatarClick(View view, String account);

        void onGameNotInstalled();
    }
}
