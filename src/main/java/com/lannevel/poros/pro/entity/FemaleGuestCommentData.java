/*
 * Extends BaseModel, adding a FemaleGuestCommentBean payload in the public field data.
 */
package com.lannevel.poros.pro.entity;

public class FemaleGuestCommentData extends BaseModel {
    public FemaleGuestCommentBean data;
}
