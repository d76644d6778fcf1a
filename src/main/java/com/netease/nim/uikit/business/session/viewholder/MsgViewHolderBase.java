/*
 * Builds each message row in code and fills it from an IMMessage whenever the adapter calls
 * convert. createView builds the row: a left avatar, a weighted column holding the name above a
 * horizontal row of alert, progress bar and content container, and a right avatar. convert stores
 * the holder, view, context and message in fields. On the first call for this instance it also
 * inflates and looks up the subclass content. It then arranges the row by direction and fills in
 * the name and avatar, the status marks, the click handlers and the subclass content, in that
 * order. Subclass hooks read these fields, so they hold values only once convert has set them.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.util.AccountHelper;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Binds one message row: the avatar on the sender's side, the name, a send-failed alert, a
 * sending progress bar and the content, whose layout (getContentResId) and binding the subclass
 * gives. Received messages sit on the left with leftBackground() behind the content, sent ones on
 * the right with rightBackground(); a middle item (isMiddleItem) is centred without avatars.
 */
public abstract class MsgViewHolderBase implements BaseMultiItemFetchLoadAdapter.ItemBinder<IMMessage, BaseViewHolder> {

    /**
     * The owning adapter; it is cast to MsgAdapter when there is one, to get the friend's avatar
     * and to forward long clicks.
     */
    protected final BaseMultiItemFetchLoadAdapter adapter;
    /**
     * These four fields are overwritten on every convert, so they always describe the row bound
     * most recently.
     */
    protected BaseViewHolder holder;
    protected View view;
    protected Context context;
    protected IMMessage message;

    protected ImageView avatarLeft;
    protected ImageView avatarRight;
    protected TextView nameTextView;
    protected View alertButton;
    protected ProgressBar progressBar;
    protected FrameLayout contentContainer;
    private LinearLayout bodyColumn;
    private LinearLayout contentRow;
    /**
     * Guards the content inflation in convert, so it runs once per instance and not on every bind.
     */
    private boolean inflated;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    /**
     * Finds the content's views after its layout is inflated, once per row.
     */
    protected abstract void inflateContentView();

    /**
     * Shows the current message in the content's views, on every bind.
     */
    protected abstract void bindContentView();

    /**
     * 0 is passed to setBackgroundResource, which leaves the content with no background.
     */
    protected int leftBackground() {
        return 0;
    }

    protected int rightBackground() {
        return 0;
    }

    /**
     * A middle item hides both avatars and the name, is centred and gets no background.
     */
    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    /**
     * Despite its name, this only answers whether the name is shown; false hides the name on
     * non-middle rows.
     */
    public boolean setNameContainerVisible() {
        return true;
    }

    protected void onItemClick() {
    }

    /**
     * The points the session's peer earns, as the session reported them.
     */
    protected String getPoint() {
        return NimUIKitImpl.getRewardPoint();
    }

    /**
     * Reads the message field, so it gives an answer only after convert has set it.
     */
    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    /**
     * The name of the user the session is with.
     */
    protected String getTargetNickname() {
        return UserInfoHelper.getUserName(message.getSessionId());
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        // The cast is unchecked, so asking for the wrong type fails at the caller's assignment.
        // Content views inflated into contentContainer are found because the search starts at the
        // whole row.
        return (T) view.findViewById(id);
    }

    /**
     * Layout gravity is set only for LinearLayout or FrameLayout parents; a TextView also gets
     * text gravity. For example, contentRow, a child of bodyColumn, gets layout gravity END for a
     * sent message and moves to the right edge.
     */
    protected void setGravity(View v, int gravity) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).gravity = gravity;
        } else if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = gravity;
        }
        if (v instanceof TextView) {
            ((TextView) v).setGravity(gravity);
        }
        // Setting the params again requests a new layout, so the changed gravity takes effect. It
        // is skipped when the view has no params yet.
        if (lp != null) {
            v.setLayoutParams(lp);
        }
    }

    protected ViewGroup getContentContainer() {
        return contentContainer;
    }

    /**
     * A sent message shows the signed-in user's avatar. A received one shows the friend's avatar
     * held by MsgAdapter, or null under any other adapter, in which case bindHead loads nothing.
     */
    protected String getAvatarUrl() {
        if (!isReceivedMessage()) {
            return AccountHelper.getInstance().getUser_avatar();
        }
        return adapter instanceof MsgAdapter ? ((MsgAdapter) adapter).getFriendAvatarUrl() : null;
    }

    protected void onAvatarClicked() {
        // With no session game listener registered, an avatar tap does nothing.
        if (NimUIKitImpl.getSessionGameListener() != null) {
            NimUIKitImpl.getSessionGameListener().onAvatarClicked(context, message);
        }
    }

    @Override
    public View createView(ViewGroup parent) {
        Context ctx = parent.getContext();
        int pad = ScreenUtil.dip2px(8);
        int avatarSize = ScreenUtil.dip2px(40);

        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        avatarLeft = new ImageView(ctx);
        root.addView(avatarLeft, new LinearLayout.LayoutParams(avatarSize, avatarSize));

        bodyColumn = new LinearLayout(ctx);
        bodyColumn.setOrientation(LinearLayout.VERTICAL);
        bodyColumn.setPadding(pad, 0, pad, 0);
        // Width 0 with weight 1 makes the column fill all the space left between the two 40dp
        // avatars.
        root.addView(bodyColumn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        nameTextView = new TextView(ctx);
        bodyColumn.addView(nameTextView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        contentRow = new LinearLayout(ctx);
        contentRow.setOrientation(LinearLayout.HORIZONTAL);
        contentRow.setGravity(Gravity.CENTER_VERTICAL);
        bodyColumn.addView(contentRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView alert = new TextView(ctx);
        alert.setText("!");
        alertButton = alert;
        // The alert and progress bar come before the content here; layoutByDirection later moves
        // the content in front of them for received messages.
        contentRow.addView(alertButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        progressBar = new ProgressBar(ctx);
        contentRow.addView(progressBar, new LinearLayout.LayoutParams(ScreenUtil.dip2px(16), ScreenUtil.dip2px(16)));
        contentContainer = new FrameLayout(ctx);
        contentRow.addView(contentContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        avatarRight = new ImageView(ctx);
        root.addView(avatarRight, new LinearLayout.LayoutParams(avatarSize, avatarSize));
        return root;
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage item, int position) {
        // Every later step reads these fields, so they must be set before anything else in this
        // method.
        this.holder = holder;
        this.view = holder.itemView;
        this.context = view.getContext();
        this.message = item;
        if (!inflated) {
            inflated = true;
            // A content id of 0 means the subclass builds its views in code inside
            // inflateContentView. Otherwise the layout is attached straight into contentContainer.
            if (getContentResId() != 0) {
                LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
            }
            inflateContentView();
        }
        layoutByDirection();
        bindHead();
        bindStatus();
        bindListeners();
        // Content is bound last, so the subclass sees the final direction, gravity and background.
        bindContentView();
    }

    /**
     * For a received message: left avatar visible, gravity START, leftBackground, and content
     * moved to index 0. For a sent one: right avatar, END, rightBackground, and content moved to
     * the end, so the alert and progress bar sit on its left. A middle item hides both avatars, is
     * centred and gets background 0, but its content order still follows direction.
     */
    private void layoutByDirection() {
        boolean middle = isMiddleItem();
        boolean received = isReceivedMessage();
        boolean showHead = !middle && isShowHeadImage();
        avatarLeft.setVisibility(showHead && received ? View.VISIBLE : View.GONE);
        avatarRight.setVisibility(showHead && !received ? View.VISIBLE : View.GONE);
        int gravity = middle ? Gravity.CENTER_HORIZONTAL : (received ? Gravity.START : Gravity.END);
        bodyColumn.setGravity(gravity);
        setGravity(contentRow, gravity);
        setGravity(nameTextView, gravity);
        nameTextView.setVisibility(!middle && setNameContainerVisible() ? View.VISIBLE : View.GONE);
        int background = middle ? 0 : (received ? leftBackground() : rightBackground());
        contentContainer.setBackgroundResource(background);
        if (received) {
            // The content is removed before it is re-added because Android will not add a view
            // that already has a parent. Both branches reposition it because a recycled row may
            // hold either order.
            contentRow.removeView(contentContainer);
            contentRow.addView(contentContainer, 0);
        } else {
            contentRow.removeView(contentContainer);
            contentRow.addView(contentContainer);
        }
    }

    private void bindHead() {
        // The name comes from the sender's account, so sent messages show the signed-in user's own
        // name.
        nameTextView.setText(UserInfoHelper.getUserName(message.getFromAccount()));
        ImageView avatar = isReceivedMessage() ? avatarLeft : avatarRight;
        String url = getAvatarUrl();
        // No image load starts when the avatar is hidden or the url is empty.
        if (avatar.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).into(avatar);
        }
    }

    private void bindStatus() {
        MsgStatusEnum status = message.getStatus();
        boolean mine = !isReceivedMessage();
        // Received messages never show either mark. A sent message shows the alert only when its
        // status is fail and the spinner only when it is sending; any other status hides both.
        alertButton.setVisibility(mine && status == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(mine && status == MsgStatusEnum.sending ? View.VISIBLE : View.GONE);
    }

    /**
     * Listeners are set again on each bind. They read the fields at click time, so they act on the
     * message bound most recently. A long click is consumed only when MsgAdapter reports a
     * listener; otherwise false lets the event pass.
     */
    private void bindListeners() {
        contentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        contentContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (adapter instanceof MsgAdapter) {
                    return ((MsgAdapter) adapter).onLongClickMessage(view, contentContainer, message);
                }
                return false;
            }
        });
        View.OnClickListener avatarClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAvatarClicked();
            }
        };
        avatarLeft.setOnClickListener(avatarClick);
        avatarRight.setOnClickListener(avatarClick);
    }
}
