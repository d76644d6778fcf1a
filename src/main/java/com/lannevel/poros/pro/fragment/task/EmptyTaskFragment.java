/*
 * A placeholder task page that gives the base class only the "page_task" page name and the
 * fragment_empty_task layout. Its visibility and data hooks do nothing.
 */
package com.lannevel.poros.pro.fragment.task;

import android.os.Bundle;

import com.lannevel.poros.pro.base.TrackedCompatFragment;
import com.lannevel.poros.pro.R;

public class EmptyTaskFragment extends TrackedCompatFragment {
    @Override
    protected String getPageName() {
        return "page_task";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_empty_task;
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

    }

}
