package com.lannevel.poros.pro.fragment.channel;

/**
 * The screen behind a mic invitation hears the answer: refused or timed out, or accepted.
 */
public interface ChannelActionCallback {

    void onAction();

    void onResult(boolean success);
}
