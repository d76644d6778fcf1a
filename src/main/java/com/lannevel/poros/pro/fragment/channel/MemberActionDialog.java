/*
 * Shows a mini profile card for one room member, filled in through bindMember, with actions that
 * depend on whether that member is the current user. For another user it shows a role badge and
 * either one private-chat button or add-friend plus private-chat buttons. For the current user it
 * offers a microphone toggle and a close-voice action. Each action either calls the
 * MemberActionListener given to bindMember or opens a chat screen, then calls dismissSafely.
 * bindMember must run before the dialog is shown, because onCreateDialog reads the fields it sets.
 */
package com.lannevel.poros.pro.fragment.channel;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.base.TrackedFragment;
import com.lannevel.poros.pro.entity.InteractionMember;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.utils.UserManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;

public class MemberActionDialog extends TrackedFragment {
    public static MemberActionDialog newInstance() {
        MemberActionDialog fragment = new MemberActionDialog();
        Bundle bundle = new Bundle();

        // The bundle is left empty; member data is carried only in the fields that bindMember
        // sets.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_member_action, null);
        TextView firstText = root.findViewById(R.id.positive_text);
        TextView secondText = root.findViewById(R.id.negative_text);
        ImageView imageView = root.findViewById(R.id.mini_profile_avatar);
        TextView nameView = root.findViewById(R.id.mini_profile_name);
        TextView accountView = root.findViewById(R.id.mini_profile_account);
        TextView roleView = root.findViewById(R.id.mini_profile_text);
        // Comparing the bound account with the logged-in user chooses between the other-member
        // actions and the self actions.
        if (!StringUtils2.isEqual(account, UserManager.getInstance().getUserId())) {
            roleView.setVisibility(View.VISIBLE);
            GradientDrawable drawable = new GradientDrawable();
            // A 3 dp corner radius, converted to pixels.
            drawable.setCornerRadius(ScreenUtil.dip2px(3.0F));
            // With no role name, the badge falls back to fixed colors and the text 游客 (visitor).
            // Otherwise the background, text and text color all come from NimUIKit for this
            // account.
            if (TextUtils.isEmpty(NimUIKit.getRoleName(account))) {
                drawable.setColor(Color.parseColor("#FFC519"));
                roleView.setBackground(drawable);
                roleView.setText("游客");
                roleView.setTextColor(Color.parseColor("#F4C300"));
            } else {
                drawable.setColor(NimUIKit.getRoleBgColor(account));
                roleView.setBackground(drawable);
                roleView.setText(NimUIKit.getRoleName(account));
                roleView.setTextColor(NimUIKit.getRoleColor(account));
            }
            // With privateChat set, only one button is shown and it opens the chat. Otherwise the
            // first button asks the listener to add a friend and the second opens the chat.
            if (privateChat) {
                firstText.setText("私信聊天");
                secondText.setVisibility(View.GONE);
                firstText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        P2PMessageActivity.startWithAnchor(getActivity(), account, new DefaultP2PSessionCustomization(), null, "other");
                        dismissSafely();
                    }
                });
            } else {
                firstText.setText("加为好友");
                secondText.setText("私信聊天");
                firstText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != listener) {
                            listener.onAddFriend(account);
                        }
                        dismissSafely();
                    }
                });
                secondText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        P2PMessageActivity.startWithAnchor(getActivity(), account, new DefaultP2PSessionCustomization(), null, "other");
                        dismissSafely();
                    }
                });
            }
        } else {
            // An action equal to 215 labels the button as turning the microphone on, and any other
            // value as turning it off. The click passes action unchanged to onToggleVoice, so the
            // listener interprets it.
            firstText.setText(action == 215 ? "开启麦克风" : "关闭麦克风");
            firstText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onToggleVoice(action);
                    }
                    dismissSafely();
                }
            });
            // In this branch secondText keeps its text from the layout, and roleView keeps its
            // layout visibility.
            secondText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onCloseVoice();
                    }
                    dismissSafely();
                }
            });
        }
        accountView.setText(String.format("ID:%s", account));
        nameView.setText(name);
        // The avatar is cropped to a circle, and default_avatar is shown while it loads and if the
        // load fails.
        RequestOptions requestOptions = new RequestOptions().
                placeholder(R.mipmap.default_avatar).
                error(R.mipmap.default_avatar).
                transform(new CircleCrop());

        Glide.with(getActivity()).
                load(avatar).
                apply(requestOptions).
                into(imageView);
        // Closing calls dismissSafely without notifying the listener.
        root.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSafely();
            }
        });
        builder.setView(root);
        return builder.create();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    private String avatar;
    private String account;
    private String name;
    private int action;
    private MemberActionListener listener;
    /**
     * Set only by bindMember and checked in onStart.
     */
    private boolean bound;

    @Override
    public void onStart() {
        super.onStart();
        // A recreated instance never had bindMember called, so it has no member to show.
        if (!bound) {
            dismissSafely();
            return;
        }
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.gravity = Gravity.CENTER;
        // Width is 70% of the display width, so 1080 px gives 756. The height is left to the
        // window.
        attr.width = (int) (dm.widthPixels * 0.7);
        window.setAttributes(attr);
    }

    /**
     * Copies the member's values rather than holding the InteractionMember, so member must not be
     * null. Returns this for chaining after newInstance.
     */
    public MemberActionDialog bindMember(InteractionMember member, boolean privateChat, MemberActionListener listener) {
        account = member.getAccount();
        avatar = member.getAvatar();
        name = member.getName();
        action = member.getAction();
        this.listener = listener;
        this.privateChat = privateChat;
        bound = true;
        return this;
    }

    /**
     * Selects the one-button chat layout for another member; it has no effect when the member is
     * the current user.
     */
    boolean privateChat;

    @Override
    protected String getPageName() {
        return "together_room_action ";
    }

    /**
     * Callbacks for the shown actions; each call is skipped when no listener was bound.
     */
    public interface MemberActionListener {
        void onAddFriend(String account);

        void onToggleVoice(int action);

        void onCloseVoice();
    }
}
