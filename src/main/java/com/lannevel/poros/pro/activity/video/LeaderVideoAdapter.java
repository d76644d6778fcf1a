/*
 * Shows one leader per page of a vertical pager, reading leaders by position from
 * GameFragment.leaderList. Binding fills the cover, avatar, texts, and area and level icons, and
 * wires the chat and invite buttons. Selecting a page makes that page current, plays a cached or
 * remote video in the one shared TextureView, and asks the server whether to show the invite
 * button. An invite creates a team over the API, sends a custom P2P IM message and opens
 * TeamPlayActivity. pause, resume and release pass through to the single VideoPlayer, so the host
 * must call them for its own lifecycle.
 */
package com.lannevel.poros.pro.activity.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.ToastHelper2;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.live.TeamPlayActivity;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.CreateRoomErrorModel;
import com.lannevel.poros.pro.entity.GameRoomInfo;
import com.lannevel.poros.pro.entity.LeaderListInfo;
import com.lannevel.poros.pro.entity.WaitStatusModel;
import com.lannevel.poros.pro.fragment.index.GameFragment;
import com.lannevel.poros.pro.media.PagerAdapter;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.SpUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.lannevel.poros.pro.widgets.HorizontalLoadingProgressbar;
import com.netease.nim.uikit.business.session.custom.InviteGameAttachment;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LeaderVideoAdapter extends PagerAdapter<LeaderVideoAdapter.LeaderViewHolder> {

    private Context context;
    /**
     * The one player for all pages; every page reuses it through reset() in playVideo instead of
     * each page having its own player.
     */
    private VideoPlayer videoPlayer;
    /**
     * Single render surface. It is moved between page containers, so at most one page shows video
     * at a time.
     */
    private TextureView textureView;
    /**
     * Holder for the currently selected page, replaced on every onPageSelected. Player callbacks
     * and invite-status replies read this field at the moment they fire, not the holder that was
     * current when they were registered.
     */
    private LeaderViewHolder holder;

    /**
     * The texture view is attached to the player once here but has no parent until the first
     * playVideo adds it to a container.
     */
    public LeaderVideoAdapter(Context context) {
        this.context = context;
        videoPlayer = new VideoPlayer();
        textureView = new TextureView(context);
        videoPlayer.setTextureView(textureView);
    }

    /**
     * Looks up its views by id from the layout inflated in onCreateViewHolder; fl_video and
     * iv_cover come from the uikit R class, the rest from the app's R.
     */
    class LeaderViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout container;
        private ImageView cover;
        private HorizontalLoadingProgressbar loadingBar;
        private ImageView avatar;
        private TextView nickName;
        private ImageView levelIcon;
        private TextView description;
        private ImageView areaIcon;
        private Button chatButton;
        private Button inviteButton;


        LeaderViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(com.netease.nim.uikit.R.id.fl_video);
            cover = itemView.findViewById(com.netease.nim.uikit.R.id.iv_cover);
            loadingBar = itemView.findViewById(R.id.pb_loading);
            avatar = itemView.findViewById(R.id.iv_avatar);
            nickName = itemView.findViewById(R.id.tv_nick_name);
            levelIcon = itemView.findViewById(R.id.iv_level);
            description = itemView.findViewById(R.id.tv_description);
            areaIcon = itemView.findViewById(R.id.iv_area_icon);
            inviteButton = itemView.findViewById(R.id.btn_invite);
            chatButton = itemView.findViewById(R.id.btn_chat);
        }
    }

    @Override
    public void onPageSelected(int position, View rootView) {
        // A fresh holder is built over the selected page's root view instead of reusing the bound
        // one. The views are the same, but the holder's identity changes on each selection, which
        // checkInviteStatus relies on to drop stale replies.
        holder = new LeaderViewHolder(rootView);
        LeaderListInfo.LeaderInfo leaderInfo = GameFragment.leaderList.get(position);
        String url = leaderInfo.getCover_video();
        // 有本地缓存的视频文件则优先播放
        String localUrl = SpUtils.getString3("leader_file_user_account_data", MD5.getStringMD5(url), "");
        String videoUrl = "temp".equals(localUrl) || TextUtils.isEmpty(localUrl) ? url : localUrl;
        playVideo(videoUrl);
        // Runs after playVideo so that holder is already the new page when the request captures
        // it.
        checkInviteStatus(leaderInfo.getUser_id());
    }

    /**
     * Posts a createTeam request. From the invite button the call is, for example, team name = own
     * nick + "的房间", members total 2, not public, and the login token passed as game zone.
     */
    public void inviteToGame(String targetUserId, String teamName, String gameNickName, String gameZone, int membersTotal, boolean isPublic) {
        JSONObject postJson = new JSONObject();
        try {
            postJson.put("token", UserManager.getInstance().getAccountToken());
            postJson.put("team_name", teamName);
            postJson.put("game_nick_name", gameNickName);
            postJson.put("game_zone", gameZone);
            postJson.put("members_total", membersTotal);
            postJson.put("is_public", isPublic);
            postJson.put("target_user_id", targetUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                postJson.toString());
        ApiClient.getInstance().apiService.createTeam(requestBody).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                GameRoomInfo addGameRoomInfo = JsonUtils.fromJson(result, GameRoomInfo.class);
                // Code 0 means the team was created. The new team id is used both in the IM
                // attachment and in the room extras.
                if (addGameRoomInfo != null && addGameRoomInfo.getCode() == 0) {
                    //发送游戏邀请
                    InviteGameAttachment attachment = new InviteGameAttachment(targetUserId,
                            addGameRoomInfo.getData().getTeam_info().get_id(),
                            TextUtils.isEmpty(UserManager.getInstance().getLoginToken())? "微信" : UserManager.getInstance().getLoginToken(),
                            0);
                    IMMessage message = MessageBuilder.createCustomMessage(targetUserId, SessionTypeEnum.P2P, "邀请开黑", attachment);
                    CustomMessageConfig config = new CustomMessageConfig();
                    // Push is turned off, so the invite arrives only as an in-session message.
                    config.enablePush = false;
                    message.setConfig(config);
                    // Every send callback is empty. The jump to the room below happens right away
                    // and does not wait for delivery or react to failure.
                    NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void param) {

                        }

                        @Override
                        public void onFailed(int code) {

                        }

                        @Override
                        public void onException(Throwable exception) {

                        }
                    });

                    //跳转到自己的开黑房间
                    Bundle bundle = new Bundle();
                    bundle.putString("TEAM_ID", addGameRoomInfo.getData().getTeam_info().get_id());
                    bundle.putString("game_leader_id", addGameRoomInfo.getData().getTeam_info().getLeader_id());
                    // WITH_INVITE is false here; the error branch below opens a room without this
                    // extra.
                    bundle.putBoolean("WITH_INVITE", false);
                    context.startActivity(new Intent(context, TeamPlayActivity.class).putExtras(bundle));
                } else {
                    // On a non-zero code the same body is parsed again as an error model. If it
                    // carries team data, the user is sent to that room instead, after a toast with
                    // the server message.
                    CreateRoomErrorModel roomErrorModel = JsonUtils.fromJson(result, CreateRoomErrorModel.class);
                    if (addGameRoomInfo != null) ToastHelper2.showTextAt(addGameRoomInfo.getMsg(), Toast.LENGTH_SHORT);

                    if (roomErrorModel != null && roomErrorModel.getData() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("TEAM_ID", roomErrorModel.getData().getTeam_id());
                        bundle.putString("game_leader_id", roomErrorModel.getData().getLeader_id());
                        context.startActivity(new Intent(context, TeamPlayActivity.class).putExtras(bundle));
                    }
                }
            }

            // Network errors are ignored, so a failed createTeam gives the user no feedback.
            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * Asks the server whether the given leader can be invited and shows or hides the invite button
     * of the current page to match.
     */
    public void checkInviteStatus(String targetUserId) {
        JSONObject postJson = new JSONObject();
        try {
            postJson.put("token", UserManager.getInstance().getAccountToken());
            postJson.put("target_leader_id", targetUserId);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    postJson.toString());
            // Captures the holder current at request time. If the user has swiped on before the
            // reply arrives, the holder field has changed and the reply is dropped, so it cannot
            // toggle another page's button.
            final LeaderViewHolder requestHolder = holder;
            ApiClient.getInstance().apiService.getWaitStatus(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String result) {
                    if (requestHolder != holder) return;
                    WaitStatusModel waitStatusModel = JsonUtils.fromJson(result, WaitStatusModel.class);
                    // Only a success code touches the button; any other code leaves its visibility
                    // as it was and shows the server message.
                    if (waitStatusModel.getCode() == BaseBean.SUCCESS) {
                        holder.inviteButton.setVisibility(waitStatusModel.getData().isCan_invite() ? View.VISIBLE : View.GONE);
                    } else ToastHelper2.showTextAt(waitStatusModel.getMsg(), Toast.LENGTH_SHORT);
                }

                @Override
                public void onError(int code, String message) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter named rootView is the recycled holder. Bound pages show the cover image; video
     * appears only once the page is selected.
     */
    @Override
    public void onBindViewHolder(LeaderViewHolder rootView, int position) {
        LeaderListInfo.LeaderInfo leaderInfo = GameFragment.leaderList.get(position);
        // The tag marks which leader this view currently shows. A bitmap that loads after the view
        // was rebound to another leader fails the check at the top of the callback and is
        // discarded.
        rootView.cover.setTag(leaderInfo);
        Glide.with(context).asBitmap().load(leaderInfo.getCover_img()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (rootView.cover.getTag() != leaderInfo) return;
                int width = resource.getWidth();
                int height = resource.getHeight();
                rootView.cover.setImageBitmap(resource);
                // Width-to-height ratio of the cover. For a 720×1280 bitmap, scaleX = 0.5625, and
                // on a 1080 px wide display the cover and video container both get height 1080 /
                // 0.5625 = 1920.
                double scaleX = width / (height * 1.0);
                RelativeLayout.LayoutParams coverLayoutParams = (RelativeLayout.LayoutParams) rootView.cover.getLayoutParams();
                // The layout params are changed in place; the cover fills the width and the video
                // container gets the same height so the video lines up over the cover.
                coverLayoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                coverLayoutParams.height = (int) (ScreenUtil.getDisplayWidth() / scaleX);
                RelativeLayout.LayoutParams videoLayoutParams =
                        (RelativeLayout.LayoutParams) rootView.container.getLayoutParams();
                videoLayoutParams.height = (int) (ScreenUtil.getDisplayWidth() / scaleX);
            }
        });

        // A circle-cropped avatar; the default circle is shown while loading and on load error.
        Glide.with(context).load(leaderInfo.getAvatar_url()).placeholder(R.drawable.default_avatar_circle).error(R.drawable.default_avatar_circle).circleCrop().into(rootView.avatar);

        rootView.description.setText(leaderInfo.getDesc());
        rootView.nickName.setText(leaderInfo.getNick_name());
        // Only the exact value "QQ" picks the QQ icon. Null or any other value gets the WeChat
        // icon.
        if ("QQ".equals(leaderInfo.getHpjy_game_area())) {
            rootView.areaIcon.setImageResource(R.drawable.ic_qq_logo);
        } else {
            rootView.areaIcon.setImageResource(R.drawable.ic_wx_logo);
        }
        // Levels "1" to "8" map to their icons. Any other non-empty value sets no new image but
        // still makes the icon visible.
        if (!TextUtils.isEmpty(leaderInfo.getHpjy_game_level())) {
            switch (leaderInfo.getHpjy_game_level()) {
                case "1":
                    rootView.levelIcon.setImageResource(R.drawable.ic_level_one);
                    break;
                case "2":
                    rootView.levelIcon.setImageResource(R.drawable.ic_level_two);
                    break;
                case "3":
                    rootView.levelIcon.setImageResource(R.drawable.ic_level_three);
                    break;
                case "4":
                    rootView.levelIcon.setImageResource(R.drawable.ic_level_four);
                    break;
                case "5":
                    rootView.levelIcon.setImageResource(R.drawable.ic_level_five);
                    break;
                case "6":
                    rootView.levelIcon.setImageResource(R.drawable.ic_level_six);
                    break;
                case "7":
                    rootView.levelIcon.setImageResource(R.drawable.ic_level_seven);
                    break;
                case "8":
                    rootView.levelIcon.setImageResource(R.drawable.ic_level_eight);
                    break;
            }
            rootView.levelIcon.setVisibility(View.VISIBLE);
        } else {
            rootView.levelIcon.setVisibility(View.GONE);
        }

        rootView.chatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fast-click guard, so a double tap does not open two chats.
                if (ClickUtils.isFastClick()) return;
                StatisticsReporter.logEvent("b_click_chat");
                // No chat is opened when the leader is the logged-in user.
                if (!leaderInfo.getUser_id().equals(UserManager.getInstance().getUserId())) {
                    P2PMessageActivity.startWithCustomization(context, leaderInfo.getUser_id(), new DefaultP2PSessionCustomization(), null, "other");
                }

            }
        });

        rootView.inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same guard keeps a double tap from creating two teams.
                if (ClickUtils.isFastClick()) return;
                StatisticsReporter.logEvent("b_click_game");
                inviteToGame(leaderInfo.getUser_id(), UserManager.getInstance().getUserInfo().getNick_name() + "的房间",
                        UserManager.getInstance().getNickName(), UserManager.getInstance().getLoginToken(), 2, false);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count and every position lookup use the same static list, so it must not change
        // without the pager being refreshed.
        return GameFragment.leaderList.size();
    }

    @Override
    public LeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_short_video, parent, false));
    }

    /**
     * Resets the shared player and registers a new listener each time, replacing the one from the
     * previous page.
     */
    private void playVideo(String videoUrl) {
        videoPlayer.reset();
        holder.loadingBar.setVisibility(View.VISIBLE);
        videoPlayer.setOnStateChangeListener(new VideoPlayer.OnStateChangeListener() {
            @Override
            public void onPrepared() {
                // Playback starts automatically once prepare() completes.
                videoPlayer.start();
            }

            @Override
            public void onRenderStart() {
                // The cover hides only when the first frame renders, so there is no blank gap
                // between cover and video.
                holder.cover.setVisibility(View.GONE);
                holder.loadingBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onStopped() {
                // On stop the cover comes back, so the page does not show a frozen frame.
                holder.cover.setVisibility(View.VISIBLE);
                holder.loadingBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onSpeedChanged(float speed) {

            }

            @Override
            public void onPause() {
                holder.loadingBar.setVisibility(View.INVISIBLE);
            }
        });
        // 播放用的 TextureView 只有一个,切换页面时挪到当前页的容器里
        if (textureView.getParent() != holder.container) {
            if (textureView.getParent() != null) {
                ((FrameLayout) textureView.getParent()).removeView(textureView);
            }
            holder.container.addView(textureView);
        }
        // The data source must be set after reset() and before prepare(), which leads to
        // onPrepared and then start().
        videoPlayer.setDataSource(videoUrl);
        videoPlayer.prepare();
    }

    /**
     * Pauses the shared player, whichever page is current.
     */
    public void pause() {
        videoPlayer.pause();
    }

    /**
     * Resumes by calling start() on the shared player again.
     */
    public void resume() {
        videoPlayer.start();
    }

    /**
     * Releases the shared player. Nothing here creates a new one, so a later playVideo would run
     * on the released player.
     */
    public void release() {
        videoPlayer.release();
    }

}
