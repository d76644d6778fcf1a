/*
 * Pull-to-refresh indicator built from one animated image whose animation follows the drag. onPull
 * starts it when idle and startLoading starts it, while onRelease and reset stop it; showLoading
 * changes nothing. The layout is inflated once in the constructor chain, and the image it contains
 * is kept for every callback.
 */
package com.lannevel.poros.pro.widgets.pulltorefresh.header;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lannevel.poros.pro.R;

/**
 * 动画构成的下拉刷新样式
 */
public class AnimationRefreshView extends FrameLayout  implements RefreshIndicator{

    /**
     * Every callback casts this image's drawable to Animatable, so the layout must give it an
     * animatable drawable or the cast throws ClassCastException.
     */
    private ImageView animatedImage;

    public AnimationRefreshView(Context context) {
        this(context,null);
    }

    public AnimationRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AnimationRefreshView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView(context);
    }

    private void initView(Context context){
        View headerView = LayoutInflater.from(context).inflate(R.layout.refresh_anim_head, null);
        addView(headerView);

        animatedImage = (ImageView) headerView.findViewById(R.id.pull_to_refresh_image);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void startLoading() {
        ((Animatable)animatedImage.getDrawable()).start();
    }

    @Override
    public void onPull(float curHeight, float refreshViewHeight) {
        // Start is only issued while the animation is idle, so the many onPull calls of one drag
        // do not call it again.
        if (!((Animatable) animatedImage.getDrawable()).isRunning()){
            ((Animatable)animatedImage.getDrawable()).start();
        }
    }

    @Override
    public void onRelease(float curHeight, float refreshViewHeight) {
        ((Animatable)animatedImage.getDrawable()).stop();
    }

    @Override
    public void reset() {
        ((Animatable)animatedImage.getDrawable()).stop();
    }
}
