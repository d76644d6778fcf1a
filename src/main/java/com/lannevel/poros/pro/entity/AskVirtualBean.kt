/*
 * Holds six non-null String fields, each defaulting to an empty string, on BaseBean.
 */
package com.lannevel.poros.pro.entity

data class AskVirtualBean(
    val default_text: String = "",
    val cartoon_suit_name: String = "",
    val content: String = "",
    val botton_text: String = "",
    val text: String = "",
    val title: String = ""
): BaseBean()
