/*
 * Names privilege card kinds by a string code, which getCode and getValue both return; the
 * TEAM_CP_CARD code joins the other two with a plus sign.
 */
package com.lannevel.poros.pro.channel;

/**
 * 特权卡类型  TEAM_CARD 开黑卡 MIC_CARD 上麦卡 CP_CARD CP卡
 */
public enum  CardType {

    TEAM_CARD("TEAM","开黑卡"),

    MIC_CARD("MIC","上麦卡"),

    CP_CARD("CP","CP卡"),

    TEAM_CP_CARD("TEAM+CP","开黑&CP卡");

    private String code;

    private CardType(String code, String desc) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return code;
    }
}
