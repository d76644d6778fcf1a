package com.lannevel.poros.protwo.bean

/*
接收到的消息
* */
data class MessageFromServer(
    var msg_id: String? = null,
    var eventType: Int,
    var attach: String? = null,
    var ext: String? = null,
    var fromAccount: String? = null,
    var fromAvator: String? = null,
    var fromClientType: String? = null,
    var fromExt: String? = null,
    var fromNick: String? = null,
    var msgTimestamp: String? = null,
    var msgType: String? = null,
    var resendFlag: String? = null,
    var roleInfoTimetag: String? = null,
    var roomId: String? = null,
    var yidunRes: String? = null,
    var red_packet_dict: Map<String, Any?>? = null,
    var deleted: Int?,
)
