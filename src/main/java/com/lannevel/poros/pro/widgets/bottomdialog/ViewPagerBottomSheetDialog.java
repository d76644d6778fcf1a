/*
 * Wraps whatever content is set in a fixed view tree: a container FrameLayout, then a
 * CoordinatorLayout holding a full-size touch catcher and, above it, a sheet FrameLayout that
 * carries the behaviour. Every setContentView overload goes through wrap, so callers pass only
 * their own layout. onCreate stretches the window to full screen so the touch catcher covers the
 * area around the sheet.
 */
package com.lannevel.poros.pro.widgets.bottomdialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A dialog whose content sits in a bottom sheet (id design_bottom_sheet) driven by
 * {@link ViewPagerBottomSheetBehavior}. Tapping outside the sheet, or dragging it down while it
 * is hideable, cancels the dialog.
 */
public class ViewPagerBottomSheetDialog extends AppCompatDialog {

    public ViewPagerBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
        // Gives a dialog with no title bar; the request has to come before any content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // Makes the coordinator and its touch catcher span the screen rather than only the
            // sheet's size.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        // Inflated with no parent, so the layout root's own layout params are dropped, and wrap
        // gives it full width and content height.
        super.setContentView(wrap(View.inflate(getContext(), layoutResId, null)));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrap(view));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // The params are stored on the view so that wrap picks them up when it adds the view to
        // the sheet.
        view.setLayoutParams(params);
        super.setContentView(wrap(view));
    }

    private View wrap(View content) {
        Context context = getContext();
        CoordinatorLayout coordinator = new CoordinatorLayout(context);
        // These are the material library's bottom sheet ids, so lookups of coordinator,
        // touch_outside, design_bottom_sheet or container find these views.
        coordinator.setId(R.id.coordinator);

        View touchOutside = new View(context);
        touchOutside.setId(R.id.touch_outside);
        touchOutside.setOnClickListener(v -> cancel());
        // Added first, so it lies below the sheet; taps that miss the sheet land here and cancel.
        coordinator.addView(touchOutside, new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        FrameLayout sheet = new FrameLayout(context);
        sheet.setId(R.id.design_bottom_sheet);
        CoordinatorLayout.LayoutParams sheetParams = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sheetParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        ViewPagerBottomSheetBehavior<FrameLayout> behavior = new ViewPagerBottomSheetBehavior<>();
        // Hideable lets a downward drag reach STATE_HIDDEN, which the callback turns into cancel,
        // the same outcome as a tap outside.
        behavior.setHideable(true);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    cancel();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        sheetParams.setBehavior(behavior);
        ViewGroup.LayoutParams contentParams = content.getLayoutParams();
        // Content keeps params it already has; otherwise it spans the full width and is as tall as
        // it needs.
        sheet.addView(content, contentParams != null ? contentParams
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        coordinator.addView(sheet, sheetParams);

        FrameLayout container = new FrameLayout(context);
        container.setId(R.id.container);
        container.setBackgroundColor(Color.TRANSPARENT);
        container.addView(coordinator, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return container;
    }
}
