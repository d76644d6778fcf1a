/*
 * Shows a score page with a combined score and chat, team and cp scores. Each score is drawn as a
 * round progress bar and a number coloured by score band, with a change badge beside it. initViews
 * creates the ScorePresenter and calls loadScore, and the presenter calls showScore back with a
 * ScoreInfo. showScore fills the score fields and the rule texts that the upgrade buttons later
 * pass to UpSuggestionDialog. When the response has no score detail, the score groups are hidden
 * in favour of the no-score views. Upgrade clicks also log an analytics event, and the back view
 * finishes the activity.
 */
package com.lannevel.poros.pro.activity;

import com.lannevel.poros.pro.R;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.dialog2.UpSuggestionDialog;
import com.lannevel.poros.pro.entity.ScoreInfo;
import com.lannevel.poros.pro.presenter.ScorePresenter;
import com.lannevel.poros.pro.presenter.ScoreView;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.widgets.RoundProgressBar;

import java.util.HashMap;

public class ScoreActivity extends PorosBaseActivity implements ScoreView {

    /**
     * showScore writes these fields and reads them straight away through updateScoreView. When a
     * later response lacks score_info, only complexScore is reset to 0; the other three keep their
     * earlier values.
     */
    private int complexScore;
    private int chatScore;
    private int teamScore;
    private int cpScore;

    /**
     * These are set only when score_info is present. Until then they stay null and are passed as
     * null to the dialogs' setContent.
     */
    private String chatRule;
    private String teamRule;
    private String cpRule;

    @BindView(R.id.bg)
    public View bg;

    @BindView(R.id.all_progress)
    public RoundProgressBar all_progress;

    @BindView(R.id.chat_score_progress)
    public RoundProgressBar chat_score_progress;

    @BindView(R.id.play_score_progress)
    public RoundProgressBar play_score_progress;

    @BindView(R.id.cp_score_progress)
    public RoundProgressBar cp_score_progress;

    @BindView(R.id.cp_ring_group)
    public Group cp_ring_group;

    @BindView(R.id.all_progress_tv)
    public TextView all_progress_tv;

    @BindView(R.id.chat_score_progress_tv)
    public TextView chat_score_progress_tv;

    @BindView(R.id.play_score_progress_tv)
    public TextView play_score_progress_tv;

    @BindView(R.id.cp_score_progress_tv)
    public TextView cp_score_progress_tv;

    @BindView(R.id.all_progress_des)
    public TextView all_progress_des;


    @BindView(R.id.all_progress_status)
    public TextView all_progress_status;

    @BindView(R.id.chat_score_compare_status)
    public TextView chat_score_compare_status;

    @BindView(R.id.play_score_compare_status)
    public TextView play_score_compare_status;

    @BindView(R.id.cp_score_compare_status)
    public TextView cp_score_compare_status;

    @BindView(R.id.today_cp_ring_times)
    public TextView today_cp_ring_times;

    @BindView(R.id.fifteen_cp_ring_times)
    public TextView fifteen_cp_ring_times;


    @BindView(R.id.all_no_score)
    public TextView all_no_score;

    @BindView(R.id.chat_no_score)
    public TextView chat_no_score;

    @BindView(R.id.play_no_score)
    public TextView play_no_score;

    @BindView(R.id.cp_no_score)
    public TextView cp_no_score;


    @BindView(R.id.all_score_gp)
    public Group all_score_gp;

    @BindView(R.id.chat_score_gp)
    public Group chat_score_gp;

    @BindView(R.id.play_score_gp)
    public Group play_score_gp;

    @BindView(R.id.cp_score_gp)
    public Group cp_score_gp;

    private ScorePresenter scorePresenter;

    /**
     * Maps a score to one end of a gradient: isLeft picks the start colour, otherwise the end
     * colour. The bands are below 20, 20 to 60, 61 to 90, and 91 or more. For example, 75 fails
     * both < 20 and < 61 and lands in the third band.
     */
    private int getProgressColor(int score, boolean isLeft) {
        if (score < 20) {
            return Color.parseColor(isLeft ? "#E4E6EC" : "#D8DAE2");
        } else if (score < 61) {
            return Color.parseColor(isLeft ? "#FC6573" : "#FFA4E0");
        } else if (score < 91) {
            return Color.parseColor(isLeft ? "#14D4D6" : "#09D4BE");
        } else {
            return Color.parseColor(isLeft ? "#FB9E29" : "#FCD844");
        }
    }

    /**
     * Uses the same band limits as getProgressColor but gives 0 its own colour. So a score of 0 is
     * drawn differently from a score of 10, although both fall in the lowest progress band.
     */
    private int getTextColor(int score) {
        if (score == 0) {
            return Color.parseColor("#333333");
        } else if (score < 20) {
            return Color.parseColor("#A9ADC0");
        } else if (score < 61) {
            return Color.parseColor("#FE3767");
        } else if (score < 91) {
            return Color.parseColor("#20D2C3");
        } else {
            return Color.parseColor("#FDBB16");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score;
    }

    @Override
    protected void parseBundleExtras(Bundle extras) {

    }

    /**
     * Non-negative changes, 0 included, get the first icon and colour; negative changes get the
     * second. The text shows only the magnitude, so -7 shows "7" with the negative icon, and the
     * sign is carried by icon and colour alone.
     */
    private void setChangeStatus(TextView statusTv, int changeValue) {
        int rid;
        if (changeValue >= 0) {
            rid = R.mipmap.score_activity_030c;
        } else {
            rid = R.mipmap.score_activity_030b;
        }

        try {
            Drawable drawable = getDrawable(rid);
            // setCompoundDrawables draws with the drawable's existing bounds, so the bounds are
            // set to its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            statusTv.setCompoundDrawables(drawable, null, null, null);
        } catch (Exception e) {
            // On failure the exception is only printed, and the colour and text below are still
            // applied without an icon.
            e.printStackTrace();
        }
        statusTv.setTextColor(Color.parseColor(changeValue >= 0 ? "#FE3767" : "#31D5A0"));
        statusTv.setText(String.format("%d", Math.abs(changeValue)));
        // The combined-score badge keeps its layout background. Only the per-category badges get
        // the sign-dependent background.
        if (statusTv.getId() != R.id.all_progress_status) {
            statusTv.setBackgroundResource(changeValue >= 0 ? R.drawable.status_tv_dr_021b : R.drawable.status_tv_dr_01ee);
        }
    }

    /**
     * Both helpers take the number's colour from getTextColor, so the number beside the bar and
     * the bar's own text share one colour.
     */
    private void updateScoreView(RoundProgressBar progressBar, TextView scoreTv, int score) {
        updateScoreText(scoreTv,score);
        updateProgressBar(progressBar,score);
    }

    private void updateProgressBar(RoundProgressBar progressBar, int score) {
        progressBar.setProgressStartColor(getProgressColor(score, true));
        progressBar.setProgressEndColor(getProgressColor(score, false));
        // The raw score is passed unclamped as the current progress.
        progressBar.setCurrentProgress(score);
        progressBar.setTextColor(getTextColor(score));
    }

    private void updateScoreText(TextView scoreTv, int score) {
        scoreTv.setText(String.format("%d", score));
        scoreTv.setTextColor(getTextColor(score));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        this.scorePresenter = new ScorePresenter();
        this.scorePresenter.attachView(this);
        // loadScore runs only after attachView, so the presenter already has a view to deliver
        // showScore to.
        this.scorePresenter.loadScore();
    }

    @Override
    public void showScore(ScoreInfo scoreInfo) {
        // Whether score_info is present decides the whole layout. With it, all four score groups
        // and change badges are shown; without it, each group is hidden and its no-score view
        // shown.
        if (scoreInfo.getData().getScore_info() != null) {
            ScoreInfo.Data.ScoreDetailInfo scoreDetailInfo = scoreInfo.getData().getScore_info();
            complexScore = scoreDetailInfo.getComplex_score();
            chatScore = scoreDetailInfo.getChat_score();
            teamScore = scoreDetailInfo.getTeam_score();
            cpScore = scoreDetailInfo.getCp_score();
            // The rule and the score_change data are read only in this branch, so both must be
            // present whenever score_info is.
            ScoreInfo.Data.Rule rule = scoreInfo.getData().getRule();
            chatRule = rule.getChat_rule();
            teamRule = rule.getTeam_rule();
            cpRule = rule.getCp_rule();

            ScoreInfo.Data.ScoreChangeInfo scoreChangeInfo = scoreInfo.getData().getScore_change();

            all_score_gp.setVisibility(View.VISIBLE);
            all_no_score.setVisibility(View.GONE);
            setChangeStatus(all_progress_status, scoreChangeInfo.getComplex_change());
            chat_score_gp.setVisibility(View.VISIBLE);
            chat_no_score.setVisibility(View.GONE);
            setChangeStatus(chat_score_compare_status, scoreChangeInfo.getChat_change());
            play_score_gp.setVisibility(View.VISIBLE);
            play_no_score.setVisibility(View.GONE);
            setChangeStatus(play_score_compare_status, scoreChangeInfo.getTeam_change());
            cp_score_gp.setVisibility(View.VISIBLE);
            cp_no_score.setVisibility(View.GONE);
            setChangeStatus(cp_score_compare_status, scoreChangeInfo.getCp_change());
        } else {
            // Only complexScore is reset here. The other three scores keep their last values and
            // are still drawn into the hidden bars below.
            complexScore = 0;
            all_score_gp.setVisibility(View.GONE);
            all_no_score.setVisibility(View.VISIBLE);
            chat_score_gp.setVisibility(View.GONE);
            chat_no_score.setVisibility(View.VISIBLE);
            play_score_gp.setVisibility(View.GONE);
            play_no_score.setVisibility(View.VISIBLE);
            cp_score_gp.setVisibility(View.GONE);
            cp_no_score.setVisibility(View.VISIBLE);
        }
        if (null != scoreInfo && null != scoreInfo.getData()) {
            // This flag alone sets the ring-count group's visibility, whether or not score_info
            // was present.
            if (scoreInfo.getData().isFresh_female_test()) {  //新人女测试用户不显示
                cp_ring_group.setVisibility(View.GONE);
            } else {
                cp_ring_group.setVisibility(View.VISIBLE);
            }
        }

        // Runs in both branches, so the bars and numbers always reflect the current fields even
        // while their groups are hidden.
        updateScoreView(all_progress,all_progress_tv,complexScore);
        updateScoreView(chat_score_progress,chat_score_progress_tv,chatScore);
        updateScoreView(play_score_progress,play_score_progress_tv,teamScore);
        updateScoreView(cp_score_progress,cp_score_progress_tv,cpScore);
        all_progress_des.setText(scoreInfo.getData().getIntroduce());

        // Concatenating with an empty string turns each count into text before setText.
        today_cp_ring_times.setText(scoreInfo.getData().getToday_bell_num()+"");
        fifteen_cp_ring_times.setText(scoreInfo.getData().getBell_num_15_days()+"");
    }

    /**
     * Transparent is returned to the base class here. onAttachedToWindow sets the same colour
     * directly through BarUtils and also turns on light mode for the status and navigation bars,
     * so dark icons show over the page.
     */
    @Override
    protected int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.setNavBarLightMode(this, true);
    }

    @OnClick
    public void onClick(View view) {
        // Ids other than the four cases are ignored. These cases must match the views wired in
        // ScoreActivity_ViewBinding.
        if (ClickUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            // Each upgrade case creates a new dialog holding the rule text loaded by showScore,
            // shows it under the same fragment tag, and logs its own event name with an empty
            // parameter map.
            case R.id.chat_upgrade_button:
                //会话
                UpSuggestionDialog dialog = UpSuggestionDialog.newInstance();
                dialog.setContent(chatRule);
                dialog.show(getSupportFragmentManager(), "UpSuggestionDialogFragment");
                StatisticsReporter.logEventWithParams("msg_upgrade_score_button_click", new HashMap<>());
                break;
            case R.id.play_upgrade_button:
                //派对
                UpSuggestionDialog dialog2 = UpSuggestionDialog.newInstance();
                dialog2.setContent(teamRule);
                dialog2.show(getSupportFragmentManager(), "UpSuggestionDialogFragment");
                StatisticsReporter.logEventWithParams("team_join_upgrade_score_button_click", new HashMap<>());
                break;
            case R.id.cp_upgrade_button:
                //CP
                UpSuggestionDialog dialog3 = UpSuggestionDialog.newInstance();
                dialog3.setContent(cpRule);
                dialog3.show(getSupportFragmentManager(), "UpSuggestionDialogFragment");
                StatisticsReporter.logEventWithParams("cp_upgrade_score_button_click", new HashMap<>());
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null check covers an activity destroyed before initViews created the presenter.
        if (this.scorePresenter != null) {
            this.scorePresenter.clear();
        }
    }

    @Override
    protected String getPageName() {
        return "score";
    }
}
