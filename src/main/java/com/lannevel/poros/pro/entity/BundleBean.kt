/*
 * Holds one bundle entry: its id, category numbers, raw ext JSON, icon URL and a typed extension,
 * with only bundle_url defaulting to empty.
 */
package com.lannevel.poros.pro.entity

import com.google.gson.JsonObject

data class BundleBean(
    val _id: String,
    val bundle_url: String = "",
    val bundle: String,
    val cate_1: Int,
    val cate_2: Int,
    val ext: JsonObject,
    val icon_url: String,
    val bean: BundleExtBean,
)
