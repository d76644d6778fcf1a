/*
 * Tracks one audio participant by account, with a display name, a head image and a volume level.
 */
package com.lannevel.poros.pro.entity;

public class AudioUsers {
    private String account;
    private String userName;
    private String userHead;
    private int volume;
    /**
     * The head image is not a constructor argument; it stays null until setUserHead is called.
     */
    public AudioUsers(String account, String userName,  int volume){
        this.account = account;
        this.userName = userName;
        this.volume = volume;
    }

    public String getAccount() {
        return account;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getUserName() {
        return userName;
    }

    public int getVolume() {
        return volume;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

}
