/*
 * Holds one question with its answer and index. The selects list has no default, so every
 * construction must supply it.
 */
package com.netease.nim.uikit.business.chatroom.bean

import java.util.ArrayList

data class QuestionBean(
    var id:String?=null,
    var title:String?=null,
    var answer:String?=null,
    var qs_index:Int=0,
    var selects:ArrayList<QuestionSelectBean>,
    var record_id:String?=null,
    var current_person:String?=null
)
