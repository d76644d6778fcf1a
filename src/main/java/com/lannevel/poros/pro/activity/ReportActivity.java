/*
 * Collects free-text report content and sends it through a ReportPresenter as either a room report
 * or a user report. parseBundleExtras supplies the room and user ids. initViews adds a text
 * watcher that updates a character counter and enables the submit view only while the trimmed text
 * is non-empty. A click chooses reportRoom when a room id is present and reportUser otherwise.
 * onReportSuccess either thanks the user and finishes or shows the server message, and onDestroy
 * clears the presenter.
 */
package com.lannevel.poros.pro.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.manage.report.ReportPresenter;
import com.lannevel.poros.pro.manage.report.ReportView;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.R;

public class ReportActivity extends PorosBaseActivity implements ReportView {

    private String roomId;
    private String userId;
    @BindView(R.id.tv_report)
    TextView tv_report;
    @BindView(R.id.et_content)
    public EditText et_content;
    @BindView(R.id.tv_desc_count)
    public TextView tv_desc_count;
    private ReportPresenter reportPresenter;
    /**
     * Only afterTextChanged sets this, and updateSubmitEnabled copies it onto tv_report. Until the
     * first text change, the view keeps whatever enabled state the layout gives it.
     */
    private boolean canSubmit = false;

    private void updateSubmitEnabled() {
        if (canSubmit) {
            tv_report.setEnabled(true);
        } else {
            tv_report.setEnabled(false);
        }
    }

    @Override
    public void onReportSuccess(BaseModel model) {
        // Any code other than BaseBean.SUCCESS keeps the screen open and shows the server's
        // message, so the user can edit the text and submit again.
        if (model.getCode() == BaseBean.SUCCESS) {
            ToastCompat.show2(this, "感谢您的反馈,我们将会第一时间处理", Toast.LENGTH_SHORT);
            finish();
        } else {
            ToastCompat.show2(this, model.getMsg(),Toast.LENGTH_SHORT);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected String getPageName() {
        return "report";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length comes from the field's whole text rather than from count, so the
                // counter stays right for pastes and deletions alike. The one int fills the format
                // resource.
                int length =  et_content.getText().length();
                tv_desc_count.setText(String.format(getString(R.string.tv_desc_count_text_016b), length));
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Because of the trim check, whitespace-only input such as three spaces leaves
                // canSubmit false even though the length is 3.
                if (et_content.getText().length() > 0 && !TextUtils.isEmpty(s.toString().trim())) {
                    ReportActivity.this.canSubmit = true;
                } else {
                    ReportActivity.this.canSubmit = false;
                }
                updateSubmitEnabled();
            }
        });
        // attachView registers this activity as the ReportView that later receives
        // onReportSuccess.
        this.reportPresenter = new ReportPresenter();
        this.reportPresenter.attachView(this);
    }

    @Override
    protected void parseBundleExtras(Bundle extras) {
        roomId = extras.getString("room_id");
        userId = extras.getString("USER_ID");
    }

    @OnClick
    public void onClick(View view) {
        // Drops a second tap inside ClickUtils' double-click window, so one report is not sent
        // twice.
        if (ClickUtils.isFastDoubleClick()) return;
        // The content is sent untrimmed. The trim only decides whether submit is enabled.
        String content=et_content.getText().toString();
        // TextUtils.isEmpty treats both null and "" as empty, so a missing room_id extra falls
        // through to a user report. userId is passed in both branches.
        if (!TextUtils.isEmpty(roomId))
            reportPresenter.reportRoom(roomId,content,userId);
        else {
            reportPresenter.reportUser(content,userId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before initViews created the presenter.
        if (reportPresenter!=null) reportPresenter.clear();
    }
}
