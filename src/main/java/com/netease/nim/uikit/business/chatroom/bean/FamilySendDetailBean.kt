/*
 * Records a giver, a target user and a gift count that starts at one.
 */
package com.netease.nim.uikit.business.chatroom.bean

class FamilySendDetailBean {
    var giver_id:String?=null //赠送人id
    var giver_nickname:String?=null //赠送人_昵称
    var target_user_id:String?=null //目标用户id
    var target_user_nickname:String?=null  //目标用户_昵称
    var num:Int=1   //礼物数量
}
