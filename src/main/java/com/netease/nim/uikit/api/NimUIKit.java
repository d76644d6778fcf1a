package com.netease.nim.uikit.api;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.netease.nim.uikit.api.model.contact.ContactChangedObservable;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObservable;
import com.netease.nim.uikit.api.model.session.PermissionEventListener;
import com.netease.nim.uikit.api.model.session.SessionGameListener;
import com.netease.nim.uikit.api.model.user.UserInfoObservable;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.impl.NimUIKitImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Entry point of the UI kit: set up once by the application, then holds the signed-in IM account,
 * the state of the voice room service and the room roles of users as the server reports them.
 */
public class NimUIKit {

    /**
     * True while the voice room service runs, set by the service.
     */
    public static boolean isServiceRunning;

    /**
     * True from the request to start the voice room service until it runs.
     */
    public static boolean isStartingService;

    public static boolean isMicrophoneMute;

    public static boolean isAudioMuted;

    private static final Map<String, UserRole> userRoles = Collections.synchronizedMap(new HashMap<String, UserRole>());
    private static final Map<String, String> avatarBorders = Collections.synchronizedMap(new HashMap<String, String>());

    public static void init(Context context) {
        NimUIKitImpl.init(context, null);
    }

    public static Context getContext() {
        return NimUIKitImpl.getContext();
    }

    public static String getAccount() {
        return NimUIKitImpl.getAccount();
    }

    public static void setAccount(String account) {
        NimUIKitImpl.setAccount(account);
    }

    /**
     * Records the signed-in user's nickname and tells the user info observers that the account
     * changed.
     */
    public static void setNickName(String nickName) {
        NimUIKitImpl.setNickName(nickName);
        String account = getAccount();
        if (!TextUtils.isEmpty(account)) {
            getUserInfoObservable().notifyUserInfoChanged(Collections.singletonList(account));
        }
    }

    public static void setSessionGameListener(int key, SessionGameListener listener) {
        NimUIKitImpl.setSessionGameListener(key, listener);
    }

    public static void removeSessionGameListener(int key) {
        NimUIKitImpl.removeSessionGameListener(key);
    }

    public static void setPermissionEventListener(PermissionEventListener listener) {
        NimUIKitImpl.setPermissionEventListener(listener);
    }

    public static void setMsgRevokeFilter(MsgRevokeFilter filter) {
        NimUIKitImpl.setMsgRevokeFilter(filter);
    }

    public static UserInfoObservable getUserInfoObservable() {
        return NimUIKitImpl.getUserInfoObservable();
    }

    public static ContactChangedObservable getContactChangedObservable() {
        return NimUIKitImpl.getContactChangedObservable();
    }

    public static OnlineStateChangeObservable getOnlineStateChangeObservable() {
        return NimUIKitImpl.getOnlineStateChangeObservable();
    }

    public static boolean enableOnlineState() {
        return NimUIKitImpl.enableOnlineState();
    }

    /**
     * Caches a user's room role: its name, its colour (such as "#FF8800"), whether the user is new
     * and the avatar border. A later call for the same account replaces the entry.
     */
    public static void putUserId(String account, String roleName, String roleColor, boolean newUser, String avatarBorder) {
        if (account == null) {
            return;
        }
        userRoles.put(account, new UserRole(roleName, parseColor(roleColor), newUser));
        avatarBorders.put(account, avatarBorder);
    }

    public static boolean containsKey(String account) {
        return account != null && userRoles.containsKey(account);
    }

    /**
     * Forgets every cached role; avatar borders stay.
     */
    public static void resetUserRoleMap() {
        userRoles.clear();
    }

    public static String getRoleName(String account) {
        UserRole role = account == null ? null : userRoles.get(account);
        return role == null ? null : role.name;
    }

    /**
     * The role's colour, white when the role or its colour is unknown.
     */
    public static int getRoleColor(String account) {
        UserRole role = account == null ? null : userRoles.get(account);
        return role == null || role.color == null ? Color.WHITE : role.color;
    }

    /**
     * The role label's background: the role's colour at 20% opacity, transparent when unknown.
     */
    public static int getRoleBgColor(String account) {
        UserRole role = account == null ? null : userRoles.get(account);
        if (role == null || role.color == null) {
            return Color.TRANSPARENT;
        }
        return (role.color & 0x00FFFFFF) | 0x33000000;
    }

    public static boolean isNewUser(String account) {
        UserRole role = account == null ? null : userRoles.get(account);
        return role != null && role.newUser;
    }

    public static String getAvatarBorder(String account) {
        return account == null ? null : avatarBorders.get(account);
    }

    public static void putAvatarBorder(String account, String avatarBorder) {
        if (account != null) {
            avatarBorders.put(account, avatarBorder);
        }
    }

    private static Integer parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return null;
        }
        try {
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static final class UserRole {
        final String name;
        final Integer color;
        final boolean newUser;

        UserRole(String name, Integer color, boolean newUser) {
            this.name = name;
            this.color = color;
            this.newUser = newUser;
        }
    }
}
