package com.lannevel.poros.pro.bindphone;

import com.lannevel.base.ui.ViewCallback;

/**
 * SMS login callbacks. LoginPresenter fires each one only on code 0.
 */
public interface LoginView extends ViewCallback {
    void onSmsSent();
    void onSmsVerified();
}
