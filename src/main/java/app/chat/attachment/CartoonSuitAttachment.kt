/*
 * Holds a custom chat-room message payload of five string fields. packData writes them into a
 * fastjson object and parseData reads them back. Both use the same private key constants, so a key
 * must be renamed in both places and on the sending side together. The setters are private, so
 * after construction, where each field is empty, parseData is the only way the fields change.
 */
package app.chat.attachment

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment

import com.alibaba.fastjson.JSONObject

open class CartoonSuitAttachment(type: String) : CustomAttachment(type) {
    private val KEY_MSG: String = "msg"
    private val KEY_ICON: String = "icon_url"
    private val KEY_DAYS: String = "days"
    private val KEY_CARTOON_SUIT_NAME: String = "cartoon_suit_name"
    private val KEY_AWARD_POINT: String = "award_point"

    var msg: String = ""
        private set
    var icon_url: String = ""
        private set
    var days: String = ""
        private set
    var cartoon_suit_name: String = ""
        private set
    var awardPoint: String = ""
        private set

    /**
     * Every field is written even while still empty, so the packed object holds all five keys.
     */
    override fun packData(): JSONObject {
        val data = JSONObject()
        data[KEY_MSG] = msg
        data[KEY_ICON] = icon_url
        data[KEY_DAYS] = days
        data[KEY_CARTOON_SUIT_NAME] = cartoon_suit_name
        data[KEY_AWARD_POINT] = awardPoint
        return data
    }

    override fun parseData(data: JSONObject) {
        msg = data.getString(KEY_MSG)
        icon_url = data.getString(KEY_ICON)
        days = data.getString(KEY_DAYS)
        cartoon_suit_name = data.getString(KEY_CARTOON_SUIT_NAME)
        awardPoint = data.getString(KEY_AWARD_POINT)
    }
}
