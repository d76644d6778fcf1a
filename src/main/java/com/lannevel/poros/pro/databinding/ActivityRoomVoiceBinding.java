/*
 * Binds the views of the activity_room_voice layout to typed final fields, so activity code can
 * reach them without repeated lookups. A binding comes either from inflate, which inflates the
 * layout and hands the new root to bind, or straight from bind when the view tree already exists.
 * bind resolves each field from the root with findViewById in a fixed order. It stops at the first
 * view it cannot find and throws a NullPointerException naming that view's resource ID. Once
 * built, the binding holds only references: the fields are final, and getRoot returns the same
 * FrameLayout that also backs llContainer.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.activity.game.view.OnMicRewardTimerView;
import com.lannevel.poros.pro.activity.game.view.VoiceView;
import com.lannevel.poros.pro.widgets.MarqueeTextView;
import com.lannevel.poros.pro.widgets.RoomMicTimeView;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.netease.nim.uikit.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Each public field is
 * assigned once in the private constructor and never reassigned, so a binding stays tied to the
 * one view tree it was built from; inflating again yields a new binding with new references.
 */
public final class ActivityRoomVoiceBinding implements ViewBinding {
    /**
     * Looked up under R.id.anchor_render and cast to AdvanceTextureView. The layout must declare
     * that class, or a subclass of it, under this ID, or bind fails with a ClassCastException
     * instead of the missing-view exception. The same rule holds for every typed field below.
     */
    @NonNull
    public final AdvanceTextureView anchorRender;
    @NonNull
    public final ImageView back;
    /**
     * Kept as a plain View because bind does no cast for it. Any view type under R.id.bg satisfies
     * the lookup, but callers only get the View API through this field.
     */
    @NonNull
    public final View bg;
    @NonNull
    public final TextView countTime;
    @NonNull
    public final TextView countTimeTv;
    /**
     * flAnchorInfo, flPos1 and flPos2 all have the type VoiceView despite the fl prefix. Each is
     * found under its own ID, so code can handle the three through the VoiceView type alone.
     */
    @NonNull
    public final VoiceView flAnchorInfo;
    @NonNull
    public final FrameLayout flApplyPrivateMicUser;
    @NonNull
    public final FrameLayout flChatContainer;
    /**
     * Typed ConstraintLayout despite the fl prefix. The field type follows the cast in bind, not
     * the name, so FrameLayout-specific calls are not available on it.
     */
    @NonNull
    public final ConstraintLayout flExclusiveRoomContainer;
    @NonNull
    public final VoiceView flPos1;
    @NonNull
    public final VoiceView flPos2;
    @NonNull
    public final ImageView ivChangeRole;
    @NonNull
    public final ImageView ivMasterAvatar;
    @NonNull
    public final ImageView ivNetStatus;
    @NonNull
    public final ImageView ivReportLiveAnchor;
    @NonNull
    public final ImageView ivRoomPkStatus;
    @NonNull
    public final ImageView ivStartPkRoom;
    @NonNull
    public final ImageView ivVoiceChatPlaying;
    /**
     * The same object as rootView. bind casts the root itself rather than searching for a child,
     * so this field and getRoot return one FrameLayout, and padding, visibility or children
     * changed through either affect the whole layout.
     */
    @NonNull
    public final FrameLayout llContainer;
    @NonNull
    public final LinearLayout llMessageBottomLayout;
    @NonNull
    public final LinearLayout llNetStatus;
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final OnMicRewardTimerView rewardTimerView;
    /**
     * A ConstraintLayout Group, not a RelativeLayout. A Group draws nothing itself and applies its
     * own visibility to the views it references, so setting visibility on it shows or hides those
     * views together.
     */
    @NonNull
    public final Group rlApplyMicUser;
    @NonNull
    public final RelativeLayout rlBoostGift;
    /**
     * Also a Group, so show or hide its members through it. A Group reapplies its own visibility
     * to its referenced views when the layout updates, which overrides visibility set on those
     * members one by one.
     */
    @NonNull
    public final Group rlMicUser;
    /**
     * Found under R.id.rmt_View, whose upper-case V differs from the all-lower-case style of the
     * other IDs. Searches of the layout XML must use that exact spelling, while the Java field is
     * rmtView.
     */
    @NonNull
    public final RoomMicTimeView rmtView;
    /**
     * rvBoostGift, rvMicUser and rvPrivateMicUser are bare RecyclerView references. A RecyclerView
     * lays out no items until it has both a LayoutManager and an Adapter, and the binding sets
     * neither.
     */
    @NonNull
    public final RecyclerView rvBoostGift;
    @NonNull
    public final RecyclerView rvMicUser;
    @NonNull
    public final RecyclerView rvPrivateMicUser;
    @NonNull
    public final ConstraintLayout titleLayout;
    /**
     * A ConstraintLayout rather than a text view, so text setters are not available on it despite
     * the field name.
     */
    @NonNull
    public final ConstraintLayout titleName;
    @NonNull
    public final TextView transferCommonRoom;
    /**
     * A TextSwitcher's setText writes into the next child TextView and then shows that child. It
     * therefore needs its children, either declared in the layout or produced by a ViewFactory,
     * before text is first set.
     */
    @NonNull
    public final TextSwitcher tsBoostGiftSwitch;
    @NonNull
    public final TextView tvAnchorGiftHelpSet;
    @NonNull
    public final TextView tvAnchorGiftHelpSetTitle;
    @NonNull
    public final TextView tvApplyMicUser;
    @NonNull
    public final TextView tvApplyPrivateMicUserCount;
    /**
     * An ImageView despite the tv prefix, so TextView methods such as setText cannot be called on
     * it. The cast in bind fixes this type, and the layout must use an ImageView or subclass under
     * R.id.tv_click_to_invite_every.
     */
    @NonNull
    public final ImageView tvClickToInviteEvery;
    @NonNull
    public final TextView tvFansGroupNum;
    @NonNull
    public final TextView tvGroupOperation;
    @NonNull
    public final TextView tvMasterNickname;
    @NonNull
    public final TextView tvMicUser;
    @NonNull
    public final TextView tvNetStatus;
    @NonNull
    public final TextView tvOnlineCount;
    @NonNull
    public final TextView tvPrivateMicUser;
    @NonNull
    public final TextView tvRoomName;
    /**
     * Cast to the app's own MarqueeTextView, so a plain TextView under R.id.tv_tips would fail the
     * cast in bind rather than the null check.
     */
    @NonNull
    public final MarqueeTextView tvTips;
    @NonNull
    public final TextView tvVoiceChatPlay;
    @NonNull
    public final ConstraintLayout videoLayout;
    /**
     * The private backing for getRoot. It receives the same reference as llContainer, so the
     * binding exposes the root under both names.
     */
    private final FrameLayout rootView;

    /**
     * Private, so bind is the only producer of a binding. The arguments are positional, and many
     * share the type TextView, ImageView, VoiceView or ConstraintLayout. Swapping two of them in
     * the call in bind would still compile but would wire a field to the wrong view, so that call
     * must follow this parameter list exactly.
     */
    private ActivityRoomVoiceBinding(@NonNull FrameLayout rootView, @NonNull AdvanceTextureView anchorRender, @NonNull ImageView back, @NonNull View bg, @NonNull TextView countTime, @NonNull TextView countTimeTv, @NonNull VoiceView flAnchorInfo, @NonNull FrameLayout flApplyPrivateMicUser, @NonNull FrameLayout flChatContainer, @NonNull ConstraintLayout flExclusiveRoomContainer, @NonNull VoiceView flPos1, @NonNull VoiceView flPos2, @NonNull ImageView ivChangeRole, @NonNull ImageView ivMasterAvatar, @NonNull ImageView ivNetStatus, @NonNull ImageView ivReportLiveAnchor, @NonNull ImageView ivRoomPkStatus, @NonNull ImageView ivStartPkRoom, @NonNull ImageView ivVoiceChatPlaying, @NonNull FrameLayout llContainer, @NonNull LinearLayout llMessageBottomLayout, @NonNull LinearLayout llNetStatus, @NonNull ProgressBar progressBar2, @NonNull OnMicRewardTimerView rewardTimerView, @NonNull Group rlApplyMicUser, @NonNull RelativeLayout rlBoostGift, @NonNull Group rlMicUser, @NonNull RoomMicTimeView rmtView, @NonNull RecyclerView rvBoostGift, @NonNull RecyclerView rvMicUser, @NonNull RecyclerView rvPrivateMicUser, @NonNull ConstraintLayout titleLayout, @NonNull ConstraintLayout titleName, @NonNull TextView transferCommonRoom, @NonNull TextSwitcher tsBoostGiftSwitch, @NonNull TextView tvAnchorGiftHelpSet, @NonNull TextView tvAnchorGiftHelpSetTitle, @NonNull TextView tvApplyMicUser, @NonNull TextView tvApplyPrivateMicUserCount, @NonNull ImageView tvClickToInviteEvery, @NonNull TextView tvFansGroupNum, @NonNull TextView tvGroupOperation, @NonNull TextView tvMasterNickname, @NonNull TextView tvMicUser, @NonNull TextView tvNetStatus, @NonNull TextView tvOnlineCount, @NonNull TextView tvPrivateMicUser, @NonNull TextView tvRoomName, @NonNull MarqueeTextView tvTips, @NonNull TextView tvVoiceChatPlay, @NonNull ConstraintLayout videoLayout) {
        // Each parameter is copied to the field of the same name. Nothing depends on the order of
        // these assignments, since no field is read while they run.
        this.rootView = rootView;
        this.anchorRender = anchorRender;
        this.back = back;
        this.bg = bg;
        this.countTime = countTime;
        this.countTimeTv = countTimeTv;
        this.flAnchorInfo = flAnchorInfo;
        this.flApplyPrivateMicUser = flApplyPrivateMicUser;
        this.flChatContainer = flChatContainer;
        this.flExclusiveRoomContainer = flExclusiveRoomContainer;
        this.flPos1 = flPos1;
        this.flPos2 = flPos2;
        this.ivChangeRole = ivChangeRole;
        this.ivMasterAvatar = ivMasterAvatar;
        this.ivNetStatus = ivNetStatus;
        this.ivReportLiveAnchor = ivReportLiveAnchor;
        this.ivRoomPkStatus = ivRoomPkStatus;
        this.ivStartPkRoom = ivStartPkRoom;
        this.ivVoiceChatPlaying = ivVoiceChatPlaying;
        this.llContainer = llContainer;
        this.llMessageBottomLayout = llMessageBottomLayout;
        this.llNetStatus = llNetStatus;
        this.progressBar2 = progressBar2;
        this.rewardTimerView = rewardTimerView;
        this.rlApplyMicUser = rlApplyMicUser;
        this.rlBoostGift = rlBoostGift;
        this.rlMicUser = rlMicUser;
        this.rmtView = rmtView;
        this.rvBoostGift = rvBoostGift;
        this.rvMicUser = rvMicUser;
        this.rvPrivateMicUser = rvPrivateMicUser;
        this.titleLayout = titleLayout;
        this.titleName = titleName;
        this.transferCommonRoom = transferCommonRoom;
        this.tsBoostGiftSwitch = tsBoostGiftSwitch;
        this.tvAnchorGiftHelpSet = tvAnchorGiftHelpSet;
        this.tvAnchorGiftHelpSetTitle = tvAnchorGiftHelpSetTitle;
        this.tvApplyMicUser = tvApplyMicUser;
        this.tvApplyPrivateMicUserCount = tvApplyPrivateMicUserCount;
        this.tvClickToInviteEvery = tvClickToInviteEvery;
        this.tvFansGroupNum = tvFansGroupNum;
        this.tvGroupOperation = tvGroupOperation;
        this.tvMasterNickname = tvMasterNickname;
        this.tvMicUser = tvMicUser;
        this.tvNetStatus = tvNetStatus;
        this.tvOnlineCount = tvOnlineCount;
        this.tvPrivateMicUser = tvPrivateMicUser;
        this.tvRoomName = tvRoomName;
        this.tvTips = tvTips;
        this.tvVoiceChatPlay = tvVoiceChatPlay;
        this.videoLayout = videoLayout;
    }

    /**
     * Resolves each field from rootView in one fixed order, and nests every step inside the
     * previous null check, so control reaches the constructor only if every lookup succeeds.
     * rootView must itself be a FrameLayout because it is cast to one for llContainer.
     * findViewById also matches the root's own ID, and when an ID appears twice in the tree it
     * returns the first match its search reaches.
     */
    @NonNull
    public static ActivityRoomVoiceBinding bind(@NonNull View rootView) {
        // Declared before the first lookup and updated just before each one, so when any check
        // fails, the throw at the end reads the ID of the view that was missing. For example, if
        // back is found but bg is not, id still holds R.id.bg when control falls out of the
        // nesting.
        int id;
        // Lookups run in alphabetical order of field name, from anchorRender to videoLayout. When
        // several views are absent, the error names the first in that order: with both tv_tips and
        // back removed, the message reports back, and tv_tips is never searched.
        id = R.id.anchor_render;
        // A view under this ID of a type other than AdvanceTextureView makes the cast throw
        // ClassCastException here, before the null check. Only an absent ID takes the null path
        // toward the missing-view exception.
        AdvanceTextureView anchorRender = (AdvanceTextureView) rootView.findViewById(id);
        // Each if guards one required view. A null result skips every deeper block at once and
        // drops straight to the throw, so no later IDs are looked up and no binding is built.
        if (anchorRender != null) {
            id = R.id.back;
            // Casts accept subclasses, so any ImageView subclass declared under R.id.back passes.
            // The same holds for each ImageView lookup that follows.
            ImageView back = (ImageView) rootView.findViewById(id);
            if (back != null) {
                id = R.id.bg;
                // No cast is needed because the field is typed View, so this lookup can fail only
                // if the ID is absent.
                View bg = rootView.findViewById(id);
                if (bg != null) {
                    id = R.id.count_time;
                    TextView countTime = (TextView) rootView.findViewById(id);
                    if (countTime != null) {
                        id = R.id.count_time_tv;
                        TextView countTimeTv = (TextView) rootView.findViewById(id);
                        if (countTimeTv != null) {
                            id = R.id.fl_anchor_info;
                            // The three VoiceView lookups are not adjacent: this one comes before
                            // the FrameLayout and ConstraintLayout lookups, and fl_pos1 and
                            // fl_pos2 come after them, because lookups follow field-name order
                            // rather than type or layout position.
                            VoiceView flAnchorInfo = (VoiceView) rootView.findViewById(id);
                            if (flAnchorInfo != null) {
                                id = R.id.fl_apply_private_mic_user;
                                FrameLayout flApplyPrivateMicUser = (FrameLayout) rootView.findViewById(id);
                                if (flApplyPrivateMicUser != null) {
                                    id = R.id.fl_chatContainer;
                                    FrameLayout flChatContainer = (FrameLayout) rootView.findViewById(id);
                                    if (flChatContainer != null) {
                                        id = R.id.fl_exclusive_room_container;
                                        // The cast is to ConstraintLayout, so the layout element
                                        // under R.id.fl_exclusive_room_container must be a
                                        // ConstraintLayout or subclass even though its ID begins
                                        // with fl.
                                        ConstraintLayout flExclusiveRoomContainer = (ConstraintLayout) rootView.findViewById(id);
                                        if (flExclusiveRoomContainer != null) {
                                            id = R.id.fl_pos1;
                                            VoiceView flPos1 = (VoiceView) rootView.findViewById(id);
                                            if (flPos1 != null) {
                                                id = R.id.fl_pos2;
                                                VoiceView flPos2 = (VoiceView) rootView.findViewById(id);
                                                if (flPos2 != null) {
                                                    id = R.id.iv_change_role;
                                                    ImageView ivChangeRole = (ImageView) rootView.findViewById(id);
                                                    if (ivChangeRole != null) {
                                                        id = R.id.iv_master_avatar;
                                                        ImageView ivMasterAvatar = (ImageView) rootView.findViewById(id);
                                                        if (ivMasterAvatar != null) {
                                                            id = R.id.iv_net_status;
                                                            ImageView ivNetStatus = (ImageView) rootView.findViewById(id);
                                                            if (ivNetStatus != null) {
                                                                id = R.id.iv_report_live_anchor;
                                                                ImageView ivReportLiveAnchor = (ImageView) rootView.findViewById(id);
                                                                if (ivReportLiveAnchor != null) {
                                                                    id = R.id.iv_room_pk_status;
                                                                    ImageView ivRoomPkStatus = (ImageView) rootView.findViewById(id);
                                                                    if (ivRoomPkStatus != null) {
                                                                        id = R.id.iv_start_pk_room;
                                                                        ImageView ivStartPkRoom = (ImageView) rootView.findViewById(id);
                                                                        if (ivStartPkRoom != null) {
                                                                            id = R.id.iv_voice_chat_playing;
                                                                            ImageView ivVoiceChatPlaying = (ImageView) rootView.findViewById(id);
                                                                            if (ivVoiceChatPlaying != null) {
                                                                                // The container is the root view itself
                                                                                FrameLayout llContainer = (FrameLayout) rootView;
                                                                                // Lookups resume after the root cast, which needs no
                                                                                // null check because rootView is a non-null
                                                                                // parameter. If rootView were not a FrameLayout,
                                                                                // that cast would already have thrown
                                                                                // ClassCastException, after all the views above had
                                                                                // been found.
                                                                                id = R.id.ll_message_bottom_layout;
                                                                                LinearLayout llMessageBottomLayout = (LinearLayout) rootView.findViewById(id);
                                                                                if (llMessageBottomLayout != null) {
                                                                                    id = R.id.ll_net_status;
                                                                                    LinearLayout llNetStatus = (LinearLayout) rootView.findViewById(id);
                                                                                    if (llNetStatus != null) {
                                                                                        id = R.id.progressBar2;
                                                                                        ProgressBar progressBar2 = (ProgressBar) rootView.findViewById(id);
                                                                                        if (progressBar2 != null) {
                                                                                            id = R.id.rewardTimerView;
                                                                                            OnMicRewardTimerView rewardTimerView = (OnMicRewardTimerView) rootView.findViewById(id);
                                                                                            if (rewardTimerView != null) {
                                                                                                id = R.id.rl_apply_mic_user;
                                                                                                // Group extends View, so findViewById returns it
                                                                                                // like any widget even though it draws nothing. The
                                                                                                // cast requires the layout to declare a
                                                                                                // constraintlayout Group under this ID, not a
                                                                                                // RelativeLayout.
                                                                                                Group rlApplyMicUser = (Group) rootView.findViewById(id);
                                                                                                if (rlApplyMicUser != null) {
                                                                                                    id = R.id.rl_boost_gift;
                                                                                                    RelativeLayout rlBoostGift = (RelativeLayout) rootView.findViewById(id);
                                                                                                    if (rlBoostGift != null) {
                                                                                                        id = R.id.rl_mic_user;
                                                                                                        // The second Group lookup. Like rlApplyMicUser, it
                                                                                                        // fails only by absence or by a non-Group view under
                                                                                                        // R.id.rl_mic_user.
                                                                                                        Group rlMicUser = (Group) rootView.findViewById(id);
                                                                                                        if (rlMicUser != null) {
                                                                                                            // The only lookup whose ID mixes case; the ID is
                                                                                                            // rmt_View while the field is rmtView.
                                                                                                            id = R.id.rmt_View;
                                                                                                            RoomMicTimeView rmtView = (RoomMicTimeView) rootView.findViewById(id);
                                                                                                            if (rmtView != null) {
                                                                                                                id = R.id.rv_boost_gift;
                                                                                                                RecyclerView rvBoostGift = (RecyclerView) rootView.findViewById(id);
                                                                                                                if (rvBoostGift != null) {
                                                                                                                    id = R.id.rv_mic_user;
                                                                                                                    // Each RecyclerView lookup checks only that the view
                                                                                                                    // exists and has the right type; adapters and layout
                                                                                                                    // managers are left to the caller.
                                                                                                                    RecyclerView rvMicUser = (RecyclerView) rootView.findViewById(id);
                                                                                                                    if (rvMicUser != null) {
                                                                                                                        id = R.id.rv_private_mic_user;
                                                                                                                        RecyclerView rvPrivateMicUser = (RecyclerView) rootView.findViewById(id);
                                                                                                                        if (rvPrivateMicUser != null) {
                                                                                                                            id = R.id.title_layout;
                                                                                                                            ConstraintLayout titleLayout = (ConstraintLayout) rootView.findViewById(id);
                                                                                                                            if (titleLayout != null) {
                                                                                                                                id = R.id.title_name;
                                                                                                                                ConstraintLayout titleName = (ConstraintLayout) rootView.findViewById(id);
                                                                                                                                if (titleName != null) {
                                                                                                                                    id = R.id.transfer_common_room;
                                                                                                                                    TextView transferCommonRoom = (TextView) rootView.findViewById(id);
                                                                                                                                    if (transferCommonRoom != null) {
                                                                                                                                        id = R.id.ts_boost_gift_switch;
                                                                                                                                        // The cast to TextSwitcher also accepts subclasses.
                                                                                                                                        // The children the switcher alternates between are
                                                                                                                                        // not checked here.
                                                                                                                                        TextSwitcher tsBoostGiftSwitch = (TextSwitcher) rootView.findViewById(id);
                                                                                                                                        if (tsBoostGiftSwitch != null) {
                                                                                                                                            // R.id.tv_anchor_gift_help_set and
                                                                                                                                            // R.id.tv_anchor_gift_help_set_title are distinct
                                                                                                                                            // IDs, each with its own lookup. Their shared name
                                                                                                                                            // prefix has no effect on matching.
                                                                                                                                            id = R.id.tv_anchor_gift_help_set;
                                                                                                                                            TextView tvAnchorGiftHelpSet = (TextView) rootView.findViewById(id);
                                                                                                                                            if (tvAnchorGiftHelpSet != null) {
                                                                                                                                                id = R.id.tv_anchor_gift_help_set_title;
                                                                                                                                                TextView tvAnchorGiftHelpSetTitle = (TextView) rootView.findViewById(id);
                                                                                                                                                if (tvAnchorGiftHelpSetTitle != null) {
                                                                                                                                                    id = R.id.tv_apply_mic_user;
                                                                                                                                                    TextView tvApplyMicUser = (TextView) rootView.findViewById(id);
                                                                                                                                                    if (tvApplyMicUser != null) {
                                                                                                                                                        id = R.id.tv_apply_private_mic_user_count;
                                                                                                                                                        TextView tvApplyPrivateMicUserCount = (TextView) rootView.findViewById(id);
                                                                                                                                                        if (tvApplyPrivateMicUserCount != null) {
                                                                                                                                                            id = R.id.tv_click_to_invite_every;
                                                                                                                                                            // Cast to ImageView, not TextView, matching the
                                                                                                                                                            // field type despite the tv prefix of both the field
                                                                                                                                                            // and the ID.
                                                                                                                                                            ImageView tvClickToInviteEvery = (ImageView) rootView.findViewById(id);
                                                                                                                                                            if (tvClickToInviteEvery != null) {
                                                                                                                                                                id = R.id.tv_fans_group_num;
                                                                                                                                                                TextView tvFansGroupNum = (TextView) rootView.findViewById(id);
                                                                                                                                                                if (tvFansGroupNum != null) {
                                                                                                                                                                    id = R.id.tv_group_operation;
                                                                                                                                                                    TextView tvGroupOperation = (TextView) rootView.findViewById(id);
                                                                                                                                                                    if (tvGroupOperation != null) {
                                                                                                                                                                        id = R.id.tv_master_nickname;
                                                                                                                                                                        TextView tvMasterNickname = (TextView) rootView.findViewById(id);
                                                                                                                                                                        if (tvMasterNickname != null) {
                                                                                                                                                                            id = R.id.tv_mic_user;
                                                                                                                                                                            TextView tvMicUser = (TextView) rootView.findViewById(id);
                                                                                                                                                                            if (tvMicUser != null) {
                                                                                                                                                                                id = R.id.tv_net_status;
                                                                                                                                                                                TextView tvNetStatus = (TextView) rootView.findViewById(id);
                                                                                                                                                                                if (tvNetStatus != null) {
                                                                                                                                                                                    id = R.id.tv_online_count;
                                                                                                                                                                                    TextView tvOnlineCount = (TextView) rootView.findViewById(id);
                                                                                                                                                                                    if (tvOnlineCount != null) {
                                                                                                                                                                                        id = R.id.tv_private_mic_user;
                                                                                                                                                                                        TextView tvPrivateMicUser = (TextView) rootView.findViewById(id);
                                                                                                                                                                                        if (tvPrivateMicUser != null) {
                                                                                                                                                                                            id = R.id.tv_room_name;
                                                                                                                                                                                            TextView tvRoomName = (TextView) rootView.findViewById(id);
                                                                                                                                                                                            if (tvRoomName != null) {
                                                                                                                                                                                                id = R.id.tv_tips;
                                                                                                                                                                                                // Cast to the custom MarqueeTextView, so the layout
                                                                                                                                                                                                // must use that widget class under R.id.tv_tips.
                                                                                                                                                                                                MarqueeTextView tvTips = (MarqueeTextView) rootView.findViewById(id);
                                                                                                                                                                                                if (tvTips != null) {
                                                                                                                                                                                                    id = R.id.tv_voice_chat_play;
                                                                                                                                                                                                    TextView tvVoiceChatPlay = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                    if (tvVoiceChatPlay != null) {
                                                                                                                                                                                                        id = R.id.video_layout;
                                                                                                                                                                                                        // The last lookup. Reaching its non-null branch
                                                                                                                                                                                                        // means every required view exists with a compatible
                                                                                                                                                                                                        // type.
                                                                                                                                                                                                        ConstraintLayout videoLayout = (ConstraintLayout) rootView.findViewById(id);
                                                                                                                                                                                                        if (videoLayout != null) {
                                                                                                                                                                                                            // llContainer is passed twice, first as the rootView
                                                                                                                                                                                                            // argument and again for the llContainer parameter,
                                                                                                                                                                                                            // which is why those two fields alias one
                                                                                                                                                                                                            // FrameLayout.
                                                                                                                                                                                                            return new ActivityRoomVoiceBinding(llContainer, anchorRender, back, bg, countTime, countTimeTv, flAnchorInfo, flApplyPrivateMicUser, flChatContainer, flExclusiveRoomContainer, flPos1, flPos2, ivChangeRole, ivMasterAvatar, ivNetStatus, ivReportLiveAnchor, ivRoomPkStatus, ivStartPkRoom, ivVoiceChatPlaying, llContainer, llMessageBottomLayout, llNetStatus, progressBar2, rewardTimerView, rlApplyMicUser, rlBoostGift, rlMicUser, rmtView, rvBoostGift, rvMicUser, rvPrivateMicUser, titleLayout, titleName, transferCommonRoom, tsBoostGiftSwitch, tvAnchorGiftHelpSet, tvAnchorGiftHelpSetTitle, tvApplyMicUser, tvApplyPrivateMicUserCount, tvClickToInviteEvery, tvFansGroupNum, tvGroupOperation, tvMasterNickname, tvMicUser, tvNetStatus, tvOnlineCount, tvPrivateMicUser, tvRoomName, tvTips, tvVoiceChatPlay, videoLayout);
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some findViewById returned null. The message appends getResourceName
        // of the last assigned id, which Android formats as package:type/entry, so it ends in
        // id/bg when bg is the missing view. Nothing is returned on this path, so a caller never
        // receives a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Delegates with no parent and attachToParent false. With no parent, LayoutInflater cannot
     * build layout params for the root, so the layout_width and layout_height on the layout's root
     * element are dropped, and the view takes whatever params the container it is later added to
     * supplies.
     */
    @NonNull
    public static ActivityRoomVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, using parent only to generate layout params for the
     * root, then attaches by hand with addView when asked. parent must be non-null whenever
     * attachToParent is true, since addView is called on it. A layout missing a required ID still
     * inflates, but this method then throws from bind.
     */
    @NonNull
    public static ActivityRoomVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated root itself. With true, inflate would
        // return parent instead, and bind would then cast parent to FrameLayout and search from
        // there.
        View root = inflater.inflate(R.layout.activity_room_voice, parent, false);
        if (attachToParent) {
            // addView keeps the layout params that inflate generated from parent, so the size
            // attributes on the layout's root element take effect once attached.
            parent.addView(root);
        }
        // bind receives the inflated layout's own root, which the layout must declare as a
        // FrameLayout for the llContainer cast to succeed.
        return bind(root);
    }

    /**
     * A covariant return: the interface declares View, and this narrows it to FrameLayout so
     * callers need no cast. The object returned is the same one held in llContainer.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
