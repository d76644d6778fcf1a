// Stand-in for the NetEase IM SDK (not served; needs NetEase's cloud): in-process, state in memory.
package com.netease.nimlib.sdk;

/** The request has finished when it is returned; the callback is called at once. */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
