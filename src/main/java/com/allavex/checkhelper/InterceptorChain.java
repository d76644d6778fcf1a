/*
 * Runs an interceptor list in order by recursion: each proceed call invokes the interceptor at the
 * current index and hands it a fresh chain pointing at the next index.
 */
package com.allavex.checkhelper;

import java.util.List;

public class InterceptorChain implements Interceptor2.Chain {
    private Payload payload;
    List<Interceptor2> interceptors;
    private int index;

    public InterceptorChain(List<Interceptor2> interceptors, Payload payload, int index) {
        this.payload = payload;
        this.interceptors = interceptors;
        this.index = index;
    }

    @Override
    public void proceed(Payload payload) {
        // Past the end the chain stops, e.g. index 3 with three interceptors. An interceptor that
        // never calls proceed also stops every later one.
        if (index >= interceptors.size()) {
            return;
        }
        InterceptorChain chain = new InterceptorChain(interceptors, payload, index + 1);
        Interceptor2 interceptor = interceptors.get(index);
        interceptor.intercept(chain);
    }

    @Override
    public Payload stream() {
        return payload;
    }
}
