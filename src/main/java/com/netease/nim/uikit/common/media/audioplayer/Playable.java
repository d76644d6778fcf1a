package com.netease.nim.uikit.common.media.audioplayer;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A piece of audio the kit's player can play.
 */
public interface Playable {

    /**
     * Length in milliseconds.
     */
    long getDuration();

    /**
     * Local file, or the remote url when the file is not there.
     */
    String getPath();

    MsgAttachment getAttachment();
}
