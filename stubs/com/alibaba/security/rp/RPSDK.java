// Stand-in for Alibaba RPSDK (real-person verification with native code and Alibaba's cloud, not
// served): only the initialisation the app calls at start, which has nothing to set up here.
package com.alibaba.security.rp;

import android.content.Context;

public class RPSDK {
    private RPSDK() {
    }

    public static void initialize(Context context) {
    }
}
