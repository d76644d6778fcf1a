/*
 * Shows a balance and a grid of fixed withdrawal amounts, lets the user pick one, and opens
 * WithdrawMoneyActivity with it. Each onResume calls initData, which posts the account token to
 * the balance endpoint. On a success code, showBalance fills in the balance text and replaces the
 * tabs, selecting the first one. Tapping a tab moves the selected flag and updates selectedCash.
 * The restart view checks certification and the balance before it opens the withdrawal screen.
 * selectedCash and balance are the state shared between the data path and the click handler.
 */
package com.lannevel.poros.pro.activity.account;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.AccountBalanceInfo;
import com.lannevel.poros.pro.fragment.family.SubmitAuthInfoFragment;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class AccountDetailExpActivity extends PorosBaseActivity {
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rv_txxian)
    public RecyclerView rv_txxian;
    @BindView(R.id.money_num_tv)
    TextView money_num_tv;
    @BindView(R.id.restart)
    TextView restart;
    /**
     * The adapter is built over the same list object as withdrawTabs, so replaceItems redraws
     * whatever that list holds.
     */
    BaseRecyclerAdapter<AccountBalanceInfo.Data.WithdrawTabsBean> withdrawAdapter;
    List<AccountBalanceInfo.Data.WithdrawTabsBean> withdrawTabs;
    /**
     * Cash of the selected tab, set by showBalance and by tab taps. It stays 0 until a balance
     * response with tabs arrives.
     */
    private int selectedCash;
    /**
     * Holds the balance after the shift and cut done in showBalance, the same value that is shown
     * on screen.
     */
    private float balance;

    RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets (Rect outRect, View view, RecyclerView parent,
             RecyclerView.State state) {
            // In the three-column grid, positions 0 to 2 form the first row and get no top gap.
            // Every later cell gets 15dp above, and all cells get 6dp on each side and 15dp below.
            int position = parent.getChildAdapterPosition(view);
            outRect.left = ScreenUtil.dip2px(6);
            outRect.right = ScreenUtil.dip2px(6);
            if (position < 3) {
                outRect.top = ScreenUtil.dip2px(0);
            } else {
                outRect.top = ScreenUtil.dip2px(15);
            }
            outRect.bottom = ScreenUtil.dip2px(15);
        }
    };

    @Override
    protected String getPageName() {
        return "account_detail_exp";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_detail_exp;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        withdrawTabs = new ArrayList<>();
        // The cast holds because withdrawTabs was just created as an ArrayList.
        withdrawAdapter = new BaseRecyclerAdapter<AccountBalanceInfo.Data.WithdrawTabsBean>(this, R.layout.item_withdraw_money_cash, (ArrayList<AccountBalanceInfo.Data.WithdrawTabsBean>)withdrawTabs) {
            @Override
            public void bindItem(ItemViewHolder holder, AccountBalanceInfo.Data.WithdrawTabsBean item, int position) {
                holder.setText2(R.id.tv_money_num, item.getCash() + "元");
                holder.setText2(R.id.tv_activity_desc, item.getDesc());
                // A blank description hides its line, so the cell shows only the amount.
                if (StringUtils2.isBlank(item.getDesc())) {
                    holder.setVisibility2(R.id.tv_activity_desc, View.GONE);
                } else {
                    holder.setVisibility2(R.id.tv_activity_desc, View.VISIBLE);
                }
                if (item.isSelected()) {
                    holder.setBackgroundRes(R.id.container, R.drawable.cash_choose_bg);
                    holder.setTextColorRes(R.id.tv_money_num, Color.parseColor("#10BCFF"));
                    holder.setTextColorRes(R.id.tv_activity_desc, Color.parseColor("#10BCFF"));
                } else {
                    holder.setBackgroundRes(R.id.container, R.drawable.cash_choose_bg2);
                    holder.setTextColorRes(R.id.tv_money_num, Color.parseColor("#1D1E20"));
                    holder.setTextColorRes(R.id.tv_activity_desc, Color.parseColor("#1D1E20"));
                }

                // The listener keeps the position given to this bind call.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Exactly one tab ends up selected: the one at the tapped position, whose
                        // cash becomes selectedCash. All other tabs are cleared.
                        for (int i = 0; i < withdrawTabs.size(); i++) {
                            AccountBalanceInfo.Data.WithdrawTabsBean bean = withdrawTabs.get(i);
                            if (i == position) {
                                bean.setSelected(true);
                                withdrawTabs.set(i, bean);
                                selectedCash = bean.getCash();
                            } else {
                                bean.setSelected(false);
                                withdrawTabs.set(i, bean);
                            }
                        }
                        LogUtils.logWithTag("test_list", "moneyBeanArrayList = " + withdrawTabs);
                        // Redraws the list so the backgrounds and colors follow the new selection.
                        withdrawAdapter.replaceItems(withdrawTabs);
                    }
                });
            }
        };

        rv_txxian.setLayoutManager(new GridLayoutManager(this, 3));
        rv_txxian.setAdapter(withdrawAdapter);
        rv_txxian.addItemDecoration(itemDecoration);
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }

    private void initData() {
        loadBalance();
    }

    /**
     * The request runs asynchronously. The catch only covers exceptions thrown while building the
     * request; network failures go to onError, which does nothing.
     */
    public void loadBalance() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
               jsonObject.toString());
            ApiClient.getInstance().apiService.getAccountBalance(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.log(result);
                    // The response can arrive after the activity is destroyed, and in that case
                    // the views are left alone.
                    if (isDestroyed()) {
                        return;
                    }

                    AccountBalanceInfo accountBalanceInfo = JsonUtils.fromJson(result, AccountBalanceInfo.class);
                    if (accountBalanceInfo != null) {
                        // A response that fails to parse or has a non-zero code leaves the screen
                        // unchanged.
                        if (accountBalanceInfo.getCode() == 0) {
                            showBalance(accountBalanceInfo);
                        }
                    }
                }

                @Override
                public void onError(int code, String message) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showBalance(AccountBalanceInfo accountBalance) {
        if (accountBalance.getData() != null) {
            try {
                // Same conversion as the detail list: 1234567 becomes 12.34567 and is cut to
                // 12.34. This value is what the withdrawal check compares against.
                balance = BigDecimal.valueOf(accountBalance.getData().getBalance()).movePointLeft(5).setScale(2, BigDecimal.ROUND_DOWN).floatValue();
                money_num_tv.setText(String.format("%s", balance));

                List<AccountBalanceInfo.Data.WithdrawTabsBean> withdrawTabsTemp = accountBalance.getData().getWithdraw_tabs();
                // A missing or empty tab list keeps the old tabs and selection. A non-empty list
                // replaces them and selects the first tab, e.g. tabs of 10, 50 and 100 select 10.
                if (withdrawTabsTemp != null && withdrawTabsTemp.size() > 0) {
                    withdrawTabs.clear();

                    AccountBalanceInfo.Data.WithdrawTabsBean withdrawTabsBean = withdrawTabsTemp.get(0);
                    withdrawTabsBean.setSelected(true);
                    selectedCash = withdrawTabsBean.getCash();
                    withdrawTabs.addAll(withdrawTabsTemp);
                }
                withdrawAdapter.replaceItems(withdrawTabs);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    @OnClick
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                openActivity(AccountLogActivity.class);
                break;
            case R.id.restart:
                // A user without certification gets the auth-info dialog instead, and nothing else
                // runs.
                if (!UserManager.getInstance().getUserInfo().isCertification()) {
                    SubmitAuthInfoFragment fragment = SubmitAuthInfoFragment.newInstance("s");
                    fragment.show(getSupportFragmentManager(), "SubmitAuthInfo");
                    return;
                }

                // Compares the whole-number cash with the float balance: a tab of 10 against a
                // balance of 9.99 shows the short-balance toast and stops.
                if (selectedCash > balance) {
                    ToastCompat.show2(AccountDetailExpActivity.this, "当前账户金额不足", Toast.LENGTH_SHORT);
                    return;
                }
                Map<String, String> mapProp = new HashMap<>();
                mapProp.put("user_id", UserManager.getInstance().getUserId());
                mapProp.put("amount", "" + selectedCash);
                StatisticsReporter.logEventWithParams("pro_b_my_draw_cash_click", mapProp);

                Bundle bundle = new Bundle();
                // The chosen amount is passed to the withdrawal screen under the "cash" key.
                bundle.putInt("cash", selectedCash);
                openActivity(WithdrawMoneyActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume refreshes the balance and tabs each time the user comes back
        // from the withdrawal or log screens.
        initData();
    }
}
