/*
 * Shows another user's profile for the USER_ID passed in, with add-friend, chat, avatar preview
 * and a block toggle in a popup menu. readArguments supplies the id and the couple flag. initViews
 * builds the menu and a UserPresenter that loads the profile, and the replies arrive through the
 * UserView callbacks, which fill the views. isBlocked is shared by showOtherUserInfo, onToggle and
 * the menu, which is shown with its current value. The presenter is cleared in onDestroy.
 */
package com.lannevel.poros.pro.activity.account;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.lannevel.base.event.Identified;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.OtherUserInfo;
import com.lannevel.poros.pro.presenter.UserPresenter;
import com.lannevel.poros.pro.presenter.UserView;
import com.lannevel.poros.pro.fragment.index.BlacklistPopupWindow;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.preview.AlbumPreviewActivity;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;

import app.ui.click.CircleBorderTransformation;
import de.greenrobot.event.EventBus;

public class UserInfoActivity extends PorosBaseActivity implements UserView, BlacklistPopupWindow.BlacklistListener {
    @BindView(R.id.iv_user_info_more)
    ImageView iv_user_info_more;

    @BindView(R.id.iv_interaction_head)
    ImageView ivInteractionHead;

    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    @BindView(R.id.iv_user_tag)
    ImageView ivUserTag;

    @BindView(R.id.tv_user_id)
    TextView tvUserId;

    @BindView(R.id.tv_user_fri_time)
    TextView tvUserFriTime;

    @BindView(R.id.tv_user_game_time)
    TextView tvUserGameTime;

    @BindView(R.id.ll_user_add_friend)
    LinearLayout llUserAddFriend;

    @BindView(R.id.rl_add_fri_time)
    View rlAddFriTime;

    @BindView(R.id.ll_user_chat)
    LinearLayout llUserChat;

    private BlacklistPopupWindow moreMenu;

    private String userId;

    private UserPresenter presenter;

    /**
     * Null until the first showOtherUserInfo; the avatar click returns early until then.
     */
    private OtherUserInfo.DataBean userInfo;

    /**
     * Set from each loaded profile and flipped by onToggle, so the menu toggle opens in the last
     * known state.
     */
    private boolean isBlocked = false;

    private boolean isCouple = false;

    @Override
    protected String getPageName() {
        return "other_user_info";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void readArguments(Bundle bundle) {
        userId = bundle.getString("USER_ID");
        // Defaults to false when the extra is absent.
        isCouple = bundle.getBoolean("is_show_couple", false);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        moreMenu = new BlacklistPopupWindow(this);
        moreMenu.setListener(this);
        presenter = new UserPresenter();
        presenter.attachView(this);
        presenter.loadOtherUserInfo(userId);
        // In couple mode both the friend-time row and the add-friend button are hidden; otherwise
        // both are shown.
        rlAddFriTime.setVisibility(isCouple ? View.GONE : View.VISIBLE);
        llUserAddFriend.setVisibility(isCouple ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.iv_left, R.id.ll_user_add_friend, R.id.iv_user_info_more, R.id.iv_interaction_head, R.id.ll_user_chat})
    public void onClick(View view) {
        // A fast repeat is dropped here, on top of the debouncing done by the binding's listeners.
        if (ClickUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_common_finish://关闭
                finish();
                break;
            case R.id.ll_user_add_friend://添加好友
                presenter.addFriend(userId);
                break;
            case R.id.iv_user_info_more:
                // The menu receives the current block state, taken from the last profile load or
                // toggle.
                moreMenu.show(iv_user_info_more, isBlocked);
                break;
            case R.id.iv_interaction_head:
                // Before the profile arrives there is no URL to preview, so the tap is ignored; an
                // empty avatar URL is ignored as well.
                if (userInfo == null) {
                    return;
                }
                if (!TextUtils.isEmpty(userInfo.getAvatar_url())) {
                    AlbumPreviewActivity.startSingle(this, userInfo.getAvatar_url(), 0);
                }
                break;
            case R.id.ll_user_chat:
                P2PMessageActivity.startWithCustomization(this, userId, new DefaultP2PSessionCustomization(),
                        null, "other");
                break;
        }
    }

    @Override
    public void onToggle(boolean isOn) {
        // isOn true unblocks and false blocks, and isBlocked is updated at once, without waiting
        // for a server reply.
        if (isOn) {
            presenter.unblockUser(userId);
            isBlocked = false;
        } else {
            presenter.blockUser(userId);
            isBlocked = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // presenter is assigned only in initViews, so it is null if that never ran.
        if (presenter != null) {
            presenter.clear();
        }
    }

    @Override
    public void onFriendAdded() {
        // The button hides at once. The profile is then reloaded so the friend time and other
        // fields refresh, and an Identified event is posted on the default EventBus for other
        // subscribers.
        llUserAddFriend.setVisibility(View.GONE);
        presenter.loadOtherUserInfo(userId);
        EventBus.getDefault().post(new Identified<>(98));
        ToastCompat.show2(this, "添加成功", Toast.LENGTH_SHORT);
    }

    @Override
    public void onFriendActionDone(BaseModel result) {
        ToastCompat.show2(this, result.getMsg(), Toast.LENGTH_SHORT);
    }

    @Override
    public void showOtherUserInfo(OtherUserInfo otherUserInfo) {
        // Empty fields leave the views as they were, with three exceptions: the ID is hidden, and
        // the two time labels fall back to fixed text.
        userInfo = otherUserInfo.getData();
        if (!TextUtils.isEmpty(userInfo.getAvatar_url())) {
            // Glide shows the default avatar while loading and on error, then applies the border
            // transformation followed by the circular crop.
            Glide.with(this)
                    .load(userInfo.getAvatar_url())
                    .placeholder(R.mipmap.img_default_avatar)
                    .error(R.mipmap.img_default_avatar)
                    .transform(new CircleBorderTransformation(ConvertUtils.dp2px(2.0F), Color.parseColor("#10bcff")), new CircleCrop())
                    .into(ivInteractionHead);
        }
        tvUserId.setVisibility(TextUtils.isEmpty(userInfo.getUser_id()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(userInfo.getUser_id())) {
            tvUserId.setText("ID " + userInfo.getUser_id());
        }
        if (!TextUtils.isEmpty(userInfo.getNick_name())) {
            tvUserName.setText(userInfo.getNick_name());
        }
        // After every load chat is shown; the add-friend row keeps what initViews or
        // onFriendAdded set.
        llUserChat.setVisibility(View.VISIBLE);
        tvUserFriTime.setText(TextUtils.isEmpty(userInfo.getAdd_friend_time()) ? "未添加为好友" : userInfo.getAdd_friend_time());
        tvUserGameTime.setText(TextUtils.isEmpty(userInfo.getLast_team_time()) ? "未开黑" : userInfo.getLast_team_time());
        // The server's block flag replaces any local value set by onToggle.
        isBlocked = userInfo.isIs_block();
    }
}
