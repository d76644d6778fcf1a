// Stand-in for NetEase NERTC (not served): the renderer's listener for a rendered frame.
package com.netease.lava.webrtc;

import android.graphics.Bitmap;

public final class EglRenderer {
    private EglRenderer() {
    }

    public interface FrameListener {
        void onFrame(Bitmap frame);
    }
}
