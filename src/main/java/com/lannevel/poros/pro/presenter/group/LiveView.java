/*
 * View contract receiving the live channel list loaded by LivePresenter.
 */
package com.lannevel.poros.pro.presenter.group;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.LiveChannelListInfo;

public interface LiveView extends ViewCallback
{
    void showLiveChannels(LiveChannelListInfo channelListInfo);
}
