/*
 * Callback through which the mic panel reports taps as integer operation codes.
 */
package com.lannevel.poros.pro.floatball.view;

public interface PanelActionListener {

    void onAction(int operation);


}
