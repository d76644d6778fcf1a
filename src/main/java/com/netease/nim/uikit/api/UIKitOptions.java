package com.netease.nim.uikit.api;

import com.netease.nimlib.sdk.media.record.RecordType;

/**
 * Settings of the kit's audio messages and input bar.
 */
public class UIKitOptions {

    public RecordType audioRecordType = RecordType.AAC;

    /**
     * Longest recording in seconds.
     */
    public int audioRecordMaxTime = 60;

    public boolean disableAudioPlayedStatusIcon = false;

    public boolean disableAutoPlayNextAudio = false;

    /**
     * Longest input text, counted by StringUtil.counterChars.
     */
    public int maxInputTextLength = 5000;
}
