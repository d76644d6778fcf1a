/*
 * Carries reward and total grades as strings, plus separate male and female reward words.
 */
package com.netease.nim.uikit.business.chatroom.bean

data class QuestionRewardBean(
    var reward_grade:String?=null,
    var total_grade:String?=null,
    var male_reward_word:String?=null,
    var female_reward_word:String?=null
)
