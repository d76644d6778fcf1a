/*
 * Assigns each group permission a numeric code in the block 10000 to 10009, readable through
 * getCode.
 */
package com.lannevel.poros.pro.channel;

public enum GroupPermission {
    
    ALL_PERMISSION(10000, "所有权限"),
    // 解散战队
    DEL_GROUP(10001,"解散战队"),
    // 踢出战队
    KICK_MEMBER(10002,"踢出战队"),
    // 修改战队信息
    EDIT_GROUP_INFO(10003,"修改战队信息"),
    // 增删频道
    EDIT_CHANNEL(10004,"增删频道"),
    // 为成员分配角色
    ASSIGN_ROLE(10005,"为成员分配角色"),
    // 增删改角色
    EDIT_ROLE(10006,"增删改角色"),
    // 发送战队通知
    SEND_NOTIFICATION(10007,"发送战队通知"),
    // 邀请加入
    INVITE_JOIN(10008,"邀请加入"),
    // FMAILY 家族权限

    FMAILY_JOIN(10009, "家族权限");

    /**
     * Codes rise with declaration order, so code minus 10000 equals the ordinal: INVITE_JOIN, with
     * code 10008, has ordinal 8.
     */
    private int code;

    GroupPermission(int code, String description) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

}
