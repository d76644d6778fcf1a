package com.lannevel.poros.pro.channel;

/**
 * Commands of the voice room's P2P custom notifications ("command" in the content). Codes follow
 * MicState and RoomAction where the names match. CONNECTING_MIC1 is the anchor's invitation and
 * carries the same code as CONNECTING_MIC, which the invited user's service handles.
 */
public enum ChatCommand {
    CONNECTING_MIC(2),
    CONNECTING_MIC1(2),
    EXITED(4),
    BAN_MIC(7),
    FORBIDDEN_VOICE(15),
    OUT_MIC(17),
    ALLOW_VOICE(18),
    REJECT_INVITATION(20),
    AGREE_INVITATION(29);

    private final int code;

    ChatCommand(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public int getValue() {
        return code;
    }

    public int getCommand() {
        return code;
    }
}
