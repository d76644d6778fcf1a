/*
 * Callback set for audio, expand, mute, danmu-toggle and text-send actions, most carrying the new
 * state.
 */
package com.netease.nim.uikit.business.session.module;

public interface LiveModuleProxy {
    void onAudioClick();
    void onExpandClick(boolean bringUp);
    void onMuteClick(boolean isMute);
    void onSwitchDanmu(boolean open);
    void onTextSend(String text);
}
