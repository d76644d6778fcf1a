/*
 * Holds one mutable session_id String, which is nullable and can be set to null after
 * construction.
 */
package com.lannevel.poros.pro.entity

class OpenVoiceRoomFiveInfo constructor(
    var session_id: String? = ""
) : BaseBean()
