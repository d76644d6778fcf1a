package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BackendServerTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonObject post(String path, String json) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", "application/json;charset=utf-8")
                .POST(HttpRequest.BodyPublishers.ofString(json)).build();
        String body = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(body).getAsJsonObject();
    }

    @Test
    public void loginByCodeThenUserInfoByToken() throws Exception {
        JsonObject login = post("user/wechat_login", "{\"code\":\"wx-code-1\"}");
        assertEquals(0, login.get("code").getAsInt());
        JsonObject userInfo = login.getAsJsonObject("data").getAsJsonObject("user_info");
        String token = userInfo.get("token").getAsString();
        assertFalse(token.isEmpty());

        JsonObject info = post("user/info", "{\"token\":\"" + token + "\"}");
        assertEquals(0, info.get("code").getAsInt());
        assertEquals(userInfo.get("user_id").getAsString(), info.getAsJsonObject("data").get("user_id").getAsString());

        JsonObject refused = post("user/info", "{\"token\":\"no-such-token\"}");
        assertEquals(BackendServer.CODE_BAD_TOKEN, refused.get("code").getAsInt());
    }
}
