/*
 * Forwards a dispatched selection change to a list of state listeners, skipping null entries, then
 * passes the same payload on so the remaining interceptors in the chain still run.
 */
package com.allavex.checkhelper;

import java.util.List;

public class ChangeInterceptor implements Interceptor2 {
    private List<ItemDispatcher.StateListener> listeners;

    public ChangeInterceptor(List<ItemDispatcher.StateListener> listeners) {
        this.listeners = listeners;
    }

    @Override
    public void intercept(Chain chain) {
        // The cast requires the chain to be an InterceptorChain; any other Chain implementation
        // throws ClassCastException here.
        InterceptorChain interceptorChain = (InterceptorChain) chain;
        Payload payload = interceptorChain.stream();
        for (ItemDispatcher.StateListener listener : listeners) {
            if (listener != null) {
                listener.onChange(payload.getItem(), payload.getHolder(), payload.isSelected());
            }
        }
        chain.proceed(payload);
    }


}
