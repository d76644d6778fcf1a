/*
 * Comment response whose data is a CommentBean, with other fields inherited from BaseModel.
 */
package com.lannevel.poros.pro.entity;

public class CommentData extends BaseModel {

    public CommentBean data;


}
