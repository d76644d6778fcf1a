/*
 * Response wrapping lottery data; code and msg come from BaseBean.
 */
package com.lannevel.poros.pro.entity

class BoostLotteryInfo(var lotterys: BoostLotteryInfoBean) : BaseBean()
