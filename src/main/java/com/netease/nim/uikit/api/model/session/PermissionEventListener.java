/*
 * Callback that receives the permission ids to check when a permission action is clicked.
 */
package com.netease.nim.uikit.api.model.session;

public interface PermissionEventListener {

    void onPermissionCheckClick(String[] permissionIds);
}
