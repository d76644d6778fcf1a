/*
 * Edits a channel's name and host and shows both. readIntentData stores the channel and group id,
 * which initViews and the click handlers then use. Renaming opens UpdateGroupInfoActivity, and
 * choosing a host opens MembersActivity. handleEvent handles event 1 (new name) and event 19
 * (picked member, passed to EditRoomPresenter.changeHost). onHostChanged redraws the header, stops
 * LiveVoiceService, posts Identified(40) and sends a forced voice-channel change through
 * TeamPlayHelper. The cover callbacks of EditRoomView do nothing here.
 */
package com.lannevel.poros.pro.activity.channel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.activity.group.UpdateGroupInfoActivity;
import com.lannevel.poros.pro.activity.user.MembersActivity;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.GroupChannelInfo;
import com.lannevel.poros.pro.entity.MemberInfo;
import com.lannevel.poros.pro.interaction.EditRoomPresenter;
import com.lannevel.poros.pro.interaction.EditRoomView;
import com.lannevel.poros.pro.service.LiveVoiceService;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.TeamPlayHelper;

import de.greenrobot.event.EventBus;
import com.lannevel.poros.pro.R;

public class UpdateVideoChannelActivity extends PorosBaseActivity implements EditRoomView {

    @BindView(R.id.ll_change_anchor)
    public RelativeLayout ll_change_anchor;
    @BindView(R.id.cv_host_head)
    public ImageView cv_host_head;
    @BindView(R.id.tv_host_name)
    public TextView tv_host_name;
    @BindView(R.id.tv_channel_name1)
    public TextView tv_channel_name1;

    private EditRoomPresenter channelPresenter;

    /**
     * Set once from the extras; event 1 changes only the label, so getRoom_name still returns the
     * name received at start.
     */
    private GroupChannelInfo channelInfo;
    private String groupId;

    @Override
    protected void handleEvent(Identified event) {
        super.handleEvent(event);
        // Event 1 carries the new name; null or empty names are ignored.
        if (event.getId() == 1) {
            String channelName = (String) event.getValue();
            if (!TextUtils.isEmpty(channelName)) {
                tv_channel_name1.setText(channelName);
            }
        } else if (event.getId() == 19) {
            // Unlike ManageChannelMemberActivity, no check against the current host is made, so
            // re-picking the same member still sends changeHost.
            MemberInfo memberInfo = (MemberInfo) event.getValue();
            if (memberInfo != null) {
                channelPresenter.changeHost(channelInfo.getRoom_id(), memberInfo.getUser_id(), memberInfo);
            }
        }
    }

    @Override
    protected void readIntentData(Bundle mBundle) {
        channelInfo = (GroupChannelInfo) mBundle.getSerializable("CHANNEL_INFO");
        groupId = mBundle.getString("group_id");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tv_channel_name1.setText(channelInfo.getRoom_name());

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.img_default_avatar)
                .error(R.mipmap.img_default_avatar);
        Glide.with(this).load(channelInfo.getAnchor_nick_avatar()).apply(requestOptions).into(cv_host_head);
        // The change-anchor row is hidden when the anchor avatar string is null or empty, and
        // shown otherwise.
        ll_change_anchor.setVisibility(TextUtils.isEmpty(channelInfo.getAnchor_nick_avatar()) ? View.GONE : View.VISIBLE);
        tv_host_name.setText(channelInfo.getAnchor_nick_name());

        // Attached after the views are filled; changeHost results come back through onHostChanged
        // on this view.
        channelPresenter = new EditRoomPresenter();
        channelPresenter.attachView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_video_channel;
    }

    @OnClick({R.id.ll_change_anchor, R.id.ll_channel_name})
    public void onClick(View view) {
        // isFastClick is checked before the switch, so a click it flags does nothing in either
        // branch.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ll_channel_name:
                // Sends the current name, group id and room id with PARAMS_TYPE 3 to the rename
                // screen.
                Bundle bundle = new Bundle();
                bundle.putString("GROUP_NAME", channelInfo.getRoom_name());
                bundle.putString("group_id", groupId);
                bundle.putString("room_id", channelInfo.getRoom_id());
                bundle.putInt("PARAMS_TYPE", 3);
                openActivity(UpdateGroupInfoActivity.class, bundle);
                break;

            case R.id.ll_change_anchor:
                // Forwards this screen's own extras with IS_CHOOSE added.
                Bundle bundle2 = getIntent().getExtras();
                bundle2.putBoolean("IS_CHOOSE", true);
                openActivity(MembersActivity.class, bundle2);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (channelPresenter != null) {
            channelPresenter.clear();
        }
    }

    @Override
    public void onHostChanged(MemberInfo memberInfo) {
        // memberInfo is dereferenced at once, so this callback expects a non-null member.
        tv_host_name.setText(memberInfo.getNick_name());

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.img_default_avatar)
                .error(R.mipmap.img_default_avatar);
        Glide.with(this).load(memberInfo.getAvatar_url()).apply(requestOptions).into(cv_host_head);

        // After the header is redrawn: stop the live service, post event 40, then send the forced
        // change for the IM room id with "" and 0.
        LiveVoiceService.stopLiveService(this);
        EventBus.getDefault().post(new Identified(40));
        TeamPlayHelper.getInstance().sendForceChangeVoiceChannel(channelInfo.getIm_room_id(), "", 0);
    }

    @Override
    protected String getPageName() {
        return "update_voice_channel";
    }

    /**
     * Nothing in this screen starts a cover upload, so these two callbacks are left empty.
     */
    @Override
    public void onRoomUpdated() {
    }

    @Override
    public void onImageUploaded(String path, String url) {

    }
}
