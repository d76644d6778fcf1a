/*
 * Drives a PullToRefreshLayout with synthetic drags and records which listener callbacks run, in
 * order. A downward drag from near the top triggers refresh and an upward drag from near the
 * bottom triggers loadMore. Finishing each one tells the listener once, and after
 * setCanLoadMore(false) a further upward drag adds nothing. showResult then switches the content
 * view's visibility.
 */
package com.lannevel.poros.pro.widgets.pulltorefresh;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshLayoutTest {

    @Test
    public void pullsCallRefreshAndLoadMoreAndFinishingTellsTheListenerOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PullToRefreshLayout layout = new PullToRefreshLayout(activity);
        View content = new View(activity);
        layout.addView(content);
        // A 600 by 1000 frame gives the drags their meaning: y 100 to 500 pulls down from near the
        // top, and y 800 to 200 pushes up from near the bottom.
        activity.setContentView(layout, new FrameLayout.LayoutParams(600, 1000));
        List<String> calls = new ArrayList<>();
        layout.setRefreshListener(new RefreshListener() {
            @Override public void refresh() { calls.add("refresh"); }
            @Override public void loadMore() { calls.add("loadMore"); }
            @Override public void onRefreshDone() { calls.add("refreshDone"); }
            @Override public void onLoadFinished() { calls.add("loadFinished"); }
        });

        drag(layout, 100, 500);
        layout.finishRefresh();
        // stopRefresh after finishRefresh must not report a second refreshDone; the expected list
        // holds it once.
        layout.stopRefresh();
        drag(layout, 800, 200);
        layout.finishLoadMore();
        layout.setCanLoadMore(false);
        drag(layout, 800, 200);

        // Exact order and count are checked: stopRefresh and the third drag, made after load-more
        // is turned off, add no entries.
        assertEquals(List.of("refresh", "refreshDone", "loadMore", "loadFinished"), calls);
        // A result of 2 hides the content and 0 shows it again; only these two values are covered.
        layout.showResult(2);
        assertEquals(View.GONE, content.getVisibility());
        layout.showResult(0);
        assertEquals(View.VISIBLE, content.getVisibility());
    }

    /**
     * Each drag is a down, two moves (halfway, then the end) and an up, 10 ms apart, all at x 300;
     * for example, 100 to 500 passes through y 300.
     */
    private static void drag(PullToRefreshLayout layout, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, fromY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 300, (fromY + toY) / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 300, toY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 300, toY, 0));
    }
}
