/*
 * Holds temporary friend state as two flags, a count of seconds and a coin amount, each in a
 * private field with a getter and a setter that store values exactly as given.
 */
package com.lannevel.poros.pro.entity;

public class TempFriendInfo {
    private boolean expire_friend;
    /**
     * A plain int count of seconds with no conversion, so any code that needs milliseconds has to
     * multiply by 1000 itself.
     */
    private int expire_seconds;
    private boolean temp_friend;
    private int temp_friend_coin;

    public int getExpire_seconds() {
        return expire_seconds;
    }

    public int getTemp_friend_coin() {
        return temp_friend_coin;
    }

    public boolean isExpire_friend() {
        return expire_friend;
    }

    public boolean isTemp_friend() {
        return temp_friend;
    }

    public void setExpire_friend(boolean expire_friend) {
        this.expire_friend = expire_friend;
    }

    public void setExpire_seconds(int expire_seconds) {
        this.expire_seconds = expire_seconds;
    }

    public void setTemp_friend(boolean temp_friend) {
        this.temp_friend = temp_friend;
    }

    public void setTemp_friend_coin(int temp_friend_coin) {
        this.temp_friend_coin = temp_friend_coin;
    }
}
