package com.lannevel.poros.pro.widgets.popup;

import com.lannevel.poros.pro.widgets.MessageMenuPopup;

/**
 * The menu listener under the name the member list uses.
 */
public interface MessageMenuListener extends MessageMenuPopup.Listener {
}
