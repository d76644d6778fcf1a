/*
 * Lets the user choose whether to create a text or a voice channel, starts the matching creation
 * screen for a result, and closes once that screen reports success. Both buttons pass on this
 * activity's own extras and use request code 100. onActivityResult checks that code before posting
 * an Identified event with id 1, so another page can react to the new channel.
 */
package com.lannevel.poros.pro.activity.channel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.utils.ClickUtils;

import de.greenrobot.event.EventBus;

public class CreateChannelActivity extends PorosBaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {

    }

    @Override
    protected String getPageName() {
        return "create_channel";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.poros_activity_create_channel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or any other request code leaves this chooser open.
        if (resultCode == RESULT_OK && requestCode == 100) {
            EventBus.getDefault().post(new Identified<Object>(1));
            finish();
        }
    }

    @OnClick({R.id.btn_voice, R.id.btn_text})
    public void onClick(View v) {
        // Repeat taps in quick succession are dropped, so only one creation screen is started per
        // choice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_text:
                launchActivityForResult(CreateTextChannelActivity.class, 100, getIntent().getExtras());
                break;
            case R.id.btn_voice:
                launchActivityForResult(CreateVoiceChannelActivity.class, 100, getIntent().getExtras());
                break;
        }
    }
}
