/*
 * Describes one audio room session: its session, team and lead ids, a cp status code, whether the
 * user is host or matched, and an avatar URL.
 */
package com.lannevel.poros.pro.entity;

public class AudioRoomInfo {
    private String sessionId;
    private String teamId;
    private String teamImId;
    private String leadId;
    private int cpStatus;
    private boolean isHost;//是否是主播
    private boolean isMatch;//是否是匹配成功的
    private String avatarUrl;

    /**
     * Team form: sets the ids and cpStatus, leaving avatarUrl null and both isHost and isMatch
     * false.
     */
    public AudioRoomInfo(String sessionId, String teamId, String teamImId, String leadId, int cpStatus) {
        this.teamId = teamId;
        this.teamImId = teamImId;
        this.leadId = leadId;
        this.cpStatus = cpStatus;
        this.sessionId = sessionId;
    }

    /**
     * Host form: sets session id, avatar and host flag, leaving teamId, teamImId and leadId null
     * and cpStatus 0.
     */
    public AudioRoomInfo(String sessionId, String avatarUrl, boolean isHost) {
        this.sessionId = sessionId;
        this.isHost = isHost;
        this.avatarUrl = avatarUrl;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getCpStatus() {
        return cpStatus;
    }

    public String getLeadId() {
        return leadId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamImId() {
        return teamImId;
    }

    public boolean isHost() {
        return isHost;
    }

    public boolean isMatch() {
        return isMatch;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCpStatus(int cpStatus) {
        this.cpStatus = cpStatus;
    }

    public void setHost(boolean host) {
        isHost = host;
    }

    public void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    /**
     * isMatch is false after either constructor and becomes true only through this setter.
     */
    public void setMatch(boolean match) {
        isMatch = match;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamImId(String teamImId) {
        this.teamImId = teamImId;
    }

}
