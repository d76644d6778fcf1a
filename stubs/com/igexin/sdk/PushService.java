// Stand-in for Getui push (cloud push, not served): the SDK's service, which the app subclasses.
// There is no push connection here, so it offers no binding.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
