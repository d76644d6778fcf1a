/*
 * Holds one reward record as mutable fields, each defaulting to zero or null.
 */
package com.lannevel.poros.pro.entity

data class SmallGameReward(var type: Int = 0, var total_grade: Int = 0, var image: String? = null, var box_name: String? = null, var box_id: Int = 0, var prize_point: Int = 0, var couple_score: Int = 0) : BaseBean()
