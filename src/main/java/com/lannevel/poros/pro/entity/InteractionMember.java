/*
 * Mutable holder for one room user's display fields, seat flags, game profile and call details.
 * Its three constructors differ in which fields they fill. The two longer constructors chain to
 * the three-argument one first, so account, name and avatar are set before the extra fields.
 * Nothing here checks its arguments, and every setter replaces its field as given.
 */
package com.lannevel.poros.pro.entity;

import com.lannevel.poros.pro.channel.MicState;

/**
 * One user in a voice room's seat or queue lists. account is the user id; the mic state is NONE
 * and the call type audio until set.
 */
public class InteractionMember {
    private String account;
    private String name;
    private String avatar;
    /**
     * Set only through setVolume; no constructor fills it, so it starts at 0.
     */
    private int volume;
    private int action;
    private MicState micStateEnum = MicState.NONE;
    private boolean is_lock;
    private long join_time;
    private String hpjy_game_nick;
    private String hpjy_game_zone;
    /**
     * Only setMeetingUid fills this; it stays 0 after any constructor.
     */
    private long meetingUid;
    private AVChatType avChatType = AVChatType.AUDIO;

    public InteractionMember(String account, String name, String avatar) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
    }

    /**
     * Adds action and is_lock to the basic three fields; join_time, the mic state and the game
     * nick keep their defaults.
     */
    public InteractionMember(String account, String name, String avatar, int action, boolean is_lock) {
        this(account, name, avatar);
        this.action = action;
        this.is_lock = is_lock;
    }

    /**
     * Adds join time, mic state and game nick. action stays 0 and is_lock false, and
     * hpjy_game_zone stays null because only its setter fills it.
     */
    public InteractionMember(String account, String name, String avatar, long join_time, MicState micStateEnum, String hpjy_game_nick) {
        this(account, name, avatar);
        this.join_time = join_time;
        // Replaces the NONE default; the other two constructors keep it.
        this.micStateEnum = micStateEnum;
        this.hpjy_game_nick = hpjy_game_nick;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public MicState getMicStateEnum() {
        return micStateEnum;
    }

    public void setMicStateEnum(MicState micStateEnum) {
        this.micStateEnum = micStateEnum;
    }

    public boolean isIs_lock() {
        return is_lock;
    }

    public void setIs_lock(boolean is_lock) {
        this.is_lock = is_lock;
    }

    public long getJoin_time() {
        return join_time;
    }

    public void setJoin_time(long join_time) {
        this.join_time = join_time;
    }

    public String getHpjy_game_nick() {
        return hpjy_game_nick;
    }

    public void setHpjy_game_nick(String hpjy_game_nick) {
        this.hpjy_game_nick = hpjy_game_nick;
    }

    public String getHpjy_game_zone() {
        return hpjy_game_zone;
    }

    public void setHpjy_game_zone(String hpjy_game_zone) {
        this.hpjy_game_zone = hpjy_game_zone;
    }

    public long getMeetingUid() {
        return meetingUid;
    }

    public void setMeetingUid(long meetingUid) {
        this.meetingUid = meetingUid;
    }

    public AVChatType getAvChatType() {
        return avChatType;
    }

    public void setAvChatType(AVChatType avChatType) {
        this.avChatType = avChatType;
    }
}
