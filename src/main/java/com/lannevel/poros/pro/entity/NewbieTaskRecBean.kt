/*
 * Immutable data class with two String fields, score_exchange_money_rule and score.
 */
package com.lannevel.poros.pro.entity

data class NewbieTaskRecBean(
    val score_exchange_money_rule: String = "",
    val score: String = ""
) : BaseBean()
