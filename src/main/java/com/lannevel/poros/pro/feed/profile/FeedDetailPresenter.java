/*
 * Abstract presenter contract for a feed detail screen: load one feed, comment on it, set its like
 * state and delete it, reporting to a FeedDetailView.
 */
package com.lannevel.poros.pro.feed.profile;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class FeedDetailPresenter extends WeakRefHolder<FeedDetailView> {
    public abstract void loadFeedDetail(String feedId, int index);

    public abstract void postComment(String content, String feedId);

    public abstract void likeFeed(String feedId, int likeState);

    public abstract void deleteFeed(String feedId);
}
