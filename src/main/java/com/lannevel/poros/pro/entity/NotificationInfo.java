/*
 * Holds a notification list response: an int code, a msg string and a Data object with an
 * unread_count and a list of Notifications entries. The count is a separate field and is never
 * computed from the entries' read flags here, so the two can disagree. Data and Notifications are
 * inner classes and need an enclosing NotificationInfo to be created with new; every accessor only
 * reads or writes its field.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class NotificationInfo {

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

        /**
         * Set on its own; calling setRead on an entry does not change this number.
         */
        private int unread_count;
        /**
         * Returned and stored as the same list reference, so edits through getNotifications change
         * this Data.
         */
        private List<Notifications> notifications;

        public int getUnread_count() {
            return unread_count;
        }

        public List<Notifications> getNotifications() {
            return notifications;
        }

        public void setUnread_count(int unread_count) {
            this.unread_count = unread_count;
        }

        public void setNotifications(List<Notifications> notifications) {
            this.notifications = notifications;
        }

    }

    /**
     * Adds from_user_avatar, read and target_names to the fields found in
     * NotificationDetail.Notification_info.
     */
    public class Notifications {

        private String from_user_avatar;
        private String notification_id;
        private int notification_type;
        private String title;
        private String attach;
        private String from_user_id;
        private String from_user_nick;
        private long send_time;
        private boolean read;
        /**
         * target_names and target_role_ids are separate lists; nothing keeps them the same length
         * or in matching order.
         */
        private List<String> target_names;
        private List<String> target_role_ids;

        public List<String> getTarget_names() {
            return target_names;
        }

        public void setTarget_names(List<String> target_names) {
            this.target_names = target_names;
        }

        public List<String> getTarget_role_ids() {
            return target_role_ids;
        }

        public void setTarget_role_ids(List<String> target_role_ids) {
            this.target_role_ids = target_role_ids;
        }

        /**
         * isRead and getRead both return the same read field.
         */
        public boolean isRead() {
            return read;
        }

        public String getFrom_user_avatar() {
            return from_user_avatar;
        }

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

        public boolean getRead() {
            return read;
        }

        public void setFrom_user_avatar(String from_user_avatar) {
            this.from_user_avatar = from_user_avatar;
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

        public void setRead(boolean read) {
            this.read = read;
        }
    }
}
