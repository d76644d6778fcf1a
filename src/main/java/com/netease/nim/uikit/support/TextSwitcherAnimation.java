/*
 * A single Runnable re-posts itself on a main-looper Handler, so each instance has at most one
 * pending switch. create() cancels that pending run, gives the switcher its view factory and slide
 * animations, shows the first text without animation and schedules the chain. The Runnable reads
 * texts, index and textSwitcher afresh on each tick, so setTexts() during a rotation takes effect
 * at the next switch. stop() only cancels the pending tick, and only create() starts it again.
 */
package com.netease.nim.uikit.support;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * Rotates texts in a TextSwitcher, one every three seconds, each sliding up in place of the last.
 * One text is shown without rotating.
 */
public class TextSwitcherAnimation {

    /**
     * Milliseconds between switches; the first switch also waits this long after create().
     */
    private static final long INTERVAL = 3000;
    /**
     * Milliseconds each slide lasts, for both the incoming and the outgoing view; at 400 against
     * 3000, a slide ends long before the next switch.
     */
    private static final long DURATION = 400;

    /**
     * Bound to the main looper, so every tick changes the views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextSwitcher textSwitcher;
    /**
     * Never null, because setTexts() maps null to an empty array, so length checks need no null
     * test.
     */
    private String[] texts = new String[0];
    /**
     * Position of the text on screen; create() resets it to 0.
     */
    private int index;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Returning without re-posting ends the chain, for example after setTexts() leaves
            // fewer than two texts.
            if (textSwitcher == null || texts.length < 2) {
                return;
            }
            // Wraps around: with three texts the index goes 0, 1, 2, 0. If the array was swapped
            // for a shorter one, the modulo still keeps it in range.
            index = (index + 1) % texts.length;
            // Unlike setCurrentText, setText plays the in and out animations that prepare() set.
            textSwitcher.setText(texts[index]);
            handler.postDelayed(this, INTERVAL);
        }
    };

    public TextSwitcherAnimation(TextSwitcher textSwitcher) {
        this.textSwitcher = textSwitcher;
    }

    /**
     * Does not start rotating; create() has to follow.
     */
    public TextSwitcherAnimation(TextSwitcher textSwitcher, String[] texts) {
        this.textSwitcher = textSwitcher;
        setTexts(texts);
    }

    public TextSwitcherAnimation setTextSwitcher(TextSwitcher textSwitcher) {
        // Cancels the pending tick so the new switcher is not driven before create() gives it a
        // factory and animations.
        stop();
        this.textSwitcher = textSwitcher;
        return this;
    }

    public TextSwitcherAnimation setTexts(String[] texts) {
        this.texts = texts == null ? new String[0] : texts;
        return this;
    }

    /**
     * Shows the first text and starts rotating; a running rotation starts over.
     */
    public void create() {
        // Removing the pending tick first keeps a repeated create() from starting a second chain.
        stop();
        if (textSwitcher == null || texts.length == 0) {
            return;
        }
        prepare(textSwitcher);
        index = 0;
        textSwitcher.setCurrentText(texts[0]);
        // A single text gets no tick, so it stays still.
        if (texts.length > 1) {
            handler.postDelayed(next, INTERVAL);
        }
    }

    public void stop() {
        handler.removeCallbacks(next);
    }

    private static void prepare(final TextSwitcher switcher) {
        // ViewSwitcher.setFactory adds the switcher's two child views, so it is only called on a
        // switcher that has none yet.
        if (switcher.getChildCount() == 0) {
            switcher.setFactory(new ViewSwitcher.ViewFactory() {
                @Override
                public View makeView() {
                    TextView tv = new TextView(switcher.getContext());
                    tv.setGravity(Gravity.CENTER_VERTICAL);
                    tv.setSingleLine(true);
                    return tv;
                }
            });
        }
        // The incoming view starts one of its own heights below and slides up into place.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(DURATION);
        // The outgoing view slides from its place to one height above, so both move upward
        // together.
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(DURATION);
        switcher.setInAnimation(in);
        switcher.setOutAnimation(out);
    }
}
