/*
 * Notifies the select listeners registered for the item's class with the new state, skipping null
 * entries, then continues the chain.
 */
package com.allavex.checkhelper;

import android.util.Log;

import java.util.List;

public class SelectInterceptor implements Interceptor2 {

    private final List<ItemDispatcher.SelectListener> listeners;

    public SelectInterceptor(List<ItemDispatcher.SelectListener> listeners) {
        this.listeners = listeners;
    }

    @Override
    public void intercept(Chain chain) {
        Payload payload = chain.stream();
        // Building this text calls toString on the item, which must be non-null, or a
        // NullPointerException stops the chain before any listener runs.
        Log.e("=======select",payload.getItem().toString()+payload.isSelected());
        for (ItemDispatcher.SelectListener listener : listeners) {
            if (listener != null) {
                listener.onSelectChange(payload.getItem(), payload.getHolder(), payload.isSelected());
            }

        }
        chain.proceed(payload);
    }


}
