// Stand-in for NetEase NELivePlayer playerkit (not served): the texture view that video is drawn on.
package com.netease.neliveplayer.playerkit.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class BaseTextureView extends TextureView {
    public BaseTextureView(Context context) {
        super(context);
    }

    public BaseTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
