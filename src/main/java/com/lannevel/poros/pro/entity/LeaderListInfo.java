/*
 * Holds a result made of an integer code, a message and a list of LeaderInfo entries. Each
 * LeaderInfo entry describes one user's profile: id, type and status, avatar and nickname, a
 * description, cover media, two game strings and tags. Every member is a plain field with a getter
 * and setter that store and return the value unchanged, with no checks or conversion. LeaderInfo
 * is an inner, non-static class, so building one directly in Java needs an enclosing
 * LeaderListInfo instance.
 */
package com.lannevel.poros.pro.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The three fields stay at 0 and null until their setters run, so a caller reading data must be
 * ready for a null list.
 */
public class LeaderListInfo {

    private int code;
    private String msg;
    private List<LeaderInfo> data;

    public int getCode() {
        return code;
    }

    public List<LeaderInfo> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<LeaderInfo> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * One entry of the list; its int and double fields default to 0 and its String and List fields
     * to null when not set.
     */
    public class LeaderInfo implements Serializable {

        private String user_id;
        private int type;
        private int status;
        private String avatar_url;
        private String nick_name;
        private String desc;
        private String cover_video;
        /**
         * The ratio is a double kept apart from the cover_video string; nothing here ties the two
         * together or checks that the ratio is positive.
         */
        private double cover_video_ratio;
        private String cover_img;
        private String cover_gif;
        private String hpjy_game_level;
        private String hpjy_game_area;
        /**
         * The tags list is stored and returned by reference, so changes made through getTags()
         * show up in this object.
         */
        private List<String> tags;

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getCover_gif() {
            return cover_gif;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getCover_video() {
            return cover_video;
        }

        public double getCover_video_ratio() {
            return cover_video_ratio;
        }

        public String getDesc() {
            return desc;
        }

        public String getHpjy_game_area() {
            return hpjy_game_area;
        }

        public String getHpjy_game_level() {
            return hpjy_game_level;
        }

        public String getNick_name() {
            return nick_name;
        }

        public int getStatus() {
            return status;
        }

        public List<String> getTags() {
            return tags;
        }

        public int getType() {
            return type;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public void setCover_gif(String cover_gif) {
            this.cover_gif = cover_gif;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public void setCover_video(String cover_video) {
            this.cover_video = cover_video;
        }

        public void setCover_video_ratio(double cover_video_ratio) {
            this.cover_video_ratio = cover_video_ratio;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setHpjy_game_area(String hpjy_game_area) {
            this.hpjy_game_area = hpjy_game_area;
        }

        public void setHpjy_game_level(String hpjy_game_level) {
            this.hpjy_game_level = hpjy_game_level;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
