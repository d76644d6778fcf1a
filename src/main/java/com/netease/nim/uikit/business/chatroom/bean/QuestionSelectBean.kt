/*
 * One option that pairs an index, default 0, with a nullable value.
 */
package com.netease.nim.uikit.business.chatroom.bean

data class QuestionSelectBean(var index:Int=0,var value:String?=null)
