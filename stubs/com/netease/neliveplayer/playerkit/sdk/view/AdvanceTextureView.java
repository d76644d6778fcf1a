// Stand-in for NetEase NELivePlayer playerkit (not served): the player's render view.
package com.netease.neliveplayer.playerkit.sdk.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;

import com.netease.neliveplayer.playerkit.core.view.BaseTextureView;

public class AdvanceTextureView extends BaseTextureView {
    public AdvanceTextureView(Context context) {
        super(context);
    }

    public AdvanceTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void releaseSurface() {
        SurfaceTexture texture = getSurfaceTexture();
        if (texture != null) {
            texture.release();
        }
    }
}
