/*
 * View callbacks for showing the loaded auto message and confirming a save.
 */
package com.lannevel.poros.pro.presenter.group2;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.AutoSendMsgInfo;

public interface AutoMsgView extends ViewCallback {
    void showAutoMsg(AutoSendMsgInfo autoSendMsgInfo);

    void onAutoMsgSaved();
}
