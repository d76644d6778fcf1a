package com.netease.nim.uikit.business.session.custom

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment
import g.a.a.e_2

open class DiversionAttachment(first: String?) :
    CustomAttachment(first) {

    /**
     * Calling either override throws NotImplementedError.
     */
    override fun packData(): e_2? {
        TODO("Not yet implemented")
    }


    override fun parseData(data: e_2?) {
        TODO("Not yet implemented")
    }
}
