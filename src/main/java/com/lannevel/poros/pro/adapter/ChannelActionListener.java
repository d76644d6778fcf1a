/*
 * Index-based move and remove callbacks, invoked by ChannelTouchCallback during drags.
 */
package com.lannevel.poros.pro.adapter;

public interface ChannelActionListener {
    boolean removeChannel(int index);

    boolean moveChannel(int indexFrom, int indexTo);
}
