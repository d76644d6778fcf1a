/*
 * Splits a family's coin balance by a chosen percentage into a percent share and a wage remainder,
 * and submits that percentage. SalaryPresenter loads the balance and the allowed percentages into
 * onSalaryLoaded. The picker reports a choice through onPercentSelected, and the confirm dialog's
 * onConfirm sends the percentage with updatePercentage, whose success in onPercentageUpdated
 * reloads the salary. refreshCoinDisplay recomputes both shares from familyBalance and percent
 * after each load or pick.
 */
package com.lannevel.poros.pro.activity.family;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevel.base.event.Identified;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.SalaryInfo;
import com.lannevel.poros.pro.family.SalaryPresenter;
import com.lannevel.poros.pro.family.SalaryView;
import com.lannevel.poros.pro.fragment.family.ConfirmRewardDialog;
import com.lannevel.poros.pro.fragment.family.PercentPickerSheet;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import com.lannevel.poros.pro.R;

public class WagePaymentActivity extends PorosBaseActivity
        implements ConfirmRewardDialog.ConfirmListener,SalaryView, PercentPickerSheet.PercentPickListener{

    @BindView(R.id.tv_current_coin)
    public TextView tv_current_coin;
    @BindView(R.id.tv_precent)
    public TextView tv_precent;
    @BindView(R.id.tv_mine_coin)
    public TextView tv_mine_coin;
    @BindView(R.id.tv_salary_coin)
    public TextView tv_salary_coin;
    @BindView(R.id.iv_wage)
    public ImageView iv_wage;
    private String familyId;
    /**
     * Wage part of the balance, last computed by refreshCoinDisplay and shown in the confirm
     * dialog.
     */
    private float wageCoin;
    private int familyBalance;
    private SalaryPresenter presenter;
    private ArrayList<Integer> masterRank;
    private int percent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wage_payment;
    }

    @Override
    protected String getPageName() {
        return "wage_payment";
    }

    @Override
    protected void getIntentData(Bundle extras) {
        familyId = extras.getString("FAMIL_ID");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        presenter = new SalaryPresenter();
        presenter.attachView(this);
        presenter.loadSalary(familyId);
    }

    @Override
    public void onSalaryLoaded(SalaryInfo info) {
        if(info.getData() == null){
            return;
        }

        familyBalance = info.getData().getFamily_balance();
        tv_current_coin.setText(String.valueOf(familyBalance));

        // The first entry of master_rank becomes the current percent, and the whole list is kept
        // as the picker's choices. Because of this, each reload resets any earlier pick to that
        // first entry.
        percent = info.getData().getMaster_rank().get(0);
        masterRank = (ArrayList<Integer>) info.getData().getMaster_rank();
        refreshCoinDisplay();
    }

    @Override
    public void onPercentSelected(int percent) {
        this.percent = percent;
        refreshCoinDisplay();
        iv_wage.setImageResource(R.mipmap.iv_wage_mi_02bf);
    }


    /**
     * Example: familyBalance 1000 and percent 25 give 250.0 for the percent share and 750.0 wage
     * coins. Dividing by 100.0f keeps the arithmetic in float, so small percents are not truncated
     * to 0.
     */
    private void refreshCoinDisplay() {
        tv_precent.setText(percent + "%");
        tv_mine_coin.setText("自提金币：" + (familyBalance * percent / 100.0f));

        wageCoin = familyBalance * (1-percent / 100.0f);
        tv_salary_coin.setText("工资金币：" + wageCoin);
    }

    @Override
    public void onConfirm(int position) {
        presenter.updatePercentage(familyId, percent);
    }

    @Override
    public void onPercentageUpdated() {
        ToastCompat.show2(this, "发放成功", Toast.LENGTH_SHORT);
        // Posts an Identified event carrying 2 on the default EventBus for its subscribers, then
        // reloads the salary data.
        EventBus.getDefault().post(new Identified<>(2));
        presenter.loadSalary(familyId);
    }

    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        // R.id.tv_btn_withdraw is the view bound as confirmView and R.id.percent_view the view bound as
        // percentView. Any other id does nothing.
        if (id != R.id.tv_btn_withdraw) {
            if (id == R.id.percent_view) {
                iv_wage.setImageResource(R.mipmap.iv_wage_mi_02c2);
                PercentPickerSheet.newInstance(masterRank, percent).show(getSupportFragmentManager(), "ChoosePrecent");
            }

            return;
        }

        // The dialog shows wageCoin as text. Its confirm comes back through onConfirm, which
        // ignores the position argument.
        ConfirmRewardDialog.newInstance(0, String.valueOf(wageCoin)).show(getSupportFragmentManager(), "ConfirmWagePayment");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.presenter != null) {
            this.presenter.clear();
        }
    }

    @Override
    public void onDismiss() {
        // Puts back the same image that onPercentSelected sets, undoing the swap made when the
        // picker opened.
        iv_wage.setImageResource(R.mipmap.iv_wage_mi_02bf);
    }
}
