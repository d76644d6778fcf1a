package com.netease.nim.uikit.business.session.actions;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

/**
 * An entry of a session's input panel: an icon, a title and what a tap does.
 */
public abstract class BaseAction implements Serializable {

    private final int iconResId;
    private final int titleId;
    private transient Fragment fragment;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public abstract void onClick();
}
