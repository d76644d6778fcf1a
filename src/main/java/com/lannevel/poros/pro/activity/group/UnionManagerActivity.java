/*
 * Hosts a TeamFragment from the layout and passes it the group id from the launching intent. It
 * closes itself when an event with id 97 arrives. readIntentArgs must store the id before initView
 * runs, because initView only copies the stored field into the fragment.
 */
package com.lannevel.poros.pro.activity.group;

import android.os.Bundle;

import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.fragment.index.TeamFragment;

public class UnionManagerActivity extends PorosBaseActivity {
    private TeamFragment fragment;
    private String groupId;


    @Override
    protected void initView(Bundle savedInstanceState) {
        fragment = (TeamFragment) getSupportFragmentManager().findFragmentById(R.id.team_fragment);
        // The fragment comes from the inflated layout, so the check skips the hand-off when the
        // layout lacks that id.
        if (fragment != null) {
            fragment.setGroupId(groupId);
        }
    }

    @Override
    protected void onMessageEvent(Identified message) {
        super.onMessageEvent(message);
        if (message.getId() == 97){
            finish();
        }
    }

    @Override
    protected void readIntentArgs(Bundle bundle) {
        groupId=bundle.getString("group_id");
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_union_manager;
    }
}
