/*
 * Plays a two-second scale-and-fade on a View. scaleIn grows scaleX, scaleY and alpha from 0 to 1
 * together, and when that ends it posts scaleOut on the view one second later. scaleOut shrinks
 * and fades all three back to 0 and then sets the view GONE. So one scaleIn call shows a view,
 * holds it about a second, then hides it. Both methods ignore a null view.
 */
package com.lannevel.poros.pro.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class AnimUtils {

    public static void scaleIn(final View view) {
        if (view == null) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f);
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        // The duration set on the AnimatorSet applies to all three child animators, so they run in
        // lockstep over 2000 ms on one decelerating curve.
        animatorSet.setDuration(2000);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(animatorX).with(animatorY).with(animatorAlpha);
        animatorSet.start();
        // The listener is attached after start(). Android also calls onAnimationEnd after a
        // cancel, so a cancelled scale-in still leads to scaleOut.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Queues scaleOut on the view after 1000 ms, so the view stays fully shown for one
                // second between the two animations.
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scaleOut(view);
                    }
                }, 1000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public static void scaleOut(final View view) {
        if (view == null) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0f);
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        animatorSet.setDuration(2000);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(animatorX).with(animatorY).with(animatorAlpha);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Scale and alpha are left at 0 after hiding, so the view only looks normal again
                // through another scaleIn, which restarts them from 0.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
}
