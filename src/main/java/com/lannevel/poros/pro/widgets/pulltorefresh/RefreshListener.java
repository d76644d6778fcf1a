package com.lannevel.poros.pro.widgets.pulltorefresh;

/**
 * Callbacks of {@link PullToRefreshLayout}. Screens name the load-more callback either loadMore or
 * onLoadMore; the layout calls onLoadMore, which by default passes on to loadMore.
 */
public interface RefreshListener {

    void refresh();

    default void loadMore() {
    }

    default void onLoadMore() {
        loadMore();
    }

    /** The empty view was tapped. */
    default void onEmpty() {
    }

    /** A refresh has ended. */
    default void finishRefresh() {
    }

    default void onRefreshDone() {
    }

    /** A load-more has ended. */
    default void onLoadFinished() {
    }
}
