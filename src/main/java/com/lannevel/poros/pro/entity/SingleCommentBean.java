/*
 * Plain data holder for one comment, with its author fields, text, images, voice clip and
 * counters, all in public mutable fields with no methods or checks.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class SingleCommentBean {
    public String avatar_url;
    public int comment_count;
    public String create_time;
    public String feed_id;
    public List<String> images;
    public int like_count;
    public boolean liked;
    public int mAudioTimer;
    public String nick_name;
    public String text;
    public String user_id;
    public String voice;
    public int voice_time;
}
