/*
 * Holds a family-invitation payload (status, message id, family name, invite id, family id) and
 * maps it to and from a JSONObject using snake_case keys.
 */
package com.netease.nim.uikit.business.session.custom

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment

import com.alibaba.fastjson.JSONObject

class InviteAddFamilyAttachment(action: String): CustomAttachment(action) {
    var status: Int? = 1
    var familyName: String? = null
    var inviteId: String? = null
    var msgId: String? = null
    var familyId: String? = null

    override fun parseData(data: JSONObject) {
        status = data.getInteger("status")
        // Only msg_id is guarded, so a value already set survives a payload without it. Status and
        // the other fields are overwritten even when their keys are absent, which turns status's
        // default 1 into null.
        if (data.containsKey("msg_id")) {
            msgId = data.getString("msg_id")
        }
        familyName = data.getString("family_name")
        inviteId = data.getString("invite_id")
        familyId = data.getString("family_id")
    }

    override fun packData(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("status", status)
        jsonObject.put("msg_id", msgId)
        jsonObject.put("family_name", familyName)
        jsonObject.put("invite_id", inviteId)
        jsonObject.put("family_id", familyId)
        return jsonObject
    }

}
