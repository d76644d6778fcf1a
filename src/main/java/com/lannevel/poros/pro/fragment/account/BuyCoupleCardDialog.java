/*
 * Shows a bottom sheet where the user picks one card from a horizontal list and then either uses a
 * card they already hold or buys one with their coin balance. Network work goes to
 * CoupleCardPresenter, which answers through the CoupleCardView callbacks; the outcome goes to the
 * caller's BuyCardListener. Callers configure the sheet with the chained setters before show(),
 * because onCreateDialog reads darkMode, userId and token to start the balance and card-list
 * fetches. Those responses fill the shared fields cardList, selectedCard, canAfford and
 * hasCardRemaining through refreshCardState. The buy button's click handler then branches on those
 * fields.
 */
package com.lannevel.poros.pro.fragment.account;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.base.utils.AppContextHolder;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.game.RoomLiveActivityV2;
import com.lannevel.poros.pro.activity.game.RoomVoiceChatFiveActivity;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.adapter.CardAdapter;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.couple.CoupleCardPresenter;
import com.lannevel.poros.pro.couple.CoupleCardView;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.BuyCoupleCardInfo;
import com.lannevel.poros.pro.entity.CoupleCardInfo;
import com.lannevel.poros.pro.entity.CoupleCardListInfo;
import com.lannevel.poros.pro.entity.RoomOnMicV2;
import com.lannevel.poros.pro.entity.UserCoinInfo;
import com.lannevel.poros.pro.fragment.channel.CpRightDialog;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.utils.UserManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 购买或使用CP卡、上麦卡、开黑卡的底部弹窗
 */
public class BuyCoupleCardDialog extends BottomSheetDialogFragment implements CoupleCardView {
    /**
     * Callbacks reached from this sheet: onConfirm from the close button and from a buy click when
     * the card can be neither used nor bought; onBuyResult after a CP purchase; onSessionCreated
     * after a mic-card request; onCancel after a team-card request; onError on a purchase error;
     * onDismiss on every dismissal.
     */
    public interface BuyCardListener {
        void onCancel();
        void onConfirm();
        void onBuyResult(boolean groupOn, String message, BuyCoupleCardInfo buyCoupleCardInfo);

        void onDismiss();
        void onSessionCreated(String session_id);
        void onError(String message);
    }
    private CoupleCardPresenter presenter;
    private LinearLayout rootLayout;
    private View divider;
    private TextView balanceText,closeButton,tipText,titleText,emptyTipView, descText;
    private RecyclerView cardRecycler;
    private TextView buyButton;
    private BuyCardListener listener;
    /**
     * Starts at 0, so the first card is selected when the list first loads; it is not reset when a
     * later list arrives.
     */
    private int selectedIndex = 0;
    private boolean fromGroup = false;
    private boolean darkMode = true;
    private List<CoupleCardInfo> cardList = new ArrayList<>();
    /**
     * Only refreshCardState writes this flag and hasCardRemaining. Until the balance and the list
     * have both arrived, both stay false, so a buy click falls through to listener.onConfirm().
     */
    private boolean canAfford = false;
    private boolean hasCardRemaining = false;
    private CardAdapter cardAdapter;
    private CoupleCardInfo selectedCard;
    private String roomId, anchorId, userId, channelId, token;
    private String inviteId, source;
    /**
     * Kept so CpRightSpan can read the CP rights title and content when the underlined link is
     * tapped.
     */
    private CoupleCardListInfo cardListInfo;
    private boolean rewardFlag;
    private int rewardType;

    /**
     * 埋点
     */
    private void trackBuyAndOnMicClick() {
        HashMap<String, String> params = new HashMap<>();
        params.put("room_id", roomId);
        params.put("anchor_id", anchorId);
        params.put("c_user_id", userId);
        params.put("source", source);
        params.put("invite_id", inviteId);
        // The reward and new-user fields are added only when the host is RoomLiveActivityV2; other
        // hosts report the base fields alone.
        if (getActivity() instanceof RoomLiveActivityV2) {
            params.put("is_reward", ((RoomLiveActivityV2) getActivity()).isReward() + "");
            params.put("is_new_user", UserManager.getInstance().getUserInfo().isIs_live_unactive_user() + "");
        }
        StatisticsReporter.logEventWithParams("pro_b_buy_and_on_mic_click", params);
    }

    /**
     * Recomputes canAfford and hasCardRemaining for selectedCard, and the button label,
     * background, title, description and tip. The balance comes from UserManager, not from a field
     * here. The method returns early and leaves both flags as they were when no card is selected
     * or the stored balance is blank. A NullPointerException, for example from a null price passed
     * to BigDecimal or a switch on a null category, is caught and shown as a toast.
     */
    private void refreshCardState() {
        try {
            if (selectedCard == null) return;
            String coins = UserManager.getInstance().getCoin();
            if (StringUtils2.isBlank(coins)) {
                return;
            }
            // The values are compared as decimals, not as strings: a balance of "100" against a
            // price of "99.5" gives compareTo 1, and an equal balance and price give 0, so
            // canAfford is true in both cases.
            canAfford = new BigDecimal(coins).compareTo(new BigDecimal(selectedCard.getCard_price())) >= 0;
            if (!TextUtils.isEmpty(selectedCard.getCard_cnt())) {
                // A count of "0" or a negative count means no card is held, so the label offers
                // buying or recharging. A count such as "2" means a held card can be used. An
                // empty count skips this block and sets hasCardRemaining to false without changing
                // the label.
                int cmp1 = new BigDecimal(selectedCard.getCard_cnt()).compareTo(BigDecimal.ZERO);
                if (cmp1 <= 0) {
                    if (canAfford){
                        buyButton.setBackgroundResource(R.drawable.shape_bubble_box_background_red_half);
                        // The "CP" case leaves the label as it was; cards that show CP rights get
                        // their label in the block further down.
                        switch (selectedCard.getCard_category()){
                            case "CP":
                                break;
                            case "MIC":
                                buyButton.setText("购买并上麦");
                                break;
                            case "TEAM":
                                buyButton.setText("购买开黑卡");
                                break;
                        }
                    }else{
                        buyButton.setText("余额不足,前去充值");
                        buyButton.setBackgroundResource(R.drawable.shape_bubble_box_background_red);
                    }
                    hasCardRemaining = false;
                } else {
                    buyButton.setBackgroundResource(R.drawable.shape_bubble_box_background_red_half);
                    switch (selectedCard.getCard_category()){
                        case "CP":
                            break;
                        case "MIC":
                            buyButton.setText("使用上麦卡");
                            break;
                        case "TEAM":
                            buyButton.setText("使用开黑卡");
                            break;
                    }
                    hasCardRemaining = true;
                }
            } else {
                hasCardRemaining = false;
            }

            titleText.setText(selectedCard.getTitle());
            descText.setText(selectedCard.getDesc());

            // This block runs after the count checks, so for cards with CP rights its buy or
            // recharge label replaces any label set above.
            if (selectedCard.isShow_cp_right()){
                buyButton.setText(canAfford?"购买":"余额不足,前去充值");
                buyButton.setBackgroundResource(canAfford?R.drawable.shape_bubble_box_background_red_half:R.drawable.shape_bubble_box_background_red);
                String tempTip = selectedCard.getTip();
                // The link covers the four characters appended after the tip. For a 10-character
                // tip, the click, underline and colour spans all cover [10, 14).
                SpannableString ss = new SpannableString(tempTip + "CP权益");
                ss.setSpan(new CpRightSpan(), tempTip.length(), tempTip.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new UnderlineSpan(), tempTip.length(), tempTip.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#509DEB")),tempTip.length(), tempTip.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tipText.setText(ss);
                // Without LinkMovementMethod the TextView would not pass taps to CpRightSpan.
                tipText.setMovementMethod(LinkMovementMethod.getInstance());
            }else{
                tipText.setText(selectedCard.getTip());
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
            ToastCompat.show2(AppContextHolder.getAppContext(), "发生异常,请稍后尝试", Toast.LENGTH_SHORT);
        }
    }

    private String getSourceText(){
        String text = "";
        if (getActivity() instanceof P2PMessageActivity){
            ((P2PMessageActivity)getActivity()).getSource();
        }
        return text;
    }

    /**
     * The adapter gets the same cardList instance that onCoupleCardList clears and refills, so
     * notifyDataSetChanged there is enough to redraw. The sheet's colours are fixed here, whatever
     * darkMode holds.
     */
    private void initViews(View root){
        rootLayout = root.findViewById(R.id.ll_root);
        divider = root.findViewById(com.netease.nim.uikit.R.id.view_line);
        balanceText = root.findViewById(R.id.tv_balance);
        closeButton = root.findViewById(R.id.close);
        tipText = root.findViewById(R.id.tv_tip);
        titleText = root.findViewById(R.id.tv_title);
        descText = root.findViewById(R.id.tv_desc);
        cardRecycler = root.findViewById(R.id.recycler);
        buyButton = root.findViewById(R.id.btn_buy);
        emptyTipView = root.findViewById(R.id.tv_empty_tip);
        rootLayout.setBackgroundResource(R.drawable.shape_bubble_ask_to_together_web_background);
        divider.setBackgroundColor(Color.parseColor("#000000"));
        titleText.setTextColor(Color.parseColor("#ffffff"));

        cardRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        cardAdapter = new CardAdapter(getActivity(), darkMode, cardList);
        cardRecycler.setAdapter(cardAdapter);
        cardAdapter.setOnItemListener(new CardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Ignores taps on positions that no longer exist in cardList.
                if (cardList == null || cardList.size() <= position) return;
                CoupleCardInfo couponCardInfo = cardList.get(position);
                if (couponCardInfo == null) return;
                selectedIndex  = position;
                cardAdapter.setSelectedPosition(selectedIndex);
                // The adapter highlight, selectedIndex and selectedCard are updated together
                // before refreshCardState, which reads selectedCard.
                selectedCard = cardList.get(selectedIndex);
                refreshCardState();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told before dismissAllowingStateLoss() is called.
                if (listener != null) {
                    listener.onConfirm();
                }
                dismissAllowingStateLoss();
            }
        });

        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounces repeated taps so that one press does not send two purchase requests.
                if (ClickUtils.isFastClick()) return;
                // Nothing happens without a listener or before any card has loaded.
                if (listener != null && cardList != null && cardList.size() > 0) {
                    CoupleCardInfo cardInfo = cardList.get(selectedIndex);
                    // A held card takes precedence over buying: mic and team requests pass true
                    // with an empty price. The canAfford branch passes false with the card's
                    // price. For "CP", both branches make the same buyCoupleCard call.
                    if (hasCardRemaining) {
                        switch (cardInfo.getCard_category()){
                            case "CP":
                                presenter.buyCoupleCard(fromGroup, roomId, anchorId, cardInfo.getCard_type(), cardInfo.getCard_price(), userId, channelId, getSourceText());
                                break;
                            case "MIC":
                                // Hosts of type RoomVoiceChatFiveActivity use the typed mic-card
                                // request with the extra argument 6; other hosts use fetchMicCard.
                                if (getActivity() instanceof RoomVoiceChatFiveActivity){
                                    presenter.fetchMicCardByType(roomId, true, "", rewardFlag, rewardType, 6);
                                }else{
                                    presenter.fetchMicCard(roomId, true, "", rewardFlag, rewardType);
                                }
                                trackBuyAndOnMicClick();
                                break;
                            case "TEAM":
                                presenter.fetchTeamCard(userId, roomId, true, "", getSourceText());
                                break;
                            default:
                                break;
                        }
                    } else if (canAfford) {
                        switch (cardInfo.getCard_category()){
                            case "CP":
                                presenter.buyCoupleCard(fromGroup, roomId, anchorId, cardInfo.getCard_type(), cardInfo.getCard_price(), userId, channelId, getSourceText());
                                StatisticsReporter.logEvent("entry_buy_card");
                                break;
                            case "MIC":
                                if (getActivity() instanceof RoomVoiceChatFiveActivity){
                                    presenter.fetchMicCardByType(roomId, false, cardInfo.getCard_price(), rewardFlag, rewardType, 6);
                                }else{
                                    presenter.fetchMicCard(roomId, false, cardInfo.getCard_price(), rewardFlag, rewardType);
                                }
                                trackBuyAndOnMicClick();
                                break;
                            case "TEAM":
                                presenter.fetchTeamCard(userId, roomId, false, cardInfo.getCard_price(), getSourceText());
                                break;
                            default:
                                break;
                        }
                    } else {
                        // Neither a held card nor enough coins: the sheet shows the recharge
                        // label, and the choice is handed to the listener.
                        listener.onConfirm();
                    }
                }
            }
        });
    }

    /**
     * Takes no arguments. All configuration comes from the chained setters below.
     */
    public static BuyCoupleCardDialog newInstance(){
        return new BuyCoupleCardDialog();
    }

    @Override
    public void onBuyCoupleCardSuccess(String message, BuyCoupleCardInfo buyCoupleCardInfo) {
        if (listener != null){
            listener.onBuyResult(fromGroup, message, buyCoupleCardInfo);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void showToast(String message){
        ToastCompat.show2(AppContextHolder.getAppContext(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void onCoupleCardListEmpty() {
        cardRecycler.setVisibility(View.GONE);
        emptyTipView.setVisibility(View.VISIBLE);
        emptyTipView.setText("无法与对方组CP");
        emptyTipView.setTextColor(Color.parseColor(darkMode?"#ffffff":"#242424"));
    }

    @Override
    public void onCoupleCardList(String message, CoupleCardListInfo coupleCardListInfo) {
        // A null or empty response is ignored, so the previous list, or the empty message, stays
        // on screen.
        if (coupleCardListInfo == null || coupleCardListInfo.getData() == null || coupleCardListInfo.getData().getCard_list() == null || coupleCardListInfo.getData().getCard_list().size() == 0){
            return;
        }
        cardRecycler.setVisibility(View.VISIBLE);
        emptyTipView.setVisibility(View.GONE);
        cardListInfo = coupleCardListInfo;
        cardList.clear();
        cardList.addAll(coupleCardListInfo.getData().getCard_list());
        if (cardList != null && cardList.size() > 0) {
            // Reuses the current selectedIndex, which is 0 on first load, and refreshes state
            // before the adapter redraws.
            selectedCard = cardList.get(selectedIndex);
            refreshCardState();
        }
        cardAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUserCoinInfo(UserCoinInfo userCoinInfo) {
        // Only a response with code 0 and a non-empty coin value updates the stored balance and
        // the label.
        if (userCoinInfo!=null && userCoinInfo.getCode() == 0 && userCoinInfo.getData() != null && !TextUtils.isEmpty(userCoinInfo.getData().getCoin())){
            // Stored before refreshCardState because that method reads the balance from
            // UserManager, not from this response.
            UserManager.getInstance().setCoin(userCoinInfo.getData().getCoin());
            balanceText.setText("余额: " + userCoinInfo.getData().getCoin() + "金币");
            refreshCardState();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The views are bound before the presenter is attached and the fetches start, so callbacks
        // that arrive later find every view already set.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View layout = View.inflate(getContext(), R.layout.dialog_v3_buy_cp_card, null);
        dialog.setContentView(layout);
        dialog.getWindow().findViewById(com.netease.nim.uikit.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(dialog.getDelegate().findViewById(com.netease.nim.uikit.R.id.design_bottom_sheet));
        // A non-hideable sheet cannot be dragged away; it closes only through dismiss calls.
        behavior.setHideable(false);
        initViews(layout);
        presenter = new CoupleCardPresenter();
        presenter.attachView(this);
        presenter.fetchUserCoins();
        presenter.fetchCoupleCardList(darkMode, userId, token);
        StatisticsReporter.logEvent("buy_card_dialog_create");
        return dialog;
    }

    @Override
    public void onNavigate(){
    }

    /**
     * Each setter returns this for chaining. darkMode, userId and token must be set before show(),
     * because onCreateDialog uses them. The other values are read only when a card is clicked or
     * an event is logged.
     */
    public BuyCoupleCardDialog setSource(String source){
        this.source = source;
        return this;
    }

    public BuyCoupleCardDialog setListener(BuyCardListener listener){
        this.listener = listener;
        return this;
    }

    public BuyCoupleCardDialog setParams(boolean fromGroup, boolean darkMode, String roomId, String anchorId, String userId, String channelId, String token){
        this.fromGroup = fromGroup;
        this.darkMode = darkMode;
        this.roomId = roomId;
        this.anchorId = anchorId;
        this.userId = userId;
        this.channelId = channelId;
        this.token = token;
        return this;
    }

    public BuyCoupleCardDialog setInviteId(String inviteId) {
        this.inviteId = inviteId;
        return this;
    }

    public BuyCoupleCardDialog setRewardParams(boolean rewardFlag, int rewardType){
        this.rewardFlag = rewardFlag;
        this.rewardType = rewardType;
        return this;
    }

    @Override
    public void onMicCardInfo(RoomOnMicV2 sessionInfo) {
        // dismissAllowingStateLoss() is called whether or not a session id was delivered.
        if (sessionInfo != null && listener != null && sessionInfo.getData() != null){
            listener.onSessionCreated(sessionInfo.getData().getSession_id());
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onFinish(){
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Clears the window background so that only the layout's rounded background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is null if onCreateDialog never ran.
        if (presenter != null){
            // Releases the presenter so that its callbacks no longer reach this fragment.
            presenter.clear();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs on every dismissal, including those that follow a result callback, so the listener
        // gets the result first and onDismiss afterwards.
        super.onDismiss(dialog);
        if (listener != null){
            listener.onDismiss();
        }
    }

    @Override
    public void onTeamCardInfo(BaseModel baseModel) {
        // Any team-card response, whatever baseModel holds, reports onCancel and closes the sheet.
        if (listener != null){
            listener.onCancel();
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Any exception from super.show, such as showing after the host saved its state, is
        // swallowed; the sheet then simply does not appear.
        try {
            super.show(fragmentManager, tag);
        } catch (Exception e) {
        }
    }

    @Override
    public void onBuyCardError(String msg) {
        if (listener != null){
            listener.onError(msg);
        }
    }

    /**
     * Opens CpRightDialog with the rights title and content from the last card-list response in
     * cardListInfo.
     */
    class CpRightSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            CpRightDialog cpRightDialog = CpRightDialog.newInstance();
            cpRightDialog.setContent(false, cardListInfo.getData().getCp_right_title(),
                    cardListInfo.getData().getCp_right_content());
            cpRightDialog.show(getActivity().getSupportFragmentManager(), CpRightDialog.class.getSimpleName());
        }
        @Override
        public void updateDrawState(TextPaint ds) {

        }
    }
}
