/*
 * Holds a single notification response: an int code, a msg string and a Data object that wraps
 * exactly one Notification_info. Accessors only read and write fields, so data, notification_info
 * or any string may be null when unset. Data and Notification_info are inner classes, so creating
 * either with new needs an enclosing NotificationDetail.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class NotificationDetail {

    private int code;
    private Data data;
    private String msg;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public class Data {

        private Notification_info notification_info;

        public Notification_info getNotification_info() {
            return notification_info;
        }

        public void setNotification_info(Notification_info notification_info) {
            this.notification_info = notification_info;
        }

    }

    /**
     * Carries the same core fields as NotificationInfo.Notifications but without from_user_avatar,
     * read or target_names.
     */
    public class Notification_info {

        private String notification_id;
        /**
         * Stored as a plain int with no range check on the values it may take.
         */
        private int notification_type;
        private String title;
        private String attach;
        private String from_user_id;
        private String from_user_nick;
        private long send_time;
        /**
         * The getter returns this list itself and the setter stores the caller's reference, with
         * no copy.
         */
        private List<String> target_role_ids;

        public String getNotification_id() {
            return notification_id;
        }

        public int getNotification_type() {
            return notification_type;
        }

        public String getTitle() {
            return title;
        }

        public String getAttach() {
            return attach;
        }

        public String getFrom_user_id() {
            return from_user_id;
        }

        public String getFrom_user_nick() {
            return from_user_nick;
        }

        public long getSend_time() {
            return send_time;
        }

        public List<String> getTarget_role_ids() {
            return target_role_ids;
        }

        public void setNotification_id(String notification_id) {
            this.notification_id = notification_id;
        }

        public void setNotification_type(int notification_type) {
            this.notification_type = notification_type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setAttach(String attach) {
            this.attach = attach;
        }

        public void setFrom_user_id(String from_user_id) {
            this.from_user_id = from_user_id;
        }

        public void setFrom_user_nick(String from_user_nick) {
            this.from_user_nick = from_user_nick;
        }

        public void setSend_time(long send_time) {
            this.send_time = send_time;
        }

        public void setTarget_role_ids(List<String> target_role_ids) {
            this.target_role_ids = target_role_ids;
        }


    }
}
