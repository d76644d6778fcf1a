/*
 * Holds a bundle string, an integer gender and an icon string, all immutable.
 */
package com.lannevel.poros.pro.entity

data class BundleExtBean(
    val bundle: String,
    val gender: Int,
    val icon: String,
)
