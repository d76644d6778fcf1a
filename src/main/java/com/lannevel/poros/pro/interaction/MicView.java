/*
 * Callbacks MicPresenter uses to deliver updated mic member info and a completed host change.
 */
package com.lannevel.poros.pro.interaction;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.MemberInfo;
import com.lannevel.poros.pro.entity.VoiceChannelMemberInfo;

public interface MicView extends ViewCallback {
    void onMemberInfo(VoiceChannelMemberInfo voiceChannelMemberInfo);
    void onHostChanged(MemberInfo memberInfo);
}
