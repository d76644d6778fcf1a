// Stand-in for Getui push (cloud push, not served). The push cloud runs in the process: initialising
// connects this device, which the cloud gives a client id; the registered intent service is started
// with that id and with each message the cloud receives for it (push), as the SDK starts it.
// A notification message is shown in the status bar; tapping it opens the intent its template names.
// Feedback reaches no cloud statistics.
package com.igexin.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.net.URISyntaxException;
import java.util.UUID;

public class PushManager {
    static final String EXTRA_CLIENT_ID = "gt_client_id";
    static final String EXTRA_PAYLOAD = "gt_payload";
    static final String EXTRA_TASK_ID = "gt_task_id";
    static final String EXTRA_MESSAGE_ID = "gt_message_id";

    private static final PushManager INSTANCE = new PushManager();

    private Context context;
    private Class<? extends GTIntentService> intentService;
    private String clientId;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized <T extends Service> void initialize(Context context, Class<T> serviceClass) {
        this.context = context.getApplicationContext();
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
        }
        startIntentService(new Intent());
    }

    public synchronized <T extends GTIntentService> void registerPushIntentService(Context context, Class<T> serviceClass) {
        this.context = context.getApplicationContext();
        intentService = serviceClass;
        startIntentService(new Intent());
    }

    /** The client id the cloud gave this device, or null before initialize. */
    public synchronized String getClientid(Context context) {
        return clientId;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return clientId != null;
    }

    /**
     * The cloud's side: a transmit message with payload for the device of clientId. False when no
     * device here holds that id or it registered no intent service.
     */
    public synchronized boolean push(String clientId, byte[] payload) {
        if (clientId == null || !clientId.equals(this.clientId) || intentService == null) {
            return false;
        }
        String id = UUID.randomUUID().toString().replace("-", "");
        startIntentService(new Intent().putExtra(EXTRA_PAYLOAD, payload)
                .putExtra(EXTRA_TASK_ID, "task" + id).putExtra(EXTRA_MESSAGE_ID, id));
        return true;
    }

    /**
     * The cloud's side: a notification for the device of clientId whose tap opens intentUri (an
     * Intent.toUri string, as the push template gives it). False when no device here holds that id.
     */
    public synchronized boolean notify(String clientId, String title, String content, String intentUri) throws URISyntaxException {
        if (clientId == null || !clientId.equals(this.clientId)) {
            return false;
        }
        Intent open = Intent.parseUri(intentUri, Intent.URI_INTENT_SCHEME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel("getui", "push", NotificationManager.IMPORTANCE_DEFAULT));
        Notification notification = new Notification.Builder(context, "getui").setContentTitle(title).setContentText(content)
                .setSmallIcon(context.getApplicationInfo().icon).setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, (int) System.nanoTime(), open,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)).build();
        manager.notify((int) System.nanoTime(), notification);
        return true;
    }

    private void startIntentService(Intent intent) {
        if (context != null && intentService != null && clientId != null) {
            context.startService(intent.setClass(context, intentService).putExtra(EXTRA_CLIENT_ID, clientId));
        }
    }
}
