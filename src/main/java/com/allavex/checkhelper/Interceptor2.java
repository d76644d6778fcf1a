/*
 * Contract for one step of the selection pipeline and the chain it advances.
 */
package com.allavex.checkhelper;

public interface Interceptor2 {
    void intercept(Chain chain);


    interface Chain {

        void proceed(Payload payload);

        Payload stream();
    }

}
