/*
 * Shows a voice channel's host and its managers, and lets the user choose a new host, add managers
 * or open the member-edit screen. readIntentData takes the room, group and role flags from the
 * extras, and initViews attaches a MicPresenter and calls quitMic for that room. When onMemberInfo
 * arrives it fills the host header and swaps the manager list into the RecyclerView. Events 30, 31
 * and 19 from handleEvent become handleMicAction or changeHost calls. onHostChanged redraws the
 * header and posts Identified(40) on the default EventBus. hostUserId, set in onMemberInfo, lets
 * handleEvent skip choosing the member who is already host.
 */
package com.lannevel.poros.pro.activity.channel;

import android.graphics.Color;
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.activity.user.DeleteChannelMemberActivity;
import com.lannevel.poros.pro.activity.user.MembersActivity;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.GroupChannelInfo;
import com.lannevel.poros.pro.entity.MemberInfo;
import com.lannevel.poros.pro.entity.VoiceChannelMember;
import com.lannevel.poros.pro.entity.VoiceChannelMemberInfo;
import com.lannevel.poros.pro.interaction.MicPresenter;
import com.lannevel.poros.pro.interaction.MicView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import com.lannevel.poros.pro.R;

public class ManageChannelMemberActivity extends PorosBaseActivity implements MicView {

    @BindView(R.id.iv_host_head)
    public ImageView iv_host_head;
    @BindView(R.id.tv_host_name)
    public TextView tv_host_name;
    @BindView(R.id.rv_managers)
    public RecyclerView rv_managers;

    /**
     * Renders the managers list; onMemberInfo later hands it a new list through replaceItems, so
     * the field and the adapter keep showing the same data.
     */
    private BaseRecyclerAdapter<VoiceChannelMember> memberAdapter;
    /**
     * Starts empty so the adapter and getUserIds have a list before the first onMemberInfo.
     * onMemberInfo then replaces the reference with the admin list it receives, which may be null.
     */
    private List<VoiceChannelMember> managers = new ArrayList<>();

    /**
     * Both flags come from the extras; host choice needs one of them, and together they set
     * IS_EDIT_ANCHOR for the edit screen.
     */
    private boolean isMaster;
    private boolean isHost;

    private String groupId;
    private String roomId;
    /**
     * Starts as "" rather than null, so the equals call in handleEvent(19) cannot throw before
     * onMemberInfo runs; until then any picked member counts as a new host.
     */
    private String hostUserId = "";

    private MicPresenter channelPresenter;

    /**
     * Collects each manager's user id in list order, keeping duplicates, for the USERS_ON_MIC
     * extra. If managers is null (an absent admin list), the result is empty rather than null.
     */
    private ArrayList<String> getUserIds() {
        ArrayList<String> userIds = new ArrayList<>();
        if (managers != null) {
            for (VoiceChannelMember member : managers) {
                userIds.add(member.getUser_id());
            }
        }
        return userIds;
    }

    @Override
    protected void handleEvent(Identified event) {
        // Event 30 carries a user id string; null or empty ids are ignored, any other is sent as
        // an "add" mic action for this room.
        if (event.getId() == 30) {
            String userId = (String) event.getValue();
            if (!TextUtils.isEmpty(userId)) {
                channelPresenter.handleMicAction(roomId, "add", userId);
            }
        } else if (event.getId() == 31) {
            // Event 31 carries a VoiceChannelMember. Type 0 sends a "del" for its user id; any
            // other type calls changeHost with an empty id and a null member, which matches the
            // null branch of onHostChanged.
            VoiceChannelMember member = (VoiceChannelMember) event.getValue();
            if (member.getType() == 0) {
                if (!TextUtils.isEmpty(member.getUser_id())) {
                    channelPresenter.handleMicAction(roomId, "del", member.getUser_id());
                }
            } else {
                channelPresenter.changeHost(roomId, "", null);
            }
        } else if (event.getId() == 19) {
            // Event 19 carries the picked MemberInfo; no request is sent when its id equals
            // hostUserId, so re-picking the current host costs nothing.
            MemberInfo memberInfo = (MemberInfo) event.getValue();
            if (memberInfo != null) {
                if (!hostUserId.equals(memberInfo.getUser_id())) {
                    channelPresenter.changeHost(roomId, memberInfo.getUser_id(), memberInfo);
                }
            }
        }
    }

    @Override
    protected void readIntentData(Bundle mBundle) {
        // CHANNEL_INFO must be in the extras; if it is missing, getRoom_id throws on the null
        // result.
        GroupChannelInfo channelInfo = (GroupChannelInfo) mBundle.getSerializable("CHANNEL_INFO");
        roomId = channelInfo.getRoom_id();
        groupId = mBundle.getString("group_id");
        isMaster = mBundle.getBoolean("IS_MASTER");
        isHost = mBundle.getBoolean("IS_HOST");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The presenter is attached to this view before its first call, so any callback from
        // quitMic has a view to reach.
        channelPresenter = new MicPresenter();
        channelPresenter.attachView(this);

        channelPresenter.quitMic(roomId);

        rv_managers.setLayoutManager(new LinearLayoutManager(this));
        // Each manager row shows a circle-cropped avatar and the nickname.
        memberAdapter = new BaseRecyclerAdapter<VoiceChannelMember>(this, R.layout.manage_channel_member_item, managers) {
            @Override
            public void bindItem(ItemViewHolder holder, VoiceChannelMember item, int position) {
                ImageView mIvOneIcon = (ImageView) holder.getView(R.id.iv_admin_head);
                Glide.with(ManageChannelMemberActivity.this).load(item.getAvatar_url()).circleCrop().into(mIvOneIcon);
                holder.setText2(R.id.tv_admin_name, item.getNick_name());
            }
        };
        rv_managers.setAdapter(memberAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_channel_member;
    }

    @OnClick({R.id.iv_left, R.id.ll_choose_host, R.id.ll_choose_managers, R.id.edit_members})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_host:
                // only the host or the group master may choose the host
                if (isHost || isMaster) {
                    Bundle bundle = new Bundle();
                    bundle.putString("group_id", groupId);
                    bundle.putBoolean("IS_CHOOSE", true);
                    openActivity(MembersActivity.class, bundle);
                }
                break;

            // Unlike host choice, picking managers is open to any user; the current manager ids go
            // along under USERS_ON_MIC.
            case R.id.ll_choose_managers:
                Bundle bundle = new Bundle();
                bundle.putString("group_id", groupId);
                bundle.putBoolean("IS_CHANNEL_MANAGER", true);
                bundle.putStringArrayList("USERS_ON_MIC",
                        getUserIds());
                openActivity(MembersActivity.class, bundle);
                break;

            case R.id.iv_left:
                finish();
                break;

            case R.id.edit_members:
                // Forwards this screen's own extras (channel, group, role flags) with
                // IS_EDIT_ANCHOR added, true only for a host or the master.
                Bundle intentData = getIntent().getExtras();
                boolean isEdit = isHost || isMaster;
                intentData.putBoolean("IS_EDIT_ANCHOR", isEdit);
                openActivity(DeleteChannelMemberActivity.class, intentData);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards the case where initViews never created the presenter.
        if (channelPresenter != null) {
            channelPresenter.clear();
        }
    }

    @Override
    public void onMemberInfo(VoiceChannelMemberInfo info) {
        // Nothing changes when data is null. Otherwise the anchor's avatar loads with the default
        // avatar as placeholder and error image and 15-pixel rounded corners, and its id becomes
        // hostUserId.
        if (info.getData() != null) {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.img_default_avatar)
                    .transform(new RoundedCorners(15))
                    .error(R.mipmap.img_default_avatar);
            Glide.with(ManageChannelMemberActivity.this).load(info.getData().getAnchor().getAvatar_url()).apply(requestOptions).into(iv_host_head);
            hostUserId = info.getData().getAnchor().getUser_id();

            tv_host_name.setText(info.getData().getAnchor().getNick_name());
            tv_host_name.setTextColor(Color.parseColor("#ff000000"));

            // Reassigning first and then passing the same list to the adapter keeps getUserIds in
            // step with what is on screen.
            managers = info.getData().getAdmins();
            memberAdapter.replaceItems(managers);
        }
    }

    @Override
    public void onHostChanged(MemberInfo memberInfo) {
        // No host: shows the placeholder icon and the "添加主持人" prompt in blue (#ff10bcff) instead
        // of a name in black.
        if (memberInfo == null) {
            iv_host_head.setImageResource(R.mipmap.iv_host_head_mi_00c2);
            tv_host_name.setText("添加主持人");
            tv_host_name.setTextColor(Color.parseColor("#ff10bcff"));
        } else {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.img_default_avatar)
                    .transform(new RoundedCorners(15))
                    .error(R.mipmap.img_default_avatar);
            Glide.with(ManageChannelMemberActivity.this).load(memberInfo.getAvatar_url()).apply(requestOptions).into(iv_host_head);

            tv_host_name.setText(memberInfo.getNick_name());
            tv_host_name.setTextColor(Color.parseColor("#ff000000"));
        }
        // Posted in both branches, after the header has been redrawn.
        EventBus.getDefault().post(new Identified(40));
    }

    @Override
    protected String getPageName() {
        return "manage_channel_member";
    }
}
