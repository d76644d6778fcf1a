/*
 * Shows a bottom sheet of actions on one room member: avatar, name, chat and report or profile
 * entries, and, depending on flags, mic-seat controls. newInstance packs the inputs into
 * arguments. onCreateDialog inflates the layout and calls initViews, which reads those arguments
 * back, picks which sections are visible and wires the clicks. onStart then sizes the sheet to its
 * content. Each click goes to an OnUserActionListener, taken in onAttach from the parent fragment
 * or else the host, and then dismisses the sheet; onDetach clears that listener.
 */
package com.lannevel.poros.pro.fragment.channel;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lannevel.poros.pro.channel.MicState;
import com.lannevel.poros.pro.channel.RoomAction;
import com.umeng.umzid.R;

import app.ui.click.CircleBorderTransformation;

public class UserActionDialog extends BottomSheetDialogFragment implements View.OnClickListener{

    /**
     * Inflated content view, kept from onCreateDialog so updateSheetLayout can reach the sheet
     * container that wraps it; null until then.
     */
    private View rootView;

    /**
     * Copied from the arguments in initViews; account is passed back in every listener callback.
     */
    private String avatarUrl, nickName, account;
    // 是否是好友

    private boolean isFriend;
    // 是否需要显示麦位操作选项
    private boolean needShow;
    // 用户麦位状态
    private int micState;
    // 自己是不是房主
    private boolean isHost;

    /**
     * Receiver of the user's choice; null before onAttach and after onDetach, and while it is null
     * a click only dismisses the sheet.
     */
    private OnUserActionListener listener;

    /**
     * Implemented by the parent fragment or host activity; onUserStateChange carries either a
     * RoomAction code or the raw values -1 and -2 sent from onClick.
     */
    public interface OnUserActionListener {
        public void onChatClick (String account);
        public void onReportClick (String account);
        // 主播修改麦位状态
        public void onUserStateChange (String account, int action);
        public void onAvatarClick (String account, String nickname);
    }


    /**
     * Makes the sheet open at the full height of its content and pins it top-centred in its
     * CoordinatorLayout. It runs from onStart, when rootView already sits inside the sheet
     * container. BottomSheetBehavior.from needs that parent to carry CoordinatorLayout params with
     * a bottom sheet behavior, and the cast below needs the same params.
     */
    private void updateSheetLayout() {

        if (rootView == null) return;
        ViewParent parent = rootView.getParent();
        View parentView = (View) parent;
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parentView);
        // measure(0, 0) passes MeasureSpec.UNSPECIFIED on both axes, so the measured height is the
        // whole content height, not limited by the screen. Using it as the peek height shows all
        // the content without a drag.
        rootView.measure(0, 0);
        behavior.setPeekHeight(rootView.getMeasuredHeight());
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parentView.getLayoutParams();
        // 顶部水平居中
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        parentView.setLayoutParams(params);
    }

    /**
     * Reads the arguments and sets up every view; it needs getArguments() to be non-null, which
     * newInstance ensures. Absent keys read as null strings, false or 0.
     */
    private void initViews (View view) {
        avatarUrl = getArguments().getString("avatar_url");
        nickName = getArguments().getString("nick_name");
        account = getArguments().getString("account");
        isFriend = getArguments().getBoolean("is_friend");
        needShow = getArguments().getBoolean("need_show");
        isHost = getArguments().getBoolean("is_host");
        micState = getArguments().getInt("mic_state");
        ImageView imageView = view.findViewById(R.id.image_avatar);
        ImageView borderView = view.findViewById(R.id.image_avatar_border);
        TextView nameView = view.findViewById(R.id.text_name);
        LinearLayout chatLayout = view.findViewById(R.id.linear_avatar_introduce);
        View line = view.findViewById(R.id.view_bottom_line);
        chatLayout.setOnClickListener(this);

        // 禁止语音发言布局
        View voiceLayout = view.findViewById(R.id.linear_voice_action);
        View voiceLayoutLine = view.findViewById(R.id.line_voice_back);
        TextView voiceChangeText = view.findViewById(R.id.text_ban_voice);
        TextView mItext = view.findViewById(R.id.text_forbidden_join);
        TextView BanMicText = view.findViewById(R.id.text_ban_mic);
        voiceChangeText.setOnClickListener(this);
        BanMicText.setOnClickListener(this);
        mItext.setOnClickListener(this);

        // 禁止上麦布局
        View voiceForbiddenLayout = view.findViewById(R.id.linear_contain_forbidden);
        TextView removeMicText = view.findViewById(R.id.text_pull_from_mic);
        TextView forbiddenMicText = view.findViewById(R.id.text_forbidden_mic);
        removeMicText.setOnClickListener(this);
        forbiddenMicText.setOnClickListener(this);

        // With needShow, the mic controls appear: a micState of -100 shows the layout with the
        // pull-from-mic and forbid-mic entries, and any other value shows the voice layout.
        // Without needShow, the avatar entry and its divider appear only when isHost is set.
        if (needShow) {
            // 显示麦位操作选项
            if (micState == -100) {
                voiceForbiddenLayout.setVisibility(View.VISIBLE);
            } else {
                voiceLayout.setVisibility(View.VISIBLE);
                voiceLayoutLine.setVisibility(View.VISIBLE);
                // Uses the same test as the ban-voice case in onClick, so the label shown matches
                // the action a click sends.
                if (micState == MicState.ALLOW_VOICE.getCode() ||
                        micState == MicState.CONNECTED.getCode() || micState == MicState.NONE.getCode()) {
//                    禁止语音发言
                    voiceChangeText.setText("禁止语音发言");
                } else {
//                    允许语音发言
                    voiceChangeText.setText("允许语音发言");
                }
            }

        } else {
            if (isHost) {
                chatLayout.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            } else {
                chatLayout.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
        }

        // The transforms run in the given order: first the white 1dp border, then CircleCrop. The
        // placeholder image also stands in when loading fails.
        Glide.with(getActivity())
                .load(avatarUrl)
                .placeholder(R.mipmap.login_default_rectangle)
                .error(R.mipmap.login_default_rectangle)
                .transform(new CircleBorderTransformation(ConvertUtils.dp2px(1), Color.WHITE),
                        new CircleCrop()).into(imageView);

        // A null or empty nickname falls back to the app name.
        nameView.setText(TextUtils.isEmpty(nickName) ? getString(R.string.app_name) : nickName);
        // Friends see the profile entry; everyone else sees the report entry and its divider.
        view.findViewById(com.netease.nim.uikit.R.id.view_line).setVisibility(isFriend ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.tv_report_operation).setVisibility(isFriend ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.tv_profile_operation).setVisibility(isFriend ? View.VISIBLE : View.GONE);
        // Both inline handlers dismiss the sheet even when no listener is set.
        view.findViewById(R.id.linear_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChatClick(account);
                }
                dismiss();
            }
        });
        view.findViewById(R.id.tv_report_operation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReportClick(account);
                }
                dismiss();
            }
        });
    }

    /**
     * Packs the inputs into the arguments Bundle so they survive fragment recreation; initViews
     * reads them back under the same keys.
     */
    public static UserActionDialog newInstance (String avatarUrl,
                                                String nickName,
                                                String account,
                                                String avatarBorder,
                                                boolean isFriend,
                                                boolean needShow,
                                                boolean isHost) {
        UserActionDialog fragment = new UserActionDialog();
        Bundle bundle = new Bundle();
        bundle.putString("avatar_url", avatarUrl);
        bundle.putString("nick_name", nickName);
        bundle.putString("account", account);
        bundle.putString("avatar_border", avatarBorder);
        bundle.putBoolean("is_friend", isFriend);
        bundle.putBoolean("need_show", needShow);
        bundle.putBoolean("is_host", isHost);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The superclass builds a BottomSheetDialog, hence the cast.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_user_behavior, null);
        rootView = view;
        // setContentView places the view inside the design_bottom_sheet container looked up next.
        // That container's background is made transparent so only the inflated layout's own
        // background shows.
        dialog.setContentView(view);
        dialog.getWindow().findViewById(com.netease.nim.uikit.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        initViews(view);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment takes precedence over the host context. Whichever is used must
        // implement OnUserActionListener, or the cast throws ClassCastException.
        Fragment fragment = getParentFragment();
        if (fragment != null) {
            this.listener = (OnUserActionListener) fragment;
        } else {
            this.listener = (OnUserActionListener) context;
        }
    }

    @Override
    public void onClick(View v) {
        // Each case only forwards to the listener, and a null listener skips the callback. dismiss()
        // below runs for every click, including ids not listed here.
        switch (v.getId()) {
            case R.id.linear_avatar_introduce:
                if (listener != null) {
                    listener.onAvatarClick(account, nickName);
                }
                break;
            case R.id.text_forbidden_join:
                if (listener != null) {
                    listener.onUserStateChange(account, RoomAction.FORBIDDEN_JOIN.getCode());
                }
                break;
            case R.id.text_ban_voice:
                // 切换禁止语音发言
                if (listener != null) {
                    // States with the ALLOW_VOICE, CONNECTED or NONE code send FORBIDDEN_VOICE;
                    // any other state sends ALLOW_VOICE. For example, micState equal to
                    // MicState.CONNECTED's code shows 禁止语音发言 and sends RoomAction.FORBIDDEN_VOICE.
                    if (micState == MicState.ALLOW_VOICE.getCode() ||
                            micState == MicState.CONNECTED.getCode() || micState == MicState.NONE.getCode()) {
//                    禁止语音发言
                        listener.onUserStateChange(account, RoomAction.FORBIDDEN_VOICE.getCode());
                    } else {
//                    允许语音发言
                        listener.onUserStateChange(account, RoomAction.ALLOW_VOICE.getCode());
                    }
                }
                break;
            case R.id.text_pull_from_mic:
                if (listener != null) {
                    listener.onUserStateChange(account, -2);
                }
                break;
            case R.id.text_forbidden_mic:
                if (listener != null) {
                    listener.onUserStateChange(account, -1);
                }
                break;
            case R.id.text_ban_mic:
                if (listener != null) {
                    listener.onUserStateChange(account, RoomAction.BAN_MIC.getCode());
                }
                break;
        }
        dismiss();
    }

    @Override
    public void onDetach() {
        // Cleared before the superclass detach, so a click arriving after detachment skips the
        // callback and only dismisses.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        // By onStart the dialog content is attached to its parent, which updateSheetLayout needs.
        updateSheetLayout();
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Any exception from super.show is swallowed, so the caller never sees it.
        try {
            super.show(fragmentManager, tag);
        } catch (Exception e) {
        }
    }
}
