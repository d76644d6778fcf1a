/*
 * Supplies a pull-to-refresh header for the SmartRefreshLayout library that shows one animated
 * image centred in a layout at least 80dp tall. The refresh layout drives it through the
 * RefreshHeader callbacks. Entering the pull-down state starts the image's animation, finishing
 * the refresh stops it, and the other callbacks do nothing. The inflated image view's drawable is
 * cast to Animatable, so the header layout must give that view a drawable that implements it.
 */
package com.lannevel.poros.pro.widgets;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gangbeng.victory.R;
import com.lannevel.base.guideview.GuideUtils;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class AnimatedRefreshHeader extends RelativeLayout implements RefreshHeader {

    /**
     * This is the only constructor, so the header can only be built in code, and initView gets no
     * attributes and no default style.
     */
    public AnimatedRefreshHeader(Context context) {
        super(context);
        initView(context, null, 0);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // dip2px converts 80dp to pixels for the screen density, so the header never collapses
        // below that height.
        setMinimumHeight(GuideUtils.dip2px(context, 80));
        LayoutParams lp = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        // The view is inflated without a parent, so its root layout params are not used; the
        // centred wrap-content params in lp replace them when it is added.
        View view = LayoutInflater.from(context).inflate(R.layout.header_view_anim, null);
        animView = view.findViewById(R.id.anim_view);
        addView(view, lp);
    }

    private ImageView animView;

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Only a running animation is stopped. A null drawable, or one that does not implement
        // Animatable, would throw here. Returning 0 asks the refresh layout for no extra delay
        // before it closes the header.
        if (((Animatable) animView.getDrawable()).isRunning()) {
            ((Animatable) animView.getDrawable()).stop();
        }
        return 0;
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onInitialized(RefreshKernel refreshKernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.MatchLayout;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        // Only PullDownToRefresh has an effect here. The animation keeps running through release
        // and refreshing until onFinish stops it.
        switch (newState) {
            case PullDownToRefresh:
                // The isRunning check stops repeated PullDownToRefresh transitions from restarting
                // the animation.
                if (!((Animatable) animView.getDrawable()).isRunning()) {
                    ((Animatable) animView.getDrawable()).start();
                }
                break;
            case ReleaseToRefresh:
                break;
            case Refreshing:
                break;
        }
    }
}
