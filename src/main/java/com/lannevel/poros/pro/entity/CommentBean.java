/*
 * Holds the list of comments carried as CommentData's data payload.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class CommentBean {
    public List<CommentInfo> comment_list;
}
