// Stand-in for Getui push (cloud push, not served). There is no push cloud here: initialising
// registers nothing anywhere, no client id is ever issued, and feedback can't be sent.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public <T extends Service> void initialize(Context context, Class<T> serviceClass) {
    }

    public <T extends GTIntentService> void registerPushIntentService(Context context, Class<T> serviceClass) {
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
