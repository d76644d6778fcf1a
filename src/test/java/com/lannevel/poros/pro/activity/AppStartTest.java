/*
 * Drives the welcome screen under Robolectric against a BackendServer on loopback and checks which
 * screen it starts next. setUp points the app's API URL at that server before any activity is
 * built, and tearDown stops it; nextStarted polls for the next started activity. The first two
 * tests differ only in whether a token sits in the account preferences. The third uses its own
 * AppSession, publishes a forced release and follows the update dialog through the download to the
 * install intent.
 */
package com.lannevel.poros.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import backend.BackendServer;

import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** The app's start: the welcome screen, against the backend stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Started in setUp and stopped in tearDown, so each test gets its own server.
     */
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() {
        server = BackendServer.start();
        app = RuntimeEnvironment.getApplication();
        // The debug screen's API setting points the app's HTTP clients at the stand-in.
        app.getSharedPreferences("app_api", Context.MODE_PRIVATE).edit()
                .putString("key_api_url", server.baseUrl()).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls until the app queues an activity start or timeoutMs of wall-clock time passes, and
     * returns null on timeout. Each round runs the main looper's posted tasks and then sleeps 20
     * ms, which gives other threads time to post their results back to the main thread. The
     * returned intent is taken off the queue.
     */
    private Intent nextStarted(long timeoutMs) throws InterruptedException {
        ShadowApplication shadowApp = shadowOf(app);
        long end = System.currentTimeMillis() + timeoutMs;
        Intent next;
        while ((next = shadowApp.getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return next;
    }

    @Test
    public void withoutSavedTokenTheWelcomeScreenOpensTheLogin() throws Exception {
        Robolectric.buildActivity(PorosWelcomeActivity.class).setup();

        Intent next = nextStarted(5000);
        assertNotNull(next);
        assertEquals(PorosWechatLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aSavedTokenLogsInAgainstTheBackendAndOpensTheApp() throws Exception {
        HttpRequest login = HttpRequest.newBuilder(URI.create(server.baseUrl() + "user/wechat_login"))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString("{\"code\":\"start-1\"}")).build();
        String body = HttpClient.newHttpClient().send(login, HttpResponse.BodyHandlers.ofString()).body();
        // The (?s) flag lets .* span lines, so the whole body is replaced by the captured token
        // value; for {"data":{"token":"abc"}} that gives abc. Because the leading .* is greedy,
        // the last "token" in the body wins, and a body with no token field comes back unchanged.
        String token = body.replaceAll("(?s).*\"token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        // With this saved token the welcome screen logs in; the first test shows that without it
        // the login screen opens.
        app.getSharedPreferences("leader_file_user_account_data", Context.MODE_PRIVATE).edit()
                .putString("leader_key_user_account_token", token).commit();

        Robolectric.buildActivity(PorosWelcomeActivity.class).setup();

        Intent next = nextStarted(10000);
        assertNotNull(next);
        // Either screen counts as success, and the assertion message is the started class name, so
        // a failure shows which screen opened instead.
        assertTrue(next.getComponent().getClassName(), Arrays.asList(MainActivity.class.getName(),
                com.lannevel.poros.pro.activity.guide.NewComerGuideActivity.class.getName())
                .contains(next.getComponent().getClassName()));
    }

    @Test
    public void aPublishedReleaseIsOfferedAtStartAndDownloadedForInstall() throws Exception {
        AppSession session = new AppSession();
        try {
            // 262144 zero bytes; the last assertion checks that the downloaded file has exactly
            // this length.
            byte[] build = new byte[256 * 1024];
            session.server.publishRelease("jq_leader", "force", "新版本：修复了语音房的问题", build);
            Robolectric.buildActivity(PorosWelcomeActivity.class).setup();
            PorosWechatLoginActivity login = session.open(session.nextStarted(5000));

            assertTrue(session.await(5000, () -> login.getSupportFragmentManager().findFragmentByTag("DownloadMessage") != null));
            DialogFragment update = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("DownloadMessage");
            assertEquals("新版本：修复了语音房的问题", ((TextView) update.getDialog().findViewById(R.id.title)).getText().toString());
            // A forced update offers no way to put it off.
            assertEquals(View.GONE, update.getDialog().findViewById(R.id.tv_cancel).getVisibility());

            // The system binds FileDownloader's service as the manifest declares it (Robolectric binds none itself).
            Intent service = new Intent(session.app, FileDownloadService.SeparateProcessService.class);
            // Fails early if the manifest declares no such service, before the binder is
            // registered for binding.
            assertNotNull(session.app.getPackageManager().resolveService(service, 0));
            shadowOf(session.app).setComponentNameAndServiceForBindServiceForIntent(service, service.getComponent(),
                    Robolectric.setupService(FileDownloadService.SeparateProcessService.class).onBind(service));
            TextView confirm = update.getDialog().findViewById(R.id.tv_confirm);
            assertEquals("立即更新", confirm.getText().toString());
            // Drops any start queued earlier, so the wait below sees only what the tap starts.
            shadowOf(session.app).clearNextStartedActivities();
            session.tap(confirm);
            // The downloaded build goes to the package installer through the app's file provider.
            assertTrue(session.await(10000, () -> {
                session.frames(100);
                return shadowOf(session.app).peekNextStartedActivity() != null;
            }));
            Intent install = shadowOf(session.app).getNextStartedActivity();
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("com.lannevel.poros.pro.fileprovider", install.getData().getAuthority());
            // The whole build landed in the external cache's download folder under a fixed file
            // name.
            assertEquals(build.length, new File(login.getExternalCacheDir(), "download/latest_release.apk").length());
        } finally {
            session.stop();
        }
    }
}
