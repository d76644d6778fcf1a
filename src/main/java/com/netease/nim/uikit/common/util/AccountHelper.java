/*
 * One instance, created when the class loads and reached through getInstance, holds values that
 * callers set. The id and avatar stay null and the flag false until set, and of the three only the
 * avatar has a getter.
 */
package com.netease.nim.uikit.common.util;

/**
 * The signed-in user's id, avatar and super-admin flag, as the kit's screens see them.
 */
public class AccountHelper {

    private static final AccountHelper INSTANCE = new AccountHelper();

    private String user_id;
    private String user_avatar;
    private boolean is_super_admin;

    public static AccountHelper getInstance() {
        return INSTANCE;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setIs_super_admin(boolean is_super_admin) {
        this.is_super_admin = is_super_admin;
    }
}
