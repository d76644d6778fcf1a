/*
 * A static-only holder for kit-wide state. init stores the context and options and refreshes
 * ScreenUtil, and getOptions falls back to defaults if init never ran. Session game listeners live
 * in an insertion-ordered map under the class lock, so the most recently registered one is active.
 * The other listeners and values are plain static fields set and read without locking. The three
 * observables are created once at class load and shared by every caller.
 */
package com.netease.nim.uikit.impl;

import android.content.Context;

import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.chatroom.ChatRoomProvider;
import com.netease.nim.uikit.api.model.contact.ContactChangedObservable;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObservable;
import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;
import com.netease.nim.uikit.api.model.session.PermissionEventListener;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.model.session.SessionGameListener;
import com.netease.nim.uikit.api.model.user.UserInfoObservable;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.cache.ChatRoomMemberCache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * State behind NimUIKit: the app context, options, the signed-in account, the listeners that
 * open session screens register, and the values of the current P2P session that its view
 * holders read.
 */
public final class NimUIKitImpl {

    /**
     * Null until init runs; getContext returns it as it is.
     */
    private static Context context;
    private static UIKitOptions options;
    private static String account;
    private static String nickName;

    /**
     * Session game listeners by their owner's key; the one registered last is the active one.
     */
    private static final LinkedHashMap<Integer, SessionGameListener> sessionGameListeners = new LinkedHashMap<>();
    private static SessionEventListener sessionListener;
    private static PermissionEventListener permissionEventListener;
    private static MsgRevokeFilter msgRevokeFilter;
    private static OnlineStateContentProvider onlineStateContentProvider;

    /**
     * Created once when the class loads, so each getter always returns the same observable.
     */
    private static final UserInfoObservable userInfoObservable = new UserInfoObservable();
    private static final ContactChangedObservable contactChangedObservable = new ContactChangedObservable();
    private static final OnlineStateChangeObservable onlineStateChangeObservable = new OnlineStateChangeObservable();

    /**
     * These values are set by callers and hold 0, false or null until then. Only some of them have
     * getters here.
     */
    private static int cp_score_limit;
    private static boolean is_test_group;
    private static int from_fole;
    private static boolean limit;
    private static boolean red_envelope_test;
    private static String rewardPoint;
    private static int role;

    /**
     * Private, so the class is used only through its static members.
     */
    private NimUIKitImpl() {
    }

    public static void init(Context ctx, UIKitOptions uiKitOptions) {
        // An activity or other context passed in is replaced by its application context when one
        // exists.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        options = uiKitOptions != null ? uiKitOptions : new UIKitOptions();
        // Replaces the system metrics ScreenUtil loaded at class load with this context's metrics.
        ScreenUtil.init(context);
    }

    public static Context getContext() {
        return context;
    }

    public static UIKitOptions getOptions() {
        // Options can be null only when init never ran, because init substitutes defaults for a
        // null argument.
        if (options == null) {
            options = new UIKitOptions();
        }
        return options;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        NimUIKitImpl.account = account;
    }

    public static String getNickName() {
        return nickName;
    }

    public static void setNickName(String nickName) {
        NimUIKitImpl.nickName = nickName;
    }

    public static synchronized void setSessionGameListener(int key, SessionGameListener listener) {
        // Removing first moves a re-registered key to the end of the insertion order, making it
        // active; a plain put would keep its old place. Passing null only unregisters the key.
        sessionGameListeners.remove(key);
        if (listener != null) {
            sessionGameListeners.put(key, listener);
        }
    }

    /**
     * Removing the active key makes the listener registered before it active again.
     */
    public static synchronized void removeSessionGameListener(int key) {
        sessionGameListeners.remove(key);
    }

    public static synchronized SessionGameListener getSessionGameListener() {
        SessionGameListener last = null;
        // Walks the whole map to reach the last inserted entry and returns null when the map is
        // empty. For example, registering keys 1, then 2, then 1 again makes key 1's listener the
        // active one.
        for (Map.Entry<Integer, SessionGameListener> e : sessionGameListeners.entrySet()) {
            last = e.getValue();
        }
        return last;
    }

    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    public static PermissionEventListener getPermissionEventListener() {
        return permissionEventListener;
    }

    public static void setPermissionEventListener(PermissionEventListener listener) {
        permissionEventListener = listener;
    }

    public static MsgRevokeFilter getMsgRevokeFilter() {
        return msgRevokeFilter;
    }

    public static void setMsgRevokeFilter(MsgRevokeFilter filter) {
        msgRevokeFilter = filter;
    }

    /**
     * Returns the single ChatRoomMemberCache instance every time.
     */
    public static ChatRoomProvider getChatRoomProvider() {
        return ChatRoomMemberCache.getInstance();
    }

    /**
     * Online state shows only when a provider of its text is set.
     */
    public static boolean enableOnlineState() {
        return onlineStateContentProvider != null;
    }

    public static OnlineStateContentProvider getOnlineStateContentProvider() {
        return onlineStateContentProvider;
    }

    public static UserInfoObservable getUserInfoObservable() {
        return userInfoObservable;
    }

    public static ContactChangedObservable getContactChangedObservable() {
        return contactChangedObservable;
    }

    public static OnlineStateChangeObservable getOnlineStateChangeObservable() {
        return onlineStateChangeObservable;
    }

    public static int getCp_score_limit() {
        return cp_score_limit;
    }

    public static void setCp_score_limit(int value) {
        cp_score_limit = value;
    }

    public static boolean isIs_test_group() {
        return is_test_group;
    }

    public static void setIs_test_group(boolean value) {
        is_test_group = value;
    }

    public static void setFrom_fole(int value) {
        from_fole = value;
    }

    public static void setLimit(boolean value) {
        limit = value;
    }

    public static void setRed_envelope_test(boolean value) {
        red_envelope_test = value;
    }

    public static String getRewardPoint() {
        return rewardPoint;
    }

    public static void setRewardPoint(String value) {
        rewardPoint = value;
    }

    public static void setRole(int value) {
        role = value;
    }
}
