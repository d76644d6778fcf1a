/*
 * Loads a set of duration cards for the user given as "c_user_id" through CoupleCardViewModel,
 * shows them in a horizontal list and buys the chosen one. setupViews, run from initData, first
 * registers the LiveData observers and then reads the arguments and calls loadCardList. Picking a
 * duration stores selectedCard, refreshes the image, key count and price, and logs an analytics
 * event. The button sends that card to buyCard and logs a second event. Both events share the
 * fields cUserId, channel, isBuyStyle and cpTime, which the callbacks above keep up to date.
 */
package com.lannevel.poros.pro.fragment.account;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lannevel.base.utils.ToastHelper2;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.adapter.DurationAdapter;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.TrackedCompatFragment;
import com.lannevel.poros.pro.entity.BuyCoupleCardInfo;
import com.lannevel.poros.pro.entity.CoupleCardInfo;
import com.lannevel.poros.pro.entity.CoupleCardListInfo;
import com.lannevel.poros.pro.fragment.account.couple.CoupleCardViewModel;
import com.lannevel.poros.pro.utils.StringUtils2;

import java.util.HashMap;
import com.lannevel.poros.pro.R;

/**
 * Lets the user pick a card duration and buy it for the user given as "c_user_id". A bought card
 * is passed to the listener through handleBuyResult; a refused purchase shows the server's message.
 */
public class InviteCpCardDialogFragment extends TrackedCompatFragment {
    /**
     * Obtained once in setupViews through getViewModel, so the observers and every buyCard call
     * talk to the same fragment-scoped instance.
     */
    private CoupleCardViewModel viewModel;

    @Override
    protected String getPageName() {
        return null;
    }

    /**
     * Receives the outcome of a successful purchase call, and which method fires depends on
     * whether the server returned an order id.
     */
    public interface CardActionListener {
        void onOrderCreated(BuyCoupleCardInfo.Data data);

        void onNoOrder();
    }

    @BindView(R.id.super_cp_card)
    public ImageView superCpCard;
    @BindView(R.id.gift_key_num)
    public TextView giftKeyNum;
    @BindView(R.id.rv_cp_days)
    public RecyclerView rvCpDays;
    @BindView(R.id.card_price)
    public TextView cpCardPrice;
    @BindView(R.id.coin_count)
    public TextView coinCount;
    @BindView(R.id.invite_to_be_super_cp)
    public TextView inviteTobeSuperCp;

    /**
     * Only setChannel writes this, and only the analytics maps read it, so it is reported as null
     * unless set before an event.
     */
    private String channel;
    /**
     * Read from the "cp_order_id" argument and passed unchanged to buyCard, so it is null when
     * that argument is missing.
     */
    private String cpOrderId;
    private DurationAdapter adapter;
    /**
     * Stays null until the adapter reports a non-null selection, and while it is null the buy
     * button does nothing.
     */
    private CoupleCardInfo selectedCard;
    private String cUserId;
    private CardActionListener listener;
    private ViewModelProvider viewModelProvider2;
    private Context context;
    /**
     * False until the first card list arrives, then copied from it, and it drives both the button
     * label and the is_super_cp report value.
     */
    private boolean isBuyStyle;
    private String cpTime;

    /**
     * The bundle goes to the fragment passed in, while the return value is this instance, and
     * setupViews reads it under the keys cp_order_id and c_user_id.
     */
    public InviteCpCardDialogFragment withArguments(InviteCpCardDialogFragment cpCardDialogFragment, Bundle bundle) {
        cpCardDialogFragment.setArguments(bundle);
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy_cp_card;
    }

    @Override
    protected void initData(Bundle bundle) {
        // setupViews needs the bound views and the context saved in onAttach.
        setupViews();
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }


    @Override
    protected void onVisible() {

    }

    @Override
    protected void onInvisible() {

    }

    public void setupViews() {
        viewModel = getViewModel(CoupleCardViewModel.class);
        // Uses the context saved in onAttach, which is null if this runs before attachment.
        adapter = new DurationAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCpDays.setLayoutManager(layoutManager);
        rvCpDays.setAdapter(adapter);
        viewModel.getRoomCardList().observe(this, HandlerCpCards -> {

        });
        // Each new card list replaces the adapter contents and the labels in bindCardList.
        viewModel.getCardList().observe(this, this::bindCardList);
        viewModel.getPurchaseSuccess().observe(this, this::handleBuyResult);
        viewModel.getPurchaseFailure().observe(this, data -> {
            ToastHelper2.showText(data.getMsg());
        });
        adapter.setOnDaySelectedListener(new DurationAdapter.OnDaySelectedListener() {
            @Override
            public void onDaySelected(CoupleCardInfo card) {
                // A null selection leaves the previously selected card and labels in place.
                if (card != null) {
                    selectedCard = card;
                    Glide.with(context).load(card.getImg()).into(superCpCard);
                    // The key count is appended to the label, so a card with 3 keys shows the text
                    // ending in x3.
                    giftKeyNum.setText("礼盒钥匙 x" + card.getGift_box_keys());
                    // Concatenating with a string makes the price text, so the CharSequence
                    // overload of setText is used.
                    cpCardPrice.setText("" + card.getCard_price());
                    // cpTime is updated before the report so the event carries the duration just
                    // picked.
                    cpTime = selectedCard.getCp_time();
                    reportSuperCpDurationClick();
                }
            }
        });
        inviteTobeSuperCp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedCard != null) {
                    // The price is sent as its string form, and cUserId and cpOrderId are the
                    // values read from the arguments.
                    viewModel.buyCard(selectedCard.getCard_type(), String.valueOf(selectedCard.getCard_price()), cUserId, cpOrderId, getSource2());
                    // Logged when the request is sent, not when it succeeds.
                    reportMakeSuperCpClick();
                }
            }
        });
        Bundle arguments = getArguments();
        // Without arguments no list is requested and cUserId stays null, so the adapter stays
        // empty and nothing can be bought.
        if (arguments != null) {
            cpOrderId = arguments.getString("cp_order_id");
            cUserId = arguments.getString("c_user_id");
            viewModel.loadCardList(cUserId, "CP", false);
        }

    }

    private String getSource2() {
        if (getActivity() instanceof P2PMessageActivity) {
            ((P2PMessageActivity) getActivity()).getSource();
        }
        return "";
    }

    /**
     * Uses the same four keys as the duration report, and any value may be null if its field is
     * not yet set.
     */
    private void reportMakeSuperCpClick() {
        HashMap map = new HashMap<>();
        map.put("c_user_id", cUserId);
        map.put("is_super_cp", String.valueOf(isBuyStyle));
        map.put("day_number", cpTime);
        map.put("channel", channel);
        StatisticsReporter.logEventWithParams("pro_b_make_super_cp_click", map);
    }

    private void reportSuperCpDurationClick() {
        HashMap map = new HashMap<>();
        map.put("c_user_id", cUserId);
        map.put("channel", channel);
        map.put("is_super_cp", String.valueOf(isBuyStyle));
        map.put("day_number", cpTime);
        StatisticsReporter.logEventWithParams("pro_b_super_cp_duration_button_click", map);
    }

    /**
     * Ignores results that arrive with a null adapter or null data. A true buy_style shows the
     * renewal label and false shows the invitation label.
     */
    private void bindCardList(CoupleCardListInfo.Data data) {
        if (adapter != null && data != null) {
            isBuyStyle = data.isBuy_style();
            if (data.isBuy_style()) {
                inviteTobeSuperCp.setText("续费超级CP");
            } else {
                inviteTobeSuperCp.setText("邀请成为超级CP");
            }
            // The selected duration and the card list both come from the same server response.
            adapter.setSelectedDays(data.getCp_card_time());
            adapter.setCards(data.getCard_list());
            coinCount.setText(data.getCoin());
        }
    }

    /**
     * A null result or a missing listener drops the outcome silently. An order id that is null,
     * empty or only spaces leads to onNoOrder.
     */
    private void handleBuyResult(BuyCoupleCardInfo.Data data) {
        if (data != null && listener != null) {
            if (StringUtils2.isNotBlank(data.getCp_order_id())) {
                listener.onOrderCreated(data);
            } else {
                listener.onNoOrder();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved for Glide, the adapter and the layout manager built in setupViews.
        this.context = context;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    // The provider is created lazily and scoped to this fragment.
    @Override
    protected <V extends ViewModel> V getViewModel(Class<V> modelClass) {
        // Reusing one provider makes repeated calls return the same instance for a given class.
        if (viewModelProvider2 == null) {
            viewModelProvider2 = new ViewModelProvider(this);
        }
        return viewModelProvider2.get(modelClass);
    }

    @Override
    protected void onFirstVisible() {

    }

    /**
     * Must be set before a purchase completes, or handleBuyResult drops the result.
     */
    public void setListener(CardActionListener listener) {
        this.listener = listener;
    }


}
