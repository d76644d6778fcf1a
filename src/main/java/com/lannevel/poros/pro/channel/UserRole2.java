/*
 * Gives user roles integer codes rising from 150 to 400 in declaration order, each with a label,
 * and maps a code back to its role.
 */
package com.lannevel.poros.pro.channel;

public enum  UserRole2 {
    // 普通用户
    USER_NEW_LEADER(150,"普通用户"),
    // 领队端临时用户
    USER_NEW_LEADER_TEMP(151,"领队端临时用户"),
    // 经纪人 女嘉宾
    USER_LEADER(180, "女嘉宾"),
    //  导师
    USER_LEADER_NEW(300, "师傅"),
    // 副公会长
    VOICE_UNION_LEADER(350,"副公会长"),
    // 公会长
    UNION_LEADER(400,"公会长");


    private int code;
    private String label;


    /**
     * 通过code获取枚举
     */
    public static UserRole2 fromCode(int code) {
        for (UserRole2 userRole: values()) {
            if (userRole.getCode() == code) {
                return userRole;
            }
        }
        // Unmatched codes, such as 0 or 200, fall back to USER_NEW_LEADER, the role with code 150.
        return USER_NEW_LEADER;
    }

    UserRole2(int code, String desc) {
        this.code = code;
        this.label = desc;
    }


    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Same value as getCode, just as getRoleName returns the same label as getLabel.
     */
    public int getValue() {
        return code;
    }

    public String getRoleName() {
        return label;
    }
}
