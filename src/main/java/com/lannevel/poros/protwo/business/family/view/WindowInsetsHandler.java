/*
 * Passes each window-insets dispatch on the view to the static
 * SoftKeyboardPopup.handleWindowInsets, together with the stored host, then returns the same
 * insets object unchanged.
 */
package com.lannevel.poros.protwo.business.family.view;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsHandler implements View.OnApplyWindowInsetsListener {
    public final SoftKeyboardPopup host;

    public WindowInsetsHandler(SoftKeyboardPopup host) {
        this.host = host;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        SoftKeyboardPopup.handleWindowInsets(host, view, windowInsets);
        return windowInsets;
    }
}
