/*
 * Wraps a list of BundleBean entries with a message string and integer code.
 */
package com.lannevel.poros.pro.entity

data class BundleListBean(
    val data: List<BundleBean>,
    val msg: String,
    val code: Int,
)
