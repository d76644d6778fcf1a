/*
 * Maps a flat JSON payload of room, user and anchor details onto mutable properties and back. Each
 * property has a private key constant that both packData and parseData use, so the wire names live
 * in one place. parseData touches only the keys that are present and leaves defaults or earlier
 * values otherwise, while packData always writes every field. Text fields default to empty
 * strings, and invite_id, style and age default to -1.
 */
package com.netease.nim.uikit.business.session.custom

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment
import com.alibaba.fastjson.JSONObject

open class DaoliuAttachment(first: String?) :
    CustomAttachment(first) {

    private val ROOM_ID = "room_id"
    private val IM_ROOM_ID = "im_room_id"
    private val AVATAR_URL = "avatar_url"
    /**
     * NIKE_NAME and NICK_NAME are separate keys backed by separate properties. Each is packed and
     * parsed on its own, so a payload with only nick_name leaves nike_name unchanged.
     */
    private val NIKE_NAME = "nike_name"
    private val NICK_NAME = "nick_name"
    private val AGE = "age"
    private val GAME = "game"
    private val USER_ID = "user_id"
    private val INVITE_ID = "invite_id"
    private val COUPLE_DESC = "couple_desc"
    private val STYLE = "style"
    private val TYPE = "type"
    private val IS_MAN = "is_man"
    private val ANCHOR_AVATAR_URL = "anchor_avatar_url"
    private val ANCHOR_GAME = "anchor_game"
    private val SOURCE = "source"
    private val USER_LEVEL = "user_level"
    private val NORMAL = "normal"
    private val ANCHOR_ID = "anchor_id"

    var room_id = ""
    /**
     * Stays -1 unless the payload has invite_id; a key that is present but null parses to 0
     * through getIntValue.
     */
    var invite_id = -1
    var im_room_id = ""
    var avatar_url = ""
    var nike_name = ""
    var nick_name = ""
    var game = ""
    var couple_desc = ""
    var style = -1
    var age = -1

    var user_id: String = ""
    var source: String = ""
    var type: String = ""
    var is_man: Boolean = false
    var anchor_avatar_url: String = ""
    var anchor_game: String = ""
    var user_level: String = ""
    var normal: String = ""
    var anchor_id: String = ""

    /**
     * Because every field is written, parsing a payload without age and packing it again emits age
     * as -1.
     */
    override fun packData(): JSONObject? {
        val data = JSONObject()
        data.put(ROOM_ID, room_id)
        data.put(IM_ROOM_ID, im_room_id)
        data.put(INVITE_ID, invite_id)
        data.put(AVATAR_URL, avatar_url)
        data.put(NIKE_NAME, nike_name)
        data.put(NICK_NAME, nick_name)
        data.put(GAME, game)
        data.put(COUPLE_DESC, couple_desc)
        data.put(STYLE, style)
        data.put(AGE, age)
        data.put(SOURCE, source)
        data.put(USER_ID, user_id)
        data.put(TYPE, type)
        data.put(IS_MAN, is_man)
        data.put(USER_LEVEL, user_level)
        data.put(ANCHOR_AVATAR_URL, anchor_avatar_url)
        data.put(ANCHOR_GAME, anchor_game)
        data.put(USER_LEVEL, user_level)
        data.put(ANCHOR_ID, anchor_id)
        data.put(NORMAL, normal)
        return data
    }


    /**
     * The containsKey guards mean a second call with a partial payload updates only the fields it
     * names.
     */
    override fun parseData(data: JSONObject) {
        if (data.containsKey(ROOM_ID)) {
            room_id = data.getString(ROOM_ID)
        }
        if (data.containsKey(INVITE_ID)) {
            invite_id = data.getIntValue(INVITE_ID)
        }
        if (data.containsKey(IM_ROOM_ID)) {
            im_room_id = data.getString(IM_ROOM_ID)
        }
        if (data.containsKey(AVATAR_URL)) {
            avatar_url = data.getString(AVATAR_URL)
        }
        if (data.containsKey(NIKE_NAME)) {
            nike_name = data.getString(NIKE_NAME)
        }
        if (data.containsKey(NICK_NAME)) {
            nick_name = data.getString(NICK_NAME)
        }
        if (data.containsKey(GAME)) {
            game = data.getString(GAME)
        }
        if (data.containsKey(COUPLE_DESC)) {
            couple_desc = data.getString(COUPLE_DESC)
        }
        if (data.containsKey(STYLE)) {
            style = data.getIntValue(STYLE)
        }
        if (data.containsKey(AGE)) {
            age = data.getIntValue(AGE)
        }
        if (data.containsKey(SOURCE)) {
            source = data.getString(SOURCE)
        }
        if (data.containsKey(USER_ID)) {
            user_id = data.getString(USER_ID)
        }
        if (data.containsKey(IS_MAN)) {
            // getBooleanValue turns a null value into false.
            is_man = data.getBooleanValue(IS_MAN)
        }
        if (data.containsKey(ANCHOR_AVATAR_URL)) {
            anchor_avatar_url = data.getString(ANCHOR_AVATAR_URL)
        }
        if (data.containsKey(ANCHOR_GAME)) {
            anchor_game = data.getString(ANCHOR_GAME)
        }
        if (data.containsKey(TYPE)) {
            type = data.getString(TYPE)
        }
        if (data.containsKey(USER_LEVEL)) {
            // Read as an int and stored as text: a payload value of 12 becomes "12", and packData
            // later writes it back as the string "12" rather than a number.
            user_level = data.getIntValue(USER_LEVEL).toString()
        }
        if (data.containsKey(ANCHOR_ID)) {
            anchor_id = data.getString(ANCHOR_ID)
        }
        if (data.containsKey(NORMAL)) {
            normal = data.getString(NORMAL)
        }
    }
}
