/*
 * A plain record of one channel member, used as an element by VoiceChannelMemberInfo, and it does
 * not extend BaseModel.
 */
package com.lannevel.poros.pro.entity;

public class VoiceChannelMember {
    private String user_id;
    private String nick_name;
    private String avatar_url;
    /**
     * A raw int with no named values here, 0 when unset.
     */
    private int type;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
