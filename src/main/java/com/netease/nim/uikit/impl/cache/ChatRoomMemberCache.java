/*
 * A single instance maps room id to account to member record. saveMyMember creates a room's inner
 * map on first use, getChatRoomMember reads one entry, clearRoomCache drops a whole room, and
 * findNick searches every room. All four methods are synchronized on the instance, so callers on
 * different threads never see a half-built room map.
 */
package com.netease.nim.uikit.impl.cache;

import com.netease.nim.uikit.api.model.chatroom.ChatRoomProvider;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.HashMap;
import java.util.Map;

/**
 * Chat room members known to this client, per room and account.
 */
public class ChatRoomMemberCache implements ChatRoomProvider {

    private static final ChatRoomMemberCache INSTANCE = new ChatRoomMemberCache();

    private final Map<String, Map<String, ChatRoomMember>> cache = new HashMap<>();

    public static ChatRoomMemberCache getInstance() {
        return INSTANCE;
    }

    /**
     * Stores the current user's own member record of its room; a record without room or account
     * is ignored.
     */
    public synchronized void saveMyMember(ChatRoomMember member) {
        if (member == null || member.getRoomId() == null || member.getAccount() == null) {
            return;
        }
        Map<String, ChatRoomMember> room = cache.get(member.getRoomId());
        if (room == null) {
            room = new HashMap<>();
            cache.put(member.getRoomId(), room);
        }
        // A later record for the same room and account replaces the earlier one.
        room.put(member.getAccount(), member);
    }

    public synchronized void clearRoomCache(String roomId) {
        cache.remove(roomId);
    }

    @Override
    public synchronized ChatRoomMember getChatRoomMember(String roomId, String account) {
        Map<String, ChatRoomMember> room = cache.get(roomId);
        // Returns null for an unknown room or an unknown account.
        return room == null ? null : room.get(account);
    }

    public synchronized String findNick(String account) {
        // Rooms are visited in HashMap order, so when an account is in several rooms, which
        // nickname is found first is not fixed. Members with a null or empty nick are skipped.
        for (Map<String, ChatRoomMember> room : cache.values()) {
            ChatRoomMember m = room.get(account);
            if (m != null && m.getNick() != null && !m.getNick().isEmpty()) {
                return m.getNick();
            }
        }
        return null;
    }
}
