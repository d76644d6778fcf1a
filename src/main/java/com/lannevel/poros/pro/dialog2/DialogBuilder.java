/*
 * Collects dialog settings through chained setters and turns them into a CommonDialogFragment.
 * build() writes every setting except the listener into an arguments Bundle, under the keys the
 * fragment reads in onCreate, so a key changed here must change there too. The listener goes
 * straight to the fragment through setListener. The defaults show a cancel button, allow
 * cancelling and use the preset confirm and cancel labels.
 */
package com.lannevel.poros.pro.dialog2;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

public class DialogBuilder {
    /**
     * The default 0 means no image, so the fragment shows the title instead.
     */
    private int imageRes;
    private String title;
    /**
     * When non-empty, this takes precedence over desc in the fragment.
     */
    private CharSequence descSequence;
    private String desc;

    private ConfirmListener listener;

    /**
     * When false, the fragment hides the cancel button, leaving confirm as the only button.
     */
    private boolean withCancel = true;
    private String confirmText = "确认";
    private String cancelText = "取消";
    private boolean cancelable = true;

    /**
     * The same default the fragment
     * uses when the key is absent.
     */
    private int orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    /**
     * Each call makes a new fragment with its own Bundle, so the builder can be reused, though
     * every fragment built gets the same listener.
     */
    public CommonDialogFragment build() {
        CommonDialogFragment fragment = new CommonDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("IMAGE_TITLE", imageRes);
        arguments.putString("TITLE", title);
        arguments.putString("DESC", desc);
        arguments.putCharSequence("DESC_SEQUENCE", descSequence);
        arguments.putBoolean("CANCEL_ABLE", cancelable);
        arguments.putBoolean("WITH_CANCEL", withCancel);
        arguments.putString("CONFIRM", confirmText);
        arguments.putString("CANCEL", cancelText);
        arguments.putInt("ORIENTATION", orientation);
        fragment.setListener(listener);
        fragment.setArguments(arguments);
        return fragment;
    }


    public DialogBuilder setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogBuilder setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public DialogBuilder setDescSequence(CharSequence descSequence) {
        this.descSequence = descSequence;
        return this;
    }

    public DialogBuilder setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public DialogBuilder setImageRes(int imageRes) {
        this.imageRes = imageRes;
        return this;
    }

    public DialogBuilder setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public DialogBuilder setOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public DialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setWithCancel(boolean withCancel) {
        this.withCancel = withCancel;
        return this;
    }
}
