/*
 * Holds a change of option selection in the quiz as two integer positions, an option position and
 * a selected position. The positions are written and read under fixed keys.
 */
package com.netease.nim.uikit.business.chatroom.custom

import com.alibaba.fastjson.JSONObject

class SubjectOptionChangeAttachment(type: String?) : CustomAttachment(type) {

    companion object {
        const val SUBJECT_OPTION_CHANGE = "SUBJECT_OPTION_CHANGE"
    }

    private val KEY_OPTION_POSITION = "option_position"
    private val KEY_OPTION_SELECT_POSITION = "option_select_position"

    var optionPosition: Int = 0
    var optionSelectPosition: Int = 0

    override fun packData(): JSONObject {
        val data = JSONObject()
        data[KEY_OPTION_POSITION] = optionPosition
        data[KEY_OPTION_SELECT_POSITION] = optionSelectPosition
        return data
    }

    override fun parseData(data: JSONObject) {
        // getInteger is unboxed into a non-null Int, so a missing key throws a
        // NullPointerException here, unlike getIntValue in SmallGameCreateTeamAttachment, which
        // yields 0.
        optionPosition = data.getInteger(KEY_OPTION_POSITION)
        optionSelectPosition = data.getInteger(KEY_OPTION_SELECT_POSITION)
    }
}
