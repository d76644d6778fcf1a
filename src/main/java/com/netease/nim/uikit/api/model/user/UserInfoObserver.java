/*
 * Told the accounts whose user info changed, such as the signed-in account after setNickName.
 */
package com.netease.nim.uikit.api.model.user;

import java.util.List;

public interface UserInfoObserver {

    void onUserInfoChanged(List<String> accounts);
}
