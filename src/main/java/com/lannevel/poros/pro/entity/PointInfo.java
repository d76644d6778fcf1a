/*
 * Holds a response made of a numeric code, a message and a list of PointDetail records, each with
 * day, time, point, detail, type and tempTime values. Inside PointDetail, getPoint/setPoint and
 * getDes/setDes read and write record_point and record_detail, so those accessor names differ from
 * the fields behind them. getData returns the stored list itself, and it stays null until setData
 * is called.
 */
package com.lannevel.poros.pro.entity;

import java.util.ArrayList;

public class PointInfo {
    private int code;
    private String msg;
    private ArrayList<PointDetail> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ArrayList<PointDetail> getData() {
        return data;
    }

    public void setData(ArrayList<PointDetail> data) {
        this.data = data;
    }

    public static class PointDetail {

        private String hms;
        private String record_point;
        private String record_detail;
        private int type;
        private String ymd;
        private String tempTime;

        public String getHms() {
            return hms;
        }

        public void setHms(String hms) {
            this.hms = hms;
        }

        public String getPoint() {
            return record_point;
        }

        public void setPoint(String point) {
            this.record_point = point;
        }

        public String getDes() {
            return record_detail;
        }

        public void setDes(String des) {
            this.record_detail = des;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getYmd() {
            return ymd;
        }

        public void setYmd(String ymd) {
            this.ymd = ymd;
        }

        public String getTempTime() {
            return tempTime;
        }

        public void setTempTime(String tempTime) {
            this.tempTime = tempTime;
        }
    }

}
