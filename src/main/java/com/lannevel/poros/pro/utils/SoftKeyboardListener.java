/*
 * Turns the layout passes of one view tree into keyboard shown and hidden events. The constructor
 * hooks a global layout listener, and each pass measures how much of the window is covered. Only a
 * change of state reaches the registered listeners. The state lives in an instance field, so each
 * watcher reports on its own.
 */
package com.lannevel.poros.pro.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches a root view's visible height: when it shrinks by more than a fifth of the view, the
 * keyboard counts as shown (with the height it took); when it grows back, as hidden.
 */
public class SoftKeyboardListener {

    /**
     * The callbacks fire only when the state changes, never twice in a row for the same state.
     */
    public interface KeyboardListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden();
    }

    private final View rootView;
    private final List<KeyboardListener> listeners = new ArrayList<>();
    /**
     * Starts false, so a first layout with the keyboard closed reports nothing.
     */
    private boolean keyboardShown;

    public SoftKeyboardListener(View rootView) {
        this.rootView = rootView;
        // Every layout pass of the tree calls checkKeyboard, so the callbacks run on the UI
        // thread.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                checkKeyboard();
            }
        });
    }

    public void addListener(KeyboardListener listener) {
        listeners.add(listener);
    }

    private void checkKeyboard() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int fullHeight = rootView.getRootView().getHeight();
        int covered = fullHeight - visible.bottom;
        // For example, a root 2000 px high whose visible frame ends at 1200 is covered by 800 px,
        // which is above 2000/5 = 400, so the keyboard counts as shown with height 800. A cover of
        // 100 px stays below the threshold.
        boolean shown = covered > fullHeight / 5;
        if (shown == keyboardShown) {
            return;
        }
        keyboardShown = shown;
        // Iterates over a copy, so a listener may add listeners from inside its callback without a
        // ConcurrentModificationException.
        for (KeyboardListener listener : new ArrayList<>(listeners)) {
            if (shown) {
                listener.onKeyboardShown(covered);
            } else {
                listener.onKeyboardHidden();
            }
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        SoftKeyboardUtils.hide(activity);
    }
}
