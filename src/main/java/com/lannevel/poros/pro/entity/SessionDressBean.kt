package com.lannevel.poros.pro.entity

/**
 * description  ：房间皮肤实体类
 */
data class SessionDressBean(
    var female_suit_list: ArrayList<BundleBean> = ArrayList(),
    var male_suit_list: ArrayList<BundleBean> = ArrayList()
) : BaseBean()
