package com.lannevel.poros.pro.activity.user;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.blankj.utilcode.util.ToastUtils;
import com.lannevel.base.event.Identified;
import com.lannevel.base.guideview.GuideBuilder;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.activity.DeclarationDetailActivity;
import com.lannevel.poros.pro.activity.account.OtherLeaderInfoActivity;
import com.lannevel.poros.pro.activity.account.UserInfoActivity;
import com.lannevel.poros.pro.activity.cp.CPLevelActivity;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.dialog2.GiftBoxExplainFragment;
import com.lannevel.poros.pro.dialog2.GiftBoxFragment;
import com.lannevel.poros.pro.dialog2.LevelUpDialog;
import com.lannevel.poros.pro.dialog2.NotEnoughKeyFragment;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.GetGiftBoxExplain;
import com.lannevel.poros.pro.entity.LeaderInfo;
import com.lannevel.poros.pro.entity.MsgUserModel;
import com.lannevel.poros.pro.floatball.FloatBallManager;
import com.lannevel.poros.pro.floatball.rom.HuaweiOverlayHelper;
import com.lannevel.poros.pro.floatball.rom.MeizuOverlayHelper;
import com.lannevel.poros.pro.floatball.rom.MiuiOverlayHelper;
import com.lannevel.poros.pro.floatball.rom.OtherRomOverlayHelper;
import com.lannevel.poros.pro.floatball.rom.Qihoo360OverlayHelper;
import com.lannevel.poros.pro.floatball.rom.RomChecker;
import com.lannevel.poros.pro.fragment.account.InviteCpDialog;
import com.lannevel.poros.pro.utils.ApkInstallUtils;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.utils.TeamPlayHelper;
import com.lannevel.poros.pro.utils.UserAccountManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.lannevel.poros.protwo.utils.rtc.AppConfig;
import com.lannevel.poros.protwo.utils.rtc.MicRoomState;
import com.netease.nim.uikit.api.model.session.PermissionEventListener;
import com.netease.nim.uikit.api.model.session.SessionGameListener;
import com.netease.nim.uikit.business.chatroom.OnFetchHistoryListener;
import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.business.session.custom.CpLevelUpInviteAttach;
import com.netease.nim.uikit.business.session.custom.CpLevelUpSuccessAttach;
import com.netease.nim.uikit.business.session.custom.CpLevelUpdateAttachment;
import com.netease.nim.uikit.business.session.custom.CpLevelUpdateTestAttachment;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONObject;

/**
 * 点对点聊天界面
 */
public class P2PMessageActivity extends BaseMessageActivity implements SessionGameListener, PermissionEventListener, OnFetchHistoryListener {
    private String cpStatusText;
    public TextView titleText;
    private TextView countText2;
    private TextView coinText;
    private MsgUserModel userModel;
    private TextView ageText;
    private TextView cityText;
    private TextView intimacyText;
    private ImageView avatarImage;
    private RelativeLayout extraLayout;
    private GiftBoxFragment baseDialog;
    private TextView titleView;
    private ImageView avatarView;
    private TextView commonGamesTextView;
    private GuideBuilder guideView;
    private boolean guideShwowFlag = false;
    private InviteCpDialog accountFragment;
    private NotEnoughKeyFragment gameTeamHelper;
    private List<MsgUserModel.Member> memberList;
    String sessionType = "p2p";
    private TextView addFriendButton;
    private RelativeLayout headerLayout;
    private RelativeLayout bottomLayout3;
    private ImageView moreIcon;
    private LeaderInfo.User_info leaderUser;
    private String pointAward;
    private String channel;
    CpLevelUpdateTestAttachment cpLevelAttachment;
    private boolean isInRoom = false;
    private boolean cancelFlag = false;
    private boolean isActivityVisible = false;
    private boolean hasPendingUpgrade = false;
    private String extraText = null;
    /**
     * Set when the activity instance is constructed, before onCreate runs.
     */
    private long startTime = System.currentTimeMillis();

    public void onClick(View view) {
        // Rapid repeat clicks are dropped here before any branch runs. Ids that match no branch
        // have no effect.
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == 2131364545) {
            // While a mic connection is live the room is never entered. Mic type 1 posts an
            // Identified event with code 130 on the event bus, and any other type only shows a
            // toast. onEnterRoomClicked runs only when no mic connection exists.
            if (AppConfig.MicConnectState.isConnected()) {
                if (MicRoomState.INSTANCE.getMicType() == 1) {
                    de.greenrobot.event.c.c().i(new Identified<>(130));
                    return;
                } else {
                    ToastUtils.t("\u6b63\u5728\u8fde\u9ea6\u4e2d\uff0c\u65e0\u6cd5\u52a0\u5165\u6b64\u623f\u95f4\u8fde\u9ea6");
                    return;
                }
            }
            onEnterRoomClicked();
        } else if (id != 2131363321) {
            if (id == 2131363070) {
                if (leaderUser != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("USER_ID", leaderUser.getUser_id());
                    bundle.putBoolean("is_show_couple", userModel.getData().isShow_couple());
                    // Reads userModel.getData(), so userModel must be loaded whenever leaderUser
                    // is set.
                    startActivity(new Intent(this, UserInfoActivity.class).putExtras(bundle));
                }
            } else if (id == 2131363063) {
                boolean hasOverlayPermission = FloatBallManager.getInstance().hasOverlayPermission(this);
                // The window closes at once when the current user is not in memberList or overlay
                // permission is already granted. The permission dialog appears only for a member
                // who lacks overlay permission.
                if (!containsSelf(memberList) || hasOverlayPermission) {
                    finish();
                    return;
                }
                DialogBuilder dialogBuilder = new DialogBuilder();
                dialogBuilder.setTitle("\u6682\u672a\u5f00\u542f\u60ac\u6d6e\u7a97\u6743\u9650\uff0c\u6253\u5f00\u540e\u624d\u53ef\u4ee5\n\u4f7f\u7528\u8bed\u97f3\u7403\u54e6\uff5e");
                dialogBuilder.setConfirmText("\u5f00\u542f\u6743\u9650");
                dialogBuilder.setCancelText("\u9000\u51fa\u623f\u95f4");
                dialogBuilder.setListener(new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        try {
                            // Below API 23 the permission request goes through a per-ROM helper,
                            // and a ROM none of the checks recognise gets no action. From API 23
                            // on, the standard overlay settings screen is opened, except on Meizu,
                            // which still uses its helper.
                            if (Build.VERSION.SDK_INT < 23) {
                                if (RomChecker.isMiui()) {
                                    MiuiOverlayHelper.applyPermission(P2PMessageActivity.this);
                                    return;
                                } else if (RomChecker.isMeizu()) {
                                    MeizuOverlayHelper.applyPermission(P2PMessageActivity.this);
                                    return;
                                } else if (RomChecker.isHuawei()) {
                                    HuaweiOverlayHelper.applyPermission(P2PMessageActivity.this);
                                    return;
                                } else if (RomChecker.is360()) {
                                    Qihoo360OverlayHelper.applyPermission(P2PMessageActivity.this);
                                    return;
                                } else if (RomChecker.isOtherRom()) {
                                    OtherRomOverlayHelper.applyPermission(P2PMessageActivity.this);
                                    return;
                                } else {
                                    return;
                                }
                            } else if (!RomChecker.isMeizu()) {
                                FloatBallManager.openOverlaySettings(P2PMessageActivity.this);
                                return;
                            } else {
                                MeizuOverlayHelper.applyPermission(P2PMessageActivity.this);
                                return;
                            }
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e2) {
                            e2.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancel() {
                        P2PMessageActivity p2PMessageActivity = P2PMessageActivity.this;
                        // The invite message carries code 3 when cancelFlag is set and 6
                        // otherwise. It is sent before team play is left.
                        p2PMessageActivity.sendCpInviteMessage(p2PMessageActivity.cancelFlag ? 3 : 6, "");
                        TeamPlayHelper.onLeaveResult(null);
                        // finish is posted 200 ms later on the activity handler rather than called
                        // inline, so the send and leave calls above are issued first.
                        P2PMessageActivity.this.getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                P2PMessageActivity.this.finish();
                            }
                        }, 200L);
                    }
                });
                dialogBuilder.build().s0(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
            } else if (id != 2131364383) {
                if (id == 2131364978) {
                    checkDeclarationEligibility();
                } else if (id == 2131362076) {
                    LevelUpDialog levelUpDialog = LevelUpDialog.newInstance();
                    levelUpDialog.setPoints(pointAward);
                    levelUpDialog.setLevelName(channel);
                    levelUpDialog.s0(getSupportFragmentManager(), "P2pCpLevelUpgradeDialogFragment");
                } else if (id != 2131363619) {
                    if (id == 2131362064 || id == 2131362826) {
                        Bundle bundle2 = new Bundle();
                        // sessionId is always passed. Avatar and nickname are added only when
                        // leaderUser is known.
                        bundle2.putString("USER_ID", this.sessionId);
                        LeaderInfo.User_info userInfo = leaderUser;
                        if (userInfo != null) {
                            bundle2.putString("user_head", userInfo.getAvatar_url());
                            bundle2.putString("name", this.leaderUser.getNick_name());
                        }
                        startActivity(new Intent(this, CPLevelActivity.class).putExtras(bundle2));
                        return;
                    }
                } else {
                    trackGiftBoxClick();
                    // The dialog and its listener are built only on the first click and reused
                    // afterwards.
                    if (accountFragment == null) {
                        accountFragment = new InviteCpDialog();
                        accountFragment.setUserId(this.sessionId);
                        accountFragment.setListener(new InviteCpDialog.Listener() {
                            @Override
                            public void onGetIntegral() {
                                // NotEnoughKeyFragment is created lazily once and shown again on
                                // later requests.
                                if (P2PMessageActivity.this.gameTeamHelper == null) {
                                    P2PMessageActivity.this.gameTeamHelper = new NotEnoughKeyFragment();
                                    P2PMessageActivity.this.gameTeamHelper.setSessionId("make_cp_get_integral_popup");
                                }
                                P2PMessageActivity.this.gameTeamHelper.showWithManager(P2PMessageActivity.this.getSupportFragmentManager());
                            }

                            @Override
                            public void onShowGiftBoxExplain() {
                                GiftBoxExplainFragment explainFragment = new GiftBoxExplainFragment();
                                Bundle bundle3 = new Bundle();
                                bundle3.putSerializable("info", new GetGiftBoxExplain("\u5982\u4f55\u83b7\u5f97\u4eb2\u5bc6\u793c\u76d2", "http://static.cdn.example/gift_box/icon_gift_box.png", "\u6211\u77e5\u9053\u4e86"));
                                explainFragment.setArguments(bundle3);
                                explainFragment.showWithManager(P2PMessageActivity.this.getSupportFragmentManager());
                            }

                            @Override
                            public void onShowGiftPanel() {
                                P2PMessageActivity p2PMessageActivity = P2PMessageActivity.this;
                                // Builds the gift box fragment from the session id and the gift
                                // lists in userModel, which must already be loaded. The fragment
                                // is kept in baseDialog.
                                p2PMessageActivity.baseDialog = GiftBoxFragment.newInstance(p2PMessageActivity, p2PMessageActivity.sessionId, P2PMessageActivity.this.userModel.getData().getGifts(), P2PMessageActivity.this.userModel.getData().getGift_nums());
                            }

                            @Override
                            public void onMakeCp() {
                                P2PMessageActivity.this.showCoupleInviteDialog(0, "", "make_cp_get_integral_popup");
                                P2PMessageActivity.this.trackSuperCpActivation();
                            }
                        });
                    }
                    // Any InviteCpDialog already held under its simple class name is removed and
                    // the removal committed before the dialog is shown again.
                    FragmentTransaction transaction = getSupportFragmentManager().i();
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag(InviteCpDialog.class.getSimpleName());
                    if (fragment != null) {
                        transaction.q(fragment);
                        transaction.i();
                    }
                    accountFragment.s0(getSupportFragmentManager(), InviteCpDialog.class.getName());
                }
            } else {
                // The add-friend request body is JSON holding the account token and sessionId as
                // target_user_id.
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("token", UserAccountManager.getInstance().getAccountToken());
                    jSONObject.put("target_user_id", this.sessionId);
                    RequestBody create = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jSONObject.toString());
                    ApiClient.getInstance().apiService.addFriend(create).C(new ResponseCallback() {
                        @Override
                        public void onSuccess(String str) {
                            LogUtils.log(str);
                            BaseModel model = JsonUtils.fromJson(str, BaseModel.class);
                            // The response is parsed first, but the UI is touched only while the
                            // activity is neither destroyed nor finishing.
                            if (P2PMessageActivity.this.isDestroyed() || P2PMessageActivity.this.isFinishing()) {
                                return;
                            }
                            // Code 0 hides the add-friend button (8 is View.GONE). Any other code
                            // shows the server message.
                            if (model.getCode() == 0) {
                                P2PMessageActivity.this.addFriendButton.setVisibility(8);
                                ToastCompat.show2(P2PMessageActivity.this, "\u6dfb\u52a0\u6210\u529f", 0);
                                return;
                            }
                            ToastCompat.show2(P2PMessageActivity.this, model.getMsg(), 0);
                        }

                        @Override
                        public void onFailure(int i2, String str) {
                        }
                    });
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } else if (leaderUser != null) {
            Bundle bundle3 = new Bundle();
            bundle3.putString("USER_ID", leaderUser.getUser_id());
            startActivity(new Intent(this, OtherLeaderInfoActivity.class).putExtras(bundle3));
        }
    }

    @Override
    public void onClickCpLevelUpInvite(CpLevelUpInviteAttach cpLevelUpInviteAttach) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // When the current user sent the invite, the declaration detail screen opens; otherwise
        // the declaration level dialog is shown. The click event is logged in both cases.
        if (StringUtils2.isEqual(cpLevelUpInviteAttach.getFrom_user_id(), UserAccountManager.getInstance().getUserInfo().getUser_id())) {
            Bundle bundle = new Bundle();
            bundle.putString("female_user_id", this.sessionId);
            MsgUserModel model = userModel;
            // sessionId is always passed as female_user_id. Head and name are added only once
            // userModel is loaded.
            if (model != null) {
                bundle.putString("female_user_head", model.getData().getAvatar_url());
                bundle.putString("female_user_name", this.userModel.getData().getNick_name());
            }
            bundle.putInt("level", cpLevelUpInviteAttach.getLevel());
            // Intimacy is passed as the text currently on screen, not as a fresh value.
            bundle.putString("intimacy", this.intimacyText.getText().toString());
            Intent intent = new Intent(this, DeclarationDetailActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            showDeclarationLevel(cpLevelUpInviteAttach.getLevel());
        }
        HashMap hashMap = new HashMap();
        hashMap.put("user_id", UserAccountManager.getInstance().getUserId());
        hashMap.put("female_guest_id", this.sessionId);
        hashMap.put("event_time", String.valueOf(System.currentTimeMillis()));
        // The level is sent as a string, e.g. level 3 becomes "3".
        hashMap.put("rise_to", "" + cpLevelUpInviteAttach.getLevel());
        hashMap.put("intimacy", this.intimacyText.getText().toString());
        StatisticsReporter.logEventWithParams("b_click_card_cp_rise_invite", hashMap);
    }

    @Override
    public void onClickCpLevelUpInviteSuccess(CpLevelUpSuccessAttach cpLevelUpSuccessAttach) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("female_user_id", this.sessionId);
        MsgUserModel model = userModel;
        if (model != null) {
            bundle.putString("female_user_head", model.getData().getAvatar_url());
            bundle.putString("female_user_name", this.userModel.getData().getNick_name());
        }
        bundle.putInt("level", cpLevelUpSuccessAttach.getLevel());
        bundle.putString("intimacy", this.intimacyText.getText().toString());
        Intent intent = new Intent(this, DeclarationDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onClientBOfflineMic(final String str) {
        // handleOfflineMic runs 3000 ms later on the activity handler, not on the calling thread.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ApkInstallUtils.handleOfflineMic(str);
            }
        }, 3000L);
    }

    @Override
    public void onCpLevelUp() {
        fetchP2PRankInfo();
    }

    @Override
    public void onCpLevelUpgrade(CpLevelUpdateAttachment cpLevelUpdateAttachment) {
        fetchP2PRankInfo();
    }

    @Override
    public void onCpLevelUpgradeTest(CpLevelUpdateTestAttachment cpLevelUpdateTestAttachment) {
        // The attachment is kept for later use. When the activity is visible the award check is
        // only flagged in hasPendingUpgrade; otherwise checkRankUpgradeAward runs at once.
        this.cpLevelAttachment = cpLevelUpdateTestAttachment;
        sendMaleUserRequest();
        if (isActivityVisible) {
            hasPendingUpgrade = true;
        } else {
            checkRankUpgradeAward();
        }
    }

    @Override
    public void onCpScoreChange(String str) {
        try {
            // The score is shown as parsed by parseOneDecimal. Any parse error is logged and
            // leaves the old text in place.
            this.intimacyText.setText("" + parseOneDecimal(str));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
