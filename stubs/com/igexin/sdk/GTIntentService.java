// Stand-in for Getui push (cloud push, not served): the service through which the SDK hands
// client id and messages to the app; the app implements the callbacks. PushManager starts it with
// an intent that carries the client id and, for a message, its payload.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(PushManager.EXTRA_CLIENT_ID)) {
            String clientId = intent.getStringExtra(PushManager.EXTRA_CLIENT_ID);
            byte[] payload = intent.getByteArrayExtra(PushManager.EXTRA_PAYLOAD);
            if (payload == null) {
                onReceiveClientId(this, clientId);
            } else {
                onReceiveMessageData(this, new GTTransmitMessage(null, intent.getStringExtra(PushManager.EXTRA_TASK_ID),
                        intent.getStringExtra(PushManager.EXTRA_MESSAGE_ID), getPackageName(), clientId, payload));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientId);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage message);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage message);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage message);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage message);
}
