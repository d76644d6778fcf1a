/*
 * Plays audio messages through one shared player built on BaseAudioControl, wrapping each
 * IMMessage in IMMessageAudio so the player can ask for its duration, source and attachment.
 * startPlayAudioDelay lets through only messages with an audio attachment, and nextToPlay picks
 * only such messages. setPlayNext stores the flag and the list adapter that nextToPlay later scans
 * for the received audio after the one that finished; cancelPlayNext clears both.
 */
package com.netease.nim.uikit.business.session.audio;

import android.text.TextUtils;

import com.netease.nim.uikit.common.media.audioplayer.BaseAudioControl;
import com.netease.nim.uikit.common.media.audioplayer.Playable;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.List;

/**
 * The one player of audio messages. With play-next on, a received audio message that follows the
 * finished one in the list plays right after it.
 */
public class MessageAudioControl extends BaseAudioControl<MessageAudioControl.IMMessageAudio> {

    /**
     * Created on the first getInstance call; the method is synchronized so two threads can't each
     * create one.
     */
    private static MessageAudioControl instance;

    /**
     * playNext and adapter are set together by setPlayNext and cleared together by cancelPlayNext;
     * nextToPlay needs both to chain.
     */
    private boolean playNext;
    private BaseMultiItemFetchLoadAdapter<?, ?> adapter;

    public static synchronized MessageAudioControl getInstance() {
        if (instance == null) {
            instance = new MessageAudioControl();
        }
        return instance;
    }

    /**
     * Plays the audio of an audio message after delayMillis; messages of any other kind are
     * ignored.
     */
    public void startPlayAudioDelay(long delayMillis, IMMessage message, AudioControlListener listener) {
        // A null message or one of any other kind is ignored and nothing starts; delayMillis is
        // handed on to startPlay.
        if (message == null || !(message.getAttachment() instanceof AudioAttachment)) {
            return;
        }
        startPlay(new IMMessageAudio(message), listener, delayMillis);
    }

    public void setPlayNext(boolean playNext, BaseMultiItemFetchLoadAdapter<?, ?> adapter, IMMessage message) {
        this.playNext = playNext;
        this.adapter = adapter;
    }

    public void cancelPlayNext() {
        playNext = false;
        adapter = null;
    }

    /**
     * Scans the adapter's items in list order, skipping any that are not IMMessage, until it meets
     * the finished message by uuid; the first later item with an audio attachment and incoming
     * direction is returned. For a list of received audio A, text T, sent audio B and received
     * audio C, finishing A skips T and B and returns C. Returns null when chaining is off, the
     * finished message is not in the list, or no received audio follows it.
     */
    @Override
    protected IMMessageAudio nextToPlay(IMMessageAudio finished) {
        if (!playNext || adapter == null) {
            return null;
        }
        List<?> data = adapter.getData();
        boolean found = false;
        for (Object item : data) {
            if (!(item instanceof IMMessage)) {
                continue;
            }
            IMMessage m = (IMMessage) item;
            if (!found) {
                found = TextUtils.equals(m.getUuid(), finished.message.getUuid());
                continue;
            }
            if (m.getAttachment() instanceof AudioAttachment && m.getDirect() == MsgDirectionEnum.In) {
                // Copied into a local so the posted redraw still has an adapter if cancelPlayNext
                // nulls the field first.
                final BaseMultiItemFetchLoadAdapter<?, ?> a = adapter;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        a.notifyDataSetChanged();
                    }
                });
                return new IMMessageAudio(m);
            }
        }
        return null;
    }

    public static class IMMessageAudio implements Playable {

        private final IMMessage message;

        public IMMessageAudio(IMMessage message) {
            this.message = message;
        }

        public IMMessage getMessage() {
            return message;
        }

        /**
         * The cast holds because every IMMessageAudio made in this class wraps a message with an
         * audio attachment.
         */
        @Override
        public long getDuration() {
            return ((AudioAttachment) message.getAttachment()).getDuration();
        }

        @Override
        public String getPath() {
            AudioAttachment a = (AudioAttachment) message.getAttachment();
            // The local file wins when its path is set and the file exists; otherwise the remote
            // URL is returned.
            if (!TextUtils.isEmpty(a.getPath()) && new File(a.getPath()).exists()) {
                return a.getPath();
            }
            return a.getUrl();
        }

        @Override
        public MsgAttachment getAttachment() {
            return message.getAttachment();
        }
    }
}
