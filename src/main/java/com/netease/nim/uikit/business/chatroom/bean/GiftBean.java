/*
 * Plain gift data holder; the nested Effect carries its audio.
 */
package com.netease.nim.uikit.business.chatroom.bean;

public class GiftBean {

    public int id;
    public String name;
    public int price;
    public String icon;
    public Effect effect;
    public int effect_type;
    public int add_score;


}
