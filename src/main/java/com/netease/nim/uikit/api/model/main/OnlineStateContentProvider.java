package com.netease.nim.uikit.api.model.main;

/**
 * Text that describes a contact's online state.
 */
public interface OnlineStateContentProvider {

    String getDetailDisplay(String account);
}
