/*
 * Class in the chat-room module package that declares no members.
 */
package com.netease.nim.uikit.business.chatroom.module;

public class SimpleAVChatStateObserver {
}
