package com.netease.nim.uikit.common.ui.dialog;

import android.app.Dialog;

/**
 * Holds the one progress dialog the kit shows at a time.
 */
public class DialogMaker {

    private static Dialog progressDialog;

    public static void dismissProgressDialog() {
        Dialog dialog = progressDialog;
        progressDialog = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
