/*
 * Groups data for two games, WZRY and HPJY, each with a qqList and a wechatList of integers. Next
 * to each sits a matching UserCenterInfo.WZRYDATA or HPJYDATA object.
 */
package com.lannevel.poros.pro.entity;

import java.util.ArrayList;

public class VoiceMatchGameInfo {
    private WZRY wzry;
    /**
     * Created when the object is built, so getWzrydata and getHpjydata return objects before any
     * setter runs, while wzry and hpjy start null.
     */
    private UserCenterInfo.WZRYDATA wzrydata  = new UserCenterInfo.WZRYDATA();
    private HPJY hpjy;

    private UserCenterInfo.HPJYDATA hpjydata = new UserCenterInfo.HPJYDATA();

    public HPJY getHpjy() {
        return hpjy;
    }

    public UserCenterInfo.HPJYDATA getHpjydata() {
        return hpjydata;
    }

    public WZRY getWzry() {
        return wzry;
    }

    public UserCenterInfo.WZRYDATA getWzrydata() {
        return wzrydata;
    }

    public void setHpjy(HPJY hpjy) {
        this.hpjy = hpjy;
    }

    public void setHpjydata(UserCenterInfo.HPJYDATA hpjydata) {
        this.hpjydata = hpjydata;
    }

    public void setWzry(WZRY wzry) {
        this.wzry = wzry;
    }

    public void setWzrydata(UserCenterInfo.WZRYDATA wzrydata) {
        this.wzrydata = wzrydata;
    }


    /**
     * Static nested, so it can be created without an enclosing VoiceMatchGameInfo.
     */
    public static class WZRY {
        /**
         * Public fields as well as accessors, so callers can write them directly and skip the
         * setters.
         */
        public ArrayList<Integer> qqList;
        public ArrayList<Integer> wechatList;

        public ArrayList<Integer> getQqList() {
            return qqList;
        }

        public ArrayList<Integer> getWechatList() {
            return wechatList;
        }

        public void setQqList(ArrayList<Integer> qqList) {
            this.qqList = qqList;
        }

        public void setWechatList(ArrayList<Integer> wechatList) {
            this.wechatList = wechatList;
        }
    }


    public static class HPJY{

        public ArrayList<Integer> qqList;
        public ArrayList<Integer> wechatList;

        public ArrayList<Integer> getQqList() {
            return qqList;
        }

        public ArrayList<Integer> getWechatList() {
            return wechatList;
        }

        public void setQqList(ArrayList<Integer> qqList) {
            this.qqList = qqList;
        }

        public void setWechatList(ArrayList<Integer> wechatList) {
            this.wechatList = wechatList;
        }
    }

}
