/*
 * View contract adding one callback, called after successful group, channel or nickname updates.
 */
package com.lannevel.poros.pro.groupinfo;

import com.lannevel.base.ui.ViewCallback;

public interface GroupInfoView extends ViewCallback {
    void onProfileUpdated();
}
