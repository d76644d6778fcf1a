/*
 * Shows two permission check boxes for a group, fills them from the intent extras and lets the
 * user open a channel picker for the enter and speak channel lists. readIntentExtras reads the
 * extras, and a runnable posted in initView applies them to the boxes. onPause forces that
 * runnable to run if it is still pending, then posts both box states on the default EventBus.
 * Channel lists come back through onEvent and are handed to the picker on the next click. When
 * revisable is false the boxes are disabled and clicks are ignored.
 */
package com.lannevel.poros.pro.activity.permission;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.activity.channel.ChooseChannelActivity;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.utils.ClickUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import com.lannevel.poros.pro.R;

public class ManageNormalPermissionActivity extends PorosBaseActivity {
    @BindView(R.id.cb_invite_join)
    public CheckBox cb_invite_join;

    @BindView(R.id.cb_join_family)
    public CheckBox cb_join_family;

    @BindView(R.id.rl_join_family)
    public View rl_join_family;

    @BindView(R.id.vv_line)
    public View vv_line;

    private boolean hasJoinGroup;
    private boolean canJoinFamily;
    private ArrayList<String> enterChannels;
    private ArrayList<String> speakChannels;
    private boolean revisable;
    private int groupType;
    private Handler handler;
    /**
     * Non-null only while the delayed apply is pending. run clears it first, and that is how
     * onPause knows whether the work still has to run.
     */
    private Runnable applyStates;

    @Override
    protected void readIntentExtras(Bundle extras) {
        hasJoinGroup = extras.getBoolean("HAS_JOIN_GROUP", false);
        canJoinFamily = extras.getBoolean("CAN_JOIN_FMAILY", false);
        // Missing extras leave these lists null, and they are then passed to the picker as null.
        enterChannels = extras.getStringArrayList("ENTER_CHANNEL_CHANNELS");
        speakChannels = extras.getStringArrayList("SPEAK_CHANNELS");
        // Defaults to true when the extra is absent. When false, the boxes are locked and the
        // channel pickers are turned off.
        revisable = extras.getBoolean("REVISABLE", true);
        groupType = extras.getInt("GROUP_TYPE", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Applied 100 ms after initView, so until then the boxes show their layout state, and a
        // pause before that applies them at once.
        handler = new Handler();
        applyStates = new Runnable() {
            @Override
            public void run() {
                applyStates = null;
                cb_invite_join.setChecked(hasJoinGroup);
                cb_join_family.setChecked(canJoinFamily);

                // Locked boxes are disabled, and those that are checked also get a different
                // button image. Unchecked locked boxes keep the layout's image.
                if (!revisable) {
                    cb_invite_join.setEnabled(false);
                    if (cb_invite_join.isChecked()) {
                        cb_invite_join.setButtonDrawable(R.mipmap.cb_invite_join_mi_0317);
                    }
                    cb_join_family.setEnabled(false);
                    if (cb_join_family.isChecked()) {
                        cb_join_family.setButtonDrawable(R.mipmap.cb_invite_join_mi_0317);
                    }
                }

                // Any other groupType leaves the join-family row and its divider as the layout
                // sets them.
                if (groupType == 2) {
                    rl_join_family.setVisibility(View.VISIBLE);
                    vv_line.setVisibility(View.VISIBLE);
                }
            }
        };
        handler.postDelayed(applyStates, 100);
    }

    @OnClick
    public void onClick(View view) {
        // Fast repeat clicks and any click on a locked page are dropped before the view id is
        // checked.
        if (ClickUtils.isFastClick()) return;
        if (!revisable) return;

        switch (view.getId()) {
            case R.id.tv_enter_channels:
                Bundle bundle = new Bundle();
                bundle.putInt("CHOOSE_TYPE", 9);
                // The current list is passed as it is, possibly null. CHOOSE_TYPE 9 here is the
                // same number onEvent uses to replace enterChannels, and 10 likewise for
                // speakChannels.
                bundle.putStringArrayList("CHANNELS", enterChannels);
                openActivity(ChooseChannelActivity.class, bundle);
                break;
            case R.id.tv_speak_channels:
                bundle = new Bundle();
                bundle.putInt("CHOOSE_TYPE", 10);
                bundle.putStringArrayList("CHANNELS", speakChannels);
                openActivity(ChooseChannelActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onEvent(Identified event) {
        if (event.getId() == 9) {
            // The event value is cast unchecked to a string list, and events with any other id are
            // ignored.
            enterChannels = (ArrayList<String>) event.getValue();
        } else if (event.getId() == 10) {
            speakChannels = (ArrayList<String>) event.getValue();
        }
    }

    @Override
    protected String getPageName() {
        return "manage_normal_permission";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_normal_permission;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // If the page pauses before the delay ends, the pending apply is cancelled and run here.
        // That way the states posted below come from the extras rather than from the layout.
        if (applyStates != null) {
            handler.removeCallbacks(applyStates);
            applyStates.run();
        }
        // Both states are posted on every pause, under ids 6 and 18, whether or not the user
        // changed them.
        EventBus.getDefault().post(new Identified<>(6, cb_invite_join.isChecked()));
        EventBus.getDefault().post(new Identified<>(18, cb_join_family.isChecked()));
    }
}
