package com.lannevel.poros.pro.utils;

/**
 * The network ResponseCallback for callers that take failures as onFail.
 */
public abstract class ResponseCallback extends com.lannevel.poros.pro.utils.network.ResponseCallback {

    public abstract void onFail(int code, String msg);

    @Override
    public void onError(int code, String err_msg) {
        onFail(code, err_msg);
    }
}
