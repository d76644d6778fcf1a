/*
 * Holds one message payload: chat text, room, team, dispatch, match, family, prize and sender
 * fields, each read and written through its own accessor. Only two accessors derive their result
 * instead of copying a field. getEnd_timestamp scales the stored end time by 1000, and
 * getAttachBean parses the attach text as JSON into an Attach through GsonUtils. The nested
 * UserInfo holds a user profile with a games list and a photo list of RefItem entries.
 */
package com.lannevel.poros.pro.entity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class PlayloadInfo {

    /**
     * 消息内容
     */
    private String txt;

    private String room_id;

    private String to_user_id;

    private String account;

    private String nick_name;

    private String avatar_url;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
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

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    private int type;
    private String team_id;
    private String dispatch_id;
    /**
     * Kept exactly as passed to setEnd_timestamp; only the getter applies the factor of 1000, so
     * code that reads this value must not scale it again.
     */
    private long end_timestamp;
    private int match_type;


    private String msg_id;
    private String msg_title;

    private String msg_content;
    private String desc;
    private int dispatch_type;
    private boolean team_notice;

    private String family_id;
    private int male_order_id;
    private String male_user_id;
    private String male_nick_name;
    private String male_avatar_url;
    private int remain_cnt;
    private int prize_coin;
    private String prize_desc;
    private String group_id;
    private UserInfo user_info;
    private boolean is_friend;
    /**
     * Raw JSON text, not a parsed object. getAttachBean turns it into an Attach on each call.
     */
    private String attach;


    // attach 为 JSON 字符串，为空或解析失败时返回 null
    public Attach getAttachBean() {
        // Skips parsing when attach is null or has length 0, so an absent attachment returns null
        // without calling Gson.
        if(StringUtils.isEmpty(attach))
            return null;
        else {
            try {
                // The local variable shadows the field, so this.attach is needed to reach the JSON
                // text. Each call parses again, so two calls return two separate Attach objects,
                // and changing a returned object never updates the attach text.
                Attach attach = GsonUtils.fromJson(this.attach, Attach.class);
                return attach;
            }catch (Exception e){
                // Malformed JSON also ends in null, so a caller gets the same result for a missing
                // attachment and a broken one and cannot tell them apart.
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Inner class filled from the attach JSON. A key that is absent from the JSON leaves its field
     * at the Java default: null for family_team_id and 0 for action.
     */
    public class Attach{

        public String family_team_id;
        public int action;
    }

    /**
     * Nested profile. age is kept as text and gender as an int, and games and photo_list stay null
     * until they are set.
     */
    public class UserInfo{
        private String nick_name;
        private String avatar_url;
        private String age;

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        private List<String> games;
        private int gender;
        private List<RefItem> photo_list;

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

        public List<String> getGames() {
            return games;
        }

        public void setGames(List<String> games) {
            this.games = games;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public List<RefItem> getPhoto_list() {
            // Returns the stored list itself, so a caller that adds to or removes from it changes
            // this UserInfo too.
            return photo_list;
        }

        public void setPhoto_list(List<RefItem> photo_list) {
            this.photo_list = photo_list;
        }

        /**
         * One entry of photo_list: a path plus a numeric type, both read and written unchanged.
         */
        public class RefItem{
            private String path;
            private int type;

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

    }

    public long getEnd_timestamp() {
        // Multiplies in long arithmetic, so a stored 1600 comes back as 1600000. Passing this
        // result back into setEnd_timestamp would make the next read 1000 times larger again.
        return end_timestamp*1000L;
    }

    /**
     * Takes the unscaled value; the getter is the only place the factor of 1000 is applied.
     */
    public void setEnd_timestamp(long end_timestamp) {
        this.end_timestamp = end_timestamp;
    }

    public String getDispatch_id() {
        return dispatch_id;
    }

    public void setDispatch_id(String dispatch_id) {
        this.dispatch_id = dispatch_id;
    }

    public int getMatch_type() {
        return match_type;
    }

    public void setMatch_type(int match_type) {
        this.match_type = match_type;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    public boolean isIs_friend() {
        return is_friend;
    }

    public void setIs_friend(boolean is_friend) {
        this.is_friend = is_friend;
    }


    public String getFamily_id() {
        return family_id;
    }

    public void setFamily_id(String family_id) {
        this.family_id = family_id;
    }

    public int getMale_order_id() {
        return male_order_id;
    }

    public void setMale_order_id(int male_order_id) {
        this.male_order_id = male_order_id;
    }

    public String getMale_user_id() {
        return male_user_id;
    }

    public void setMale_user_id(String male_user_id) {
        this.male_user_id = male_user_id;
    }

    public String getMale_nick_name() {
        return male_nick_name;
    }

    public void setMale_nick_name(String male_nick_name) {
        this.male_nick_name = male_nick_name;
    }

    public String getMale_avatar_url() {
        return male_avatar_url;
    }

    public void setMale_avatar_url(String male_avatar_url) {
        this.male_avatar_url = male_avatar_url;
    }

    public int getRemain_cnt() {
        return remain_cnt;
    }

    public void setRemain_cnt(int remain_cnt) {
        this.remain_cnt = remain_cnt;
    }

    public int getPrize_coin() {
        return prize_coin;
    }

    public void setPrize_coin(int prize_coin) {
        this.prize_coin = prize_coin;
    }

    public String getPrize_desc() {
        return prize_desc;
    }

    public void setPrize_desc(String prize_desc) {
        this.prize_desc = prize_desc;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }


    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public boolean isTeam_notice() {
        return team_notice;
    }

    public void setTeam_notice(boolean team_notice) {
        this.team_notice = team_notice;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getMsg_title() {
        return msg_title;
    }

    public void setMsg_title(String msg_title) {
        this.msg_title = msg_title;
    }

    public String getMsg_content() {
        return msg_content;
    }

    public void setMsg_content(String msg_content) {
        this.msg_content = msg_content;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getDispatch_type() {
        return dispatch_type;
    }

    public void setDispatch_type(int dispatch_type) {
        this.dispatch_type = dispatch_type;
    }

}
