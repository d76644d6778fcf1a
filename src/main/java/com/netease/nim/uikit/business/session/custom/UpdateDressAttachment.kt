package com.netease.nim.uikit.business.session.custom

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment

import g.a.a.e_2

/**
 * Carries no payload: it packs an empty object and ignores incoming data.
 */
open class UpdateDressAttachment(action: String?): CustomAttachment(action) {
    override fun packData(): e_2 {
        return e_2()
    }

    override fun parseData(data: e_2) {
    }
}
