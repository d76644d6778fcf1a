/*
 * Callbacks a feed detail screen implements to receive the loaded feed, a new comment, and like
 * and delete success.
 */
package com.lannevel.poros.pro.feed.profile;

import com.lannevel.poros.pro.entity.CommentBean;
import com.lannevel.poros.pro.entity.FeedDetailBean;

import com.lannevel.base.ui.ViewCallback;

public interface FeedDetailView extends ViewCallback {
    void showFeedDetail(FeedDetailBean detail);

    void onLikeSuccess();

    void onDeleteSuccess();

    void showNewComment(CommentBean comment);
}
