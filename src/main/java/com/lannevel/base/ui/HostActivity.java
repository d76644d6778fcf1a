package com.lannevel.base.ui;

/**
 * A screen that hosts BaseFragments and takes their finish and navigate requests.
 */
public interface HostActivity {
    void handleFinish();

    void handleNavigate();
}
