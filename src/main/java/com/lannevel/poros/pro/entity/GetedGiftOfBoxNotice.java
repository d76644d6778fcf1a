/*
 * One gift notice as public fields: gift image and name, record id, nickname, description and
 * score.
 */
package com.lannevel.poros.pro.entity;

public class GetedGiftOfBoxNotice {

    public String	gift_image	;//	礼物图标
    public String	gift_name	;//	礼物名字
    public String	record_id	;
    public String	nick_name	;//	用户昵称
    public String	desc	;//	描述
    public int	score	;//	分数
}
