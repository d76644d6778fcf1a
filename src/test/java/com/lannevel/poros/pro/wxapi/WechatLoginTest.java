/*
 * Runs the login screen against a local BackendServer, whose URL is written into the app_api
 * preferences before each test. The WeChat test follows the button's request to WXEntryActivity,
 * which finishes at once and leads on to the main or guide screen. It then checks the saved token
 * by calling user/auto_login directly, and a logout followed by a second login must return the
 * same user id. Other tests cover the QQ button's new-user login, the privacy checkbox gate, and
 * loginByCode sending a gzip body to a capturing HttpServer. nextStarted is the shared wait for
 * started screens.
 */
package com.lannevel.poros.pro.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import backend.BackendServer;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.MainActivity;
import com.lannevel.poros.pro.activity.PorosWechatLoginActivity;
import com.lannevel.poros.pro.activity.guide.NewComerGuideActivity;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.lannevel.poros.pro.activity.PorosWelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** WeChat login: the button's SendAuth request comes back to WXEntryActivity, and its code logs in, the same WeChat user to the same account. */
@RunWith(RobolectricTestRunner.class)
public class WechatLoginTest {
    /**
     * Started fresh in each setUp, which points the app at it; tearDown stops it.
     */
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() {
        server = BackendServer.start();
        app = RuntimeEnvironment.getApplication();
        // commit writes the URL synchronously, so it is stored before any activity under test is
        // built.
        app.getSharedPreferences("app_api", Context.MODE_PRIVATE).edit()
                .putString("key_api_url", server.baseUrl()).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls the application's started-activity queue, idling the main looper between 20 ms sleeps
     * so that posted work can start the next screen. It returns null if nothing starts within
     * timeoutMs, which the privacy test relies on.
     */
    private Intent nextStarted(long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return next;
    }

    @Test
    public void theWechatButtonLogsInByCodeAndOpensTheApp() throws Exception {
        PorosWechatLoginActivity login = Robolectric.buildActivity(PorosWechatLoginActivity.class).setup().get();
        // Clearing drops anything started while the screen was set up, so the next poll sees only
        // what the click starts.
        shadowOf(app).clearNextStartedActivities();
        ((CheckBox) login.findViewById(R.id.cb_privacy_policy)).setChecked(true);
        // With the box checked, the WeChat button's request must come out as an intent for
        // WXEntryActivity.
        login.findViewById(R.id.tv_weChartLogin).performClick();

        Intent toWechatEntry = nextStarted(5000);
        assertNotNull(toWechatEntry);
        assertEquals(WXEntryActivity.class.getName(), toWechatEntry.getComponent().getClassName());
        // Building the entry activity from that intent hands the request back to the app; the
        // activity must finish right away.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, toWechatEntry).setup().get();
        assertTrue(entry.isFinishing());

        Intent next = nextStarted(10000);
        assertNotNull(next);
        // Either the main screen or the new-user guide is accepted as the login's next screen; the
        // message names the actual class on failure.
        assertTrue(next.getComponent().getClassName(), Arrays.asList(MainActivity.class.getName(),
                NewComerGuideActivity.class.getName()).contains(next.getComponent().getClassName()));
        // The login answer is handled off the main thread: the screen closes right after it starts the next.
        long end = System.currentTimeMillis() + 5000;
        // Waits up to 5 s by sleeping only, without idling the main looper; only the activity's
        // finishing flag is awaited.
        while (!login.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(login.isFinishing());

        // The token saved under these preference names is checked against the backend's
        // auto_login, which shows that it is a live session and not just a stored string.
        String token = app.getSharedPreferences("leader_file_user_account_data", Context.MODE_PRIVATE)
                .getString("leader_key_user_account_token", null);
        assertNotNull(token);
        HttpRequest autoLogin = HttpRequest.newBuilder(URI.create(server.baseUrl() + "user/auto_login"))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"token\":\"" + token + "\"}")).build();
        String body = HttpClient.newHttpClient().send(autoLogin, HttpResponse.BodyHandlers.ofString()).body();
        assertTrue(body, body.contains("\"user_id\""));

        // signed out, the same WeChat user signs in again and is back in the account
        String userId = UserManager.getInstance().getUserId();
        // logout must start the login screen again; nextStarted returns that intent so the second
        // login can be built from it.
        UserManager.getInstance().logout(login);
        PorosWechatLoginActivity again = Robolectric.buildActivity(PorosWechatLoginActivity.class, nextStarted(5000)).setup().get();
        shadowOf(app).clearNextStartedActivities();
        ((CheckBox) again.findViewById(R.id.cb_privacy_policy)).setChecked(true);
        again.findViewById(R.id.tv_weChartLogin).performClick();
        // setup alone lets the entry activity hand back the request and start the next screen; the
        // controller is not kept.
        Robolectric.buildActivity(WXEntryActivity.class, nextStarted(5000)).setup();
        assertNotNull(nextStarted(10000));
        // Same WeChat user, same account: the user id saved before logout must come back.
        assertEquals(userId, UserManager.getInstance().getUserId());
    }

    /** The login screen as a user reaches it: the app's start without a saved login. */
    private PorosWechatLoginActivity loginScreen() throws Exception {
        // Starting at the welcome screen with no saved token must lead to the login screen, as a
        // real launch would.
        Robolectric.buildActivity(PorosWelcomeActivity.class).setup();
        Intent toLogin = nextStarted(5000);
        assertEquals(PorosWechatLoginActivity.class.getName(), toLogin.getComponent().getClassName());
        PorosWechatLoginActivity login = Robolectric.buildActivity(PorosWechatLoginActivity.class, toLogin).setup().get();
        shadowOf(app).clearNextStartedActivities();
        return login;
    }

    @Test
    public void theQqButtonLogsInWithTheQqGrant() throws Exception {
        PorosWechatLoginActivity login = loginScreen();
        ((CheckBox) login.findViewById(R.id.cb_privacy_policy)).setChecked(true);
        // The QQ button needs no entry activity: the login goes straight on to the next screen.
        login.findViewById(R.id.tv_qqlogin).performClick();

        Intent next = nextStarted(10000);
        assertNotNull(next);
        // The QQ login creates a new account here, so it must reach the guide, and auto_login must
        // report new_reg_user true.
        assertEquals(NewComerGuideActivity.class.getName(), next.getComponent().getClassName());
        String token = app.getSharedPreferences("leader_file_user_account_data", Context.MODE_PRIVATE)
                .getString("leader_key_user_account_token", null);
        HttpRequest autoLogin = HttpRequest.newBuilder(URI.create(server.baseUrl() + "user/auto_login"))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"token\":\"" + token + "\"}")).build();
        String body = HttpClient.newHttpClient().send(autoLogin, HttpResponse.BodyHandlers.ofString()).body();
        assertTrue(body, body.contains("\"new_reg_user\":true"));
    }

    @Test
    public void withoutThePrivacyBoxNeitherButtonLogsIn() throws Exception {
        PorosWechatLoginActivity login = loginScreen();
        // With the box unchecked, the QQ click must only show the privacy prompt toast.
        login.findViewById(R.id.tv_qqlogin).performClick();
        assertEquals("请先同意隐私安全和进圈协议", ShadowToast.getTextOfLatestToast());
        // Idling lets the toast's queued work settle before the second click, so the WeChat click
        // is checked on its own.
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.tv_weChartLogin).performClick();

        // Null after a 1 s wait means no screen started; the screen also stays open and no token
        // is saved.
        assertEquals(null, nextStarted(1000));
        assertTrue(!login.isFinishing());
        assertEquals(null, app.getSharedPreferences("leader_file_user_account_data", Context.MODE_PRIVATE)
                .getString("leader_key_user_account_token", null));
    }

    @Test
    public void theLoginCodeGoesOutGzippedAsItsHeaderSays() throws Exception {
        // a server that keeps the request it gets
        HttpServer capture = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Slot 0 gets the Content-Encoding header and slot 1 the raw body bytes; the handler runs
        // on the server's thread, and the array carries them back to the test.
        Object[] seen = new Object[2];
        capture.createContext("/", ex -> {
            seen[0] = ex.getRequestHeaders().getFirst("Content-Encoding");
            seen[1] = ex.getRequestBody().readAllBytes();
            // Status 200 with length -1 sends no body, so execute returns without a response to
            // parse.
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        capture.start();
        // Port 0 in create lets the system pick a free port, read back here to point the client at
        // the capture server.
        app.getSharedPreferences("app_api", Context.MODE_PRIVATE).edit()
                .putString("key_api_url", "http://127.0.0.1:" + capture.getAddress().getPort() + "/").commit();
        try {
            // The body is handed over as plain JSON; any gzip seen by the server must come from
            // the client on the way out.
            ApiClient.getInstance().apiService.loginByCode(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    "{\"code\":\"wx-gzip\"}")).execute();
        } finally {
            // Stopped with no delay, even if execute throws.
            capture.stop(0);
        }
        assertEquals("gzip", seen[0]);
        // Decompressing the bytes must give back the exact JSON, so the header and the body agree.
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream((byte[]) seen[1]))) {
            assertEquals("{\"code\":\"wx-gzip\"}", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
