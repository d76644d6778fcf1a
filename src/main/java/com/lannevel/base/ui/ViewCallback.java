/*
 * Callbacks a view provides so it can show a toast message, finish and navigate.
 */
package com.lannevel.base.ui;

public interface ViewCallback<D> {
    void showToast(String message);

    void onFinish();

    void onNavigate();
}
