// Part of the backend stand-in (see BackendServer): the main screen's question whether the
// account's role changed since its app last asked, and the push client id each account's app
// uploads (the id the push cloud delivers that account's messages to). State in memory.
package backend;

import java.util.HashMap;
import java.util.Map;

public final class StartRoutes {
    private final BackendServer server;
    /** The role (user_role) each account's app was last told of, by user id. */
    private final Map<String, Integer> toldRoles = new HashMap<>();
    /** The push client id each account's app uploaded, by user id. */
    private final Map<String, String> pushClientIds = new HashMap<>();

    StartRoutes(BackendServer server, Map<String, BackendServer.Handler> routes) {
        this.server = server;
        routes.put("/user/leader/up_info", this::roleChange);
        routes.put("/user/set_gt_cid", this::setPushClientId);
    }

    /** The push client id that the account's app uploaded last, or null. */
    public String pushClientId(String userId) {
        synchronized (server) {
            return pushClientIds.get(userId);
        }
    }

    private Object roleChange(BackendServer.Req r) {
        BackendServer.User u = r.user();
        int role = ((Number) server.userInfo(u, null).get("user_role")).intValue();
        Integer told = toldRoles.put(u.userId, role);
        boolean changed = told != null && told != role;
        return BackendServer.map("is_change", changed, "user_role", role, "internal_role", "",
                "prize_rule_url", "");
    }

    private Object setPushClientId(BackendServer.Req r) {
        BackendServer.User u = r.user();
        pushClientIds.put(u.userId, r.required("cid"));
        return null;
    }
}
