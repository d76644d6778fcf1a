/*
 * Adds one mutable boolean status flag to whatever BaseBean carries.
 */
package com.lannevel.poros.pro.entity

data class CPMatchStatus(var status: Boolean) : BaseBean()
