/*
 * Invokes the selection callback for the item's class, choosing onSelected or onUnselected from
 * the payload state, then continues the chain.
 */
package com.allavex.checkhelper;

import android.util.Log;

public class SelectionInterceptor implements Interceptor2 {

    private final ItemDispatcher.SelectionCallback callback;

    public SelectionInterceptor(ItemDispatcher.SelectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void intercept(Chain chain) {
        Payload payload = chain.stream();
        Log.e("=======CheckInt",payload.getItem().toString());
        // callback is null when the item's class has no registered callback, since dispatch adds
        // this interceptor regardless; the chain still proceeds.
        if (callback != null) {
            if (payload.isSelected()) {
                callback.onSelected(payload.getItem(), payload.getHolder());
            } else {
                callback.onUnselected(payload.getItem(), payload.getHolder());
            }
        }
        chain.proceed(payload);
    }
}
