/*
 * Holds a list of SingleCommentBean feed items together with a last_id string.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class FemaleGuestCommentBean {
    public String last_id;
    public List<SingleCommentBean> feed_list;
}
