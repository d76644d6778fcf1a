/*
 * Fetches and shows a user's work statistics: durations, points, mentor dates and an appraisal
 * score. initView creates a DataCountPresenterImpl, attaches this activity as its view and asks it
 * to load data for targetUserId, so readParams must have run first. The presenter answers through
 * showDataCount, and onDestroy clears it. showDataCount switches between two layouts. When the
 * red-envelope test is on, from the launch flag or from the returned user info, the duration group
 * is hidden and the chat-point group is shown; otherwise the reverse, and the labels are rewritten
 * to match the chosen layout.
 */
package com.lannevel.poros.pro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.lijiankun24.shadowlayout.ShadowLayout;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.DataCountInfo;
import com.lannevel.poros.pro.entity.HostScore;
import com.lannevel.poros.pro.presenter.DataCountPresenterImpl;
import com.lannevel.poros.pro.presenter.DataCountView;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.R;

public class DataCountActivity extends PorosBaseActivity implements DataCountView {

    @BindView(R.id.chat_gp)
    Group chat_gp;
    @BindView(R.id.duration_gp)
    Group duration_gp;
    @BindView(R.id.baishi_time_unit_tv)
    TextView baishi_time_unit_tv;
    @BindView(R.id.chushi_time_unit_tv)
    TextView chushi_time_unit_tv;
    @BindView(R.id.master_title_ll)
    LinearLayout master_title_ll;
    @BindView(R.id.master_title_shadow)
    View master_title_shadow;

    @BindView(R.id.today_integral_tv)
    TextView today_integral_tv; //今日积分
    @BindView(R.id.week_integral_tv)
    TextView week_integral_tv; //本周积分
    @BindView(R.id.today_basic_work_duration_tv)
    TextView today_basic_work_duration_tv; //今日工作时长
    @BindView(R.id.week_basic_work_duration_tv)
    TextView week_basic_work_duration_tv; //本周工作时长
    /**
     * Shared between initView, which creates, attaches and starts it, and onDestroy, which clears
     * it.
     */
    private DataCountPresenterImpl presenter;
    /**
     * Sent to the presenter as the user whose statistics are loaded. It stays null if the launch
     * bundle had no target_user_id.
     */
    private String targetUserId;
    /**
     * Launch flag that forces the red-envelope layout even when the returned user info does not
     * set it.
     */
    private boolean redEnvelopeTest;
    @BindView(R.id.anchor_appraise_ll)
    LinearLayout anchor_appraise_ll;
    @BindView(R.id.anchor_appraise_sl)
    ShadowLayout anchor_appraise_sl;
    @BindView(R.id.positive_num_tv)
    TextView positive_num_tv;
    @BindView(R.id.negetive_num_tv)
    TextView negetive_num_tv;
    @BindView(R.id.total_score_tv)
    TextView total_score_tv;
    @BindView(R.id.total_positive_percent)
    TextView total_positive_percent;


    @BindView(R.id.today_duration_num_tv)
    TextView today_duration_num_tv;

    @BindView(R.id.week_duration_num_tv)
    TextView week_duration_num_tv;

    @BindView(R.id.today_voice_room_num_tv)
    TextView today_voice_room_num_tv;

    @BindView(R.id.week_voice_room_num_tv)
    TextView week_voice_room_num_tv;

    @BindView(R.id.today_basic_work_duration_num_tv)
    TextView today_basic_work_duration_num_tv;

    @BindView(R.id.week_basic_work_duration_num_tv)
    TextView week_basic_work_duration_num_tv;

    @BindView(R.id.today_integral_num_tv)
    TextView today_integral_num_tv;

    @BindView(R.id.week_integral_num_tv)
    TextView week_integral_num_tv;


    @BindView(R.id.today_chat_integral_num_tv)
    TextView today_chat_integral_num_tv;

    @BindView(R.id.week_chat_integral_num_tv)
    TextView week_chat_integral_num_tv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_count;
    }

    @Override
    public void showDataCount(DataCountInfo dataCountInfo) {
        // Nothing is rendered if the page is closing, the response is missing or its code is
        // non-zero, so earlier view state stays as it was.
        if (!this.isFinishing() && !this.isDestroyed() && dataCountInfo != null && dataCountInfo.getCode() == 0) {
            //渲染数据

            DataCountInfo.DataBean data = dataCountInfo.getData();
            // Duration values are divided by 60 before display. In the test layout only the base
            // team duration for today and this week is filled, and duration_gp hides the free and
            // live-room figures.
            if (data.getDuration() != null) {
                if (redEnvelopeTest || (data.getUser_info() != null && data.getUser_info().isRed_envelope_test())) {
                    duration_gp.setVisibility(View.GONE);

                    today_basic_work_duration_num_tv.setText(data.getDuration().getBase_team_duration() / 60 + "");
                    week_basic_work_duration_num_tv.setText(data.getDuration().getWeek_base_team_duration() / 60 + "");

                    today_basic_work_duration_tv.setText("今日开黑时长");
                    week_basic_work_duration_tv.setText("本周开黑时长");

                } else {
                    // Outside the test all three duration pairs are filled: free, base team and
                    // live room.
                    duration_gp.setVisibility(View.VISIBLE);

                    today_duration_num_tv.setText(data.getDuration().getFree_duration() / 60 + "");

                    week_duration_num_tv.setText(data.getDuration().getWeek_free_duration() / 60 + "");

                    today_basic_work_duration_num_tv.setText(data.getDuration().getBase_team_duration() / 60 + "");
                    week_basic_work_duration_num_tv.setText(data.getDuration().getWeek_base_team_duration() / 60 + "");

                    today_voice_room_num_tv.setText(data.getDuration().getLive_room_duration() / 60 + "");
                    week_voice_room_num_tv.setText(data.getDuration().getWeek_live_room_duration() / 60 + "");

                    today_basic_work_duration_tv.setText("今日基础开黑时长");
                    week_basic_work_duration_tv.setText("本周基础开黑时长");
                }

            }

            // The point block mirrors the duration block with visibility reversed. The chat-point
            // group shows only in the test layout, and base team points are filled in both
            // layouts.
            if (data.getPoint() != null) {
                if (redEnvelopeTest || (data.getUser_info() != null && data.getUser_info().isRed_envelope_test())) {
                    chat_gp.setVisibility(View.VISIBLE);

                    today_chat_integral_num_tv.setText(data.getPoint().getChat_prize_point());

                    week_chat_integral_num_tv.setText(data.getPoint().getWeek_chat_prize_point());

                    today_integral_tv.setText("今日开黑积分");
                    week_integral_tv.setText("本周开黑积分");

                    today_integral_num_tv.setText(data.getPoint().getBase_team_point());
                    week_integral_num_tv.setText(data.getPoint().getWeek_base_team_point());


                } else {
                    chat_gp.setVisibility(View.GONE);

                    today_integral_tv.setText("今日基础开黑积分");
                    week_integral_tv.setText("本周基础开黑积分");

                    today_integral_num_tv.setText(data.getPoint().getBase_team_point());
                    week_integral_num_tv.setText(data.getPoint().getWeek_base_team_point());
                }
            }
            // Mentor bind and graduation times are copied as returned. Without user info, the two
            // fields keep their previous text.
            if (data.getUser_info() != null) {
                baishi_time_unit_tv.setText(data.getUser_info().getBind_master_time());
                chushi_time_unit_tv.setText(data.getUser_info().getGraduate_time());
            }

            //如果是萌新进来数
            if (UserManager.getInstance().getUserInfo() != null) {
                if (UserManager.getInstance().getUserInfo().isFresh_female_test()) {
                    master_title_ll.setVisibility(View.GONE);
                    master_title_shadow.setVisibility(View.GONE);
                } else {
                    master_title_ll.setVisibility(View.VISIBLE);
                    master_title_shadow.setVisibility(View.VISIBLE);
                }
            }


            HostScore hostScore = data.getHost_score();

            // The appraisal card and its shadow show only when a host score is returned. For
            // example, 12 satisfied, 3 unsatisfied, rate 80 and score 95 read 12次, 3次, 80% and
            // 95分.
            if (hostScore != null) {
                int applause_rate = hostScore.getApplause_rate();
                int satisfy_score = hostScore.getSatisfy_score();
                int score = hostScore.getScore();
                int un_satisfy_score = hostScore.getUn_satisfy_score();
                positive_num_tv.setText(satisfy_score + "次");
                negetive_num_tv.setText(un_satisfy_score + "次");
                total_positive_percent.setText(applause_rate + "%");
                total_score_tv.setText(score + "分");
                anchor_appraise_ll.setVisibility(View.VISIBLE);
                anchor_appraise_sl.setVisibility(View.VISIBLE);
            } else {
                anchor_appraise_ll.setVisibility(View.GONE);
                anchor_appraise_sl.setVisibility(View.GONE);
            }

        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        presenter = new DataCountPresenterImpl();
        presenter.attachView(this);
        // Loading starts as soon as the views exist; results arrive later through showDataCount.
        presenter.loadDataCount(targetUserId);


    }

    @Override
    protected void readParams(Bundle intent) {
        targetUserId = intent.getString("target_user_id");
        // A missing RED_ENVELOPE_TEST reads as false, which leaves the choice to the user info in
        // the response.
        redEnvelopeTest = intent.getBoolean("RED_ENVELOPE_TEST", false);
    }

    @Override
    protected String getPageName() {
        return "female_data_count";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null only when initView never ran, so this check avoids a
        // NullPointerException on an early destroy.
        if (presenter != null) {
            presenter.clear();
        }
    }
}
