/*
 * Holds one game-team entry: leader details, team ids and link, game name, zone and level,
 * matching and visibility flags, member counts and a raw game_type code. The only constructor
 * fills game_master, game_type and game_img_type, and setters fill the rest later. getGame_type
 * does not return the stored int; it maps it to a ChannelType, so the raw code can be written but
 * never read back directly.
 */
package com.lannevel.poros.pro.entity;

import com.lannevel.poros.pro.channel.ChannelType;

public class GameInfo {

    private String create_time;
    private String leader_avatar;
    private String leader_nick_name;
    private String leader_id;
    private String team_im_id;
    private String group_id;
    private String game;
    private String game_zone;
    private String game_level;
    private String _id;
    private String team_deep_link;
    private String team_name;
    private boolean is_matching;
    private boolean is_public;
    /**
     * members_join and members_total are stored independently; no check ties one to the other.
     */
    private int members_join;
    private String matching_desc;
    private int members_total;
    private String game_nick_name;
    private String game_master;
    /**
     * Raw code read by getGame_type: the values -1, 1, 2 and 8 select their own ChannelType, and
     * every other value yields NORMAL_CHANNEL.
     */
    private int game_type;
    private int game_img_type;

    /**
     * Declaring this constructor removes the implicit no-argument one, so every GameInfo is
     * created with these three values; the other fields start null, 0 or false until their setters
     * run.
     */
    public GameInfo(String game_master, int game_type, int game_img_type) {
        this.game_master = game_master;
        this.game_type = game_type;
        this.game_img_type = game_img_type;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setLeader_avatar(String leader_avatar) {
        this.leader_avatar = leader_avatar;
    }

    public void setLeader_nick_name(String leader_nick_name) {
        this.leader_nick_name = leader_nick_name;
    }

    public void setLeader_id(String leader_id) {
        this.leader_id = leader_id;
    }

    public void setTeam_im_id(String team_im_id) {
        this.team_im_id = team_im_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public void setGame_zone(String game_zone) {
        this.game_zone = game_zone;
    }

    public void setGame_level(String game_level) {
        this.game_level = game_level;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public void setTeam_deep_link(String team_deep_link) {
        this.team_deep_link = team_deep_link;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public void setIs_matching(boolean is_matching) {
        this.is_matching = is_matching;
    }

    public void setIs_public(boolean is_public) {
        this.is_public = is_public;
    }

    public void setMembers_join(int members_join) {
        this.members_join = members_join;
    }

    public void setMatching_desc(String matching_desc) {
        this.matching_desc = matching_desc;
    }

    public void setMembers_total(int members_total) {
        this.members_total = members_total;
    }

    public void setGame_nick_name(String game_nick_name) {
        this.game_nick_name = game_nick_name;
    }

    public void setGame_master(String game_master) {
        this.game_master = game_master;
    }

    /**
     * Takes the raw int, while the getter of the same name returns a ChannelType, so a value set
     * here comes back mapped: setGame_type(2) followed by getGame_type() yields LIVE_CHANNEL.
     */
    public void setGame_type(int game_type) {
        this.game_type = game_type;
    }

    public void setGame_img_type(int game_img_type) {
        this.game_img_type = game_img_type;
    }

    /**
     * Unlike game_type, game_img_type is returned unchanged as an int.
     */
    public int getGame_img_type() {
        return game_img_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getLeader_avatar() {
        return leader_avatar;
    }

    public String getLeader_nick_name() {
        return leader_nick_name;
    }

    public String getLeader_id() {
        return leader_id;
    }

    public String getTeam_im_id() {
        return team_im_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getGame() {
        return game;
    }

    public String getGame_zone() {
        return game_zone;
    }

    public String getGame_level() {
        return game_level;
    }

    public String get_id() {
        return _id;
    }

    public String getTeam_deep_link() {
        return team_deep_link;
    }

    public String getTeam_name() {
        return team_name;
    }

    public boolean isIs_matching() {
        return is_matching;
    }

    public boolean isIs_public() {
        return is_public;
    }

    public int getMembers_join() {
        return members_join;
    }

    public String getMatching_desc() {
        return matching_desc;
    }

    public int getMembers_total() {
        return members_total;
    }

    public String getGame_nick_name() {
        return game_nick_name;
    }

    public String getGame_master() {
        return game_master;
    }

    /**
     * Maps the stored code through the switch; for example 8 gives FAMILY_CHANNEL and -1 gives
     * TAG_CHANNEL. Since 0 and every unlisted value both give NORMAL_CHANNEL, a caller cannot tell
     * an explicit 0 from an unknown code such as 5.
     */
    public ChannelType getGame_type() {
        switch (game_type) {
            case -1:
                return ChannelType.TAG_CHANNEL;            //标签房
            case 0:
                return ChannelType.NORMAL_CHANNEL;
            case 1:
                return ChannelType.VOICE_CHANNEL;        //声音直播
            case 2:
                return ChannelType.LIVE_CHANNEL;        //视频直播
            case 8:
                return ChannelType.FAMILY_CHANNEL;
            // Any code outside -1, 0, 1, 2 and 8, including other negatives such as -2, falls back
            // to NORMAL_CHANNEL instead of throwing.
            default:
                return ChannelType.NORMAL_CHANNEL;
        }
    }
}
