// Stand-in for NetEase NERTC (not served): the view that shows a user's video. Frames reach it
// only from a camera or a remote user, which this device stand-in does not have.
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.webrtc.EglRenderer;

import java.util.ArrayList;
import java.util.List;

public class NERtcVideoView extends SurfaceView implements IVideoRender {
    private final List<EglRenderer.FrameListener> frameListeners = new ArrayList<>();

    public NERtcVideoView(Context context) {
        super(context);
    }

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The listener is handed the next frame drawn here, scaled by scale. */
    public void addFrameListener(EglRenderer.FrameListener listener, float scale) {
        if (listener != null) {
            frameListeners.add(listener);
        }
    }

    public void release() {
        frameListeners.clear();
    }
}
