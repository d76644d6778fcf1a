package com.lannevel.poros.pro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lannevel.poros.pro.activity.PorosWelcomeActivity;
import com.lannevel.poros.pro.service.JQIntentService;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.wxapi.WxShareManager;
import com.netease.nimlib.local.Nim;

import java.lang.reflect.Field;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test helper: the backend stand-in with the app pointed at it (the debug API setting), a login
 * through the app's own start (welcome screen with a saved token), and calls made as another
 * account, as that account's own app would make them.
 */
public final class AppSession {
    public final BackendServer server = BackendServer.start();
    public final Application app = RuntimeEnvironment.getApplication();
    private final HttpClient http = HttpClient.newHttpClient();

    public AppSession() {
        app.getSharedPreferences("app_api", Context.MODE_PRIVATE).edit()
                .putString("key_api_url", server.baseUrl()).commit();
    }

    public void stop() {
        server.stop();
        // the IM cloud's chat rooms go with the backend that named them (the next one names its own alike)
        ReflectionHelpers.<Map<?, ?>>getField(Nim.get(), "rooms").clear();
        // the WeChat handle keeps the context of the test that made it, so the next test makes its own
        ReflectionHelpers.setStaticField(WxShareManager.class, "instance", null);
    }

    /** Calls an endpoint as the account that owns token; body is JSON ("{}" for none). */
    public JsonObject call(String token, String path, String body) {
        JsonObject json = body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        if (token != null) {
            json.addProperty("token", token);
        }
        try {
            HttpRequest req = HttpRequest.newBuilder(URI.create(server.baseUrl() + path.replaceFirst("^/", "")))
                    .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json.toString())).build();
            return JsonParser.parseString(http.send(req, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs an account in with a WeChat code (a new code makes a new account); its user_info. */
    public JsonObject account(String wechatCode) {
        return call(null, "user/wechat_login", "{\"code\":\"" + wechatCode + "\"}")
                .getAsJsonObject("data").getAsJsonObject("user_info");
    }

    /** An account that has been through the newcomer guide, so the app's start opens MainActivity; its user_info. */
    public JsonObject guidedAccount(String wechatCode) {
        JsonObject me = account(wechatCode);
        // the guide's answers, one at a time: the game info completes it
        for (String answer : new String[]{"{\"gender\":2}", "{\"age\":24}", "{\"game_info\":{\"wzry\":{\"zone\":[1],\"rank\":[1]}}}"}) {
            call(me.get("token").getAsString(), "service/user/submit_game_info", answer);
        }
        return me;
    }

    /**
     * A user's tap, well after the one before: the app's click guards (ClickUtils, whose last times
     * outlive a test while Robolectric's clock restarts) let it through; then the looper runs.
     */
    public void tap(View view) {
        forgetTaps();
        view.performClick();
        idle(300);
    }

    /** Sets the app's double-click guards back to "no tap yet": their statics outlive a test. */
    public static void forgetTaps() {
        for (String guard : new String[]{"lastFastClick", "lastTimedClick", "lastDoubleClick", "lastRapidClick"}) {
            try {
                Field field = ClickUtils.class.getDeclaredField(guard);
                field.setAccessible(true);
                field.setLong(null, -1);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Taps the first text view under root that shows text; whether there was one. */
    public boolean tapText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            tap(root);
            return true;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (tapText(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The text of the latest toast, made with text or with a view of its own, or null. */
    public String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null || toast.getView() == null ? ShadowToast.getTextOfLatestToast() : text(toast.getView());
    }

    private static String text(View view) {
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }


    /**
     * Starts the app as the account of wechatCode: the token saved as a login leaves it, then the
     * welcome screen logs in against the stand-in. Returns the screen it opened (MainActivity, or
     * the newcomer guide for a new account) and that account's user_info.
     */
    public Activity startApp(String wechatCode) {
        String token = account(wechatCode).get("token").getAsString();
        app.getSharedPreferences("leader_file_user_account_data", Context.MODE_PRIVATE).edit()
                .putString("leader_key_user_account_token", token).commit();
        Robolectric.buildActivity(PorosWelcomeActivity.class).setup();
        Intent next = nextStarted(10000);
        if (next == null) {
            throw new AssertionError("the welcome screen opened nothing");
        }
        return open(next);
    }

    /** Builds and shows the activity that an intent started by the app names. */
    public <T extends Activity> T open(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            @SuppressWarnings("unchecked")
            T activity = (T) Robolectric.buildActivity(cls, intent).setup().get();
            idle(200);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next activity the app started, waiting up to ms while the main looper runs. */
    public Intent nextStarted(long ms) {
        long end = System.currentTimeMillis() + ms;
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            idle(20);
        }
        return next;
    }

    /** Plays the system's part for the push SDK: runs each command it started the app's intent service with; how many. */
    public int runPushService() {
        int run = 0;
        Intent start;
        while ((start = shadowOf(app).getNextStartedService()) != null) {
            if (JQIntentService.class.getName().equals(start.getComponent().getClassName())) {
                Robolectric.buildService(JQIntentService.class, start).create().startCommand(0, 1);
                run++;
            }
        }
        idle(300);
        return run;
    }

    /** Runs the main looper for ms, letting HTTP answers arrive on their threads. */
    public void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /**
     * Lets ms of the app's own clock pass in steps of a frame, so views lay out and delayed tasks
     * run, while HTTP answers arrive on their threads.
     */
    public void frames(long ms) {
        for (long t = 0; t < ms; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Runs the main looper until check holds or ms pass; whether it held. */
    public boolean await(long ms, java.util.function.BooleanSupplier check) {
        long end = System.currentTimeMillis() + ms;
        while (!check.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            idle(20);
        }
        return true;
    }

    public Context context() {
        return app;
    }
}
