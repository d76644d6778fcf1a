/*
 * Callbacks a guest comment screen implements for loaded comments, load failure, and like and
 * delete success.
 */
package com.lannevel.poros.pro.feed.profile;

import com.lannevel.poros.pro.entity.FemaleGuestCommentBean;

import com.lannevel.base.ui.ViewCallback;

public interface GuestCommentView extends ViewCallback {
    void showGuestComments(FemaleGuestCommentBean commentBean);

    void onLoadFailed();

    void onLikeSuccess();

    void onDeleteSuccess();
}
