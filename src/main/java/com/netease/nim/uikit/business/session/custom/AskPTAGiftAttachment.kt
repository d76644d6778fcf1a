/*
 * Maps a request payload of six string fields to and from JSON. Private key constants are shared
 * by packData and parseData, so both sides use the same names. The nested Option type describes
 * one choice with days, name, coin cost and a selection flag.
 */
package com.netease.nim.uikit.business.session.custom

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment
import com.alibaba.fastjson.JSONObject

/**
 * <p>
 *  一起陪陪问Ta要礼物消息
 *
 */
open class AskPTAGiftAttachment(first: String?) :
    CustomAttachment(first) {

    private val KEY_MSG = "msg"
    private val KEY_ICON = "icon_url"
    /**
     * The wire key is spelled botton_text, matching the property; changing it on only one side
     * would drop the value on a round trip.
     */
    private val KEY_BUTTON_TEXT = "botton_text"
    private val KEY_ASK_ID = "ask_id"
    private val KEY_CARTOON_SUIT_NAME = "cartoon_suit_name"
    private val KEY_DURATION_OPTIONS = "duration_options"

    var msg: String = ""
    var icon_url: String = ""
    var botton_text: String = ""
    var ask_id: String = ""
    var cartoon_suit_name: String = ""
    var duration_options: String = ""

    override fun packData(): JSONObject? {
        val data = JSONObject()
        data.put(KEY_MSG, msg)
        data.put(KEY_ICON, icon_url)
        data.put(KEY_BUTTON_TEXT, botton_text)
        data.put(KEY_ASK_ID, ask_id)
        data.put(KEY_CARTOON_SUIT_NAME, cartoon_suit_name)
        data.put(KEY_DURATION_OPTIONS, duration_options)
        return data
    }

    override fun parseData(data: JSONObject) {
        msg = data.getString(KEY_MSG)
        icon_url = data.getString(KEY_ICON)
        botton_text = data.getString(KEY_BUTTON_TEXT)
        ask_id = data.getString(KEY_ASK_ID)
        cartoon_suit_name = data.getString(KEY_CARTOON_SUIT_NAME)
        duration_options = data.getString(KEY_DURATION_OPTIONS)
    }

    /**
     * Only select is a var, so it can flip while the other values stay fixed; the data class
     * equality check compares it too.
     */
    data class Option(
        val days: Int,
        val name: String,
        val coins: Int,
        var select:Boolean = false)
}
