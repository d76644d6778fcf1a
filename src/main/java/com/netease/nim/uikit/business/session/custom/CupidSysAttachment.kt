package com.netease.nim.uikit.business.session.custom

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment
import g.a.a.e_2

/**
 * <p>
 *  cupid 系统消息
 */
class CupidSysAttachment(action: String) :
    CustomAttachment(action) {

    private val MSG = "msg"
    var msg: String = ""


    override fun packData(): e_2? {
        val data = e_2()
        data.put(MSG, msg)
        return data

    }

    override fun parseData(data: e_2) {
       // A missing msg key keeps the current value, which starts as an empty string.
       if(data.containsKey(MSG)){
           msg = data.w(MSG)
       }
    }

}
