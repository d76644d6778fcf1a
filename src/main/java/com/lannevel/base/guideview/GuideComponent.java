package com.lannevel.base.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A view shown by a guide next to its target.
 */
public interface GuideComponent {
    View getView(LayoutInflater inflater);

    int getArrowGravity();

    int getOffsetX();

    int getOffsetY();

    int getAnchorMode();

    int getHeight();

    int getWidth();
}
