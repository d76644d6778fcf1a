/*
 * Edits the automatic reply message and its on/off switch. initView attaches the presenter and
 * asks it for the stored settings. The presenter's showAutoMsg result is applied by bindSettings.
 * Two flags, hasContent and checkedOff, are kept up to date by the text watcher and the checkbox
 * listener and are combined in updateSaveButton. Saving hands the text and switch state to the
 * presenter, and the activity finishes when the presenter reports success through onAutoMsgSaved.
 */
package com.lannevel.poros.pro.activity.message;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.AutoSendMsgInfo;
import com.lannevel.poros.pro.presenter.group2.AutoMsgPresenter;
import com.lannevel.poros.pro.presenter.group2.AutoMsgView;
import com.lannevel.poros.pro.utils.ClickUtils;

public class AutoMessageActivity extends PorosBaseActivity implements AutoMsgView{

    @BindView(R.id.et_auto_msg)
    EditText etAutoMsg;
    @BindView(R.id.tv_auto_msg_count)
    TextView tvAutoMsgCount;
    @BindView(R.id.tv_save_auto_msg)
    TextView tvSaveAutoMsg;
    @BindView(R.id.cb_edit_auto_msg)
    CheckBox cbEditAutoMsg;
    @BindView(R.id.rl_auto_msg)
    RelativeLayout rlAutoMsg;

    private AutoMsgPresenter presenter;
    private boolean hasContent = false; // 是否输入了非空白的内容
    private boolean checkedOff = false; // 是否关闭了自动回复

    /**
     * Save is disabled only when the text is blank and the switch is on. With blank text and the
     * switch off it stays enabled, so turning replies off can be saved without any message.
     */
    private void updateSaveButton() {
        if (!hasContent && !checkedOff) {
            tvSaveAutoMsg.setEnabled(false);
        } else {
            tvSaveAutoMsg.setEnabled(true);
        }
    }

    /**
     * checkedOff is seeded from the server flag: send_msg false gives checkedOff true, so save is
     * enabled. hasContent starts from the current text, and once the text watcher is attached,
     * setText below recomputes it from the actual text.
     */
    private void bindSettings(AutoSendMsgInfo.Data data) {
        hasContent = !TextUtils.isEmpty(etAutoMsg.getText().toString().trim());
        checkedOff = !data.isSend_msg();
        if (!TextUtils.isEmpty(data.getPreset_msg())) {
            etAutoMsg.setText(data.getPreset_msg());
            // This runs after setText, so it replaces the count the text watcher just wrote. It
            // uses a different format string and the trimmed length.
            tvAutoMsgCount.setText(String.format(getString(R.string.auto_msg_count), data.getPreset_msg().trim().length()));
            etAutoMsg.setSelection(data.getPreset_msg().length());
        }
        // setChecked only fires the listener when the state changes, so the section visibility and
        // updateSaveButton are also applied directly below.
        cbEditAutoMsg.setChecked(data.isSend_msg());
        rlAutoMsg.setVisibility(data.isSend_msg() ? View.VISIBLE : View.GONE);
        updateSaveButton();
    }

    @Override
    public void onAutoMsgSaved() {
        finish();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        presenter = new AutoMsgPresenter();
        // The view is attached before the request so the presenter has a target for showAutoMsg.
        presenter.attachView(this);
        presenter.requestAutoMsg();

        cbEditAutoMsg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                rlAutoMsg.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (isChecked) {
                    checkedOff = false;
                } else {
                    checkedOff = true;
                }
                updateSaveButton();
            }
        });

        etAutoMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // This counts raw characters, including leading and trailing whitespace.
                int currentCount = etAutoMsg.getText().length();
                tvAutoMsgCount.setText(String.format(getString(R.string.edit_msg_count), currentCount));
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only a non-whitespace character counts as content. For example, "   " has length
                // 3 but trims to empty, so hasContent becomes false.
                if (etAutoMsg.getText().length() > 0 && !TextUtils.isEmpty(editable.toString().trim())) {
                    hasContent = true;
                } else {
                    hasContent = false;
                }
                updateSaveButton();
            }
        });
    }

    @OnClick(R.id.tv_save_auto_msg)
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_save_auto_msg:
                String msg = etAutoMsg.getText().toString().trim();
                // When the switch is off, an empty message is sent with false, whatever text is
                // still in the field.
                presenter.saveAutoMsg(cbEditAutoMsg.isChecked() ? msg : "", cbEditAutoMsg.isChecked());
                break;
            default:
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected String getPageName() {
        return "auto_message";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auto_message;
    }

    @Override
    public void showAutoMsg(AutoSendMsgInfo autoSendMsgInfo) {
        bindSettings(autoSendMsgInfo.getData());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // The presenter is released so it stops calling back into a destroyed activity.
            presenter.clear();
        }
    }
}
