/*
 * Abstract presenter contract for a guest comment list: page comments by user and cursor, like a
 * feed, delete a feed.
 */
package com.lannevel.poros.pro.feed.profile;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class GuestCommentPresenter extends WeakRefHolder<GuestCommentView> {
    public abstract void loadComments(String userId, String cursor);
    public abstract void likeFeed(String feedId, int likeState);
    public abstract void deleteFeed(String feedId);
}
