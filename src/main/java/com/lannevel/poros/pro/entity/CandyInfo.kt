/*
 * Holds cash and num as strings, each starting at "0" when omitted.
 */
package com.lannevel.poros.pro.entity

data class CandyInfo(
    var cash: String = "0",
    var num: String = "0",
)
