/*
 * Exercises SearchGroupPresenter against a BackendServer started for each test on loopback, with a
 * RecordingView that keeps the group id or toast the presenter reports. setUp points the app's API
 * address at the server through shared preferences, logs a user in over plain HTTP and hands the
 * response to UserManager, then attaches the view. Each test starts one presenter call and polls
 * awaitAnswer until the view records a result; the network-failure tests repoint the API at a port
 * that was just closed.
 */
package com.lannevel.poros.pro.presenter.groupsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import backend.BackendServer;

import com.lannevel.poros.pro.entity.SearchGroupListInfo;
import com.lannevel.poros.pro.group.presenter.GroupSearchView;
import com.lannevel.poros.pro.utils.UserManager;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Joining a group through SearchGroupPresenter against the backend stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class SearchGroupPresenterTest {
    private BackendServer server;
    private Application app;
    private final RecordingView view = new RecordingView();
    private final SearchGroupPresenter presenter = new SearchGroupPresenter();

    /**
     * Keeps only the last group id from onGroupCreated and the last toast; the other callbacks do
     * nothing.
     */
    static class RecordingView implements GroupSearchView {
        String joined;
        String toast;

        @Override public void showSearchGroups(SearchGroupListInfo info) { }
        @Override public void onGroupCreated(String groupId) { joined = groupId; }
        @Override public void showToast(String message) { toast = message; }
        @Override public void onFinish() { }
        @Override public void onNavigate() { }
    }

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        app = RuntimeEnvironment.getApplication();
        // The presenter's requests go to the address stored here, as the closed-port tests show by
        // finding that port in the error.
        pointAt(server.baseUrl());
        // Logs in "joiner" over raw HTTP and feeds the body to UserManager so the presenter acts
        // as that user; setUp fails here if parsing returns false.
        assertTrue(UserManager.parseLoginResponse(post("user/wechat_login", new JSONObject().put("code", "joiner"))));
        presenter.attach(view);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void pointAt(String url) {
        // commit() writes synchronously, unlike apply(), so the next request already sees the new
        // address.
        app.getSharedPreferences("app_api", Context.MODE_PRIVATE).edit().putString("key_api_url", url).commit();
    }

    private String post(String path, JSONObject json) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json.toString())).build();
        // A blocking send that returns the body string whatever the status code.
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
    }

    /**
     * Polls for up to 10 s, running the main looper each round so callbacks posted to the main
     * thread reach the view; on timeout it returns without failing and leaves that to the
     * assertions.
     */
    private void awaitAnswer() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (view.joined == null && view.toast == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void codeZeroOpensTheJoinedGroup() throws Exception {
        // A second user, the owner, creates the group that the joiner then joins.
        String ownerToken = new JSONObject(post("user/wechat_login", new JSONObject().put("code", "owner")))
                .getJSONObject("data").getJSONObject("user_info").getString("token");
        String groupId = new JSONObject(post("group/create", new JSONObject().put("token", ownerToken).put("group_name", "夜猫")))
                .getJSONObject("data").getJSONObject("group_info").getString("group_id");

        presenter.joinGroup(groupId);
        awaitAnswer();

        assertEquals(groupId, view.joined);
        assertNull(view.toast);
    }

    @Test
    public void anErrorCodeShowsTheServersMessage() throws Exception {
        // No group was created with this id, so the server answers with an error code and its
        // message becomes the toast.
        presenter.joinGroup("424242");
        awaitAnswer();

        assertNull(view.joined);
        assertEquals("群组不存在", view.toast);
    }

    @Test
    public void withoutNetworkTheErrorMessageIsShown() throws Exception {
        int closedPort;
        // Binding port 0 picks a free port; closing the socket at once leaves nothing listening
        // there, so connections to it fail.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Swaps only the port and keeps host and path, e.g. ":40123/" becomes ":51234/" when 51234
        // is the closed port.
        pointAt(server.baseUrl().replace(":" + server.port() + "/", ":" + closedPort + "/"));

        presenter.joinGroup("424242");
        awaitAnswer();

        assertNull(view.joined);
        assertNotNull(view.toast);
        // The toast carries the failing port, showing the message comes from the failed
        // connection; the toast is also the assertion's message when it fails.
        assertTrue(view.toast, view.toast.contains(String.valueOf(closedPort)));
    }

    @Test
    public void aSearchWithoutNetworkShowsTheErrorMessage() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        pointAt(server.baseUrl().replace(":" + server.port() + "/", ":" + closedPort + "/"));

        // A search reports a network failure through showToast as well.
        presenter.searchGroup("夜猫");
        awaitAnswer();

        assertNotNull(view.toast);
        assertTrue(view.toast, view.toast.contains(String.valueOf(closedPort)));
    }
}
