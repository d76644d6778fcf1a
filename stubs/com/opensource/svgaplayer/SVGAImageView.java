// Stand-in for SVGAPlayer (not served): an image view that plays the SVGADrawable it holds once
// through at the movie's frame rate, reporting each step and the end to its callback.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    private SVGACallback callback;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void startAnimation() {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof SVGADrawable)) {
            return;
        }
        final SVGADrawable svga = (SVGADrawable) drawable;
        final SVGAVideoEntity movie = svga.getVideoItem();
        if (animator != null) {
            animator.cancel();
        }
        svga.resume();
        // The movie plays once, whereas the library's view repeats according to its loops setting,
        // which by default keeps playing; that setting does not exist here.
        animator = ValueAnimator.ofInt(0, movie.frames - 1);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(movie.frames * 1000L / movie.fps);
        final int[] last = {-1};
        animator.addUpdateListener(a -> {
            int frame = (Integer) a.getAnimatedValue();
            if (frame == last[0]) {
                return;
            }
            last[0] = frame;
            svga.setCurrentFrame(frame);
            if (callback != null) {
                callback.onStep(frame, (frame + 1) / (double) movie.frames);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && callback != null) {
                    callback.onFinished();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }
}
