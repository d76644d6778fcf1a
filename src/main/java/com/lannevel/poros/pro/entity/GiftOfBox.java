package com.lannevel.poros.pro.entity;

import java.io.Serializable;

public class GiftOfBox extends BaseBean implements Serializable{
    public String title	;//	标题
    public String desc	;//	描述
    public String bg_image	;//	背景图

    public String	target_user_id	;//	目标用户id
    /**
     * Both values are Strings, kept exactly as sent.
     */
    public String value;
    public String lottery_value;

    public String	gift_name	;//	礼物名字
    public String	gift_image	;//	礼物图片
    public int	gift_id	;
    public int	num	;
    public int	gift_box_key_count	;//	key数量
    public int	gift_box_count	;//	宝箱数量
    /**
     * Compare against the constants below. 0 (UNKNOW) is also what an absent field reads as, and
     * values above 5 match no constant.
     */
    public int	box_gift_type	;//	1是钱币，2是糖果，3是碎片 4是普通礼物 5是尊贵礼物

    public int	bag_detail_id	;

    //1是钱币，2是糖果，3是碎片 4是普通礼物 5是尊贵礼物
    public static final int UNKNOW = 0;//未知奖励
    public static final int MONEY = 1;//钱币
    public static final int CANDY = 2;//糖果
    public static final int GIFT_FRAGMENT = 3;//礼物碎片
    public static final int ORDINARY_GIFT = 4;//普通礼物
    public static final int EXCLUSIVE_GIFT = 5;//尊贵礼物
}
