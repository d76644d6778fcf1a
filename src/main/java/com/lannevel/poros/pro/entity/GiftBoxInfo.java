/*
 * Describes a gift box state as public fields: box and key counts, keys needed per opening, rule
 * and prize-list image addresses, and a nested reward record.
 */
package com.lannevel.poros.pro.entity;

import java.io.Serializable;
import java.util.List;

public class GiftBoxInfo extends BaseBean implements Serializable{

    public String from_user_id	;//		String	自己的用户id
    public String from_user_avatar_url	;//		String	自己的头像
    public int gift_box_count	;//		int	自己拥有的男神宝箱数
    public int gift_box_key_count	;// 		int	自己拥有的钥匙数量
    public int male_gift_box_count	;//		int	男神宝箱数量
    public int open_box_need_key	;//		int	打开宝箱需要几把钥匙
    public String gift_box_rule_h5	;//		String	宝箱规则h5
    public String prize_list_image	;//		String	奖品清单图片地址
    public GetedGiftOfBoxRecordInfo reward_info	;

    /**
     * The nested types implement Serializable so that serializing a GiftBoxInfo with reward_info
     * set does not fail with NotSerializableException.
     */
    public static class GetedGiftOfBoxRecordInfo implements Serializable {

        /**
         * recordListStr sits beside record_list, and nothing here links the two.
         */
        public String recordListStr;
        public List<GetedGiftOfBoxRecord> record_list;
        public int show_time;
    }

    public static class GetedGiftOfBoxRecord implements Serializable {
        public String	gift_image	;//	礼物图标
        public String	gift_name	;//	礼物名字
        public String	record_id	;
        public String	nick_name	;//	用户昵称
        public String	desc	;//	描述
    }
}
