/*
 * Shows one day of a family's task history and lets the user step a day back or forward.
 * selectedDate holds that day as epoch milliseconds. initView and every click pass it, with the
 * family id, to TaskHistoryPresenter, whose result comes back through onTaskHistoryLoaded to fill
 * the list, the profit total and the date label. The presenter is attached in initView and cleared
 * in onDestroy.
 */
package com.lannevel.poros.pro.activity.family;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.TaskHistoryInfo;
import com.lannevel.poros.pro.family.TaskHistoryPresenter;
import com.lannevel.poros.pro.family.TaskHistoryView;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.lannevel.poros.pro.R;

public class TaskHistoryActivity extends PorosBaseActivity implements TaskHistoryView {

    @BindView(R.id.rv_history)
    public RecyclerView rv_history;
    @BindView(R.id.tv_today_profit)
    public TextView tv_today_profit;
    @BindView(R.id.tv_task_date)
    public TextView tv_task_date;
    @BindView(R.id.empty_view)
    public View empty_view;
    @BindView(R.id.tv_next)
    public TextView tv_next;
    private String familyId;
    private BaseRecyclerAdapter<TaskHistoryInfo.Task_list> adapter;
    private TaskHistoryPresenter presenter;
    /**
     * Starts at the current time, so the first load is for today; clicks then shift it by exactly
     * 86,400,000 ms at a time.
     */
    private long selectedDate = TimeUtil.currentTimeMillis();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_history;
    }

    @Override
    protected void getIntentData(Bundle extras) {
        familyId = extras.getString("FAMIL_ID");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        rv_history.setLayoutManager(new LinearLayoutManager(this));
        presenter = new TaskHistoryPresenter();
        presenter.attachView(this);
        // The date goes to the presenter as a decimal string of milliseconds.
        presenter.loadTaskHistory(familyId, String.valueOf(selectedDate));
    }

    @OnClick
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_next:
                // 24 * 60 * 60 * 1000 is 86,400,000 ms, one day. The product fits in an int before
                // it is added to the long.
                selectedDate += 24 * 60 * 60 * 1000;
                break;
            case R.id.tv_previous_day:
                selectedDate -= 24 * 60 * 60 * 1000;
                break;
            // Any other id leaves the date as it is but still falls through to the reload below.
            default:
                break;
        }

        presenter.loadTaskHistory(familyId, String.valueOf(selectedDate));
    }

    @Override
    public void onTaskHistoryLoaded(TaskHistoryInfo info) {
        // A response without data or without a list leaves the screen as the previous load left
        // it.
        if (info.getData() == null || info.getData().getTask_list() == null) {
            return;
        }

        tv_today_profit.setText(info.getData().getToday_total_task_balance());
        // The first usable response creates the adapter with its list, and later responses reuse
        // that adapter through replaceItems.
        if (adapter == null) {
            // On this first pass only an empty list switches views; a non-empty one keeps the
            // layout's initial visibility.
            if (info.getData().getTask_list().size() == 0) {
                empty_view.setVisibility(View.VISIBLE);
                rv_history.setVisibility(View.GONE);
            }
            adapter = new BaseRecyclerAdapter<TaskHistoryInfo.Task_list>(this, R.layout.item_task_history_activity_01ea, info.getData().getTask_list()) {
                @Override
                public void bindItem(ItemViewHolder holder, TaskHistoryInfo.Task_list task_list, int position) {
                    holder.setText2(R.id.tv_task_name, task_list.getDesc());
                    holder.setText2(R.id.tv_task_history_coin, task_list.getCoin());
                    holder.setText2(R.id.tv_task_history_time, TimeUtil.getTimeShowString(task_list.getTime_stamp(), false));
                }
            };
            rv_history.setAdapter(adapter);
        } else {
            // Later responses set both views explicitly, so an empty day hides the list and a
            // non-empty one shows it again.
            if (info.getData().getTask_list().size() > 0) {
                empty_view.setVisibility(View.GONE);
                rv_history.setVisibility(View.VISIBLE);
            } else {
                empty_view.setVisibility(View.VISIBLE);
                rv_history.setVisibility(View.GONE);
            }
            adapter.replaceItems(info.getData().getTask_list());
        }

        tv_task_date.setText(TimeUtil.getDateString(selectedDate));

        // The next-day button is disabled while today is shown
        if (TimeUtil.isSameDay(selectedDate, TimeUtil.currentTimeMillis())) {
            tv_next.setTextColor(Color.parseColor("#ffc1c4d2"));
            // A disabled tv_next no longer delivers clicks, so onClick cannot move past today; for
            // any earlier day it is enabled again.
            tv_next.setEnabled(false);
        } else {
            tv_next.setEnabled(true);
            tv_next.setTextColor(Color.parseColor("#ff5b626b"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.clear();
        }
    }

    @Override
    protected String getPageName() {
        return "task_history";
    }

}
