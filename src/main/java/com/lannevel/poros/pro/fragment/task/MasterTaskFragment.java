/*
 * Displays task progress counters and opens the apprentice list when the graduate row is tapped. A
 * TaskPresenter, created lazily in initData or setUserVisibleHint, loads the task list. The result
 * comes back through showTaskList, which writes the today and week values into the bound
 * TaskInfoItemView rows. The list reloads on resume, each time the fragment becomes visible to the
 * user, and on an Identified event with id 92. The presenter is cleared in onDestroy.
 */
package com.lannevel.poros.pro.fragment.task;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.ApprenticeListActivity;
import com.lannevel.poros.pro.base.TrackedCompatFragment;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.TaskListInfo;
import com.lannevel.poros.pro.feature.social.TaskPresenter;
import com.lannevel.poros.pro.feature.social.TaskView;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.widgets.TaskInfoItemView;

public class MasterTaskFragment extends TrackedCompatFragment implements TaskView {


    /**
     * Created by whichever of initData or setUserVisibleHint runs first; the null checks keep a
     * single instance.
     */
    private TaskPresenter presenter;

    @BindView(R.id.master_task_layout)
    public View master_task_layout;
    @BindView(R.id.graduate_today)
    public TaskInfoItemView graduate_today;
    @BindView(R.id.graduate_month)
    public TaskInfoItemView graduate_month;
    @BindView(R.id.play_month)
    public TaskInfoItemView play_month;
    @BindView(R.id.play_today)
    public TaskInfoItemView play_today;
    @BindView(R.id.play_game_today)
    public TaskInfoItemView play_game_today;
    @BindView(R.id.play_game_month)
    public TaskInfoItemView play_game_month;
    @BindView(R.id.graduate_title_tip)
    public TextView graduate_title_tip;
    @BindView(R.id.graduate_layout)
    public View graduate_layout;

    @Override
    protected String getPageName() {
        return "page_task";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_master_task;
    }

    /**
     * Set in initData. Until then updateTaskInfo ignores results, so a response to a load started
     * earlier in setUserVisibleHint is dropped rather than written into the views.
     */
    private boolean isIninted2 = false;

    /**
     * Copies each today and week pair from the response into its row, and the prize description
     * into the title tip.
     */
    private void updateTaskInfo(TaskListInfo info) {
        if (isIninted2) {
            graduate_today.setText(info.getToday_adult());
            graduate_month.setText(info.getWeek_adult());
            play_today.setText(info.getToday_cp());
            play_month.setText(info.getWeek_cp());
            play_game_today.setText(info.getToday_graduate());
            play_game_month.setText(info.getWeek_graduate());
            graduate_title_tip.setText(info.getTask_prize_description());
        }
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void onFirstVisible() {

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected void handleEvent(Identified identified) {
        super.handleEvent(identified);
        // Id 92 triggers a reload. TaskContainerFragment reacts to the same id by choosing its
        // child page again.
        if (identified.getId() == 92) {
            if (presenter != null) {
                presenter.loadTaskList();
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Set before the presenter is created, so any result delivered from this point on is
        // displayed.
        isIninted2 = true;
        if (presenter == null) {
            presenter = new TaskPresenter();
            presenter.setTarget(this);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // There is no null check here, so this depends on initData or setUserVisibleHint having
        // created the presenter beforehand.
        presenter.loadTaskList();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.clear();
        }
    }

    @Override
    public void showTaskList(TaskListInfo taskInfoBean) {
        // The presenter can answer after the host activity is finishing or destroyed; such results
        // are dropped.
        if (getActivity() == null || getActivity().isFinishing()
                || getActivity().isDestroyed()) {
            return;
        }
        if (taskInfoBean != null) {
            // Only a response with BaseBean.SUCCESS updates the rows. A failed or null response
            // leaves the values already shown in place.
            if (taskInfoBean.getCode() == BaseBean.SUCCESS) {
                updateTaskInfo(taskInfoBean);
            }
        } else {
            return;
        }

    }


    @OnClick({R.id.graduate_layout})
    public void onClick(View v) {
        // ClickUtils filters rapid repeat taps on top of the debouncing listener installed by the
        // view binding.
        if (ClickUtils.isFastClick()) return;

        switch (v.getId()) {
            case R.id.graduate_layout:
                openActivity(ApprenticeListActivity.class);
                break;
        }


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before initData, so the presenter is also created here, which lets
        // the reload below run even then.
        if (presenter == null) {
            presenter = new TaskPresenter();
            presenter.setTarget(this);
        }
        // Each time the fragment becomes visible, for example when TaskContainerFragment forwards
        // the hint, the list is fetched again.
        if (isVisibleToUser) {
            if (presenter != null) {
                presenter.loadTaskList();
            }
        }
    }
}
