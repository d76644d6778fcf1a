/*
 * Single callback signalling that a role save request succeeded.
 */
package com.lannevel.poros.pro.manage.role;

import com.lannevel.base.ui.ViewCallback;

public interface RoleView extends ViewCallback {

    void onOperationSuccess();
}
