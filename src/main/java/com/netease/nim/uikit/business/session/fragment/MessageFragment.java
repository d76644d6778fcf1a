/*
 * Builds the P2P chat screen in code and ties it to the message service. onCreate reads the peer
 * account and option flags from the arguments, fills the ordered action maps and registers two
 * observers that onDestroy removes. History comes through OnFetchHistoryListener: requestHistory
 * asks for the page before the first shown message and the host answers with loadHistoryMessages.
 * Outgoing messages pass sendMessage, which the two block flags gate, show at once through
 * onMsgSend, and are redrawn when the send callback or status observer reports. Host setters
 * toggle panel actions and fill the note, quick messages and audio tip once the views exist.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.attachment.CartoonSuitAttachment;
import app.chat.attachment.UploadAnswerAttachment;

import com.netease.nim.uikit.business.chatroom.OnFetchHistoryListener;
import com.netease.nim.uikit.business.chatroom.custom.GiveRewardAttachment;
import com.netease.nim.uikit.business.chatroom.custom.MasterntegralINoteAttachment;
import com.netease.nim.uikit.business.chatroom.custom.RichTextAttachment;
import com.netease.nim.uikit.business.chatroom.viewholder.RichTextViewHolder;
import com.netease.nim.uikit.business.session.actions.AddFamilyAction;
import com.netease.nim.uikit.business.session.actions.ApprenticeAction;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.GiftGoToBagAction;
import com.netease.nim.uikit.business.session.actions.GiftH5Action;
import com.netease.nim.uikit.business.session.actions.InviteAction;
import com.netease.nim.uikit.business.session.actions.InviteUnionAction;
import com.netease.nim.uikit.business.session.actions.SendRedParketAction;
import com.netease.nim.uikit.business.session.audio.MessageAudioControl;
import com.netease.nim.uikit.business.session.custom.ApplyAnchorAttachment;
import com.netease.nim.uikit.business.session.custom.ApprenticeAttachment;
import com.netease.nim.uikit.business.session.custom.AskForGiftAttachment;
import com.netease.nim.uikit.business.session.custom.AskPTAGiftAttachment;
import com.netease.nim.uikit.business.session.custom.BoxOpenInviteAttachment;
import com.netease.nim.uikit.business.session.custom.BuyCpTipsAttachment;
import com.netease.nim.uikit.business.session.custom.CpLevelUpInviteAttach;
import com.netease.nim.uikit.business.session.custom.CpLevelUpSuccessAttach;
import com.netease.nim.uikit.business.session.custom.CpLevelUpdateAttachment;
import com.netease.nim.uikit.business.session.custom.CupidSysAttachment;
import com.netease.nim.uikit.business.session.custom.GetGiftBoxSpecialHintAttachment;
import com.netease.nim.uikit.business.session.custom.GiftAttachment;
import com.netease.nim.uikit.business.session.custom.GuardCpAttachment;
import com.netease.nim.uikit.business.session.custom.InviteAddFamilyAttachment;
import com.netease.nim.uikit.business.session.custom.InviteCoupleAttachment;
import com.netease.nim.uikit.business.session.custom.InviteCoupleGameAttachment;
import com.netease.nim.uikit.business.session.custom.InviteGameAttachment;
import com.netease.nim.uikit.business.session.custom.InviteOrderAttachment;
import com.netease.nim.uikit.business.session.custom.InviteUnionAttachment;
import com.netease.nim.uikit.business.session.custom.P2pPacketAttachment;
import com.netease.nim.uikit.business.session.custom.SendCupidAttachment;
import com.netease.nim.uikit.business.session.custom.VoiceIntroAttachment;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.business.session.viewholder.ApplyAnchorViewHolder;
import com.netease.nim.uikit.business.session.viewholder.ApprenticeViewHolder;
import com.netease.nim.uikit.business.session.viewholder.AskForGiftViewHolder;
import com.netease.nim.uikit.business.session.viewholder.AskPTAGiftViewHolder;
import com.netease.nim.uikit.business.session.viewholder.BoxOpenInviteHolder;
import com.netease.nim.uikit.business.session.viewholder.BuyCPTipViewHolder;
import com.netease.nim.uikit.business.session.viewholder.CpLevelUpInviteHolder;
import com.netease.nim.uikit.business.session.viewholder.CpLevelUpSuccessHolder;
import com.netease.nim.uikit.business.session.viewholder.CpLevelUpdateViewHolder;
import com.netease.nim.uikit.business.session.viewholder.CupidSystemViewHolder;
import com.netease.nim.uikit.business.session.viewholder.GetedGiftBoxViewHolder;
import com.netease.nim.uikit.business.session.viewholder.GiftViewHolder;
import com.netease.nim.uikit.business.session.viewholder.GuardCpViewHolder;
import com.netease.nim.uikit.business.session.viewholder.InviteAddFamilyViewHolder;
import com.netease.nim.uikit.business.session.viewholder.InviteCoupleGameViewHolder;
import com.netease.nim.uikit.business.session.viewholder.InviteCoupleViewHolder;
import com.netease.nim.uikit.business.session.viewholder.InviteGameViewHolder;
import com.netease.nim.uikit.business.session.viewholder.InviteOrderViewHolder;
import com.netease.nim.uikit.business.session.viewholder.InviteUnionViewHolder;
import com.netease.nim.uikit.business.session.viewholder.MasterNoteViewHolder;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderGiveReward;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderP2pPacket;
import com.netease.nim.uikit.business.session.viewholder.NewbieWelfareViewHolder;
import com.netease.nim.uikit.business.session.viewholder.SendCupidViewHolder;
import com.netease.nim.uikit.business.session.viewholder.SendPTAGiftHolder;
import com.netease.nim.uikit.business.session.viewholder.VoiceIntroViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The P2P chat: its message list (history pages in front, new messages at the end), the quick
 * messages, the blind box note, and an input bar with a "more" panel of session actions. Nothing
 * is sent while either side has blocked the other.
 */
public class MessageFragment extends Fragment {

    /**
     * Told when the user taps the blind box note view.
     */
    public interface onMangheNoteClickListener {
        void onClick();
    }

    static {
        // Maps each custom attachment class to the holder that draws it. The static block runs
        // once when the class is first used, before any instance builds its adapter, so every list
        // of this fragment can resolve these types.
        MsgViewHolderFactory.register(ApplyAnchorAttachment.class, ApplyAnchorViewHolder.class);
        MsgViewHolderFactory.register(ApprenticeAttachment.class, ApprenticeViewHolder.class);
        MsgViewHolderFactory.register(AskForGiftAttachment.class, AskForGiftViewHolder.class);
        MsgViewHolderFactory.register(AskPTAGiftAttachment.class, AskPTAGiftViewHolder.class);
        MsgViewHolderFactory.register(BoxOpenInviteAttachment.class, BoxOpenInviteHolder.class);
        MsgViewHolderFactory.register(BuyCpTipsAttachment.class, BuyCPTipViewHolder.class);
        MsgViewHolderFactory.register(CpLevelUpInviteAttach.class, CpLevelUpInviteHolder.class);
        MsgViewHolderFactory.register(CpLevelUpSuccessAttach.class, CpLevelUpSuccessHolder.class);
        MsgViewHolderFactory.register(CpLevelUpdateAttachment.class, CpLevelUpdateViewHolder.class);
        MsgViewHolderFactory.register(CupidSysAttachment.class, CupidSystemViewHolder.class);
        MsgViewHolderFactory.register(GetGiftBoxSpecialHintAttachment.class, GetedGiftBoxViewHolder.class);
        MsgViewHolderFactory.register(GiftAttachment.class, GiftViewHolder.class);
        MsgViewHolderFactory.register(GuardCpAttachment.class, GuardCpViewHolder.class);
        MsgViewHolderFactory.register(InviteAddFamilyAttachment.class, InviteAddFamilyViewHolder.class);
        MsgViewHolderFactory.register(InviteCoupleGameAttachment.class, InviteCoupleGameViewHolder.class);
        MsgViewHolderFactory.register(InviteCoupleAttachment.class, InviteCoupleViewHolder.class);
        MsgViewHolderFactory.register(InviteGameAttachment.class, InviteGameViewHolder.class);
        MsgViewHolderFactory.register(InviteOrderAttachment.class, InviteOrderViewHolder.class);
        MsgViewHolderFactory.register(InviteUnionAttachment.class, InviteUnionViewHolder.class);
        MsgViewHolderFactory.register(MasterntegralINoteAttachment.class, MasterNoteViewHolder.class);
        MsgViewHolderFactory.register(GiveRewardAttachment.class, MsgViewHolderGiveReward.class);
        MsgViewHolderFactory.register(P2pPacketAttachment.class, MsgViewHolderP2pPacket.class);
        MsgViewHolderFactory.register(UploadAnswerAttachment.class, NewbieWelfareViewHolder.class);
        MsgViewHolderFactory.register(SendCupidAttachment.class, SendCupidViewHolder.class);
        MsgViewHolderFactory.register(CartoonSuitAttachment.class, SendPTAGiftHolder.class);
        MsgViewHolderFactory.register(VoiceIntroAttachment.class, VoiceIntroViewHolder.class);
        MsgViewHolderFactory.register(RichTextAttachment.class, RichTextViewHolder.class);
    }

    private int containerId;
    /**
     * Peer account from the "account" argument; the session filter and every text send use it, and
     * a null value stops sendText.
     */
    private String sessionId;
    private View rootView;
    private RecyclerView messageListView;
    private MsgAdapter adapter;
    private EditText inputEdit;
    private View moreButton;
    private LinearLayout morePanel;
    private LinearLayout quickMsgBar;
    private TextView mangheNoteView;
    private TextView audioTipView;

    private OnFetchHistoryListener onFetchHistoryListener;
    private onMangheNoteClickListener mangheNoteClickListener;
    /**
     * Set once a history request has gone out. The first page needs both the listener and the
     * view; onViewCreated and setOnFetchHistoryListener each try, and whichever runs second finds
     * both and sends it.
     */
    private boolean historyRequested;

    private boolean istest;
    private boolean isSendCupidSys;
    private boolean showCouple;
    private boolean newUserMore;
    private int otherRole;
    /**
     * blockByOther and blockOther both gate sendMessage and the input field; either one alone
     * stops sending.
     */
    private boolean blockByOther;
    private boolean blockOther;

    /**
     * The session actions by the flag that shows each, in panel order.
     */
    private final Map<BaseAction, Boolean> actions = new LinkedHashMap<>();
    /**
     * Fallback panel label for each action, used when the action's title id is 0; its insertion
     * order matches actions.
     */
    private final Map<BaseAction, String> actionLabels = new LinkedHashMap<>();
    /**
     * Each action instance is a key in both maps, and the setters below pass the same instance to
     * toggle it.
     */
    private final InviteAction inviteAction = new InviteAction(0, 0);
    private final GiftGoToBagAction bagAction = new GiftGoToBagAction(0, 0);
    private final GiftH5Action giftAction = new GiftH5Action(0, 0);
    private final AddFamilyAction familyAction = new AddFamilyAction(0, 0);
    private final ApprenticeAction apprenticeAction = new ApprenticeAction(0, 0);
    private final SendRedParketAction packetAction = new SendRedParketAction(0, 0);
    private final InviteUnionAction unionAction = new InviteUnionAction(0, 0);

    /**
     * Receives batches of new messages from the service; only those of this P2P session are shown,
     * each appended and scrolled to through onMsgSend.
     */
    private final Observer<List<IMMessage>> incomingObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            for (IMMessage m : messages) {
                if (isMyMessage(m)) {
                    onMsgSend(m);
                }
            }
        }
    };

    /**
     * Redraws a message of this session when its status changes, without scrolling; before the
     * view exists the adapter is null and the event is dropped.
     */
    private final Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            if (isMyMessage(message) && adapter != null) {
                adapter.appendMessage(message);
            }
        }
    };

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }

    /**
     * putAction order fixes the panel order: invite, bag, gift, family, apprentice, packet, union.
     * Invite starts shown; bag, gift and family start hidden until their setters; the last three
     * follow the boolean arguments "show_apprentice", "packet" and "data", false when absent.
     * Observers register here rather than with the view, which is why their handlers check the
     * adapter for null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        sessionId = args != null ? args.getString("account") : null;
        putAction(inviteAction, "邀请", true);
        putAction(bagAction, "背包", false);
        putAction(giftAction, "礼物", false);
        putAction(familyAction, "家族", false);
        putAction(apprenticeAction, "师徒", args != null && args.getBoolean("show_apprentice"));
        putAction(packetAction, "红包", args != null && args.getBoolean("packet"));
        putAction(unionAction, "公会", args != null && args.getBoolean("data"));
        registerObservers(true);
    }

    /**
     * Hands the action this fragment, then records its shown flag and fallback label under the
     * same key.
     */
    private void putAction(BaseAction action, String label, boolean shown) {
        action.setFragment(this);
        actions.put(action, shown);
        actionLabels.put(action, label);
    }

    /**
     * Lays out, top to bottom, the list, the note, the audio tip, the quick message bar, the input
     * bar and the more panel; the list's weight of 1 with height 0 makes it take whatever height
     * the others leave.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context ctx = inflater.getContext();
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);

        messageListView = new RecyclerView(ctx);
        messageListView.setLayoutManager(new MessageLinearLayoutManager(ctx));
        // Starts empty; history pages and new messages fill it.
        adapter = new MsgAdapter(messageListView, new ArrayList<IMMessage>());
        adapter.setOnFetchMoreListener(new BaseMultiItemFetchLoadAdapter.RequestFetchMoreListener() {
            @Override
            public void onFetchMoreRequested() {
                // A fetch-more request from the adapter asks for the page before the first shown
                // message.
                requestHistory();
            }
        });
        adapter.setEventListener(new MsgAdapter.OnMessageLongClickListener() {
            @Override
            public void onLongClickMsg(View itemView, View contentView, IMMessage message) {
                // Long clicks go to the history listener and are ignored while none is set.
                if (onFetchHistoryListener != null) {
                    onFetchHistoryListener.onLongClickMsg(itemView, contentView, message);
                }
            }
        });
        messageListView.setAdapter(adapter);
        root.addView(messageListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        mangheNoteView = new TextView(ctx);
        mangheNoteView.setVisibility(View.GONE);
        mangheNoteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mangheNoteClickListener != null) {
                    mangheNoteClickListener.onClick();
                }
            }
        });
        root.addView(mangheNoteView);

        audioTipView = new TextView(ctx);
        audioTipView.setVisibility(View.GONE);
        root.addView(audioTipView);

        HorizontalScrollView quickScroll = new HorizontalScrollView(ctx);
        quickMsgBar = new LinearLayout(ctx);
        quickScroll.addView(quickMsgBar);
        root.addView(quickScroll);

        LinearLayout inputBar = new LinearLayout(ctx);
        inputBar.setOrientation(LinearLayout.HORIZONTAL);
        inputBar.setGravity(Gravity.CENTER_VERTICAL);
        inputEdit = new EditText(ctx);
        inputBar.addView(inputEdit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView more = new TextView(ctx);
        more.setText("+");
        more.setPadding(ScreenUtil.dip2px(10), 0, ScreenUtil.dip2px(10), 0);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The + button toggles the panel; onBackPressed and shouldCollapseInputPanel also
                // close it.
                morePanel.setVisibility(morePanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        moreButton = more;
        inputBar.addView(moreButton);
        TextView send = new TextView(ctx);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed text is cleared only when sendMessage accepts it, so a blocked send
                // keeps the draft.
                sendText(inputEdit.getText().toString(), true);
            }
        });
        inputBar.addView(send);
        root.addView(inputBar);

        morePanel = new LinearLayout(ctx);
        morePanel.setOrientation(LinearLayout.HORIZONTAL);
        morePanel.setVisibility(View.GONE);
        root.addView(morePanel);
        // Builds the panel from the action map, which may already hold flags set before the view
        // existed, since refreshActions returns early while morePanel is null.
        refreshActions();

        rootView = root;
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requestHistory();
    }

    private void requestHistory() {
        if (onFetchHistoryListener == null || rootView == null) {
            return;
        }
        historyRequested = true;
        List<IMMessage> data = adapter.getData();
        // The anchor is the uuid of the oldest shown message, so each request reaches further
        // back; an empty list passes an empty anchor.
        String anchor = data.isEmpty() ? "" : data.get(0).getUuid();
        onFetchHistoryListener.onFetchHistory(sessionId, anchor, false);
    }

    private boolean isMyMessage(IMMessage message) {
        // Only P2P messages whose session id is this peer's account count; messages of any other
        // session are ignored.
        return message.getSessionType() == SessionTypeEnum.P2P && TextUtils.equals(message.getSessionId(), sessionId);
    }

    private void registerObservers(boolean register) {
        // The same observer objects are passed to register and to unregister, which is why they
        // are fields.
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingObserver, register);
        service.observeMsgStatus(statusObserver, register);
    }

    private void refreshActions() {
        if (morePanel == null) {
            return;
        }
        // Rebuilds the panel from scratch on every call, listing only the actions flagged true, in
        // map order.
        morePanel.removeAllViews();
        for (Map.Entry<BaseAction, Boolean> e : actions.entrySet()) {
            if (!e.getValue()) {
                continue;
            }
            final BaseAction action = e.getKey();
            TextView item = new TextView(morePanel.getContext());
            // A non-zero title id is looked up as a string resource; 0 falls back to the stored
            // label.
            item.setText(action.getTitleId() != 0 ? getString(action.getTitleId()) : actionLabels.get(action));
            int pad = ScreenUtil.dip2px(12);
            item.setPadding(pad, pad, pad, pad);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.onClick();
                }
            });
            morePanel.addView(item);
        }
    }

    private void setActionShown(BaseAction action, boolean shown) {
        // put on an existing key keeps its place in the LinkedHashMap, so toggling never reorders
        // the panel.
        actions.put(action, shown);
        refreshActions();
    }

    private void sendText(String text, boolean clearInput) {
        // Whitespace-only text is dropped, but the text that is sent keeps its spaces.
        if (TextUtils.isEmpty(text.trim()) || sessionId == null) {
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(sessionId, SessionTypeEnum.P2P, text);
        // Quick messages pass false so a half-typed draft survives them.
        if (sendMessage(message) && clearInput) {
            inputEdit.setText("");
        }
    }

    /**
     * Sends a message of this session and shows it at the end of the list. Returns false, sending
     * nothing, while either side has blocked the other.
     */
    public boolean sendMessage(IMMessage message) {
        if (blockByOther || blockOther) {
            return false;
        }
        final IMMessage msg = message;
        // Marked sending before dispatch so onMsgSend shows it in that state; each callback then
        // sets success or fail and redraws it.
        msg.setStatus(MsgStatusEnum.sending);
        NIMClient.getService(MsgService.class).sendMessage(msg, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                msg.setStatus(MsgStatusEnum.success);
                refreshMessage(msg);
            }

            @Override
            public void onFailed(int code) {
                msg.setStatus(MsgStatusEnum.fail);
                refreshMessage(msg);
            }

            @Override
            public void onException(Throwable exception) {
                msg.setStatus(MsgStatusEnum.fail);
                refreshMessage(msg);
            }
        });
        // Shown right away, before the service answers; the later callbacks update the same
        // message object.
        onMsgSend(msg);
        return true;
    }

    /**
     * Unlike onMsgSend this does not scroll, so a status update doesn't move the list.
     */
    private void refreshMessage(IMMessage message) {
        if (adapter != null) {
            adapter.appendMessage(message);
        }
    }

    /**
     * Shows a message of this session at the end of the list, or updates it when it is shown.
     */
    public void onMsgSend(IMMessage message) {
        if (adapter == null) {
            return;
        }
        adapter.appendMessage(message);
        // Keeps the newest message in view after each append.
        messageListView.scrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * Puts a page of history in front of the list, in time order and without messages already
     * shown; size is the number of records the server returned, 0 on the last page. The first
     * page scrolls the list to its end.
     */
    public void loadHistoryMessages(List<IMMessage> messages, int size) {
        if (adapter == null) {
            return;
        }
        // Read before adding so only the first page into an empty list scrolls; later pages go in
        // front without moving the view. For an empty list and a page of 20, the list scrolls to
        // position 19.
        boolean first = adapter.getItemCount() == 0;
        // size 0 tells the adapter this was the last page.
        adapter.addHistory(messages, size == 0);
        if (first && adapter.getItemCount() > 0) {
            messageListView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    public void setOnFetchHistoryListener(OnFetchHistoryListener listener) {
        onFetchHistoryListener = listener;
        // Only the first listener set can trigger the initial request; later ones just replace the
        // target.
        if (!historyRequested) {
            requestHistory();
        }
    }

    public OnFetchHistoryListener getOnFetchHistoryListener() {
        return onFetchHistoryListener;
    }

    public void setOnMangheNoteClickListener(onMangheNoteClickListener listener) {
        mangheNoteClickListener = listener;
    }

    /**
     * Shows the blind box note; an empty text hides it.
     */
    public void setMangheNoteTv(String text, int role) {
        // Calls before onCreateView are dropped, not kept for later; a null text hides the note as
        // an empty one does.
        if (mangheNoteView == null) {
            return;
        }
        mangheNoteView.setText(text);
        mangheNoteView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Quick messages above the input bar; a tap sends one.
     */
    public void setQuickMsgList(List<String> messages) {
        if (quickMsgBar == null) {
            return;
        }
        quickMsgBar.removeAllViews();
        // A null list leaves the bar empty.
        if (messages == null) {
            return;
        }
        for (final String text : messages) {
            TextView item = new TextView(quickMsgBar.getContext());
            item.setText(text);
            int pad = ScreenUtil.dip2px(8);
            item.setPadding(pad, pad, pad, pad);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap sends the item's text as is, through the same block checks as typed
                    // text.
                    sendText(text, false);
                }
            });
            quickMsgBar.addView(item);
        }
    }

    /**
     * With the voice point test on and the bubble enabled, a tip tells how many points a voice
     * reply brings.
     */
    public void setAudioMsgTipData(boolean voicePointTest, boolean femaleVoiceBubble, int point) {
        if (audioTipView == null) {
            return;
        }
        // A false flag or a point of 0 or less hides the tip; the text is updated either way.
        boolean show = voicePointTest && femaleVoiceBubble && point > 0;
        audioTipView.setText("+" + point);
        audioTipView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setFriendAvatarUrl(String url) {
        if (adapter != null) {
            adapter.setFriendAvatarUrl(url);
        }
    }

    /**
     * Each of these toggles one action in the panel; hideInviteGame does the same as
     * showGameEnter(false).
     */
    public void setIsGiftShow(boolean show) {
        setActionShown(giftAction, show);
    }

    public void setShowBag(boolean show) {
        setActionShown(bagAction, show);
    }

    public void setIsShowFamily(boolean show) {
        setActionShown(familyAction, show);
    }

    public void showGameEnter(boolean show) {
        setActionShown(inviteAction, show);
    }

    public void hideInviteGame() {
        setActionShown(inviteAction, false);
    }

    public void setIsShowCouple(boolean showCouple, boolean newUserMore) {
        this.showCouple = showCouple;
        this.newUserMore = newUserMore;
    }

    public void setIsSendCupidSys(boolean isSendCupidSys) {
        this.isSendCupidSys = isSendCupidSys;
    }

    public void setIstest(boolean istest) {
        this.istest = istest;
    }

    public void setOtherRole(int otherRole) {
        this.otherRole = otherRole;
    }

    /**
     * The peer blocked this user.
     */
    public void updateBlockByOther(boolean blocked) {
        blockByOther = blocked;
        updateInputEnabled();
    }

    /**
     * This user blocked the peer.
     */
    public void updateBlockOther(boolean blocked) {
        blockOther = blocked;
        updateInputEnabled();
    }

    private void updateInputEnabled() {
        if (inputEdit != null) {
            // The field is disabled while either side blocks; sendMessage checks the flags itself,
            // so quick messages and sends from elsewhere stop too.
            inputEdit.setEnabled(!blockByOther && !blockOther);
        }
    }

    public View getContainerView() {
        return rootView;
    }

    public RecyclerView getMessageRecyclerView() {
        return messageListView;
    }

    /**
     * The same adapter instance the list uses; null before onCreateView.
     */
    public BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> getMessageAdapter() {
        return adapter;
    }

    public long getLastMsgTime() {
        // 0 before the view exists.
        return adapter == null ? 0 : adapter.getLastMsgTime();
    }

    public View getMoreFuntionButtonInInputBar() {
        return moreButton;
    }

    /**
     * Closes the more panel and the keyboard.
     */
    public void shouldCollapseInputPanel() {
        if (morePanel != null) {
            morePanel.setVisibility(View.GONE);
        }
        if (inputEdit != null) {
            // Hides the keyboard for the input field's window; flag 0 asks for no extra
            // conditions.
            InputMethodManager imm = (InputMethodManager) inputEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
            }
        }
    }

    /**
     * Closes the more panel when it is open and returns true; otherwise stops audio and returns
     * false.
     */
    public boolean onBackPressed() {
        if (morePanel != null && morePanel.getVisibility() == View.VISIBLE) {
            morePanel.setVisibility(View.GONE);
            return true;
        }
        // Leaving with the panel closed stops any message audio that is playing.
        MessageAudioControl.getInstance().stopAudio();
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Audio stops whenever the screen pauses, so it doesn't play on after the user leaves.
        MessageAudioControl.getInstance().stopAudio();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the observers registered in onCreate, passing the same objects.
        registerObservers(false);
    }
}
