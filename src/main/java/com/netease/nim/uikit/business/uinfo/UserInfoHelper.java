package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.impl.cache.ChatRoomMemberCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class UserInfoHelper {

    /**
     * The signed-in user's nickname for its own account, otherwise the nick of a chat room member
     * with this account, otherwise the name the IM holds for the account, otherwise the account
     * itself.
     */
    public static String getUserName(String account) {
        if (account == null) {
            return null;
        }
        if (account.equals(NimUIKitImpl.getAccount()) && !TextUtils.isEmpty(NimUIKitImpl.getNickName())) {
            return NimUIKitImpl.getNickName();
        }
        String nick = ChatRoomMemberCache.getInstance().findNick(account);
        if (nick != null) {
            return nick;
        }
        NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo(account);
        return info != null && !TextUtils.isEmpty(info.getName()) ? info.getName() : account;
    }

    /**
     * Title of a session screen: the name of the user the session is with.
     */
    public static String getUserTitleName(String account, SessionTypeEnum sessionType) {
        return getUserName(account);
    }
}
