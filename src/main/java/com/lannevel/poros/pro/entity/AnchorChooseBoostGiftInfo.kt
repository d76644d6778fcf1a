/*
 * Wraps one required, non-null GiftBoostBeanInfo as gifts on BaseBean.
 */
package com.lannevel.poros.pro.entity

data class AnchorChooseBoostGiftInfo(
    var gifts: GiftBoostBeanInfo
) : BaseBean()
