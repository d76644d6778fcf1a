/*
 * Shows a guide once. show() stacks the components' views in a vertical box inside a full-size
 * Mask and adds the Mask to the activity's decor view. dismiss() removes the Mask and tells the
 * listener. The Mask re-reads the builder on each layout, draw and touch: it cuts the padded
 * target bounds out of a dark fill, places the box next to that hole and takes every touch.
 */
package com.lannevel.base.guideview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A full-screen mask over the activity's decor view that leaves the target's bounds clear and
 * shows the components' views above or below it.
 */
public class GuideView {

    private final GuideBuilder builder;
    private Mask mask;
    private boolean dismissed;

    GuideView(GuideBuilder builder) {
        this.builder = builder;
    }

    public void show(Activity activity) {
        // mask is never cleared, so a second show() does nothing, even after dismiss().
        if (mask != null) {
            return;
        }
        mask = new Mask(activity);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (GuideComponent component : builder.components) {
            View view = component.getView(inflater);
            // Translation moves a view after layout, so these offsets do not push the other
            // components.
            view.setTranslationX(component.getOffsetX());
            view.setTranslationY(component.getOffsetY());
            // A width or height of 0 or less means wrap content.
            box.addView(view, new LinearLayout.LayoutParams(
                    component.getWidth() > 0 ? component.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT,
                    component.getHeight() > 0 ? component.getHeight() : ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mask.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ((ViewGroup) activity.getWindow().getDecorView()).addView(mask,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.listener != null) {
            // This is called once the mask is added, before its first layout has placed the hole.
            builder.listener.onShown();
        }
    }

    public void dismiss() {
        if (mask == null || dismissed) {
            return;
        }
        dismissed = true;
        if (mask.getParent() != null) {
            ((ViewGroup) mask.getParent()).removeView(mask);
        }
        if (builder.listener != null) {
            builder.listener.onDismiss();
        }
    }

    private class Mask extends FrameLayout {
        private final RectF hole = new RectF();
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Mask(Context context) {
            super(context);
        }

        private void updateHole() {
            View target = builder.targetView;
            // A missing or detached target leaves the hole empty, so nothing is cut out and the
            // box is centered.
            if (target == null || !target.isAttachedToWindow()) {
                hole.setEmpty();
                return;
            }
            int[] at = new int[2];
            int[] own = new int[2];
            target.getLocationInWindow(at);
            getLocationInWindow(own);
            // Window coordinates minus the mask's own give coordinates inside the mask. For
            // example, a 200x80 target at (100, 400), a mask at (0, 0) and padding 10 give a hole
            // from (90, 390) to (310, 490).
            float left = at[0] - own[0];
            float top = at[1] - own[1];
            hole.set(left - builder.paddingLeft, top - builder.paddingTop,
                    left + target.getWidth() + builder.paddingRight, top + target.getHeight() + builder.paddingBottom);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            updateHole();
            View box = getChildAt(0);
            if (hole.isEmpty()) {
                box.setX((getWidth() - box.getWidth()) / 2f);
                box.setY((getHeight() - box.getHeight()) / 2f);
            } else {
                box.setX(hole.centerX() - box.getWidth() / 2f);
                // A hole in the top half puts the box's top at the hole's bottom; otherwise the
                // box's bottom goes at the hole's top. For example, on a 2000px mask, a hole
                // centered at y 440 with bottom 490 puts the box at y 490.
                box.setY(hole.centerY() < getHeight() / 2f ? hole.bottom : hole.top - box.getHeight());
            }
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            path.reset();
            // The even-odd fill leaves the area where the full rectangle and the hole overlap
            // unpainted, and that is what cuts the hole.
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (!builder.overlayTarget && !hole.isEmpty()) {
                if (builder.shape == 1) {
                    // The radius is half the longer side, so a 220x100 hole gets radius 110 and
                    // reaches past its short sides.
                    path.addCircle(hole.centerX(), hole.centerY(), Math.max(hole.width(), hole.height()) / 2f, Path.Direction.CW);
                } else {
                    path.addRoundRect(hole, builder.corner, builder.corner, Path.Direction.CW);
                }
            }
            paint.setColor(Color.argb(builder.alpha & 0xff, 0, 0, 0));
            canvas.drawPath(path, paint);
            // The mask is painted before super, so the box is drawn above it. The painting is done
            // in dispatchDraw because a ViewGroup without a background skips onDraw.
            super.dispatchDraw(canvas);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // RectF.contains is false for an empty hole. With outsideCancel off and no target, a
            // tap on the mask never dismisses.
            if (event.getAction() == MotionEvent.ACTION_UP
                    && (builder.outsideCancel || hole.contains(event.getX(), event.getY()))) {
                dismiss();
            }
            // Returning true keeps every touch, even one inside the hole, from reaching the views
            // under the mask.
            return true;
        }
    }
}
