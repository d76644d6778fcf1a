/*
 * Pairs one SingleCommentBean feed item with its list of CommentInfo entries.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class FeedDetailBean {
    public SingleCommentBean feed_info;
    public List<CommentInfo> comment_list;
}
