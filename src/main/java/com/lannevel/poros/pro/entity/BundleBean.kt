package com.lannevel.poros.pro.entity

import g.c.b.o_2

/**
 * Only bundle_url has a default, so every other field must be passed.
 */
data class BundleBean(
    val _id: String,
    val bundle_url: String = "",
    val bundle: String,
    val cate_1: Int,
    val cate_2: Int,
    val ext: o_2,
    val icon_url: String,
    val bean: BundleExtBean,
)
