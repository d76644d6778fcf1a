/*
 * Hosts one task page, chosen from the signed-in user's role and flags, inside R.id.container of
 * its child fragment manager. updateTaskFragment picks the page, and switchFragment hides the
 * previous child and adds the new one. The choice is made in initData and again on Identified
 * events 92 or 118. Visibility hints the container receives are passed on to the current child.
 */
package com.lannevel.poros.pro.fragment.task;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.base.TrackedCompatFragment;
import com.lannevel.poros.pro.channel.UserRole2;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.protwo.task.signfemale.SignFemaleFragment;
import com.lannevel.poros.protwo.task.videochat.VideoChatTaskFragment;
import com.netease.nim.uikit.R;

public class TaskContainerFragment extends TrackedCompatFragment {

    /**
     * The child currently shown. It is null until the first switch, which is why the first switch
     * skips the hide step.
     */
    private Fragment currentFragment;

    public static TaskContainerFragment newInstance() {
        return new TaskContainerFragment();
    }

    private void switchFragment(Fragment fragment, String tag) {
        // isInstance returns false for null, so the first call always goes ahead. After that, a
        // page of the same class is kept as it is; for example, a VideoChatTaskFragment stays even
        // if sign_role changes.
        if (fragment.getClass().isInstance(currentFragment)) {
            return;
        }
        if (currentFragment != null) {
            // commitAllowingStateLoss lets the switch run even after the host's state has been
            // saved, but that change is then not restored.
            getChildFragmentManager().beginTransaction().hide(currentFragment).commitAllowingStateLoss();
        }
        currentFragment = fragment;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Each switch adds a new child under the given tag instead of replacing the old one, which
        // stays in the manager in its hidden state.
        transaction.add(R.id.container, currentFragment, tag);
        transaction.commitAllowingStateLoss();
    }

    private void updateTaskFragment() {
        // With no user info no page is chosen, and any current child stays in place.
        if (UserManager.getInstance().getUserInfo() == null) {
            return;
        }
        // For leader-type roles, a page is picked by flag in this order: the signed-female page,
        // then the new sign-role task, else the default TaskFragment.
        if (UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_NEW_LEADER ||
                UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_NEW_LEADER_TEMP || UserManager.getInstance().isLeaderUser()) {
            if (UserManager.getInstance().getUserInfo().isIs_signed_female()) {
                switchFragment(new SignFemaleFragment(), "sign_female");
            } else if (UserManager.getInstance().getUserInfo().isNewSignRoleTask()) {
                int ro = UserManager.getInstance().getUserInfo().getSign_role();
                // The tag carries the sign role; for example, role 3 gives the tag "3-task".
                switchFragment(VideoChatTaskFragment.newInstance(ro), ro + "-task");
            } else {
                switchFragment(new TaskFragment(), "female");
            }
        } else if (UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_LEADER_NEW) {
            switchFragment(new MasterTaskFragment(), "master");
        } else {
            switchFragment(new EmptyTaskFragment(), "empty");
        }
        getChildFragmentManager().beginTransaction().show(currentFragment);
    }

    @Override
    protected String getPageName() {
        return "page_task";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_container;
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
    protected void initData(Bundle savedInstanceState) {
        updateTaskFragment();
    }

    @Override
    protected void handleEvent(Identified identified) {
        super.handleEvent(identified);
        // Ids 92 and 118 cause the page to be chosen again, so a change in role or flags can bring
        // in a different child.
        if (identified.getId() == 92 || identified.getId() == 118) {
            updateTaskFragment();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Passed on so the child's own setUserVisibleHint logic runs, such as MasterTaskFragment
        // reloading its list.
        if (currentFragment != null) {
            currentFragment.setUserVisibleHint(isVisibleToUser);
        }
    }
}
