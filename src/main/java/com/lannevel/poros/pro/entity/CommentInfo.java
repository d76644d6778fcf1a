/*
 * Plain fields for one comment: author id, nickname, avatar, text and creation time as a string.
 */
package com.lannevel.poros.pro.entity;

public class CommentInfo {
    public String avatar_url;
    public String comment_id;
    public String create_time;
    public String nick_name;
    public String text;
    public String user_id;
}
