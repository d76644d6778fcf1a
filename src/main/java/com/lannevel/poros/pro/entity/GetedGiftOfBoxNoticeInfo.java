/*
 * Adds to BaseBean a public list of gift notices, which stays null until assigned.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class GetedGiftOfBoxNoticeInfo extends BaseBean {

    public List<GetedGiftOfBoxNotice> record_list	;

}
