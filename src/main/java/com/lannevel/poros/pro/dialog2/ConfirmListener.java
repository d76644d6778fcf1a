/*
 * Receives the confirm or cancel press from CommonDialogFragment before it dismisses.
 */
package com.lannevel.poros.pro.dialog2;

public interface ConfirmListener {
    void onConfirm();

    void onCancel();
}
