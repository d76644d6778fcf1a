/*
 * Wraps a single content view with a pull gesture: a move down while the content cannot scroll
 * further up, or up while it cannot scroll further down, drags it by translation. A release past
 * the trigger distance parks it there and asks the listener to refresh or load more. The state
 * field links the two touch methods: onInterceptTouchEvent takes the gesture from the content once
 * startPull picks a direction, and onTouchEvent then moves the content until release or cancel.
 * While refreshing or loading, touches pass through until finishRefresh or finishLoadMore returns
 * to idle and moves the content back. attachContent adds the header, footer and empty views
 * lazily.
 */
package com.lannevel.poros.pro.widgets.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wraps one content view (its first child). Pulling down past the trigger distance while the
 * content is at its top calls {@link RefreshListener#refresh()}; pulling up at its bottom calls
 * {@link RefreshListener#onLoadMore()} when load-more is enabled. The screen ends each with
 * finishRefresh / finishLoadMore. A result state of 0 shows the content; any other state shows
 * the empty view instead.
 */
public class PullToRefreshLayout extends FrameLayout {

    /**
     * Touch and load states; REFRESHING and LOADING_MORE make both touch methods fall back to the
     * default handling until the matching finish call.
     */
    private static final int IDLE = 0;
    private static final int PULLING_DOWN = 1;
    private static final int PULLING_UP = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING_MORE = 4;

    /**
     * The only result state for which showView shows the content.
     */
    private static final int STATE_CONTENT = 0;

    /**
     * The content moves half the finger distance: a 100 px drag moves it 50 px.
     */
    private static final float DRAG_RATE = 0.5f;

    /**
     * A finger movement of this many pixels or fewer never starts a pull.
     */
    private final int touchSlop;
    /**
     * 60 dp in pixels, e.g. 180 px at density 3; it is the release threshold, the resting offset
     * during a refresh or load, and half the largest drag.
     */
    private final int triggerDistance;
    private final ProgressBar headerView;
    private final ProgressBar footerView;
    private final TextView emptyView;

    private View contentView;
    private RefreshListener refreshListener;
    private boolean canRefresh = true;
    private boolean canLoadMore = true;
    private int state = IDLE;
    private float downY;
    /**
     * Current translationY of the content, written only by moveContent: positive while pulled
     * down, negative while pulled up; ACTION_UP reads it to decide.
     */
    private float offset;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);

        headerView = new ProgressBar(context);
        headerView.setVisibility(GONE);
        footerView = new ProgressBar(context);
        footerView.setVisibility(GONE);
        // A tap on the empty view reaches the listener's onEmpty; setEmptyViewTv replaces the
        // default text.
        emptyView = new TextView(context);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setText("暂无数据");
        emptyView.setVisibility(GONE);
        emptyView.setOnClickListener(v -> {
            if (refreshListener != null) {
                refreshListener.onEmpty();
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        attachContent();
    }

    /**
     * The content is the first child present when this first finds children; header, footer and
     * empty view are added once, guarded by the header having no parent, so the calls from
     * inflate, attach and showView add nothing twice.
     */
    private void attachContent() {
        if (contentView == null && getChildCount() > 0) {
            contentView = getChildAt(0);
        }
        if (headerView.getParent() == null) {
            addView(headerView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL));
            addView(footerView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
            addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachContent();
    }

    public void setRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /** Starts a refresh as if the user had pulled down. */
    public void autoRefresh() {
        // A refresh already running, or a load in progress, makes this do nothing.
        if (state == REFRESHING || state == LOADING_MORE) {
            return;
        }
        startRefresh();
    }

    public void finishRefresh() {
        // Only ends a running refresh, so a second call does nothing and the listener hears the
        // end once.
        if (state != REFRESHING) {
            return;
        }
        state = IDLE;
        headerView.setVisibility(GONE);
        moveContent(0);
        if (refreshListener != null) {
            // Both end callbacks fire, in this order, after the content is back at 0.
            refreshListener.finishRefresh();
            refreshListener.onRefreshDone();
        }
    }

    /**
     * Same as finishRefresh.
     */
    public void stopRefresh() {
        finishRefresh();
    }

    public void refreshFinish() {
        finishRefresh();
    }

    public void finishLoadMore() {
        // Only ends a running load; a repeated call does nothing.
        if (state != LOADING_MORE) {
            return;
        }
        state = IDLE;
        footerView.setVisibility(GONE);
        moveContent(0);
        if (refreshListener != null) {
            refreshListener.onLoadFinished();
        }
    }

    public void stopLoadMore() {
        finishLoadMore();
    }

    /** 0 shows the content; any other state hides it and shows the empty view. */
    public void showView(int resultState) {
        // Run first so the content is found and the empty view is present even if this comes
        // before inflation or attachment.
        attachContent();
        // For example 0 shows the content, while 1 or -1 hides it and shows the empty view.
        boolean showContent = resultState == STATE_CONTENT;
        if (contentView != null) {
            contentView.setVisibility(showContent ? VISIBLE : GONE);
        }
        emptyView.setVisibility(showContent ? GONE : VISIBLE);
    }

    /**
     * Each of these setters forwards to showView with the same rule.
     */
    public void setLoadState(int resultState) {
        showView(resultState);
    }

    public void setResultState(int resultState) {
        showView(resultState);
    }

    public void setStatus(int resultState) {
        showView(resultState);
    }

    public void setRefreshState(int resultState) {
        showView(resultState);
    }

    public void setViewState(int resultState) {
        showView(resultState);
    }

    public void showResult(int resultState) {
        showView(resultState);
    }

    public void showResultState(int resultState) {
        showView(resultState);
    }

    public void showState(int resultState) {
        showView(resultState);
    }

    public void showStatus(int resultState) {
        showView(resultState);
    }

    /**
     * Changes only the content; the empty view keeps its visibility.
     */
    public void setContentVisibility(int visibility) {
        attachContent();
        if (contentView != null) {
            contentView.setVisibility(visibility);
        }
    }

    public void setEmptyViewTv(String text) {
        emptyView.setText(text);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With no content, or while refreshing or loading, the layout never intercepts, so the
        // content keeps its touches.
        if (contentView == null || state == REFRESHING || state == LOADING_MORE) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture resets to IDLE and records where it began; dy for later moves
                // is measured from here.
                downY = ev.getY();
                state = IDLE;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a direction is chosen, returning true sends the rest of the gesture to
                // onTouchEvent.
                if (startPull(ev.getY() - downY)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /** Enters a pull when the move goes past the slop towards an end the content has reached. */
    private boolean startPull(float dy) {
        // canScrollVertically(-1) false means the content is at its top; with a slop of 24 px, a
        // 30 px downward move there enters PULLING_DOWN, and a -30 px move with the content at its
        // bottom enters PULLING_UP, each only if its flag allows.
        if (dy > touchSlop && canRefresh && !contentView.canScrollVertically(-1)) {
            state = PULLING_DOWN;
            return true;
        }
        if (dy < -touchSlop && canLoadMore && !contentView.canScrollVertically(1)) {
            state = PULLING_UP;
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (contentView == null || state == REFRESHING || state == LOADING_MORE) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            // Reached when no child takes the down event; returning true keeps the gesture here.
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                state = IDLE;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Still idle and no direction decided, so the move is consumed without moving
                // anything.
                if (state == IDLE && !startPull(dy)) {
                    return true;
                }
                if (state == PULLING_DOWN) {
                    // Clamped to 0 through twice the trigger: with a trigger of 180, dy 500 gives
                    // 250 and dy -40 gives 0, so a pull down never goes above its start.
                    moveContent(Math.max(0, Math.min(dy * DRAG_RATE, triggerDistance * 2f)));
                } else {
                    // Mirror of the downward clamp: dy -500 gives -250 and a move back down stops
                    // at 0.
                    moveContent(Math.min(0, Math.max(dy * DRAG_RATE, -triggerDistance * 2f)));
                }
                return true;
            case MotionEvent.ACTION_UP:
                // With a trigger of 180, an offset of 200 starts a refresh and parks the content
                // at 180, while 150 springs back to 0.
                if (state == PULLING_DOWN && offset >= triggerDistance) {
                    startRefresh();
                } else if (state == PULLING_UP && -offset >= triggerDistance) {
                    startLoadMore();
                } else {
                    state = IDLE;
                    moveContent(0);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture is treated like a short release: back to idle at offset 0.
                state = IDLE;
                moveContent(0);
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        // State is set before the listener runs, so a finishRefresh called from within refresh()
        // takes effect.
        state = REFRESHING;
        headerView.setVisibility(VISIBLE);
        moveContent(triggerDistance);
        if (refreshListener != null) {
            refreshListener.refresh();
        }
    }

    private void startLoadMore() {
        // Mirror of startRefresh: the content rests at minus the trigger with the footer shown
        // until finishLoadMore.
        state = LOADING_MORE;
        footerView.setVisibility(VISIBLE);
        moveContent(-triggerDistance);
        if (refreshListener != null) {
            refreshListener.onLoadMore();
        }
    }

    private void moveContent(float y) {
        offset = y;
        if (contentView != null) {
            contentView.setTranslationY(y);
        }
    }
}
