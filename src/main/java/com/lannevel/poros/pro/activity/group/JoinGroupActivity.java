/*
 * Landing screen for a link that carries a group_id query parameter: it shows a preview of that
 * group and sends an existing member straight to GroupActivity. initData reads the id, attaches a
 * GroupPresenter2 and requests the group detail. It then checks the stored login token and opens
 * the login screen when there is no token or auto-login fails. Results come back through
 * GroupDetailView callbacks: showGroupDetail fills the preview or leaves for MainActivity, and
 * showNotice opens GroupActivity.
 */
package com.lannevel.poros.pro.activity.group;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.activity.MainActivity;
import com.lannevel.poros.pro.activity.PorosWechatLoginActivity;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.chat.group.GroupDetailView;
import com.lannevel.poros.pro.chat.group.GroupPresenter2;
import com.lannevel.poros.pro.entity.BannedUserModel;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.GroupDetailInfo;
import com.lannevel.poros.pro.entity.GroupInfo;
import com.lannevel.poros.pro.entity.NotificationDetail;
import com.lannevel.poros.pro.entity.RcvPacketInfo;
import com.lannevel.poros.pro.entity.RoomInfo;
import com.lannevel.poros.pro.entity.TeamPlayInfo;
import com.lannevel.poros.pro.entity.UnReadGroupMessageInfo;
import com.lannevel.poros.pro.entity.UserRole;
import com.lannevel.poros.pro.utils.NimSdkHelper;
import com.lannevel.poros.pro.utils.SpUtils;
import com.lannevel.poros.pro.utils.UserManager;

import de.greenrobot.event.EventBus;
import com.lannevel.poros.pro.R;

public class JoinGroupActivity extends PorosBaseActivity implements GroupDetailView {

    @BindView(R.id.iv_group_head)
    public ImageView iv_group_head;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_members)
    public TextView tv_members;
    @BindView(R.id.tv_desc)
    public TextView tv_desc;

    /**
     * Taken from the link's group_id parameter; getQueryParameter gives null when that parameter
     * is absent, and the value is passed on unchanged.
     */
    private String groupId;
    /**
     * Created in initData only when the intent has a data URI; onClick uses it.
     */
    private GroupPresenter2 groupJoinPresenter;

    @Override
    protected String getPageName() {
        return "join_group";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_group;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Uri uri = getIntent().getData();
        // Without a data URI there is no group to show, so the user is sent to MainActivity with
        // CHANGE_DISCOVER set, shown a message, and this screen is finished; the early return
        // skips creating the presenter.
        if (uri != null) {
            groupId = uri.getQueryParameter("group_id");
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("CHANGE_DISCOVER", true);
            launchActivity(MainActivity.class, bundle);
            showMessage("战队链接失效");
            finish();
            return;
        }

        groupJoinPresenter = new GroupPresenter2();
        // attachView comes before loadGroupDetail so the response can be delivered to this
        // activity's callbacks.
        groupJoinPresenter.attachView(this);
        groupJoinPresenter.loadGroupDetail(groupId);

        // Resume the saved session, otherwise ask the user to log in
        String token = SpUtils.getString3("leader_file_user_account_data", "leader_key_user_account_token", "");
        // The token defaults to the empty string, so a length of 0 means no saved session.
        if (token.length() > 0) {
            UserManager.getInstance().autoLogin(token, new UserManager.LoginCallback() {
                @Override
                public void onSuccess() {
                    NimSdkHelper.loginIm();
                }

                @Override
                public void onFailure() {
                    // Clearing the stored token makes the next launch go straight to login instead
                    // of retrying the rejected token.
                    SpUtils.putString("leader_file_user_account_data", "leader_key_user_account_token", "");
                    startActivity(new Intent(JoinGroupActivity.this, PorosWechatLoginActivity.class));
                    finish();
                }
            });
        } else {
            startActivity(new Intent(JoinGroupActivity.this, PorosWechatLoginActivity.class));
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    /**
     * The annotation lists no ids; JoinGroupActivity_ViewBinding wires this method to the tv_join
     * view.
     */
    @OnClick
    public void onClick() {
        // Uses the same groupId read from the link.
        groupJoinPresenter.loadGroupInfo(groupId);
    }

    /**
     * This and the other empty callbacks exist only because GroupDetailView requires them; this
     * screen ignores those results.
     */
    @Override
    public void showBannedUser(BannedUserModel bannedUserModel) {

    }

    @Override
    public void showGroupDetail(GroupDetailInfo groupDetailInfo) {
        // Only a SUCCESS code fills the preview; any other code leaves the screen with the
        // server's message.
        if (groupDetailInfo.getCode() == BaseBean.SUCCESS) {
            GroupInfo info = groupDetailInfo.getData().getGroup_info();
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.img_default_avatar)
                    .error(R.mipmap.img_default_avatar);
            Glide.with(this)
                    .load(info.getGroup_icon())
                    .transform(new CircleCrop())
                    .apply(options)
                    .into(iv_group_head);

            tv_name.setText(info.getGroup_name());
            tv_members.setText(String.format(getString(R.string.tv_members_text_0169), info.getMember_count()));
            tv_desc.setText(info.getGroup_desc());
            // An existing member skips the join step: GroupActivity opens with the same group_id
            // and this screen closes.
            if (groupDetailInfo.getData().isIs_member()) {
                Bundle bundle = new Bundle();
                bundle.putString("group_id", groupId);
                launchActivity(GroupActivity.class, bundle);
                finish();
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("CHANGE_DISCOVER", true);
            // CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity instance, closing the
            // activities above it and delivering the bundle through onNewIntent instead of
            // creating a new instance.
            launchActivityWithFlags(MainActivity.class, bundle,
                    Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            showMessage(groupDetailInfo.getMsg());
            finish();
        }
    }

    @Override
    public void setSilenced(boolean isSilenced) {

    }

    @Override
    public void showTeamPlay(TeamPlayInfo teamPlayInfo, String pull_stream_url) {

    }

    @Override
    public void showNotificationDetail(NotificationDetail notificationDetail) {

    }

    @Override
    public void showRoomInfo(RoomInfo roomInfoEntitiy) {

    }

    @Override
    public void showUserRole(UserRole userRole, String url) {

    }

    @Override
    public void showReceivedPacket(RcvPacketInfo data, String msg) {

    }

    @Override
    public void showNotice(String groupId) {
        Bundle b = new Bundle();
        b.putString("group_id", groupId);
        launchActivity(GroupActivity.class, b);
        EventBus.getDefault().post(new Identified<>(1));
        finish();
    }

    @Override
    public void showUnreadMessages(UnReadGroupMessageInfo data) {

    }
}
