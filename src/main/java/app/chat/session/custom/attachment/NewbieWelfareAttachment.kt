package app.chat.session.custom.attachment

import com.alibaba.fastjson.JSONObject
import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment

/**
 * "newbie_welfare" notice; its data object is kept as received and packed back unchanged.
 */
class NewbieWelfareAttachment(action: String) : CustomAttachment(action) {
    var data: JSONObject = JSONObject()
        private set

    override fun parseData(data: JSONObject) {
        this.data = data
    }

    override fun packData(): JSONObject = data
}
