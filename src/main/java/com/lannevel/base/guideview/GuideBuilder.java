/*
 * Keeps a guide's settings in package-visible fields that GuideView reads directly, with chainable
 * setters and alias setters that forward to them. build() hands this builder itself to the new
 * GuideView instead of copying it. The view reads the fields each time it lays out, draws and
 * handles a touch. Changes made to the builder after build() therefore reach a view that already
 * exists.
 */
package com.lannevel.base.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the settings of a guide: the target view, how its highlight looks, the components shown
 * next to it and the listener. build() or createGuide() makes the GuideView.
 */
public class GuideBuilder {

    /**
     * GuideView calls onShown once the mask is added. Its default forwards to onShow, so an
     * implementer may override either one, and only onDismiss is required.
     */
    public interface GuideListener {
        default void onShown() {
            onShow();
        }

        default void onShow() {
        }

        void onDismiss();
    }

    View targetView;
    /**
     * This is the opacity of the black mask; GuideView keeps only the low byte. 0x99 is 153 of
     * 255, about 60 percent.
     */
    int alpha = 0x99;
    /**
     * Any value other than 1 draws a rounded rectangle, so the default 0 does too.
     */
    int shape;
    /**
     * The radius in pixels on both axes of the rounded highlight; a circle ignores it.
     */
    int corner;
    /**
     * The number of pixels the hole grows past the target's left side. Each padding also shifts
     * the components, because the box is placed against the padded hole.
     */
    int paddingLeft;
    int paddingTop;
    int paddingRight;
    int paddingBottom;
    /**
     * By default any tap on the mask dismisses the guide.
     */
    boolean outsideCancel = true;
    boolean overlayTarget;
    GuideListener listener;
    /**
     * The components are stacked top to bottom in the order they were added.
     */
    final List<GuideComponent> components = new ArrayList<>();

    public GuideBuilder setTargetView(View view) {
        targetView = view;
        return this;
    }

    public GuideBuilder addComponent(GuideComponent component) {
        components.add(component);
        return this;
    }

    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public GuideBuilder setMaskAlpha(int alpha) { return setAlpha(alpha); }

    public GuideBuilder setMaskColor(int alpha) { return setAlpha(alpha); }

    public GuideBuilder setGravity(int alpha) { return setAlpha(alpha); }

    /** 0: rectangle with rounded corners, 1: circle. */
    public GuideBuilder setHighTargetGraphStyle(int shape) {
        this.shape = shape;
        return this;
    }

    public GuideBuilder setShape(int shape) { return setHighTargetGraphStyle(shape); }

    public GuideBuilder setAnimationStyle(int shape) { return setHighTargetGraphStyle(shape); }

    public GuideBuilder setHighTargetCorner(int corner) {
        this.corner = corner;
        return this;
    }

    public GuideBuilder setRadius(int corner) { return setHighTargetCorner(corner); }

    public GuideBuilder setOutsideDismiss(int corner) { return setHighTargetCorner(corner); }

    public GuideBuilder setPadding(int padding) {
        // Sets the same padding on all four sides, e.g. 10 around a 200x80 target gives a 220x100
        // hole.
        paddingLeft = paddingTop = paddingRight = paddingBottom = padding;
        return this;
    }

    public GuideBuilder setOffset(int padding) { return setPadding(padding); }

    public GuideBuilder setOffsetPx(int padding) { return setPadding(padding); }

    /**
     * Sets only the top and bottom; left and right keep their values.
     */
    public GuideBuilder setPaddingY(int padding) {
        paddingTop = paddingBottom = padding;
        return this;
    }

    public GuideBuilder setHighTargetPaddingLeft(int padding) {
        paddingLeft = padding;
        return this;
    }

    public GuideBuilder setHighTargetPaddingTop(int padding) {
        paddingTop = padding;
        return this;
    }

    public GuideBuilder setHighTargetPaddingRight(int padding) {
        paddingRight = padding;
        return this;
    }

    public GuideBuilder setHighTargetPaddingBottom(int padding) {
        paddingBottom = padding;
        return this;
    }

    public GuideBuilder setPaddingLeft(int padding) { return setHighTargetPaddingLeft(padding); }

    public GuideBuilder setPaddingRight(int padding) { return setHighTargetPaddingRight(padding); }

    public GuideBuilder setPaddingBottom(int padding) { return setHighTargetPaddingBottom(padding); }

    /** Whether a tap outside the target dismisses the guide (a tap on the target always does). */
    public GuideBuilder setOutsideCancel(boolean cancel) {
        outsideCancel = cancel;
        return this;
    }

    public GuideBuilder setOutsideCancelable(boolean cancel) { return setOutsideCancel(cancel); }

    public GuideBuilder setCancelable(boolean cancel) { return setOutsideCancel(cancel); }

    public GuideBuilder setAutoDismiss(boolean cancel) { return setOutsideCancel(cancel); }

    /** Whether the mask also covers the target instead of leaving it clear. */
    public GuideBuilder setOverlayTarget(boolean overlay) {
        overlayTarget = overlay;
        return this;
    }

    public GuideBuilder setPaddingX(boolean overlay) { return setOverlayTarget(overlay); }

    public GuideBuilder setGuideListener(GuideListener listener) {
        // This may stay null, in which case GuideView calls no callback.
        this.listener = listener;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(GuideListener listener) { return setGuideListener(listener); }

    public GuideBuilder setOnGuideListener(GuideListener listener) { return setGuideListener(listener); }

    /**
     * Each call makes a new GuideView that shares this builder; createGuide does the same.
     */
    public GuideView build() {
        return new GuideView(this);
    }

    public GuideView createGuide() {
        return build();
    }
}
