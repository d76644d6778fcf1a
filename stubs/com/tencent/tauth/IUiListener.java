// Stand-in for Tencent QQ Connect (sign-in service, no QQ app here): receives the result of a QQ request.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
