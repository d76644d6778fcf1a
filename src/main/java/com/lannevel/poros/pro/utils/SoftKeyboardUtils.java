/*
 * A stateless helper that asks the input method manager to close the keyboard for one activity.
 */
package com.lannevel.poros.pro.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftKeyboardUtils {

    /** Hides the soft keyboard from the activity's focused view, or its window when none. */
    public static void hide(Activity activity) {
        // A null activity or a missing service makes the call do nothing.
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        // The decor view stands in when nothing has focus, because hiding needs a window token
        // from this activity.
        View target = focus != null ? focus : activity.getWindow().getDecorView();
        imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }
}
